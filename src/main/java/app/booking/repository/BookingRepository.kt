package app.booking.repository

import app.booking.model.BookingSummaryModel
import app.booking.model.CalendarInfoModel
import app.booking.model.Inventory2
import app.booking.model.TimeSlotInfo
import com.galvito.serviceapi.bean.booking.BookingRequestBean
import com.galvito.serviceapi.bean.booking.BookingSummaryParams
import com.galvito.serviceapi.bean.booking.NoticeInfoBean
import com.galvito.serviceapi.bean.booking.PendingBookingBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.visit.VisitBean
import java.time.LocalDateTime

/** The booking flow's data: an inventory, its bookable days and times, the price of a time, booking it. */
interface BookingRepository {
    suspend fun checkPaymentMethods(profileId: String?, profileType: String?, inventoryId: String?, voucherId: String?): PaymentStatusBean?

    suspend fun getCurrentDateTime(inventoryId: String): LocalDateTime

    suspend fun booking(bean: BookingRequestBean): VisitBean?

    suspend fun getPendingBooking(): PendingBookingBean?

    suspend fun getInventoryDetail(inventoryId: String?): Inventory2

    suspend fun getBookingSummary(params: BookingSummaryParams): BookingSummaryModel

    suspend fun getTimeInfo(inventoryId: String, date: String): TimeSlotInfo

    suspend fun getCalendarInfo(inventoryId: String): CalendarInfoModel

    suspend fun getNoticeInfo(countryCode: String): NoticeInfoBean?
}
