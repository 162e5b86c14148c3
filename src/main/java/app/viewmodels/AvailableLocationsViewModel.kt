/*
 * Loads available spaces for an id and publishes them to locations as one flat list of group keys,
 * each followed by its items. firstBooleanLiveData brackets the fetch, secondBooleanLiveData
 * signals success, and exceptions go to exceptionLiveData.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import app.display.OneShot
import app.enterprise.EnterpriseImpl
import enterprise.entity.AvailableSpaceModel
import enterprise.service.EnterpriseService

class AvailableLocationsViewModel(private val application: Application) : BaseViewModel(application) {

    private val repository: EnterpriseService by lazy(::EnterpriseImpl)
    val locations: MutableLiveData<List<Any>> by lazy(::MutableLiveData)

    fun getAvailableLocations(id: String) {
        launchOnUi {
            try {
                firstBooleanLiveData.postValue(OneShot(true))
                val messageList: Iterable<AvailableSpaceModel> = repository.fetchMessageList(id)
                // groupBy keeps keys in first-seen order and items in input order, so A(g1),
                // B(g2), C(g1) becomes [g1, A, C, g2, B].
                val groupList = messageList.groupBy { domainMessage -> domainMessage.groupName }
                // Each group name is followed by its items; the first item of a group is flagged
                val groupedList = mutableListOf<Any>()
                groupList.forEach { g ->
                    groupedList.add(g.key)
                    groupList[g.key]?.let {
                        // groupBy never yields an empty group, so first() cannot throw here.
                        it.first().isFirstInGroup = true
                        groupedList.addAll(it)
                    }
                }
                locations.postValue(groupedList)
                firstBooleanLiveData.postValue(OneShot(false))
                secondBooleanLiveData.postValue(OneShot(true))

            } catch (exception: Exception) {
                exceptionLiveData.postValue(OneShot(exception))
            }
        }
    }
}
