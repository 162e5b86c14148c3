/*
 * Lists receipt delivery options and saves an edited set back to the service. fetchReceiptOptions
 * publishes the full list through optionsResult. A caller seeds the editable state with setState,
 * then updateOptions converts pendingOptions into a request body and sends it to optionsId. Each
 * request is bracketed by the base class's first and second signal LiveData, and saving also posts
 * a one-shot through loading when it finishes.
 */
package app.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.galvito.enterprise.model.ReceiptOptionsBodyModel
import com.galvito.enterprise.model.ReceiveReceiptsOptionsModel
import com.galvito.serviceapi.bean.enterprise.ReceiptOptionsBodyBean
import com.galvito.serviceapi.bean.enterprise.ReceiptsOptionsBean
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import enterprise.service.EnterpriseService

class ReceiptOptionsViewModel(private val application: Application): BaseViewModel(application) {
    private val api: EnterpriseService by lazy { EnterpriseImpl() }

    /** 列表查询结果 */
    val optionsResult = MutableLiveData<List<ReceiveReceiptsOptionsModel>>()
    /** 待确认的选项列表 */
    var pendingOptions = MutableLiveData<List<ReceiveReceiptsOptionsModel>>()
    /** 当前 real enabled 状态 */
    var isEnabled: Boolean = true
    /** 里面的id，用来发送更新状态的网络请求 */
    var optionsId: String = ""

    val loading = MutableLiveData<OneShot<Boolean>>()

    fun fetchReceiptOptions() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            optionsResult.postValue(api.listReceiptOptions())
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }

    /**
     * Maps each model to one request option; a null list yields an empty body, and a missing
     * frequency name is sent as an empty string.
     */
    fun buildRequestBody(list : List<ReceiveReceiptsOptionsModel>?): ReceiptOptionsBodyBean {
        val options: MutableList<ReceiptsOptionsBean> = list?.map { model ->
            ReceiptsOptionsBean(model.frequencyType, model.frequencyName ?: "", model.status)
        }?.toMutableList() ?: mutableListOf()
        return ReceiptOptionsBodyBean(options)
    }

    /** 外部设置初始状态 */
    fun setState(isEnabled: Boolean, optionsId: String?, model: ReceiptOptionsBodyModel?) {
        this.isEnabled = isEnabled
        this.optionsId = optionsId ?: ""
        // 将列表设为待确认数据
        val options = model?.receipts ?: mutableListOf()
        // Set synchronously with setValue, so setState must run on the main thread; updateOptions
        // reads this value at save time.
        pendingOptions.value = options
    }

    /** 保存接口 */
    fun updateOptions() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val bean = buildRequestBody(pendingOptions.value)
            api.updateReceiptOptions(optionsId, bean)
            secondBooleanLiveData.postValue(OneShot(true))
            loading.postValue(OneShot(true))
        }
    }
}
