/*
 * Maps each environment name to its API and static-content base URLs, and picks a default pair
 * from a test flag. Both lookup maps are rebuilt on every call and keyed by the enum constant's
 * name, so callers pass strings such as "STAGING" and get null for any other spelling, including
 * lower case. apiBaseUrl lets a JVM system property override the flag; staticBaseUrl has no such
 * override, so the two can point at different environments.
 */
package app.network;

import java.util.LinkedHashMap;

public final class EnvironmentUrls {
    public static final EnvironmentUrls INSTANCE = new EnvironmentUrls();

    public enum Environment2 {
        TEST, DEV, STAGING, PRODUCT, MOCK;

        /**
         * Returns a new array on each call, in declaration order, so a caller may modify it
         * without affecting others.
         */
        public static final Environment2[] all() {
            return new Environment2[]{TEST, DEV, STAGING, PRODUCT, MOCK};
        }
    }

    /**
     * Insertion order follows the enum order, so iterating the map lists environments from TEST
     * through MOCK.
     */
    public final LinkedHashMap<String, String> apiUrlMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(Environment2.TEST.name(), "https://api-test.hubtest.example/desk-service/api/");
        map.put(Environment2.DEV.name(), "https://api-dev.deskhub.example/desk-service/api/");
        map.put(Environment2.STAGING.name(), "https://api-staging.deskhub.example/desk-service/api/");
        map.put(Environment2.PRODUCT.name(), "https://api.deskhub.example/desk-service/api/");
        map.put(Environment2.MOCK.name(), "https://mock.mockhost.example/mock/79/api/");
        return map;
    }

    public final String apiUrlByEnv(String name) {
        return apiUrlMap().get(name);
    }

    public final LinkedHashMap<String, String> staticUrlMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put(Environment2.TEST.name(), "https://static-test.deskhub.example/");
        map.put(Environment2.DEV.name(), "https://static-dev.deskhub.example/");
        map.put(Environment2.STAGING.name(), "https://static-staging.deskhub.example/");
        map.put(Environment2.PRODUCT.name(), "https://www.deskhub.example/");
        // MOCK shares the DEV static host rather than having one of its own.
        map.put(Environment2.MOCK.name(), "https://static-dev.deskhub.example/");
        return map;
    }

    public final String staticUrlByEnv(String name) {
        return staticUrlMap().get(name);
    }

    public final String apiBaseUrl(boolean test) {
        // A setting, the system property galvito.api.url, points the app at another API server
        String setting = System.getProperty("galvito.api.url");
        // The property wins over the test flag whenever it is set at all.
        if (setting != null) return setting;
        return test ? "https://api-test.hubtest.example/desk-service/api/" : "https://api.deskhub.example/desk-service/api/";
    }

    public final String staticBaseUrl(boolean test) {
        return test ? "https://static-test.deskhub.example/" : "https://www.deskhub.example/";
    }
}
