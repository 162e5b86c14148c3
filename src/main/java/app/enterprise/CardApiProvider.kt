/*
 * A function object that returns the business profile API from ApiServices each time it is
 * invoked.
 */
package app.enterprise

import api.BusinessProfileApi
import app.network.ApiServices

object CardApiProvider : () -> BusinessProfileApi {
    override fun invoke(): BusinessProfileApi = ApiServices.businessProfileApi()
}
