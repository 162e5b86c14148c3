/*
 * Edits the user's first and last name for a company invitation, shows per-field counters, and
 * after submitting the names decides which step comes next. bindCompany should run before
 * updateProfile, because routing reads the stored company. onNameChanged stores the text and calls
 * updateCounter, which refreshes that side's counter and recomputes submitEnabled. After
 * submitForm, the step is chosen from the number of legal entities and the first entity's business
 * units. The result is posted on navigation as a target paired with the company.
 */
package invitation.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import com.galvito.enterprise.model.CompanyModel
import enterprise.service.EnterpriseService
import model.EnterStep as NavigationTarget

class EnterFullNameViewModel(private val app: Application) : BaseViewModel(app) {
    private val repository: EnterpriseService by lazy { EnterpriseImpl() }
    private var company: CompanyModel? = null
    /**
     * This is written only by bindCompany, from the length of the bound first name.
     */
    var companyNameLength = 0
        private set
    var firstName = MutableLiveData("")
    var lastName = MutableLiveData("")
    /**
     * The counter reads as length over 32, so "Anna" gives "4/32". This class does not limit the
     * input length.
     */
    var firstNameCounter = MutableLiveData("0/32")
    var lastNameCounter = MutableLiveData("0/32")
    var submitEnabled = MutableLiveData(false)
    val navigation = MutableLiveData<Pair<NavigationTarget, CompanyModel>>()

    /**
     * Binding changes neither the counters nor submitEnabled. Those change only when updateCounter
     * runs.
     */
    fun bindCompany(companyModel: CompanyModel) {
        firstName.value = companyModel.userFirstName
        lastName.value = companyModel.userLastName
        company = companyModel
        companyNameLength = companyModel.userFirstName.length
    }

    /**
     * Only the edited side's counter changes, but submit depends on both names. A whitespace-only
     * name counts as non-empty here, while updateProfile trims it before sending.
     */
    fun updateCounter(isFirst: Boolean) {
        (if (isFirst) firstName.value else lastName.value)?.let { name ->
            if (isFirst) {
                firstNameCounter.value = "${name.length}/32"
            } else {
                lastNameCounter.value = "${name.length}/32"
            }
        }

        val firstNameValue = firstName.value
        val lastNameValue = lastName.value

        val enabled = !firstNameValue.isNullOrEmpty() && !lastNameValue.isNullOrEmpty()
        submitEnabled.value = enabled
    }

    /**
     * 更新user名字
     */
    fun updateProfile() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            repository.submitForm(
                mapOf(
                    "firstName" to (firstName.value?.trim() ?: ""),
                    "lastName" to (lastName.value?.trim() ?: "")
                )
            )
            val companyModel = company
            val legalEntities = companyModel?.legalEntities
            val businessUnits = legalEntities?.firstOrNull()?.businessUnits
            // One entity with no units calls createBusinessProfile, one entity with units posts
            // SELECT_BUSINESS_UNIT, and several entities post SELECT_COMPANY. An empty list also
            // calls createBusinessProfile. The !! holds because a non-null list implies a bound
            // company.
            if (legalEntities != null) {
                if (legalEntities.size == 1) {
                    if (businessUnits.isNullOrEmpty()) {
                        createBusinessProfile(company!!)
                    } else {
                        navigation.postValue(NavigationTarget.SELECT_BUSINESS_UNIT to company!!)
                    }
                } else if (legalEntities.size > 1) {
                    navigation.postValue(NavigationTarget.SELECT_COMPANY to company!!)
                } else {
                    createBusinessProfile(company!!)
                }
            } else {
                showLoading()
            }
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }

    /**
     * This is a suspend function, so submitOrderInfo finishes inside the caller's coroutine before
     * SUCCEED is posted.
     */
    private suspend fun createBusinessProfile(companyModel: CompanyModel) {
        if (companyModel.enableEmailVerify) {
            navigation.postValue(NavigationTarget.ENTER_EMAIL to companyModel)
        } else {
            // Only the invitation code is sent here. The email screen's version also sends the
            // email and the entity and unit ids.
            val params = mutableMapOf("invitationCode" to companyModel.invitationCode)
            repository.submitOrderInfo(params)
            navigation.postValue(NavigationTarget.SUCCEED to companyModel)
        }
    }

    /**
     * while editText text change
     */
    fun onNameChanged(text: CharSequence, isFirst: Boolean) {
        // Assigning value directly requires the main thread, unlike the postValue calls made
        // inside launchOnUi.
        if (isFirst) {
            firstName.value = text.toString()
        } else {
            lastName.value = text.toString()
        }
        updateCounter(isFirst)
    }


}
