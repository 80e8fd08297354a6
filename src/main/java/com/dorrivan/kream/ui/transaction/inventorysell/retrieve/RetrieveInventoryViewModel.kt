/*
 * Drives the screen that retrieves one inventory item, identified by the navigation argument. On
 * creation it keeps the item's ask in state from a repository stream and loads a retrieval review,
 * whose sections are flattened into adapter items. The navigation methods only post events built
 * from the current state. retrieve sends a one-item bulk request and reports completion, while the
 * address and memo updates send their own one-item bulk and reload the review on success.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.data.seller.InventorySellingRepository
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryAction
import com.dorrivan.kream.services.seller.InventoryUpdateReturnAddress
import com.dorrivan.kream.services.seller.InventoryUpdateReturnShippingMemo
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.ui.common.GenericDisplayAdapterItem
import com.dorrivan.kream.ui.common.convertAdapterItem
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.usecase.seller.PostInventoryRetrieveUseCase
import com.dorrivan.kream.usecase.seller.PostInventoryReturnAddress
import com.dorrivan.kream.usecase.seller.PostInventoryReviewRetrieveUseCase
import com.dorrivan.kream.usecase.seller.PutInventoryReturnShippingMemos
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import javax.inject.Inject

@HiltViewModel
class RetrieveInventoryViewModel @Inject constructor(
    private val sellingRepository: InventorySellingRepository,
    private val reviewRetrieveUseCase: PostInventoryReviewRetrieveUseCase,
    private val retrieveUseCase: PostInventoryRetrieveUseCase,
    private val returnAddressUseCase: PostInventoryReturnAddress,
    private val shippingMemosUseCase: PutInventoryReturnShippingMemos,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<RetrieveInventoryState, RetrieveInventoryEvent>() {
    /**
     * Arguments are read once from the saved state, and inventoryId keys every request and the
     * repository observation below.
     */
    private val args = RetrieveInventoryFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val inventoryId = args.idValue

    init {
        // Collection lasts as long as viewModelScope, so every later emission for this item
        // replaces inventoryAsk and leaves the review fields as they are.
        viewModelScope.launch {
            sellingRepository
                .observeItem(inventoryId)
                .collect { result ->
                    result
                        .onSuccess { ask ->
                            intent {
                                reduce {
                                    this.state.copy(inventoryAsk = ask)
                                }
                            }
                        }

                    // exceptionOrNull is null for a success, so this block runs only for failed
                    // emissions, which are logged and then passed to handleError.
                    result.exceptionOrNull()?.run {
                        timber.log.Timber.a.e(this)
                        handleError(this.fromThrowable())
                    }
                }
        }
        // The review load runs beside the observer, and the two write different state fields, so
        // the order in which their results arrive does not matter.
        start()
    }

    override fun initialState(): RetrieveInventoryState = RetrieveInventoryState()

    fun navigateSettingAddress() = intent {
        // The address is null when no ask has arrived yet.
        postSideEffect(RetrieveInventoryEvent.NavigateSettingAddress(state.inventoryAsk?.shippingAddress))
    }

    fun navigateSettingPayment() = intent {
        postSideEffect(RetrieveInventoryEvent.NavigateSettingPayment)
    }

    fun navigateSettingShippingMemo() = intent {
        postSideEffect(RetrieveInventoryEvent.NavigateSettingShippingMemo(state.inventoryAsk?.shippingMemo))
    }

    fun retrieve() = intent {
        retrieveUseCase.execute(
            Bulk(listOf(InventoryAction(inventoryId))),
        ).collect { result ->
            result
                .onSuccess {
                    // If the ask or its product is still null, a successful retrieve posts no
                    // event and the screen does not complete.
                    state.inventoryAsk?.product?.let { product ->
                        postSideEffect(
                            RetrieveInventoryEvent.DoComplete(inventoryId, product, args.popUpToList)
                        )
                    }
                }

            result.exceptionOrNull()?.run {
                timber.log.Timber.a.e(this)
                handleError(this.fromThrowable())
            }
        }
    }

    fun start() = intent {
        reviewRetrieveUseCase.execute(
            Bulk(listOf(InventoryAction(inventoryId))),
        ).collect { result ->
            result
                .onSuccess { bulk ->
                    reduce {
                        // Each section's adapter items, followed by a divider for that section
                        val items = ArrayList<GenericDisplayAdapterItem>()
                        // Only the first bulk item's sections are used, and an empty bulk or null
                        // sections leaves the list empty. For example, sections with 3 and 2 items
                        // give 7 entries: 3 items, a padding item, 2 items, and a padding item.
                        bulk.items.firstOrNull()?.reviewRetrieve?.sections?.map { section ->
                            items.addAll(section.convertAdapterItem())
                            items.add(DisplayItem.PaddingItem(section.backgroundColor))
                        }
                        // The raw bulk is kept beside the flattened list, so state holds both the
                        // review data and what the adapter shows.
                        this.state.copy(reviewRetrieve = bulk, retrieveItems = items)
                    }
                }

            result.exceptionOrNull()?.run {
                timber.log.Timber.a.e(this)
                handleError(this.fromThrowable())
            }
        }
    }

    fun updateShippingAddressId(shippingAddressId: Int) {
        // This runs directly in viewModelScope rather than inside an intent, and a success calls
        // start so the review shows the new return address.
        viewModelScope.launch {
            returnAddressUseCase.execute(
                Bulk(
                    listOf(InventoryUpdateReturnAddress(inventoryId, shippingAddressId)),
                ),
            ).collect { result ->
                if (result.isSuccess) {
                    start()
                }

                // Failures here go to handleError without the Timber log that the other paths
                // write.
                result.exceptionOrNull()?.run { handleError(this.fromThrowable()) }
            }
        }
    }

    fun updateShippingMemo(memo: UserShippingMemo) {
        viewModelScope.launch {
            // The memo's type and description are sent together for this item, and a success
            // reloads the review through start.
            shippingMemosUseCase.execute(
                Bulk(
                    listOf(InventoryUpdateReturnShippingMemo(inventoryId, memo.shippingMemoType, memo.description)),
                ),
            ).collect { result ->
                if (result.isSuccess) {
                    start()
                }

                result.exceptionOrNull()?.run { handleError(this.fromThrowable()) }
            }
        }
    }

    /** A payment method chosen on the payment screen: the review is loaded again with it. */
    fun updatePayment() = start()
}
