/*
 * Supplies the visit service from ApiServices when invoked as a function.
 */
package app.services

import api.VisitService
import app.network.ApiServices

object ServiceFactoryS : () -> VisitService {

    override fun invoke(): VisitService {
        return ApiServices.visitService()
    }

}
