/*
 * Builds a new HomeRepository on every call and serves as a factory function.
 */
package app.home3

import app.bluetooth.HomeRepository

object DefaultInstanceFactory : () -> HomeRepository {

    override fun invoke(): HomeRepository {
        return HomeRepository()
    }
}
