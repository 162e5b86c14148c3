/*
 * Function object that returns ApiServices' visit service, used as a lazy initializer.
 */
package homepage

import api.VisitService
import app.network.ApiServices

object VisitServiceFactory : () -> VisitService {
    override fun invoke(): VisitService {
        return ApiServices.visitService()
    }
}
