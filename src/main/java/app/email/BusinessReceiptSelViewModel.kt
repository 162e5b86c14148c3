/*
 * Asks the service whether an individual business profile already exists and publishes the answer
 * once through existedResult, bracketed by the base class's two signal LiveData.
 */
package app.email

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import enterprise.service.EnterpriseService

/**
 * 查询是否存在email业务信息.
 */
class BusinessReceiptSelViewModel(private val application: Application): BaseViewModel(application) {
    private val api: EnterpriseService by lazy { EnterpriseImpl() }

    val existedResult = MutableLiveData<OneShot<Boolean>>()
    var existed: Boolean? = false

    fun fetchIndividualBusinessProfileStatus() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val bean = api.checkExisted()
            bean?.let {
                // A null existed flag counts as false; a null response posts nothing to
                // existedResult, though the closing signal is still posted.
                existedResult.postValue(OneShot(it.existed ?: false))
            }
            secondBooleanLiveData.postValue(OneShot(true))
        }
    }
}
