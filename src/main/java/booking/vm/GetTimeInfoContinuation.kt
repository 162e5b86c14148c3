/*
 * Loads the time slots for one date for a DateAndTimePickerViewModel, running as a suspend block
 * that is handed a coroutine scope. When no date is given, or isUseNow is set, it first works out
 * the current date and posts it as selectedDate. It then fetches the slots for the chosen date.
 * isToCheck decides what happens to them: they are either posted to the view model with loading
 * flags around the fetch, or handed to checkSelectedTime.
 */
package booking.vm

import app.booking.model.TimeModel
import app.display.OneShot
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

class GetTimeInfoContinuation(
    private val isToCheck: Boolean,
    private val viewModel: DateAndTimePickerViewModel,
    private val date: LocalDate?,
    private val isUseNow: Boolean,
    private val selectedList: List<TimeModel>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!isToCheck) {
            // The flag is posted as true here and as false after the slots are posted, and neither
            // value is sent in check mode.
            viewModel.firstBooleanLiveData.postValue(OneShot(true))
        }
        val timeInfo = when {
            // A null date always takes this branch, so the else branch can use date as non-null.
            date == null || isUseNow -> {
                // Resolve the current date in the caller's scope before loading its time slots
                val nowDate = scope.async(block = DateOfTimeInfoCoroutine(viewModel)).await()
                viewModel.selectedDate.postValue(nowDate)
                viewModel.repository.getTimeInfo(viewModel.inventoryId, nowDate.toString())
            }
            else -> {
                viewModel.repository.getTimeInfo(viewModel.inventoryId, date.toString())
            }
        }
        if (!isToCheck) {
            viewModel.timeInfo.postValue(timeInfo)
            if (isUseNow) {
                viewModel.confirmEnabled.postValue(true)
            }
            viewModel.firstBooleanLiveData.postValue(OneShot(false))
        } else {
            // In check mode with no selection, the loaded slots are dropped and nothing is posted.
            if (selectedList != null) {
                viewModel.checkSelectedTime(isUseNow, selectedList, timeInfo)
            }
        }
    }
}
