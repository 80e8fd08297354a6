/*
 * Builds the home today feed as one MediatorLiveData of paged HomeItems, fed both by a fixed list
 * of loading rows and by the home data source, which share one paging config. Two coroutines in
 * viewModelScope keep it current. A change in auth state invalidates the home data source so it
 * reloads. Each product update is patched in place into matching card items, and its position is
 * either sent to scrollTarget or queued in pendingUpdates.
 */
package com.dorrivan.kream.ui.home.today

import android.os.Bundle
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.dorrivan.kream.prefs.AuthPreference
import homefeed.HomeDataSourceFactory
import home.HomeItem
import homefeed.LoadState
import homefeed.PagedListObserver
import homelist.HomeListObserver
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import loading.LoadingDataSourceFactory
import com.dorrivan.kream.data.product.ProductRepository
import com.dorrivan.kream.usecase.product.GetProductUseCase
import util.Resource

class TodayViewModel(
    private val homeDataSourceFactory: HomeDataSourceFactory,
    private val loadingDataSourceFactory: LoadingDataSourceFactory<HomeItem>,
    private val authPreference: AuthPreference,
    private val getProductUseCase: GetProductUseCase,
    val productRepository: ProductRepository

) : ViewModel() {

    val loadState =  MutableLiveData<Resource<LoadState>>()

    val bundleState = MutableLiveData<Resource<Bundle>>()

    val pagedList = MediatorLiveData<PagedList<HomeItem>>()

    val scrollTarget = MutableLiveData<Pair<Int, Int>>()

    /**
     * Holds card and item positions recorded while scrollTarget has no active observer, in the
     * same (card index, item index) form.
     */
    val pendingUpdates = arrayListOf<Pair<Int, Int>>()

    init {
        // Loads pages of 5 after an initial hint of 15 and fetches more when within 5 items of the
        // end. A maxSize of Int.MAX_VALUE leaves loaded pages effectively unbounded.
        val config = PagedList.Config.Builder()
            .setPageSize(5)
            .setInitialLoadSizeHint(15)
            .setEnablePlaceholders(false)
            .setPrefetchDistance(5)
            .setMaxSize(Int.MAX_VALUE)
            .build()

        val elementsPagedListFlow = LivePagedListBuilder(homeDataSourceFactory, config).build()

        // Placeholder rows shown while the real feed is loading
        loadingDataSourceFactory.items.add(HomeItem.Header)
        loadingDataSourceFactory.items.add(HomeItem.Footer)
        loadingDataSourceFactory.items.add(HomeItem.Footer)
        loadingDataSourceFactory.items.add(HomeItem.Footer)

        val loadingPagedListFlow = LivePagedListBuilder(loadingDataSourceFactory, config).build()

        viewModelScope.launch {
            authPreference.authState()
                .collect {
                    homeDataSourceFactory.dataSource?.invalidate()
                }
        }

        viewModelScope.launch {
            getProductUseCase.repository.updates.filterNotNull().collect { newProduct ->
                val list = pagedList.value ?: return@collect
                for (cardItem in list.snapshot().filterIsInstance(HomeItem.CardItem::class.java)) {
                    for (item in cardItem.items) {
                        // An item matches on seller id and style code, and items with no product
                        // fail the seller check and are skipped. Assigning item.product changes
                        // the object already held by the list without building a new PagedList.
                        if (item.product?.seller?.id != newProduct.seller.id) continue
                        if (item.product?.styleCode != newProduct.styleCode) continue
                        if (item.product != newProduct) {
                            item.product = newProduct
                        }
                        if (scrollTarget.hasActiveObservers()) {
                            // For example, a match in the second item of the card at snapshot
                            // index 3 yields Pair(3, 1).
                            val x = list.snapshot().indexOf(cardItem)
                            val y = cardItem.items.indexOf(item)
                            scrollTarget.value = Pair(x, y)
                        } else {
                            val x = list.snapshot().indexOf(cardItem)
                            val y = cardItem.items.indexOf(item)
                            pendingUpdates.add(Pair(x, y))
                        }
                        // Stops at the first matching item within this card, while later cards are
                        // still scanned.
                        break
                    }
                }
            }
        }

        pagedList.addSource(loadingPagedListFlow, PagedListObserver(pagedList, 0))
        pagedList.addSource(elementsPagedListFlow, HomeListObserver(this, pagedList))

    }

}
