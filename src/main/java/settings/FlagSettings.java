/*
 * Settings implementation backed by a SettingsStore built from an initial Boolean.
 */
package settings;

import store.SettingsStore;

public class FlagSettings implements Settings {
    public final SettingsStore delegate;

    public FlagSettings(Boolean initialValue) {
        this.delegate = new SettingsStore(initialValue);
    }
}
