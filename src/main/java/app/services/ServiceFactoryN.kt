/*
 * Supplies the home API from ApiServices when invoked as a function.
 */
package app.services

import api.HomeApi
import app.network.ApiServices

object ServiceFactoryN : () -> HomeApi {

    override fun invoke(): HomeApi {
        return ApiServices.homeApi()
    }

}
