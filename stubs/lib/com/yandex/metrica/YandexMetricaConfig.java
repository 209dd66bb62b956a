/*
 * Stand-in for AppMetrica (com.yandex.android:mobmetricalib): the real library rejects the app's
 * placeholder API key ("<APPMETRICA_API_KEY>") when the config is built, so the app could not start.
 * Only the members the app calls; the config just keeps its key.
 */
package com.yandex.metrica;

public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
