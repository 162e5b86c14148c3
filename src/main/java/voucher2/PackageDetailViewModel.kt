/*
 * Drives a voucher package detail screen. Setting bundleId or resuming loads the package detail
 * and posts it as a display model. clickPurchase checks whether payment is possible, then checks
 * the order, and posts either a failure or a success event. Both flows run in launchOnUi
 * coroutines against a lazily created service and report through OneShot-wrapped LiveData plus the
 * base class's firstBooleanLiveData and secondBooleanLiveData.
 */
package voucher2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import voucher.VoucherApi
import app.base.BaseViewModel
import app.display.OneShot
import app.services.VoucherImpl
import com.galvito.serviceapi.bean.payment.PayableStatus
import com.galvito.serviceapi.bean.payment.PaymentMethodBean
import com.galvito.serviceapi.bean.payment.PaymentStatusBean
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherCheckOrderBean
import com.galvito.serviceapi.bean.voucher.PurchaseVoucherOrderStatus
import voucher.VoucherPackageDetailModel

class PackageDetailViewModel(private val app: Application) : BaseViewModel(app) {

    val packageDetail = MutableLiveData<VoucherPackageDetailModel>()
    val paymentStatus = MutableLiveData<OneShot<PaymentStatusBean>>()
    val purchaseFailure = MutableLiveData<OneShot<PurchaseVoucherCheckOrderBean>>()
    val purchaseSuccess = MutableLiveData<OneShot<PurchaseVoucherCheckOrderBean>>()
    // error/success
    val message = MutableLiveData<OneShot<String?>>()

    var selectedPaymentMethod: PaymentMethodBean? = null
        set(value) {
            field = value
        }

    /**
     * Every assignment, null included, starts a new detail fetch, so together with onResume a
     * screen can fetch more than once.
     */
    var bundleId: String? = null
        set(value) {
            field = value
            fetchVoucherPackageDetail()
        }

    override fun onResume() {
        super.onResume()
        firstBooleanLiveData.postValue(OneShot(true))
        fetchVoucherPackageDetail()
    }

    fun clickPurchase() {
        launchOnUi {
            firstBooleanLiveData.value = OneShot(true)
            val abailable: PaymentStatusBean? = service.checkPaymentMethods(bundleId)
            // Purchase continues if status is AVAILABLE or personalPaymentAvailable is true; a
            // null response fails both tests, so paymentStatus is posted with OneShot(null) and
            // firstBooleanLiveData is reset to false.
            if (abailable?.status != PayableStatus.AVAILABLE && abailable?.personalPaymentAvailable != true) {
                paymentStatus.postValue(OneShot(abailable))
                firstBooleanLiveData.postValue(OneShot(false))
                return@launchOnUi
            }
            val result = service.purchaseCheckOrder(bundleId)
            // The status string is compared against the enum constant's name; a null result or any
            // other status ends the flow with a failure event and the server message.
            if (result?.status != PurchaseVoucherOrderStatus.SUCCESS.name) {
                purchaseFailure.postValue(OneShot(result))
                firstBooleanLiveData.postValue(OneShot(false))
                message.postValue(OneShot(result?.message))
                return@launchOnUi
            }
            // The preset method is kept only once both checks pass, and the bundle id is attached
            // to the result so success observers know which package was bought.
            selectedPaymentMethod = abailable?.presetMethod
            result?.voucherBundleId = bundleId
            purchaseSuccess.postValue(OneShot(result))
            secondBooleanLiveData.postValue(OneShot(true))
            message.postValue(OneShot(""))
        }
    }

    fun fetchVoucherPackageDetail() {
        launchOnUi {
            try {
                firstBooleanLiveData.postValue(OneShot(true))
                // A null detail posts nothing to packageDetail, but secondBooleanLiveData is still
                // posted afterwards.
                service.getVoucherPackageDetail(bundleId)?.let {
                    packageDetail.postValue(VoucherPackageDetailModel.Companion.fromBean(lokaliseResources, it))
                }
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                e.printStackTrace()
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    /**
     * Built on first access, which is after construction, so the bundleId setter and onResume can
     * use it.
     */
    private val service: VoucherApi by lazy { VoucherImpl() }

}
