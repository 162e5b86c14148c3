/*
 * Supplies SpaceService instances by delegating each call to ApiServices.spaceService().
 */
package app.clients

import api.SpaceService
import app.network.ApiServices

/** [SpaceService] 工厂 */
object ClientFactorySecond : () -> SpaceService {
    override fun invoke(): SpaceService = ApiServices.spaceService()
}
