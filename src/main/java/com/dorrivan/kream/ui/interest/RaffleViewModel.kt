/*
 * Keeps a paged raffle list for the interest screen. One pager serves eight fixed loading items
 * and a second pager loads the real raffles, and the two LiveData streams are combined into
 * pagingData. A coroutine watches subscription changes: an addition reloads the raffle pages, and
 * a deletion removes the matching product's raffle from the current page data without a reload.
 * unsubscribe sends a removal request and only logs failures.
 */
package com.dorrivan.kream.ui.interest

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import app.action.onAdded
import app.action.onDeleted
import com.dorrivan.kream.usecase.event.SubscribeProductRaffleUseCase
import com.dorrivan.kream.usecase.user.GetRafflesUseCase
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import com.dorrivan.kream.util.asMutableLiveData
import com.dorrivan.kream.util.merge
import analytics.AnalyticsLogger.logException
import com.dorrivan.kream.ui.common.StaticPagingSource
import com.dorrivan.kream.usecase.event.ProductRaffleSubscribeUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

// A Hilt view model, as its fragment creates it (by viewModels() in a Hilt fragment); nothing else
// would give it its use cases.
@HiltViewModel
class RaffleViewModel @Inject constructor(

    private val getRafflesUseCase: GetRafflesUseCase,
    private val postProductRafflesSubscribeUseCase: ProductRaffleSubscribeUseCase,
    private val deleteProductRafflesSubscribeUseCase: SubscribeProductRaffleUseCase
) : ViewModel() {
    var selectedId: Long? = null

    var nextCursor: Long? = null

    /**
     * Takes the id from each deletion event.
     */
    val pageNumber: MutableLiveData<Int> = MutableLiveData()

    /**
     * Set by the pager's factory each time it builds a source, so invalidate() always reaches the
     * newest one; it stays null until the first load.
     */
    var pagingSource: RafflePagingSource? = null

    private val mutableRafflePagingData: MutableLiveData<PagingData<RaffleListItem>>

    val pagingData: LiveData<PagingData<RaffleListItem>>

    init {
        // Placeholder items shown while the real raffles are loading
        val loadingFlow = Pager(
            config = PagingConfig(
                pageSize = 25,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { StaticPagingSource(List<RaffleListItem>(8) { RaffleListItem.Loading }) }
        ).flow.cachedIn(viewModelScope)

        // Both flows are cached in viewModelScope, so a new observer gets the cached pages instead
        // of loading again.
        val loadingStatePagingData = loadingFlow.asLiveData()

        val raffleFlow = Pager(
            config = PagingConfig(
                pageSize = 25,
                enablePlaceholders = false
            ),
            pagingSourceFactory = { RafflePagingSource(getRafflesUseCase).also { pagingSource = it } }
        ).flow.cachedIn(viewModelScope)

        // Kept mutable so that the deletion handler can put filtered PagingData back in place.
        mutableRafflePagingData = raffleFlow.asMutableLiveData()
        pagingData = loadingStatePagingData.merge(mutableRafflePagingData)

        viewModelScope.launch {
            postProductRafflesSubscribeUseCase
                .observeSubscriptionCount()
                .filterNotNull().collect {
                    it.onAdded {
                        // Invalidation makes the pager call the factory again, which builds a
                        // fresh RafflePagingSource and loads from the start.
                        pagingSource?.invalidate()
                    }

                    it.onDeleted { id ->
                        pageNumber.value = id

                        // Drop the raffle whose product matches the emitted id
                        mutableRafflePagingData.value?.let { current ->
                            mutableRafflePagingData.value = current.filter { raffle ->
                                val product = (raffle as? RaffleListItem.Raffle)
                                    ?.raffle
                                    ?.productRaffle
                                    ?.product ?: return@filter true
                                // Loading items and raffles with no product are kept; for id 42,
                                // only the raffle whose product.id is 42 is removed.
                                product.id != id
                            }
                        }
                    }
                }
        }
    }

    /**
     * Returns the launched Job; a successful result is not acted on here.
     */
    fun unsubscribe(productId: Int) = viewModelScope.launch {
        deleteProductRafflesSubscribeUseCase.execute(productId).collect {
            it.onFailure { error ->
                logException(error)
            }
        }
    }
}
