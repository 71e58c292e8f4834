// Stand-in for Yandex MapKit's runtime ImageProvider (the library can't be had here; see README,
// "Stand-ins in stubs/"). Nothing is drawn, so it only keeps where the image comes from.
package com.yandex.runtime.image;

import android.content.Context;
import android.graphics.Bitmap;

public class ImageProvider {
    private final int resourceId;
    private final Bitmap bitmap;
    private final String id;

    private ImageProvider(int resourceId, Bitmap bitmap, String id) {
        this.resourceId = resourceId;
        this.bitmap = bitmap;
        this.id = id;
    }

    public static ImageProvider fromResource(Context context, int resourceId) {
        return new ImageProvider(resourceId, null, "resource:" + resourceId);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap) {
        return new ImageProvider(0, bitmap, null);
    }

    public static ImageProvider fromBitmap(Bitmap bitmap, boolean cacheable, String id) {
        return new ImageProvider(0, bitmap, id);
    }
}
