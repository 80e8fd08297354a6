/*
 * Shows a paged inventory list for one product and option taken from saved state. Construction
 * starts three coroutines: one loads the product into state, one patches list items when a
 * matching product update arrives, and one copies each new page set from the pager into state.
 * Filter changes and refresh both reload the pager, and navigation requests go out as side
 * effects. An update from the inventory flow passes only when its id equals selectedProduct's id,
 * and one such update clears selectedProduct.
 */
package com.dorrivan.kream.ui.product.inventory95

import analytics.EventTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.product.GetProductUseCase
import com.dorrivan.kream.usecase.product.Inventory95Param
import com.dorrivan.kream.usecase.product.Inventory95UseCase
import com.dorrivan.kream.usecase.product.InventoryFlowUseCase
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.RequestOption
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class Inventory95ListViewModel @Inject constructor(
    getInventory95UseCase: Inventory95UseCase,
    private val getProductUseCase: GetProductUseCase,
    private val getInventory95ProductUseCase: InventoryFlowUseCase,
    savedStateHandle: SavedStateHandle,
    eventTracker: EventTracker,
) : BaseViewModel<Inventory95ListState, Inventory95NavigationAction>(),
    EventTracker by eventTracker {
    /**
     * Both keys are required, so a missing value throws while the view model is being built,
     * before the pager exists.
     */
    val productId = savedStateHandle.get<Int>("productId") ?: throw IllegalStateException()
    val option = savedStateHandle.get<String>("option") ?: throw IllegalStateException()
    /**
     * The pager's param starts from these two values; applyExcludeFilter later changes it in
     * place.
     */
    private val inventory95Pager = Inventory95PagingSourceFactory(
        viewModelScope,
        Inventory95Param(productId = this.productId,option = this.option),
        getInventory95UseCase,
    )
    /**
     * This class only clears this field after applying one update, so any other assignment happens
     * outside it.
     */
    var selectedProduct: Inventory95Product? = null

    override fun initialState(): Inventory95ListState = Inventory95ListState(
        product = null,
        inventory95Data = PagingData.empty()
    )

    init {
        viewModelScope.launch {
            // Only successful results reach state, so a failed load leaves product null.
            getProductUseCase.execute(
                Pair(
                    ProductQuery(
                        productId = productId,
                        option = option
                    ), RequestOption(false, true, true)
                )
            ).collect { res ->
                res.onSuccess { product ->
                    intent {
                        reduce {
                            state.copy(
                                product = product
                            )
                        }
                    }
                }
            }
        }
        // distinctUntilChanged drops an update equal to the previous one that passed the filter.
        viewModelScope.launch {
            // Only updates for the product opened from this list are applied
            getInventory95ProductUseCase.inventoryFlow.filterNotNull().filter { product -> product.id == selectedProduct?.id }.distinctUntilChanged()
            .collect { product ->
                inventory95Pager.mapPagingLiveData { val pagingData = this
                    // Only a DefaultItem whose id matches is replaced; for example, an update with
                    // id 7 swaps in the new product for the item with id 7, and every other item
                    // is kept as is.
                    pagingData.map { item ->
                        when (item) {
                            is Inventory95AdapterItem.DefaultItem -> {
                                if (item.inventory95.id == product.id) {
                                    item.copy(
                                        inventory95 = product
                                    )
                                } else {
                                    item
                                }
                            }
                            else -> item
                        }
                    }
                }
                // Later updates for the same id are then filtered out until selectedProduct is set
                // again.
                selectedProduct = null
            }
        }
        viewModelScope.launch {
            // Each emission replaces inventory95Data as a whole.
            inventory95Pager.pagingDataFlow.collect { pagingData ->
                intent {
                    reduce {
                        state.copy(
                            inventory95Data = pagingData
                        )
                    }
                }
            }
        }
    }

    /**
     * The flag is set before invalidating, so the reload uses the new value.
     */
    fun applyExcludeFilter(exclude: Boolean) {
        inventory95Pager.inventoryParam.isAvailableOnly = exclude
        inventory95Pager.invalidateInternal(true)
    }

    /**
     * Reloads with the current param unchanged.
     */
    fun refresh() {
        inventory95Pager.invalidate()
    }

    fun navigateInAppWeb(url: String): Job = intent {
        postSideEffect(Inventory95NavigationAction.NavigateInAppWeb(url))
    }

    fun navigateInventory95Detail(item: Inventory95AdapterItem.DefaultItem): Job = intent {
        // Only the item's id is passed to the detail screen.
        postSideEffect(Inventory95NavigationAction.NavigateInventory95Detail(item.inventory95.id))
    }
}
