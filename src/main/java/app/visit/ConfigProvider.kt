package app.visit

import api.VisitService
import app.network.ApiServices

object ConfigProvider : () -> VisitService {
    override fun invoke(): VisitService = ApiServices.visitService()
}
