/*
 * Function object that returns ApiServices' login API, used as a lazy initializer.
 */
package homepage

import api.LoginApi
import app.network.ApiServices

object DataServiceFactory : () -> LoginApi {
    override fun invoke(): LoginApi {
        return ApiServices.loginApi()
    }
}
