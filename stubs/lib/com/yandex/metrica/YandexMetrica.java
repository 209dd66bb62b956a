/*
 * Stand-in for AppMetrica (com.yandex.android:mobmetricalib), see YandexMetricaConfig: only the
 * members SonyLandApplication calls. It sends nothing; it logs the activation.
 */
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import android.util.Log;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
        Log.i("AppMetrica", "activated (stand-in, nothing is sent) with key " + config.apiKey);
    }

    public static void enableActivityAutoTracking(Application application) {
        Log.i("AppMetrica", "activity auto-tracking on (stand-in)");
    }
}
