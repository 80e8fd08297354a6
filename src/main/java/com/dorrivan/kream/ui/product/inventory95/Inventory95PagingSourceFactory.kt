/*
 * Supplies the base PagingSourceFactory with what it needs to page Inventory95AdapterItem rows by
 * String keys: a new Inventory95PagingSource per call on the same use case and parameter, 50-item
 * pages, a starting list of loading rows, and a transform that places a sort row above the paged
 * data.
 */
package com.dorrivan.kream.ui.product.inventory95

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.insertHeaderItem
import com.dorrivan.kream.usecase.product.Inventory95Param
import com.dorrivan.kream.usecase.product.Inventory95UseCase
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope

class Inventory95PagingSourceFactory(
    scope: CoroutineScope,
    val inventoryParam: Inventory95Param,
    private val useCase: Inventory95UseCase
) : PagingSourceFactory<String, Inventory95AdapterItem>(scope) {

    private val pagingConfig = PagingConfig(PAGE_SIZE)

    override fun createPagingSource(): PagingSource<String, Inventory95AdapterItem> {
        return Inventory95PagingSource(useCase, inventoryParam)
    }

    override val config: PagingConfig get() = pagingConfig

    override fun getInitialList(): List<Inventory95AdapterItem> {
        return buildList(PLACEHOLDER_COUNT) {
            repeat(PLACEHOLDER_COUNT) {
                add(Inventory95AdapterItem.LoadingItem)
            }
        }
    }

    fun transformPagingData(data: PagingData<Inventory95AdapterItem>): PagingData<Inventory95AdapterItem> {
        // The header row goes before the first page and carries inventoryParam's isAvailableOnly
        // flag.
        return data.insertHeaderItem(item = Inventory95AdapterItem.SortItem(inventoryParam.isAvailableOnly))
    }

    override fun PagingData<Inventory95AdapterItem>.transform(): PagingData<Inventory95AdapterItem> = transformPagingData(this)

    /** [invalidate] under the name the list's filter calls it by. */
    fun invalidateInternal(strictRefresh: Boolean) = invalidate(strictRefresh)

    companion object {
        // With PagingConfig's defaults, the first load asks for three pages (150 items), and
        // prefetching starts 50 items from either edge.
        private const val PAGE_SIZE = 50
        private const val PLACEHOLDER_COUNT = 8
    }
}
