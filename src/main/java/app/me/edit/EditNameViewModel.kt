/*
 * Keeps the first and last name being edited as LiveData, with a "length/32" counter for each and
 * a save flag that needs both names non-empty. setNameText stores typed text and recalculates
 * through refreshCounters. updateProfile sends both trimmed names to the profile service and posts
 * loading flags around the request.
 */
package app.me.edit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.me.MeImpl
import meapi.Me

class EditNameViewModel(private val app: Application) : BaseViewModel(app) {
    private val apiService: Me by lazy { MeImpl() }
    var firstName = MutableLiveData<String>("")
    var lastName = MutableLiveData<String>("")
    var firstNameCounter = MutableLiveData<String>("0/32")
    var lastNameCounter = MutableLiveData<String>("0/32")
    var firstNameLength: Int = 0
        private set
    var saveEnabled = MutableLiveData<Boolean>(false)
    var maxNameLength = MutableLiveData<Int>(8)
    var defaultNameLength = MutableLiveData<Int>(8)
    val updateResult = MutableLiveData<Void>()

    fun setNames(firstName: String, lastName: String) {
        this.firstName.value = firstName
        this.lastName.value = lastName
        // Records only the length passed in here, and later edits through setNameText leave it
        // unchanged.
        firstNameLength = firstName.length
    }

    fun refreshCounters(isFirstName: Boolean) {
        // Only the edited field's counter changes. For example, "Anna" as the first name yields
        // "4/32", while the last-name counter keeps its value.
        val value = (if (isFirstName) firstName else lastName).value
        value?.let {
            if (isFirstName) {
                firstNameCounter.value = it.length.toString() + "/32"
            } else {
                lastNameCounter.value = it.length.toString() + "/32"
            }
        }
        // Recomputed from both fields on every call, so clearing either name disables saving.
        saveEnabled.value =
            firstName.value?.isNotEmpty() == true && lastName.value?.isNotEmpty() == true
    }

    fun setNameText(text: CharSequence, isFirstName: Boolean) {
        if (isFirstName) {
            firstName.value = text.toString()
        } else {
            lastName.value = text.toString()
        }
        refreshCounters(isFirstName)
    }

    fun updateProfile() {
        launchOnUi {
            firstBooleanLiveData.postValue(OneShot(true))
            updateResult.postValue(
                apiService.updateProfile(
                    mapOf(
                        "firstName" to firstName.value.orEmpty().trim(),
                        "lastName" to lastName.value.orEmpty().trim()
                    )
                )
            )
            // If the request throws, this line is not reached and true stays the last posted
            // loading value.
            firstBooleanLiveData.postValue(OneShot(false))
        }
    }
}
