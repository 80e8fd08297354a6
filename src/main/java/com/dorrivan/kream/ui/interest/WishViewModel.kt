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
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.services.products.ProductsSuggestUseCase
import com.dorrivan.kream.services.user.DeleteWishUseCase
import com.dorrivan.kream.services.user.WishParam
import com.dorrivan.kream.ui.common.PagingState
import com.dorrivan.kream.ui.common.StaticPagingSource
import com.dorrivan.kream.ui.widget.SortOption
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.util.asMutableLiveData
import com.dorrivan.kream.util.logException
import com.dorrivan.kream.util.merge
import com.dorrivan.kream.util.onError
import com.dorrivan.kream.util.onWishAdded
import com.dorrivan.kream.util.onWishDeleted
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class WishViewModel(
    private val getUserWishUseCase: ProductsSuggestUseCase,
    private val deleteWishUseCase: DeleteWishUseCase,
    private val productRepository: ProductRepository,
) : ViewModel() {

    val bundleResult = MutableLiveData<Event<Bundle>>()

    private val pagingState = PagingState<String?, UserWish?>(null, null)

    private var pagingSource: WishPagingSource? = null

    private val pagingData: MutableLiveData<PagingData<WishListItem>>

    val mergedPagingData: LiveData<PagingData<WishListItem>>

    var searchKeyword: String? = null
    var lastId: Long? = null

    val sortSelection = MutableLiveData<Event<Pair<Int, String>>>()

    private val loadingPagingData: LiveData<PagingData<WishListItem>>

    init {
        // Eight static Loading rows serve as skeleton items for the merged stream.
        loadingPagingData = Pager(
            PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                StaticPagingSource(
                    ArrayList<WishListItem>().apply {
                        repeat(8) {
                            add(WishListItem.Loading)
                        }
                    }
                )
            }
        ).flow.cachedIn(viewModelScope).asLiveData()

        // The factory keeps the newest source so invalidatePagingSource can reload it; each
        // invalidation builds a fresh WishPagingSource over the same pagingState.
        pagingData = Pager(
            PagingConfig(pageSize = 25, enablePlaceholders = false),
            pagingSourceFactory = {
                WishPagingSource(getUserWishUseCase, pagingState).also { pagingSource = it }
            }
        ).flow.map {
            // The header's sort comes from the token of the latest source; before any source
            // exists, or if the token matches no option, it falls back to DateCreated.
            it.insertHeaderItem(
                item = WishListItem.Sort(SortOption.fromValue(pagingSource?.nextToken) ?: SortOption.DateCreated)
            )
        }.cachedIn(viewModelScope).asMutableLiveData()

        mergedPagingData = loadingPagingData.merge(pagingData)

        viewModelScope.launch {
            getUserWishUseCase.wishEvents.filterNotNull().collect { event ->
                event.onWishAdded {
                    // An added wish may belong anywhere in the sorted list, so the whole list is
                    // reloaded.
                    invalidatePagingSource()
                }

                event.onWishDeleted { (id, option) ->
                    val newPagingData = pagingData.value?.filter { item ->
                        val wish = (item as? WishListItem.Wish)?.userWish
                        wish == null || !(wish.productId == id && wish.productOption == option)
                    }
                    // With no data loaded yet there is nothing to filter, so the value is left
                    // untouched.
                    newPagingData?.let {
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
            deleteWishUseCase(
                WishParam(wish.productId, wish.productOption)
            ).collect {
                // Failures are only logged; nothing is posted to toastMessage.
                it.onError { exception ->
                    logException(exception)
                }
            }
        }
    }
}
