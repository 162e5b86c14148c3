/*
 * Loads a refund detail for the current keyword and can cancel that refund, reporting results
 * through LiveData from coroutines started by launchOnUi. Setting the keyword triggers a reload.
 * Cancelling takes its id from the last loaded detail, so a load has to succeed first.
 */
package refund.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.visit.VisitImpl
import app.visit2.RefundDetail
import visit.api.VisitService

class RefundDetailViewModel(private val app: Application) : BaseViewModel(app) {

    private val detailLazy = lazy { MutableLiveData<RefundDetail>() }
    private val serviceLazy = lazy { VisitImpl() }
    private val service: VisitService by serviceLazy
    val detailLiveData by detailLazy
    private var keyword = ""

    val cancelSuccess = MutableLiveData<Boolean>()

    fun refundDetail(isShowLoading: Boolean = false) {
        launchOnUi {
            try {
                if (isShowLoading) {
                    // The first flag is posted only when asked for, and the second is posted after
                    // every successful load.
                    firstBooleanLiveData.postValue(OneShot(true))
                }
                detailLiveData.postValue(service.loadLocalConfig(lokaliseResources, keyword))
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (exception: Exception) {
                exceptionLiveData.postValue(OneShot(exception))
            }
        }
    }

    fun getKeyword() = keyword

    fun setKeyword(s: String?) {
        // A null keyword is stored as an empty string, and the detail is then reloaded without the
        // first flag.
        keyword = s ?: ""
        refundDetail()
    }

    fun cancelRefundRequest() {
        launchOnUi {
            // If no detail has loaded yet there is no id, so the coroutine ends without posting
            // anything.
            val id = detailLiveData.value?.id ?: return@launchOnUi
            firstBooleanLiveData.postValue(OneShot(true))
            service.cancelRefund(id)
            cancelSuccess.value = true
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
