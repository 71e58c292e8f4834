// Stand-in for AppMetrica's YandexMetrica (an analytics service, not rebuilt here; see README, "Stand-ins in
// stubs/"): it keeps the events it is given, in order, once activated.
package com.yandex.metrica;

import android.content.Context;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class YandexMetrica {
    private static YandexMetricaConfig config;
    private static final List<Map.Entry<String, Map<String, Object>>> events = new ArrayList<>();

    private YandexMetrica() {
    }

    public static synchronized void activate(Context context, YandexMetricaConfig metricaConfig) {
        config = metricaConfig;
    }

    public static void enableActivityAutoTracking(android.app.Application application) {
    }

    public static void reportEvent(String eventName) {
        reportEvent(eventName, Collections.emptyMap());
    }

    public static synchronized void reportEvent(String eventName, Map<String, Object> attributes) {
        if (config == null) throw new IllegalStateException("AppMetrica is not activated");
        events.add(new AbstractMap.SimpleImmutableEntry<>(eventName, attributes));
    }

    /** The events reported so far: name and attributes. */
    public static synchronized List<Map.Entry<String, Map<String, Object>>> getReportedEvents() {
        return new ArrayList<>(events);
    }
}
