package viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import com.galvito.enterprise.model.EnterIntent
import enterprise.service.EnterpriseService

/** The company and business unit chosen: without an e-mail to verify, the business profile is created at once. */
class InvitationViewModel(app: Application) : BaseViewModel(app) {
    private val repository: EnterpriseService by lazy { EnterpriseImpl() }

    fun submit(intent: EnterIntent?): LiveData<Boolean> {
        val done = MutableLiveData<Boolean>()
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            repository.submitOrderInfo(mapOf("invitationCode" to intent?.code.orEmpty(),
                "legalEntityId" to intent?.legalEntityId.orEmpty(), "businessUnitId" to intent?.businessUnitId.orEmpty()))
            firstBooleanLiveData.postValue(OneShot(false))
            done.postValue(true)
        }
        return done
    }
}
