// Stand-in for Yandex MapKit's runtime ViewProvider (the library can't be had here; see README,
// "Stand-ins in stubs/"). Nothing is drawn, so it only keeps the view.
package com.yandex.runtime.ui_view;

import android.view.View;

public class ViewProvider {
    private final View view;

    public ViewProvider(View view, boolean cacheable) {
        this.view = view;
    }

    /** The real one takes a new picture of the view here; the stand-in shows none. */
    public void snapshot() {
    }
}
