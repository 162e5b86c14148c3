package homepage

import api.VisitApi
import app.network.ApiServices

object VisitServiceFactory : () -> VisitApi {
    override fun invoke(): VisitApi {
        return ApiServices.getVisitApi()
    }
}
