/*
 * Implements HomeDataSource by sending each suspend call to one of the lazily built API clients
 * and passing its response through unwrapOrThrow, so callers get the unwrapped bean directly.
 */
package homepage

import api.ConfigApi
import api.HomeApi
import api.LoginApi
import api.OrderApi
import api.VisitService
import app.network.unwrapOrThrow
import com.galvito.serviceapi.bean.config.ConfigBean
import com.galvito.serviceapi.bean.notification.PopupAggregationBean
import com.galvito.serviceapi.bean.order.PendingOrderBean
import com.galvito.serviceapi.bean.visit.VisitCountBean
import data2.HomeDataSource

class HomePageImpl : HomeDataSource {

    /**
     * Each client is created by its factory object on first access and reused afterwards; lazy's
     * default mode synchronizes that first creation.
     */
    private val notificationService: HomeApi by lazy(NotificationServiceFactory)
    private val orderService: OrderApi by lazy(OrderServiceFactory)
    private val configService: ConfigApi by lazy(ConfigServiceFactory)
    private val visitService: VisitService by lazy(VisitServiceFactory)
    private val dataService: LoginApi by lazy(DataServiceFactory)

    override suspend fun getVisitCount(): VisitCountBean? = visitService.getVisitCount().unwrapOrThrow()

    /**
     * False is never returned: either unwrapOrThrow returns and the result is true, or the call
     * ends with its exception.
     */
    override suspend fun deleteOrderNotification(notificationId: String): Boolean {
        orderService.deleteOrderNotification(notificationId).unwrapOrThrow()
        return true
    }

    override suspend fun getConfig(): ConfigBean? = configService.getSwitchMenuConfig().unwrapOrThrow()

    override suspend fun updateReadStatus(popupId: String) {
        // The unwrapped value is discarded; only completion matters to the caller.
        notificationService.markPopupRead(popupId).unwrapOrThrow()
    }

    override suspend fun getPopupAggregation(popupId: String): PopupAggregationBean? = notificationService.getPopupAggregation(popupId).unwrapOrThrow()

    override suspend fun getPendingOrder(flag: Boolean): PendingOrderBean? = orderService.getPendingOrder(flag).unwrapOrThrow()

}
