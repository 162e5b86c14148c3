/*
 * Loads the purchase history one page at a time from VoucherApi and publishes the combined list
 * through purchaseHistory. onRelease loads the first page. Each later call with a pagination token
 * adds the next page to the items already shown. Failures are forwarded through exceptionLiveData.
 */
package voucher2

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.services.VoucherImpl
import refresh.PagedResult
import voucher.PurchaseHistoryModel
import voucher.VoucherApi

class PurchaseHistoryViewModel(private val application: Application) : BaseViewModel(application) {
    val loading = MutableLiveData<Boolean>()
    val purchaseHistory = MutableLiveData<PagedResult<PurchaseHistoryModel>>()
    private val api: VoucherApi by lazy { VoucherImpl() }

    override fun onRelease() {
        super.onRelease()
        firstBooleanLiveData.value = OneShot(true)
        loadPurchaseHistory()
    }

    /**
     * A null token starts again from the first page: the shown items are cleared and replaced. A
     * non-null token appends the fetched page to them.
     */
    fun loadPurchaseHistory(paginationToken: String? = null) {
        launchOnUi {
            try {
                val result = api.getPurchaseHistory(paginationToken)
                // Reuses the list held by the current value, so 10 shown items plus a 5-item page
                // posts a result carrying 15 items.
                val data = purchaseHistory.value?.items ?: mutableListOf()
                if(paginationToken == null){
                    data.clear()
                }
                data += result.items.toMutableList()
                result.items = data
                purchaseHistory.postValue(result)
                // An empty combined list posts the localized empty-history message instead of the
                // second boolean event.
                if(data.size == 0){
                    messageLiveData.postValue(OneShot(lokaliseResources.getString(R.string.voucher_emptyPurchaseHistory)))
                } else {
                    secondBooleanLiveData.postValue(OneShot(true))
                }
            } catch (e: Exception) {
                e.printStackTrace()
                loading.postValue(true)
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }
}
