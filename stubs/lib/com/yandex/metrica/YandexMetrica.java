/*
 * Stand-in for AppMetrica (com.yandex.android:mobmetricalib), see YandexMetricaConfig: only the
 * members the app calls. It sends nothing; it logs what it is given.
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

    public static void reportError(String message, String error) {
        Log.i("AppMetrica", "error reported (stand-in): " + message + ": " + error);
    }
}
