package booking.vm

import kotlinx.coroutines.CoroutineScope
import java.time.LocalDate

/** Loads the current date for the picker's inventory. */
class DateOfTimeInfoCoroutine(
    private val viewModel: DateAndTimePickerViewModel,
) : suspend (CoroutineScope) -> LocalDate {

    override suspend fun invoke(scope: CoroutineScope): LocalDate =
        viewModel.repository.getCurrentDateTime(viewModel.inventoryId).toLocalDate()
}
