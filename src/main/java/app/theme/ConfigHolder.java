/*
 * Singleton exposing a static ServiceFactory; config stays null until some code assigns it, and
 * getConfig only reads it.
 */
package app.theme;

import app.callback2.ServiceFactory;

/**
 * app config
 */
public final class ConfigHolder {
    public static final ConfigHolder INSTANCE = new ConfigHolder();

    public static ServiceFactory config;

    public final ServiceFactory getConfig() {
        return config;
    }
}
