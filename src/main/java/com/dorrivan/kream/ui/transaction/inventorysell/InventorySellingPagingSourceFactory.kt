/*
 * Builds the paging sources and the placeholder list for one inventory-selling tab. Every
 * InventorySellingPagingSource it creates gets the same header and banner LiveData and the same
 * tabState object. getInitialList reads the current values of that LiveData.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.dorrivan.kream.usecase.seller.InventoryAskUseCase
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class InventorySellingPagingSourceFactory(
    scope: CoroutineScope,
    private val sellingUseCase: InventoryAskUseCase,
    val tabState: InventorySellingTabState
) : PagingSourceFactory<String, InventorySellingItem>(scope) {

    companion object {
        private const val LOADING_COUNT = 8
    }

    val headerLiveData = MutableLiveData<InventorySellingItem.StatusItem?>(null)
    val bannerLiveData = MutableLiveData<InventorySellingItem.QualityItem?>(null)

    /**
     * Page size 50; every other paging setting keeps the library default.
     */
    private val pagingConfig = PagingConfig(50)

    override fun getInitialList(): List<InventorySellingItem> =
        mutableListOf<InventorySellingItem>().apply {
            // Reuses the last header held, or a loading item if there is none. With a banner
            // present the list has 1 + 1 + 8 = 10 entries; without one it has 9.
            add(headerLiveData.value ?: InventorySellingItem.LoadingStatusItem)
            bannerLiveData.value?.let(::add)

            repeat(LOADING_COUNT) {
                add(InventorySellingItem.LoadingDefaultItem)
            }
        }

    override fun createPagingSource(): PagingSource<String, InventorySellingItem> =
        InventorySellingPagingSource(
            sellingUseCase,
            tabState,
            headerLiveData,
            bannerLiveData
        )

    override val config: PagingConfig get() = pagingConfig

    /** Reloads the list (the tab page's status, filter or refresh changed); strict drops the pages held. */
    fun invalidateInternal(strictRefresh: Boolean) = invalidate(strictRefresh)
}
