/*
 * Supplies a new BluetoothRepository on every invocation, usable as a no-argument provider.
 */
package app.factory

import app.bluetooth.BluetoothRepository

object PreferencesFactory : () -> BluetoothRepository {
    override fun invoke(): BluetoothRepository {
        return BluetoothRepository()
    }
}
