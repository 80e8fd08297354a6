/*
 * Backs the inventory sell completion step. The view model builds its initial state from
 * navigation arguments read out of the SavedStateHandle. Its init block then immediately starts a
 * coroutine that ticks toward the stock confirmation's shipment-available time and publishes the
 * remaining time through Orbit reductions. Navigation to the selling list goes out as a side
 * effect instead of a state change.
 */
package com.dorrivan.kream.ui.trade.inventory.complete

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Duration
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class RequestInventorySellCompleteViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RequestInventorySellCompleteState, RequestInventorySellCompleteNavigation>() {
    private val arguments =
        RequestInventorySellCompleteFragmentArgs.fromSavedStateHandle(savedStateHandle)

    override fun initialState(): RequestInventorySellCompleteState
        = RequestInventorySellCompleteState(
            productImageUrl = arguments.imageUrl,
            productBgColor = arguments.bgColor,
            inventoryStockConfirm = arguments.stockConfirm,
        )

    init {
        startTimer()
    }

    fun navigateShippingRequestList() = intent {
        postSideEffect(RequestInventorySellCompleteNavigation.NavigateInventorySelling.instance)
    }

    // Counts down to the shipment availability time, updating the state every second.
    fun startTimer() = viewModelScope.launch {
        // Without a stock confirmation or an available date, the coroutine ends at once and the
        // timer never updates availableTimeText.
        val dateAvailable =
            state.inventoryStockConfirm?.dateShipmentAvailableValue ?: return@launch
        // This starts non-null only so the loop runs at least once; a null value later means the
        // deadline has passed.
        var stringBuilder: String? = "00:00:00"
        while (stringBuilder != null) {
            val dateNow: ZonedDateTime = ZonedDateTime.now()
            stringBuilder = if(dateNow.isBefore(dateAvailable)) {
                val duration = Duration.between(dateNow, dateAvailable)
                // Hours are not wrapped at 24. For example, 183599 seconds gives 183599/3600 = 50
                // hours, a remainder of 3599 that gives 59 minutes, and 59 seconds, so the text is
                // "50:59:59".
                String.format("%02d:%02d:%02d",
                    duration.seconds / 3600,
                    (duration.seconds % 3600) / 60,
                    (duration.seconds % 60))
            } else { null }
            // Once the deadline is reached, no reduction runs and the state keeps the last text
            // posted before it.
            stringBuilder?.let {
                intent {
                    reduce {
                        state.copy(availableTimeText = it)
                    }
                }
            }
            delay(1000L)
        }
    }
}
