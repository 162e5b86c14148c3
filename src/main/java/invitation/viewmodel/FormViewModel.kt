package invitation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import com.galvito.enterprise.model.CompanyModel
import enterprise.service.EnterpriseService
import model.EnterStep
import service.error.ServiceErrorFallbackException

/** The invitation code form: the code is verified, and the company it names decides the next step. */
class FormViewModel(app: Application) : BaseViewModel(app) {
    private val repository: EnterpriseService by lazy { EnterpriseImpl() }
    private var code = ""
    val submitEnabled = MutableLiveData(false)
    val nextStep = MutableLiveData<Pair<EnterStep, CompanyModel>>()
    val errorCode = MutableLiveData<String>()

    fun onEmailChanged(text: CharSequence) {
        code = text.toString().trim()
        submitEnabled.value = code.isNotEmpty()
    }

    fun onNextClicked() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            val company = try {
                repository.fetchCompany(code)
            } catch (e: ServiceErrorFallbackException) {
                errorCode.postValue(e.res.error)
                throw e
            } finally {
                firstBooleanLiveData.postValue(OneShot(false))
            }
            val entities = company.legalEntities
            val step = when {
                company.enableFullNameVerify -> EnterStep.ENTER_FULL_NAME
                entities.size > 1 -> EnterStep.SELECT_COMPANY
                entities.size == 1 && entities[0].businessUnits.isNotEmpty() -> EnterStep.SELECT_BUSINESS_UNIT
                company.enableEmailVerify -> EnterStep.ENTER_EMAIL
                else -> {
                    repository.submitOrderInfo(mapOf("invitationCode" to code, "legalEntityId" to entities.firstOrNull()?.id.orEmpty()))
                    EnterStep.SUCCEED
                }
            }
            nextStep.postValue(step to company)
        }
    }
}
