/*
 * Loads the rating data for one order and submits the user's ratings. setOrderId stores the order
 * id and triggers fetchRateVisitDetail, which publishes either finished ratings or rateable
 * categories, plus the order summary, through LiveData; onRelease repeats that fetch. submit
 * builds a RateRequestBody for the same stored order id. Both coroutines post OneShot events on
 * the base class's firstBooleanLiveData and secondBooleanLiveData around the remote call.
 */
package visit.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.visit.VisitImpl
import app.visit2.RateVisitItem
import app.visit2.RatingDetailItem
import app.visit2.VisitInventory
import com.galvito.serviceapi.bean.nps.RateBody
import com.galvito.serviceapi.bean.nps.RateRequestBody
import com.galvito.serviceapi.bean.visit.RateRecordStatus
import visit.api.VisitService

class RateVisitViewModel(app: Application) : BaseViewModel(app) {

    private val repository: VisitService by lazy { VisitImpl() }
    @get:JvmName("getCategoriesLiveData") val categories = MutableLiveData<List<RateVisitItem>>()
    @get:JvmName("getRateInfoLiveData") val rateInfo = MutableLiveData<List<RatingDetailItem>>()
    @get:JvmName("getOrderInfoLiveData") val orderInfo = MutableLiveData<VisitInventory>()
    @get:JvmName("getSubmittedLiveData") val submitted = MutableLiveData<Boolean>()

    /**
     * Null until setOrderId runs, so any fetch made before then, such as one from onRelease, sends
     * null to getRateVisit.
     */
    private var orderId: String? = null

    override fun onRelease() {
        super.onRelease()
        firstBooleanLiveData.value = OneShot(true)
        fetchRateVisitDetail()
    }

    fun fetchRateVisitDetail() {
        launchOnUi {
            try {
                val remoteData = repository.getRateVisit(orderId)
                // Each fetch posts only one of rateInfo and categories: a FINISHED record shows
                // its stored ratings, and any other status, including a null response, shows
                // categories to rate.
                if (remoteData?.status == RateRecordStatus.FINISHED) {
                    rateInfo.postValue(RatingDetailItem.Companion.fromBeanList(remoteData?.rateInfo))
                } else {
                    categories.postValue(RateVisitItem.Companion.fromBeanList(remoteData?.categoryInfo))
                }
                orderInfo.postValue(VisitInventory.factory.fromVisit(remoteData?.orderInfo))
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                e.printStackTrace()
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    fun setOrderId(orderId: String?) {
        this.orderId = orderId
        fetchRateVisitDetail()
    }

    @JvmName("submitRating") fun submit(data: List<RateVisitItem>) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            // Categories still at rating 0 or below are left out of the request.
            val items = data.filter {
                it.rating > 0
            }.map {
                // Only selected tags are sent, a missing tag id becomes an empty string, and an
                // empty list becomes null; for example, selected tags with ids 4 and 9 give [4,
                // 9], and no selected tags give null.
                val tags = it.matchedTags.filter { tags ->
                    tags.isSelected
                }.map { tag ->
                    tag.id ?: ""
                }.toMutableList().takeIf { ids ->
                    ids.isNotEmpty()
                }
                RateBody(it.category, it.categoryId, tags, it.comment, it.rating)
            }
            val rateBody = RateRequestBody(orderId, items)
            repository.submitRate(rateBody)
            submitted.postValue(true)
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
