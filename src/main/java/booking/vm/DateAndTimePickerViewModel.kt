/*
 * Backs a booking screen where a time range is picked for one inventory and then booked.
 * bindPickerBean copies ids and check-in/check-out from a BookingTimePickerBean, then requests
 * time slots and calendar info; results reach the screen through the LiveData fields.
 * checkSelectedTime validates a slot selection, and getBookingSummary prices a DateParams. booking
 * checks payment methods and then either posts a preview to confirm, books directly, or asks for a
 * payment method. Each booking outcome sets pendingAction before posting a OneShot on
 * bookingEvent, so observers read pendingAction to know what the event payload is.
 */
package booking.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.booking.model.BookingSummaryModel
import app.booking.model.CalendarInfoModel
import app.booking.model.TimeModel
import app.booking.model.TimeSlotInfo
import app.display.DisplayFormatter
import app.display.OneShot
import resid.BookingStrings
import app.util.DateTimeUtil
import app.util.DateUtils
import app.booking.flow.PayStatus
import app.booking.repository.BookingRepository
import com.galvito.appkit.model.BookingPreview
import com.galvito.booking.model.DateParams
import com.galvito.serviceapi.bean.ErrorCode
import com.galvito.serviceapi.bean.booking.BookingRequestBean
import com.galvito.serviceapi.bean.booking.BookingSummaryParams
import com.galvito.serviceapi.bean.booking.BookingTimePickerBean
import com.galvito.serviceapi.bean.payment.PayableStatus
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import service.error.ServiceErrorFallbackException
import timeslot.validateRange
import kotlinx.coroutines.Job
import java.time.LocalDate

class DateAndTimePickerViewModel(val app: Application) : BaseViewModel(app) {

    internal val repository: BookingRepository by lazy(RepositoryProvider)

    /**
     * Holds the running summary request so that a newer getBookingSummary call can cancel it.
     */
    private var summaryJob: Job? = null
    /**
     * Only bindPickerBean sets this. While it is null, the voucher id and notes are sent as null,
     * and booking takes the direct-booking branch.
     */
    var pickerBean: BookingTimePickerBean? = null
        private set
    /**
     * Holds the running time-slot request so that getTimeInfo can cancel it before starting
     * another.
     */
    private var dateTimeJob: Job? = null

    /**
     * Sent as useNow in the BookingRequestBean. bindPickerBean passes bean.useNow to getTimeInfo
     * but does not assign it here.
     */
    var useNow = false
    /**
     * Tells observers how to read the latest bookingEvent payload: a BookingPreview, a booked
     * visit, a payment bean, a pending booking, or plain true.
     */
    var pendingAction: PayStatus? = null
    /**
     * Stays empty until bindPickerBean runs. Every repository call in this class passes it.
     */
    internal var inventoryId = ""
    /**
     * booking joins date with checkin and checkout through formatDateTime. The slot-invalid error
     * branch clears all three.
     */
    var dateParams = DateParams()

    val timeInfo = MutableLiveData<TimeSlotInfo>()
    val bookingSummary = MutableLiveData<BookingSummaryModel>()
    val timeLabel = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val confirmEnabled = MutableLiveData<Boolean>()
    val calendarInfoLiveData = MutableLiveData<CalendarInfoModel>()
    val selectedDate = MutableLiveData<LocalDate>()
    val timeErrorEvent = MutableLiveData<OneShot<Boolean>>()
    val paymentStatusEvent = MutableLiveData<OneShot<PaymentStatusBean>>()
    val bookingEvent = MutableLiveData<OneShot<Any>>()


    /**
     * The actual loading lives in GetTimeInfoContinuation, which receives this view model together
     * with the arguments.
     */
    fun getTimeInfo(
        date: LocalDate?,
        useNow: Boolean = false,
        isPast: Boolean = false,
        default: List<TimeModel>? = null,
    ) {
        dateTimeJob?.cancel()

        dateTimeJob = launchOnUi(GetTimeInfoContinuation(isPast, this, date, useNow, default))
    }


    /**
     * Fields are assigned before the two loads start, because getCalendarInfo reads inventoryId.
     * The bean's currentDate goes only to getTimeInfo and is not written into dateParams.
     */
    fun bindPickerBean(bean: BookingTimePickerBean) {
        pickerBean = bean
        inventoryId = bean.inventoryId
        dateParams.checkin = bean.checkin
        dateParams.checkout = bean.checkout

        getTimeInfo(
            date = bean.currentDate,
            useNow = bean.useNow,
            default = null
        )
        getCalendarInfo()
    }


    fun booking(profileId: String?, profileType: String?) {
        launchOnUi {
            try {
                // The successful path and the unpaid-booking and unsupported-payment error
                // branches post false again.
                firstBooleanLiveData.value = OneShot(true)

                val payment = repository.checkPaymentMethods(
                    profileId = profileId,
                    profileType = profileType,
                    inventoryId = inventoryId,
                    voucherId = pickerBean?.voucherId
                )


                when {
                    // Only the AVAILABLE status builds a request. It uses the preset method id,
                    // which may be null.
                    payment?.status == PayableStatus.AVAILABLE -> {
                        val preset = payment.presetMethod
                        val start = DateUtils.INSTANCE.formatDateTime(
                            dateParams.date,
                            dateParams.checkin
                        )
                        val end = DateUtils.INSTANCE.formatDateTime(dateParams.date, dateParams.checkout)

                        val request = BookingRequestBean(
                            profileId, profileType, inventoryId,
                            preset?.id, start, end,
                            pickerBean?.notes,
                            voucherId = pickerBean?.voucherId,
                            useNow = useNow
                        )

                        // Either let the user confirm the payment first or book directly
                        when (pickerBean?.ableConfirmBooking) {
                            true -> {
                                val summary = bookingSummary.value

                                // Currency and amount come from whatever getBookingSummary last
                                // posted, so both are null if no summary has arrived yet.
                                val preview = BookingPreview(
                                    request,
                                    payment.presetMethod,
                                    summary?.currency,
                                    summary?.unformattedTotalAmount,
                                    duration = String.format(
                                        app.getString(
                                            BookingStrings.dateRangeFormat,
                                            dateParams.checkin,
                                            dateParams.checkout
                                        )
                                    ),
                                    totalDuration = DisplayFormatter.INSTANCE.formatTimeSpan(
                                        lokaliseResources,
                                        dateParams.checkin,
                                        dateParams.checkout
                                    ),
                                    voucherId = pickerBean?.voucherId
                                )

                                pendingAction = PayStatus.OPEN_PAYMENT_DIALOG
                                bookingEvent.postValue(OneShot(preview))
                            }

                            else -> {
                                // This runs when ableConfirmBooking is false or null; the booked
                                // visit is posted instead of a preview.
                                val visit = repository.booking(request)

                                pendingAction = PayStatus.BOOKING_SUCCESS
                                bookingEvent.postValue(OneShot(visit))
                            }
                        }
                    }

                    // The whole payment bean is posted, so the screen can offer a change of
                    // business payment method.
                    payment?.status == PayableStatus.SET_INDIVIDUAL_BUSINESS_PAYMENT_METHOD -> {
                        pendingAction = PayStatus.CHANGE_IBP_PAYMENT_METHOD
                        bookingEvent.postValue(OneShot(payment))
                    }

                    else -> {
                        // This branch also catches a null payment, which falls to
                        // ADD_PAYMENT_METHOD because the null check fails.
                        if (payment?.personalPaymentAvailable == true) {
                            paymentStatusEvent.postValue(OneShot(payment))
                        } else {
                            pendingAction = PayStatus.ADD_PAYMENT_METHOD
                            bookingEvent.postValue(OneShot(true))
                        }
                    }
                }

                firstBooleanLiveData.postValue(OneShot(false))
            } catch (e: Exception) {
                if (e is ServiceErrorFallbackException) {
                    // Server errors are matched by comparing the response's error string with each
                    // ErrorCode name.
                    when (e.res.error) {
                        ErrorCode.EXIST_UNPAID_BOOKING.name -> {
                            // Another booking is still unpaid, so it is fetched and posted for the
                            // user to settle.
                            val visit = repository.getPendingBooking()
                            pendingAction = PayStatus.BOOKING_UNPAID
                            bookingEvent.postValue(OneShot(visit))
                            firstBooleanLiveData.postValue(OneShot(false))
                        }

                        ErrorCode.UNSUPPORTED_PAYMENT_METHOD.name -> {
                            pendingAction = PayStatus.ADD_PAYMENT_METHOD
                            bookingEvent.postValue(OneShot(true))
                            firstBooleanLiveData.postValue(OneShot(false))
                        }
                        // All three codes mean the chosen slot can no longer be booked, so the
                        // slot is cleared and the screen re-prompts for a time.
                        ErrorCode.BOOKING_EARLY_TIME_NOT_ENOUGH.name,
                        ErrorCode.INVENTORY_OCCUPY.name,
                        ErrorCode.BEYOND_OPEN_TIME.name
                        -> {
                            // The chosen slot is no longer valid, so clear it
                            dateParams.date = null
                            dateParams.checkin = ""
                            dateParams.checkout = ""
                            timeErrorEvent.postValue(OneShot(true))
                            errorLiveData.postValue(OneShot(e))
                        }

                        else -> {
                            errorLiveData.postValue(OneShot(e))
                        }
                    }
                } else {
                    errorLiveData.postValue(OneShot(e))
                }
            }
        }
    }


    /**
     * For example, selection flags false, true, true, false give the range 1..2, while no
     * selection gives -1..-1. Slots in between are not checked for being selected.
     */
    fun checkSelectedTime(isUseNow: Boolean, selectedList: List<TimeModel>, data: TimeSlotInfo) {
        // Range from the first to the last selected slot, -1 where none is selected
        val selectedRange = IntRange(
            selectedList.indexOfFirst { it.isSelected },
            selectedList.indexOfLast { it.isSelected }
        )
        // validateRange is an extension on the Application and returns a validity flag with a
        // message.
        val (isValid, message) = app.validateRange(selectedRange, data, isUseNow)
        if (isValid) {
            // On success the label shows the time part of data.currentDateTime.
            timeLabel.postValue(data.currentDateTime.toLocalTime().format(DateTimeUtil.INSTANCE.timeFormatter))
        } else {
            // On failure the same data is posted back so the picker can redraw, alongside the
            // message.
            timeInfo.postValue(data)
            errorMessage.postValue(message)
        }
    }


    /**
     * The dateParams parameter shadows the field, so the summary prices whatever range the caller
     * passes, not necessarily the one booking will send.
     */
    fun getBookingSummary(dateParams: DateParams, isUseNow: Boolean) {
        summaryJob?.cancel()

        summaryJob = launchOnUi {
            val summary = repository.getBookingSummary(
                BookingSummaryParams(
                    inventoryId,
                    DateUtils.INSTANCE.formatDateTime(dateParams.date, dateParams.checkin),
                    DateUtils.INSTANCE.formatDateTime(dateParams.date, dateParams.checkout),
                    isUseNow
                )
            )
            bookingSummary.postValue(summary)
        }
    }


    /**
     * Unlike the other loads, no job is kept here, so repeated calls each post their result when
     * they finish.
     */
    fun getCalendarInfo() {
        launchOnUi {
            calendarInfoLiveData.postValue(repository.getCalendarInfo(inventoryId))
        }
    }

}
