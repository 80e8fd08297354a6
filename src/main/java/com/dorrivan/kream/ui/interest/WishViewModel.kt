/*
 * Backs a wish list screen with two paged streams: a fixed stream of loading placeholders and the
 * real wish stream with a sort header on top, combined with merge into mergedPagingData. The real
 * Pager records each WishPagingSource it creates, so invalidatePagingSource can force a reload. A
 * collector started in init watches wish events. On additions it reloads, and on deletions it
 * filters the removed options out of the current paging data and reports them through
 * sortSelection. deleteWish sends the reduced option list through the update use case and logs
 * failures.
 */
package com.dorrivan.kream.ui.interest

import android.os.Bundle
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
import androidx.paging.insertHeaderItem
import com.dorrivan.kream.models.my.UserWish
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.usecase.user.GetWishesUseCase
import com.dorrivan.kream.usecase.user.UpdateWishesUseCase
import com.dorrivan.kream.usecase.user.UpdateWishesParam
import app.params.HaveWishParam
import com.dorrivan.kream.ui.common.StaticPagingSource
import com.dorrivan.kream.ui.widget.SortOption
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.util.asMutableLiveData
import analytics.AnalyticsLogger.logException
import com.dorrivan.kream.util.merge
import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WishViewModel(
    private val getUserWishUseCase: GetWishesUseCase,
    private val deleteWishUseCase: UpdateWishesUseCase,
    val productRepository: ProductRepository,
) : ViewModel() {

    val bundleResult = MutableLiveData<Event<Bundle>>()

    /**
     * The same instance is handed to every WishPagingSource the factory creates, so any state it
     * holds survives reloads.
     */
    private val pagingState = HaveWishParam(null, null)

    /**
     * Reassigned by the pager factory on each reload, so it refers to the newest source; it is
     * null before the first load.
     */
    var pagingSource: WishPagingSource? = null

    private val pagingData: MutableLiveData<PagingData<WishListItem>>

    val mergedPagingData: LiveData<PagingData<WishListItem>>

    var keyword: String? = null
    val searchKeyword = MutableLiveData<Event<String?>>()
    var lastId: Long? = null

    val sortSelection = MutableLiveData<Event<Pair<Int, List<ProductOption>>>>()

    private val loadingPagingData: LiveData<PagingData<WishListItem>>

    init {
        loadingPagingData = Pager(
            PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                StaticPagingSource(
                    ArrayList<WishListItem>().apply {
                        // Eight Loading rows make up the whole placeholder list, and the pager
                        // rebuilds them for each new source.
                        repeat(8) {
                            add(WishListItem.Loading)
                        }
                    }
                )
            }
        ).flow.cachedIn(viewModelScope).asLiveData()

        pagingData = Pager(
            PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                WishPagingSource(getUserWishUseCase, pagingState).also { pagingSource = it }
            }
        ).flow.map {
            // Picks the header's SortOption whose value equals the current source's nextToken,
            // falling back to DateCreated when nothing matches or there is no source yet.
            it.insertHeaderItem(
                item = WishListItem.Sort(SortOption.values().firstOrNull { it.value == pagingSource?.nextToken } ?: SortOption.DateCreated)
            )
        }.cachedIn(viewModelScope).asMutableLiveData()

        mergedPagingData = loadingPagingData.merge(pagingData)

        viewModelScope.launch {
            getUserWishUseCase.observeWishes().filterNotNull().collect { event ->
                event.onAdded {
                    invalidatePagingSource()
                }

                event.onDeleted { (id, option) ->
                    val newPagingData = pagingData.value?.filter { item ->
                        val wish = (item as? WishListItem.Wish)?.userWish
                        // Keeps non-wish rows such as the Sort header, and drops only wishes with
                        // this productId whose option is in the deleted set.
                        wish == null || !(wish.productId == id && wish.productOption in option)
                    }
                    newPagingData?.let {
                        // Removes the rows in place without refetching; nothing changes if no page
                        // has been emitted yet.
                        pagingData.value = it
                    }

                    sortSelection.value = Event(Pair(id, option))
                }
            }
        }
    }

    val toastMessage = MutableLiveData<Event<String>>()

    fun invalidatePagingSource() {
        this@WishViewModel.pagingSource?.invalidate()
    }

    fun deleteWish(wish: UserWish) {
        viewModelScope.launch {
            deleteWishUseCase.execute(
                UpdateWishesParam(wish.productId, wish.product.me?.wishProductOptions.orEmpty() - wish.productOption, wish.productOption)
            ).collect {
                it.onFailure { exception ->
                    logException(exception)
                }
            }
        }
    }
}
