/*
 * A function object that returns the user service from ApiServices each time it is invoked.
 */
package app.enterprise

import api.UserService
import app.network.ApiServices

object UnlockApiProvider : () -> UserService {
    override fun invoke(): UserService = ApiServices.userService()
}
