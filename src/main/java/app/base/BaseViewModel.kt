/*
 * Base ViewModel that gives screens a shared set of LiveData events: loading, errors, messages,
 * titles, back navigation and two generic flags. Work started through launchOnUi runs on
 * viewModelScope and reports thrown exceptions on errorLiveData. Cancellation is rethrown, not
 * reported. Each instance also holds a LocationProvider whose cache is cleared when the ViewModel
 * is destroyed.
 */
package app.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.display.OneShot
import app.location.LocationProvider
import logging.Logger
import com.lokalise.sdk.LokaliseResources
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

open class BaseViewModel(app: Application) : AndroidViewModel(app) {
    open fun onInitialize() {}
    open fun onRelease() {}
    open fun onResume() {}

    /**
     * Only throwables that escape launchOnUi's catch reach this handler, such as Errors, because
     * coroutine cancellation is not passed to exception handlers; a null message is logged as the
     * text "null".
     */
    open val exceptionHandler: CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key) {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            Logger.e(exception.message.toString())
        }
    }

    fun launchOnUi(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(exceptionHandler) {
        try {
            block()
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Exception) {
            ex.printStackTrace()
            // postValue is used so this works from whatever dispatcher the block switched to.
            errorLiveData.postValue(OneShot(ex))
        }
    }

    fun showLoading() {
        // Assigning value directly means this must be called on the main thread, unlike the
        // postValue in launchOnUi.
        loadingLiveData.value = OneShot(true)
    }

    val loadingLiveData: MutableLiveData<OneShot<Boolean>> by lazy { MutableLiveData() }
    val firstBooleanLiveData: MutableLiveData<OneShot<Boolean>> by lazy { MutableLiveData() }
    val secondBooleanLiveData: MutableLiveData<OneShot<Boolean>> by lazy { MutableLiveData() }
    val errorLiveData by lazy { MutableLiveData<OneShot<Throwable>>() }
    val exceptionLiveData by lazy { MutableLiveData<OneShot<Exception>>() }
    val messageLiveData by lazy { MutableLiveData<OneShot<String>>() }
    val titleLiveData by lazy { MutableLiveData<OneShot<String>>() }
    val backLiveData by lazy { MutableLiveData<OneShot<Boolean>>() }

    fun onBackClick() {
        backLiveData.value = OneShot(true)
    }
    open val requestManager = LocationProvider(app)
    val lokaliseResources by lazy { LokaliseResources(app) }

    override fun onCleared() {
        super.onCleared()
        // Clears the location provider's cache when the ViewModel is destroyed.
        requestManager.clearCache()
    }
}
