/*
 * Supplies a new Settings instance on every invocation, usable as a no-argument provider.
 */
package app.factory

import settings.Settings

object SettingsFactory : () -> Settings {
    override fun invoke(): Settings {
        return Settings()
    }
}
