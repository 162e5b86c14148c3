/*
 * Backs a voucher list screen. applySelection records the status, booking id and BookingPreview.
 * getMyVouchers reads these to choose between a booking-filtered query and the user's vouchers for
 * the stored default city, then accumulates pages in vouchers. Calling applySelection before the
 * first load decides which endpoint is used, because a null status falls through to the
 * default-city query. useNowCheck separately asks the API whether a voucher can be used now and
 * posts the result to useNowResult.
 */
package voucher2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.services.VoucherImpl
import app.util.EncryptedPreference
import com.galvito.appkit.model.BookingPreview
import com.galvito.appkit.model.HomeData
import refresh.PagedResult
import voucher.VoucherApi
import voucher.VoucherCheckModel
import voucher.VoucherItem
import deeplink.VoucherListStatus

class VoucherListFragmentViewModel(private val application: Application) : BaseViewModel(application) {
    var voucherStatus: VoucherListStatus? = null
    var selectedBookingId: String? = null

    var bookingPreview: BookingPreview? = null

    val vouchers = MutableLiveData<PagedResult<VoucherItem>>()
    val emptyListEvent = MutableLiveData<OneShot<Boolean>>()
    val loadFailed = MutableLiveData<Boolean>()
    var selectedVoucher = MutableLiveData<VoucherItem?>()
    val useNowResult = MutableLiveData<VoucherCheckModel>()

    private val api: VoucherApi by lazy { VoucherImpl() }

    fun applySelection(
        voucherStatus: VoucherListStatus?, bookingPreviewId: String?, bookingPreview: BookingPreview?
    ) {
        selectedBookingId = bookingPreviewId
        this.voucherStatus = voucherStatus
        this.bookingPreview = bookingPreview
        // Preselects the voucher already chosen in the booking's payment preview, if there is one.
        // getMyVouchers later sends its id as the ticketId.
        bookingPreview?.paymentPreview?.voucher?.selected?.let {
            selectedVoucher.value = VoucherItem.Companion.fromBean(lokaliseResources, it, voucherStatus)
        }
    }

    /**
     * Brackets the API call with firstBooleanLiveData true and then false. The city comes from
     * homeData when it is non-empty.
     */
    fun useNowCheck(homeData: HomeData?, voucherId: String) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            var cc = homeData?.city
            if (cc.isNullOrEmpty()) {
                // Fall back to the stored default city
                val city by EncryptedPreference("default_city", application.getString(R.string.city_code_singapore))
                cc = city
            }
            val checkResult: VoucherCheckModel =
                api.useNowCheck(cc, homeData?.profileId, homeData?.profileType, voucherId)
            // Only a passing check gets the city code that was used. voucherId is set on every
            // returned result.
            if (checkResult.result) {
                checkResult.cityCode = cc
            }
            checkResult.voucherId = voucherId
            useNowResult.postValue(checkResult)
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }

    /**
     * Sets firstBooleanLiveData directly, then reloads from the first page.
     */
    override fun onRelease() {
        firstBooleanLiveData.value = OneShot(true)
        getMyVouchers()
    }

    fun getMyVouchers(paginationToken: String? = null) {
        // Cleared synchronously before the request starts, so an earlier failure flag does not
        // linger while the reload runs.
        loadFailed.value = false
        launchOnUi {
            try {
                // APPLICABLE and NON_APPLICABLE query against the booking's inventory, check-in
                // and check-out dates and the current selection. Any other status, including null,
                // lists vouchers for the default city, and a null status is sent as AVAILABLE.
                val result = when (voucherStatus) {
                    VoucherListStatus.APPLICABLE, VoucherListStatus.NON_APPLICABLE -> {
                        val inventoryId = bookingPreview?.bookingRequest?.inventoryId
                        val ticketId = selectedVoucher.value?.id
                        val checkin = bookingPreview?.bookingRequest?.checkin
                        val checkout = bookingPreview?.bookingRequest?.checkout
                        api.getApplicableVouchers(
                            lokaliseResources,
                            paginationToken,
                            voucherStatus ?: VoucherListStatus.AVAILABLE,
                            selectedBookingId,
                            inventoryId,
                            ticketId,
                            checkin,
                            checkout
                        )
                    }
                    else -> {
                        val city by EncryptedPreference("default_city", application.getString(R.string.city_code_singapore))
                        api.getMyVouchers(
                            lokaliseResources, paginationToken, voucherStatus ?: VoucherListStatus.AVAILABLE, city
                        )
                    }
                }
                // Accumulates pages as in the purchase history: a null token clears the list held
                // in vouchers, and a token appends to it.
                val data = vouchers.value?.items ?: mutableListOf()
                if(paginationToken == null){
                    data.clear()
                }
                data += result.items.toMutableList()
                result.items = data
                vouchers.postValue(result)
                // For APPLICABLE lists, the selection follows the first item flagged selected. It
                // becomes null if no item is flagged.
                if (voucherStatus == VoucherListStatus.APPLICABLE) {
                    selectedVoucher.postValue(data.firstOrNull { it.selected })
                }
                // An empty list fires emptyListEvent instead of the second boolean event.
                if(data.size == 0){
                    emptyListEvent.postValue(OneShot(true))
                } else {
                    secondBooleanLiveData.postValue(OneShot(true))
                }
            } catch (e: java.lang.Exception) {
                // Failures set loadFailed and forward the exception wrapped in OneShot.
                e.printStackTrace()
                loadFailed.postValue(true)
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }
}
