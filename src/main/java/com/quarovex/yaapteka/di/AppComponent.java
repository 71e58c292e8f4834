/*
 * Injects members into the application. Its Builder must receive the Application before build is
 * called.
 */
package com.quarovex.yaapteka.di;

import android.app.Application;

import com.quarovex.yaapteka.YaAptekaApplication;

public interface AppComponent {
    void inject(YaAptekaApplication application);

    interface Builder {

        Builder application(Application application);

        AppComponent build();
    }
}
