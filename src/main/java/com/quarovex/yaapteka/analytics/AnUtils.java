/*
 * Static facade that reports screens and events to both Firebase Analytics and AppMetrica.
 * createInstance must run first: it stores the Firebase instance in a shared static field and
 * activates AppMetrica with automatic activity tracking. logScreen and logEvent then read that
 * field with no null check. The outer static methods only forward to the Companion singleton,
 * which does the work.
 */
package com.quarovex.yaapteka.analytics;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import java.util.Hashtable;

public final class AnUtils {
    /**
     * Set only by createInstance and null until then, so logging before that call throws
     * NullPointerException.
     */
    private static FirebaseAnalytics firebaseAnalytics;

    public static final Companion Companion = new Companion();

    public static void createInstance(Application application) {
        Companion.createInstance(application);
    }

    public static void logScreen(String screen) {
        Companion.logScreen(screen);
    }

    public static void logEvent(AnEvent anEvent) {
        Companion.logEvent(anEvent);
    }

    public static final class Companion {
        private Companion() {
        }

        public final void createInstance(Application application) {
            FirebaseAnalytics instance = FirebaseAnalytics.getInstance(application);
            firebaseAnalytics = instance;
            YandexMetricaConfig.Builder newConfigBuilder = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY");
            YandexMetrica.activate(application, newConfigBuilder.build());
            YandexMetrica.enableActivityAutoTracking(application);
        }

        public final void logScreen(String screen) {
            FirebaseAnalytics firebaseAnalytics = AnUtils.firebaseAnalytics;
            // The screen name becomes a Firebase event with no parameters and a plain AppMetrica
            // event of the same name.
            firebaseAnalytics.logEvent(screen, null);
            YandexMetrica.reportEvent(screen);
        }

        /**
         * Builds the same payload twice, a Hashtable for AppMetrica and a Bundle for Firebase, and
         * uses the action as the event name in both. Category is always added and must be
         * non-null, since Hashtable.put throws on null. Label and value are added only when
         * non-null.
         */
        public final void logEvent(AnEvent anEvent) {
            Hashtable<String, Object> hashtable = new Hashtable<>();
            Bundle bundle = new Bundle();
            hashtable.put("category", anEvent.getCategory());
            bundle.putString("category", anEvent.getCategory());
            if (anEvent.getLabel() != null) {
                hashtable.put("label", anEvent.getLabel());
                bundle.putString("label", anEvent.getLabel());
            }
            if (anEvent.getValue() != null) {
                hashtable.put("value", anEvent.getValue());
                // Firebase receives the value as an int via intValue(), while AppMetrica gets the
                // object itself.
                bundle.putInt("value", anEvent.getValue().intValue());
            }
            YandexMetrica.reportEvent(anEvent.getAction(), hashtable);
            FirebaseAnalytics firebaseAnalytics = AnUtils.firebaseAnalytics;
            String action = anEvent.getAction();
            firebaseAnalytics.logEvent(action, bundle);
        }
    }
}
