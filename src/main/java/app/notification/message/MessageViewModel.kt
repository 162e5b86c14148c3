/*
 * Loads paged messages for an id and marks one message read, then posts that message's list
 * position and id as a single event once the repository call returns.
 */
package app.notification.message

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.base.BaseViewModel
import app.display.SingleEventLiveData
import app.notification.model.MessageModel
import app.notification.repository.NotificationRepository
import kotlinx.coroutines.flow.Flow

class MessageViewModel(app: Application) : BaseViewModel(app) {


    /**
     * The repository is created on the first getRepository call.
     */
    private val repository = lazy { NotificationRepository() }

    private val updatedMessages = SingleEventLiveData<Pair<Int, String>>()
    fun getUpdatedMessages() = updatedMessages

    /**
     * cachedIn ties the cached pages to viewModelScope, so collectors share them until the view
     * model is cleared.
     */
    fun getMessagePages(id: String?): Flow<PagingData<MessageModel>> =
        getRepository().observeUser(id).cachedIn(viewModelScope)

    fun updateReadMessage(position: Int, messageId: String) {
        launchOnUi {
            getRepository().updateReadMessage(messageId,null)
            // Posted only after the update call finishes.
            updatedMessages.postValue(Pair(position, messageId))
        }
    }

    fun getRepository(): NotificationRepository {
        return repository.value
    }

}
