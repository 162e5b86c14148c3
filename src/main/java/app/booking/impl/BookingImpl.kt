/*
 * Implements BookingRepository by calling a booking client and a payment client and shaping their
 * responses for the app. Each method calls one endpoint and passes the response through
 * unwrapOrThrow. The result is then either returned as the raw bean or mapped into a model. During
 * mapping, absent fields fall back to empty strings, false, zero or the device clock. The only
 * shared state is the two lazily created clients, and no method depends on another having been
 * called first.
 */
package app.booking.impl

import api.BookingApi
import api.PaymentApi
import app.booking.model.BookingSummaryModel
import app.booking.model.CalendarDayModel
import app.booking.model.CalendarInfoModel
import app.booking.model.CalendarMonthModel
import app.booking.model.CalendarTimeModel
import app.booking.model.Inventory2
import app.booking.model.Rate
import app.booking.model.TimeSlotInfo
import app.booking.repository.BookingRepository
import app.network.unwrapOrThrow
import app.util.DateTimeUtil
import app.util.NumberFormatUtil.INSTANCE as NumberFormatUtil
import com.galvito.serviceapi.bean.booking.BookingRequestBean
import com.galvito.serviceapi.bean.booking.BookingSummaryBean
import com.galvito.serviceapi.bean.booking.BookingSummaryParams
import com.galvito.serviceapi.bean.booking.CalendarInfoBean
import com.galvito.serviceapi.bean.booking.NoticeInfoBean
import com.galvito.serviceapi.bean.booking.PendingBookingBean
import com.galvito.serviceapi.bean.booking.TimeBean
import com.galvito.serviceapi.bean.booking.TimeInfoBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.visit.VisitBean
import java.math.BigDecimal
import java.time.Duration
import java.time.LocalDateTime
import java.time.LocalTime

class BookingImpl: BookingRepository  {

    /**
     * Both clients are built on first access through their lazy initializers, so constructing
     * BookingImpl does not run ClientProvider or ServiceProvider.
     */
    private val bookingApi: BookingApi by lazy(ClientProvider)
    private val paymentApi: PaymentApi by lazy(ServiceProvider)

    override suspend fun checkPaymentMethods(
        profileId: String?,
        profileType: String?,
        inventoryId: String?,
        voucherId: String?
    ): PaymentStatusBean? =
            paymentApi.getPaymentStatus(profileId, profileType, inventoryId, voucherId, null).unwrapOrThrow()

    override suspend fun getCurrentDateTime(inventoryId: String): LocalDateTime {
        val time = bookingApi.getCurrentTime(inventoryId).unwrapOrThrow<TimeBean?>()
        // When the server time is absent or parseLocalDateTime yields null, the device's
        // LocalDateTime.now() is used instead, so callers always get a non-null value.
        return DateTimeUtil.INSTANCE.parseLocalDateTime(time?.currentDateTime) ?: LocalDateTime.now()
    }

    override suspend fun booking(bean: BookingRequestBean): VisitBean? {
        return bookingApi.createBooking(bean).unwrapOrThrow()
    }

    override suspend fun getPendingBooking(): PendingBookingBean? =
            bookingApi.getPendingBooking().unwrapOrThrow()

    override suspend fun getInventoryDetail(inventoryId: String?): Inventory2 {
        return Inventory2.fromBean(bookingApi.getInventory(inventoryId).unwrapOrThrow())
    }

    override suspend fun getBookingSummary(params: BookingSummaryParams): BookingSummaryModel {
        // The bean may be null, so every field is read with a default; a null response still
        // yields a model with zero amounts and empty currency text.
        return bookingApi.getBookingSummary(params).unwrapOrThrow<BookingSummaryBean?>().let {
            val totalAmount = it?.totalAmount
            val totalAmountStr = NumberFormatUtil.formatMoney(it?.totalAmount?:BigDecimal.ZERO)
            val currency = it?.currency?:""
            val currencySign = it?.currencySign?:""
            // With currencySign "$" the text starts "- $ " followed by the formatted discount; a
            // missing sign leaves two spaces after the minus.
            val discountStr = "- ${it?.currencySign?:""} ${NumberFormatUtil.formatMoney(it?.discount?: BigDecimal.ZERO)}"
            val originTotalStr = "${it?.currencySign?:""} ${NumberFormatUtil.formatMoney(it?.originTotal?: BigDecimal.ZERO)}"
            // Reads as sign, unit price, "X", duration without trailing zeros, then the unit, so
            // the screen can show the price as unit times count.
            val amountStr = "${it?.currencySign?:""} ${NumberFormatUtil.formatMoney(it?.priceUnit?: BigDecimal.ZERO)} X ${NumberFormatUtil.removeTrailingZeros(it?.duration)} ${it?.durationUnit?:""}"
            val durationStr = "${BigDecimal(it?.duration).stripTrailingZeros().toPlainString()} ${it?.durationUnit}"
            val durationUnit = it?.durationUnit?:""
            // compareTo ignores scale, so a discount of 0.00 counts as zero and hides the discount
            // price just as 0 does.
            val showDiscountPrice = it?.discount != null && it.discount?.compareTo(BigDecimal.ZERO) != 0
            val showPromoBar = it?.showPromoBar?:false

            val rate = Rate.fromBean(it?.rate)
            val priceUnit = NumberFormatUtil.formatMoney(it?.priceUnit?: BigDecimal.ZERO)
            val discountPriceUnit = NumberFormatUtil.formatMoney(it?.discountPriceUnit?: BigDecimal.ZERO)

            BookingSummaryModel(
                totalAmount,
                totalAmountStr,
                currency,
                currencySign,
                discountStr,
                originTotalStr,
                amountStr,
                durationStr,
                durationUnit,
                showDiscountPrice,
                showPromoBar,
                rate,
                priceUnit,
                discountPriceUnit
            )
        }
    }

    override suspend fun getTimeInfo(inventoryId: String, date: String): TimeSlotInfo {
        val bean = bookingApi.getBookableTime(inventoryId, date).unwrapOrThrow<TimeInfoBean?>()
        val openingHour = bean?.openingHours?.firstOrNull()
        var openingStartHour: LocalTime? = null
        var openingEndHour: LocalTime? = null
        // Only the first opening-hours entry is used; "09:00-18:00" splits into start 09:00 and
        // end 18:00, and an empty side leaves that bound null.
        if (openingHour?.isNotEmpty() == true && openingHour.contains("-")) {
            val split = openingHour.split("-")
            openingStartHour = split.firstOrNull()?.takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) }
            openingEndHour = split.lastOrNull()?.takeIf { it.isNotEmpty() }?.let { LocalTime.parse(it) }
        }
        // Slots missing flags become unavailable and not usable now, and missing times become
        // empty strings.
        val list = bean?.calendarTimes?.map { data ->
            val available = data.available?:false
            val start = data.start?:""
            val end = data.end?:""
            val useNow = data.useNow?:false
            CalendarTimeModel(available, start, end, useNow)
        }?.toMutableList()?:mutableListOf()
        // Integer division truncates, so a minDuration of 150 gives 2 and anything under 60 gives
        // 0.
        val minTime = (bean?.minDuration?:0) / 60
        val fistSlot = list.firstOrNull()
        // The slot length is taken from the first slot only: 10:00 to 10:30 gives 30 minutes, and
        // an empty slot list gives 0.
        val timeSpace = fistSlot?.let {
            Duration.between(LocalTime.parse(it.start), LocalTime.parse(it.end)).toMinutes().toInt()
        }?:0
        return TimeSlotInfo(
            bean?.inventoryType,
            DateTimeUtil.INSTANCE.parseLocalDateTime(bean?.currentDateTime) ?: LocalDateTime.now(),
            bean?.bookable?:false,
            bean?.slotType?:"",
            bean?.calendarDate?:"",
            list,
            minTime.toInt(),
            openingStartHour,
            openingEndHour,
            timeSpace
        )
    }

    override suspend fun getCalendarInfo(inventoryId: String): CalendarInfoModel {
        return bookingApi.getBookableCalendar(inventoryId).unwrapOrThrow<CalendarInfoBean?>().let {
            // Months and days are copied into mutable lists, and a missing list becomes an empty
            // one rather than null.
            val calendarMonths = it?.calendarMonths?.map { month ->
                val calendarDays = month.calendarDays?.map { day ->
                    val calendarDate = day.calendarDate?:""
                    val available = day.available?:false
                    CalendarDayModel(calendarDate, available)
                }?.toMutableList()?:mutableListOf()
                // A missing month or year falls back to the fixed values shown here instead of
                // failing.
                CalendarMonthModel(month.month?:1, month.year?:2021, calendarDays)
            }?.toMutableList()?:mutableListOf()
            // The labelled return ends the let block with this model, which becomes the function's
            // result.
            return@let CalendarInfoModel(it?.timezone?:"", calendarMonths)
        }
    }

    override suspend fun getNoticeInfo(countryCode: String): NoticeInfoBean? =
            bookingApi.getAdvertisingNotice(countryCode).unwrapOrThrow()
}
