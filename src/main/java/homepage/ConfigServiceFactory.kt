/*
 * Function object that returns ApiServices' config API, used as a lazy initializer.
 */
package homepage

import api.ConfigApi
import app.network.ApiServices

object ConfigServiceFactory : () -> ConfigApi {
    override fun invoke(): ConfigApi {
        return ApiServices.configApi()
    }
}
