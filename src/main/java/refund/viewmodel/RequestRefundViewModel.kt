/*
 * Backs a refund request screen by loading the refund detail for one refund id, uploading attached
 * images, calculating the refund amount, checking a forgotten reason and submitting the request.
 * Each action runs in a coroutine started by launchOnUi and publishes its result through its own
 * LiveData. Most network actions post firstBooleanLiveData before the call and
 * secondBooleanLiveData after it. setRefundId should be called first, because the detail, amount
 * and reason calls all send refundId, and config is built from the loaded detail.
 */
package refund.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.galvito.router.provider.IMainModuleProvider
import com.galvito.serviceapi.bean.visit.RequestRefundBean
import app.display.OneShot
import java.time.LocalDate
import java.time.LocalTime
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.supervisorScope
import app.visit2.CalculateAmountInfo
import app.visit2.DateTimeModel
import app.visit2.RefundCheckReasonInfo
import app.visit2.RefundDetail
import router.Router
import app.upload.ImageItem
import util.DateUtil
import app.visit.VisitImpl

class RequestRefundViewModel(application: Application) : BaseViewModel(application) {

    private val repository: VisitImpl = VisitImpl()
    /**
     * Looked up by route and may be null; in that case uploadImage starts no uploads but still
     * reports uploadFinished.
     */
    private val mainModuleProvider = Router.INSTANCE.getProvider("/main/provider") as IMainModuleProvider?

    val detail: MutableLiveData<RefundDetail> = MutableLiveData()
    val reasons: MutableLiveData<RefundCheckReasonInfo> = MutableLiveData()
    val uploadFinished: MutableLiveData<Boolean> = MutableLiveData()
    val amount: MutableLiveData<CalculateAmountInfo> = MutableLiveData()
    val submitted: MutableLiveData<Boolean> = MutableLiveData()
    val detailLoaded: MutableLiveData<Boolean> = MutableLiveData()

    var refundId = ""
        private set
    /**
     * Evaluated only on the first read of config, and that result is kept for every later read,
     * including null when detail held no value yet.
     */
    private val configLazy: DateTimeModel? by lazy {
        createConfig()
    }

    val config: DateTimeModel?
        get() = configLazy

    /**
     * A null id is stored as an empty string, and the detail is reloaded at once.
     */
    fun setRefundId(refundId: String?) {
        this.refundId = refundId ?: ""
        loadDetail()
    }

    /**
     * firstBooleanLiveData is posted only when isShowLoading is true, but secondBooleanLiveData is
     * posted after every successful load; failures go to exceptionLiveData instead.
     */
    fun loadDetail(isShowLoading: Boolean = false) {
        launchOnUi {
            try {
                if (isShowLoading) {
                    firstBooleanLiveData.postValue(OneShot(true))
                }
                detail.postValue(repository.requestRefundDetail(lokaliseResources, refundId))
                detailLoaded.postValue(true)
                secondBooleanLiveData.postValue(OneShot(true))
            } catch (e: Exception) {
                exceptionLiveData.postValue(OneShot(e))
            }
        }
    }

    fun submitRefund(params: RequestRefundBean) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            repository.submitRefund(params)
            // submitted is set only after the repository call returns.
            submitted.setValue(true)
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    fun uploadImage(imageList: List<ImageItem>) {
        launchOnUi {
            // A supervisor scope keeps one failing upload from cancelling the others; each failure
            // surfaces at its own await below.
            supervisorScope {

                // wait until every image has its local file ready
                while (!imageList.all { it.getFile() != null }) {
                    delay(100)
                }

                val uploadList = mutableListOf<Deferred<String?>>()
                // images belonging to the entries of uploadList, in the same order
                val uploadItems = mutableListOf<ImageItem>()
                // One upload URL is requested per image and paired by index. Already uploaded
                // images are skipped, so with three images where the second is uploaded,
                // uploadList holds two entries for images 0 and 2.
                mainModuleProvider?.requestUploadUrls(imageList.size)?.forEachIndexed { index, uniModel ->
                    val imageItem = imageList[index]
                    if (!imageItem.uploaded) {
                        val async = async(Dispatchers.IO) {
                            imageItem.getFile()?.let { file ->
                                mainModuleProvider?.uploadFile(file, uniModel)
                            }
                        }
                        uploadList.add(async)
                        uploadItems.add(imageItem)
                    }
                }

                uploadList.forEachIndexed { index, deferred ->
                    try {
                        val result = deferred.await()
                        // A null upload result still marks the image uploaded, with an empty
                        // download URL.
                        uploadItems[index].setDownloadUrl(result ?: "")
                        uploadItems[index].setUploaded(true)
                    } catch (e: Exception) {
                        uploadItems[index].setUploaded(false)
                    }
                }

                // Set after every upload has been awaited, whether or not any of them failed.
                uploadFinished.setValue(true)
            }
        }
    }

    fun calculateAmount(endTime: String) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            amount.setValue(repository.calculateAmount(refundId, endTime))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    fun checkForgotReason(reasonId: String) {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            reasons.setValue(repository.checkForgotReason(refundId, reasonId))
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    private fun createConfig(): DateTimeModel? {
        val value = detail.value ?: return null

        // The time must contain a dash, as in "09:00-10:30", which splits into a start part and an
        // end part.
        val splits = value.order.time.split("-")

        // Each value falls back to the current date or time when DateUtil returns null for it.
        val date = DateUtil.getLocalDate(value.order.date) ?: LocalDate.now()
        val startTime = DateUtil.getLocalTime(splits[0]) ?: LocalTime.now()
        val endTime = DateUtil.getLocalTime(splits[1]) ?: LocalTime.now()

        return DateTimeModel(date, startTime, endTime, null)
    }
}
