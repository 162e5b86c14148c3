package app.repository

import api.VisitService
import kotlin.jvm.internal.Lambda
import app.network.ApiServices

/**
 * Supplies the visit service from ApiServices each time this no-argument function object is
 * invoked.
 */
object PaymentProfileFactory : Lambda<VisitService>(0), () -> VisitService {
    override fun invoke(): VisitService = ApiServices.visitService()
}
