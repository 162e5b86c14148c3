package viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.services.VoucherImpl
import voucher.PurchaseDetailModel
import voucher.VoucherApi

/** A voucher package purchase's detail (VoucherDetailBinding's purchase view model): the order, its voucher and terms. */
class VoucherDetailViewModel(app: Application) : BaseViewModel(app) {
    val purchaseDetail = MutableLiveData<PurchaseDetailModel>()
    private val api: VoucherApi by lazy { VoucherImpl() }

    fun loadPurchaseDetail(orderId: String?) {
        launchOnUi {
            api.getPurchasesDetail(orderId)?.let {
                purchaseDetail.postValue(PurchaseDetailModel.Companion.fromBean(lokaliseResources, it))
            }
        }
    }
}
