/*
 * Backs an ask screen for one inventory entry, identified by the saved-state "id", through Orbit
 * MVI state and side effects. On creation it streams that entry from the repository and the
 * app-wide user into state. requestReview fetches a live review for a price and stores it as
 * reviewLive. requestAsk only proceeds once that review exists: it sends the reviewed price with
 * the user's cash receipt config id and emits DoComplete or SetLiveFailed.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.data.seller.InventorySellingRepository
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryReviewLive
import com.dorrivan.kream.services.seller.InventorySetLive
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.seller.PostInventoryReviewLiveUseCase
import com.dorrivan.kream.usecase.seller.PostInventorySetLiveUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class AskInventoryViewModel @Inject constructor(
    private val repository: InventorySellingRepository,
    private val reviewLiveUseCase: PostInventoryReviewLiveUseCase,
    private val setLiveUseCase: PostInventorySetLiveUseCase,
    private val savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker
): BaseViewModel<AskInventoryState, AskInventoryEvent>(), EventTracker by eventTracker {
    /**
     * Read from saved state on every access, not cached; if "id" is absent, any caller, including
     * init, throws IllegalStateException.
     */
    val sellerId: Int
        get() = savedStateHandle.get<Int>("id") ?: throw IllegalStateException()

    // Running review request; replaced whenever a new price is reviewed
    private var reviewJob: Job? = null

    init {
        // Two child launches let both flows collect concurrently; a single sequential collect
        // would not start the user flow until the item flow completed.
        viewModelScope.launch {
            launch {
                repository.observeItem(sellerId).collect {
                    it.onSuccess { item ->
                        intent {
                            reduce {
                                state.copy(inventoryAsk = item)
                            }
                        }
                    }
                    // Failures are only logged, so the previous inventoryAsk stays in state.
                    it.onFailure {
                        Logger2.e(it)
                    }
                }
            }
            launch {
                KreamApp.instance.userFlow.collect {
                    intent {
                        reduce {
                            state.copy(me = it)
                        }
                    }
                }
            }
        }
    }

    override fun initialState(): AskInventoryState {
        return AskInventoryState()
    }


    fun navigateSettingCashReceipt() = intent {
        postSideEffect(AskInventoryEvent.NavigateSettingCashReceipt)
    }

    fun onClickProcessingFeeHelp() = intent {
        postSideEffect(AskInventoryEvent.ShowToast(state.reviewTitle))
    }

    fun requestAsk() = intent {
        // Without a completed review there is nothing to submit, so the call is dropped silently;
        // the price sent is the reviewed one, not any newer input.
        val reviewLive = state.reviewLive ?: return@intent
        // Null when there is no user or no cash receipt config; it is then sent as a null
        // receiptConfigId.
        val cashReceiptId = state.me?.cashReceiptConfig?.id
        val param = Bulk(
            listOf(
                InventorySetLive(
                    askId = sellerId,
                    price = reviewLive.price,
                    receiptConfigId = cashReceiptId
                )
            )
        )
        setLiveUseCase.execute(param).collect { remoteValue ->
            remoteValue.onSuccess {
                // If the item has not loaded yet, a successful submit posts no event.
                state.inventoryAsk?.also { ask ->
                    postSideEffect(AskInventoryEvent.DoComplete(it, ask))
                }
            }
            remoteValue.onFailure {
                postSideEffect(AskInventoryEvent.SetLiveFailed(it))
            }
        }
    }

    fun requestReview(price: Double) = intent {
        // Clearing first means requestAsk cannot submit a stale review while the new one is
        // pending.
        reduce {
            state.copy(reviewLive = null)
        }
        // Cancelling the previous job lets only the latest price update state; for example,
        // reviewing 100 and then 120 drops the request for 100.
        reviewJob?.cancel()
        reviewJob = viewModelScope.launch {
            reviewLiveUseCase.execute(
                Bulk(
                    listOf(
                        InventoryReviewLive(
                            askId = sellerId,
                            price = price
                        )
                    )
                )
            ).collect { remoteValue ->
                remoteValue.onSuccess {
                    // Only the first entry is read, because the request holds a single item.
                    val reviewItem = it.itemList.firstOrNull()
                    // Ignore reviews that belong to a different price
                    if (reviewItem?.price == price) {
                        reduce {
                            state.copy(reviewLive = reviewItem)
                        }
                    }
                }
                remoteValue.onFailure {
                    postSideEffect(AskInventoryEvent.ReviewLiveFailed(it))
                }
            }
        }
    }

    /**
     * After this, requestAsk does nothing until requestReview succeeds again.
     */
    fun resetReviewLive() = intent {
        reduce {
            state.copy(reviewLive = null)
        }
    }
}
