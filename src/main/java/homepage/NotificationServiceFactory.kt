/*
 * Function object that returns ApiServices' home API, used as a lazy initializer.
 */
package homepage

import api.HomeApi
import app.network.ApiServices

object NotificationServiceFactory : () -> HomeApi {
    override fun invoke(): HomeApi {
        return ApiServices.homeApi()
    }
}
