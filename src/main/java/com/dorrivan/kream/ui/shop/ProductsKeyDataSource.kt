/*
 * Loads shop products page by page with string cursors as keys. Each load writes the cursor into
 * the shared productsParam, then blocks while it collects the use case's flow and hands the mapped
 * items to the paging callback. The first page also gets header rows: quick filters, a sort row
 * and an empty-result row. Any failure returns an empty list with null keys, which ends paging in
 * that direction.
 */
package com.dorrivan.kream.ui.shop

import android.os.Bundle
import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.data.product.FilterRepository
import com.dorrivan.kream.ui.shop.search.item.SearchItem
import com.dorrivan.kream.ui.widget.SortOption
import item.ShopItem
import timber.log.Timber
import kotlinx.coroutines.runBlocking
import app.product.ProductsParam
import com.dorrivan.kream.usecase.user.GetProductsUseCase
import util.onError
import util.onSuccess

class ProductsKeyDataSource(
    private val getProductsUseCase: GetProductsUseCase,
    private val productsParam: ProductsParam,
    private val filterRepository: FilterRepository
) :
    PageKeyedDataSource<String, ShopItem>() {

    /**
     * Asks for the page after params.key and passes back response.nextCursor as the key for the
     * next loadAfter.
     */
    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ShopItem>
    ) {
        // Blocks the calling thread until the page has been collected.
        runBlocking {
            try {
                // productsParam is one mutable object that all three loads share, so the cursor
                // must be set before execute reads it.
                productsParam.cursor = params.key
                // A failed page (an error result or a thrown exception) is delivered empty, which
                // ends paging this way.
                getProductsUseCase.execute(productsParam).collect {
                    it.onSuccess { response ->
                        KreamApp.instance().logEvent("shop_fetch", Bundle().apply {
                            putString("cursor", params.key)
                        })
                        val items =
                            response.items.map { ShopItem.ProductItem(it, response.itemMeta) }
                        // A null nextCursor tells the paging library that there are no more pages
                        // after this one.
                        callback.onResult(items, response.nextCursor)
                    }
                    it.onError { callback.onResult(emptyList(), null) }
                }
            } catch (e: Exception) {
                Timber.e(e)
                callback.onResult(emptyList(), null)
            }
        }
    }

    /**
     * Works like loadAfter, but passes back previousCursor so paging can move toward earlier
     * pages.
     */
    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ShopItem>
    ) {
        runBlocking {
            try {
                productsParam.cursor = params.key
                getProductsUseCase.execute(productsParam).collect {
                    it.onSuccess { response ->
                        KreamApp.instance().logEvent("shop_fetch", Bundle().apply {
                            putString("cursor", params.key)
                        })
                        val items =
                            response.items.map { ShopItem.ProductItem(it, response.itemMeta) }
                        // A null previousCursor stops paging backward.
                        callback.onResult(items, response.previousCursor)
                    }
                    it.onError { callback.onResult(emptyList(), null) }
                }
            } catch (e: Exception) {
                Timber.e(e)
                callback.onResult(emptyList(), null)
            }
        }
    }

    /**
     * Loads the first page and ignores the requested size; the page size comes from the use case.
     */
    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ShopItem>
    ) {
        runBlocking {
            try {
                // Clears any cursor left by earlier loads on the shared param, so the request
                // starts at the first page.
                productsParam.cursor = null
                getProductsUseCase.execute(productsParam).collect {
                    it.onSuccess { response ->
                        if (!productsParam.keyword.isNullOrEmpty()) {
                            val bundle = Bundle().apply {
                                putString("search_term", productsParam.keyword)
                                putString("source", "shop")
                                putInt("item_list", response.itemCount)
                            }
                            KreamApp.instance().logEvent(
                                "view_search_results",
                                bundle
                            )
                        }
                        val items = mutableListOf<ShopItem>()
                        // Checked before the header rows are added, because after that the items
                        // list is not empty even when no products came back.
                        val isEmpty = response.items.isEmpty()
                        // Quick filters come from the last filter result that the repository
                        // holds; if it is absent or not a success, no filter row is added.
                        filterRepository.filterResponse.value?.onSuccess { filterResponse ->
                            filterResponse.quickFilters?.let {
                                if (it.isNotEmpty()) {
                                    items.add(ShopItem.Filters(it.map {
                                        SearchItem.TrendingKeywordItem(
                                            it
                                        )
                                    }))
                                }
                            }
                        }
                        // The sort row is added only when SortOption.from recognizes
                        // productsParam.sort; a null inStock counts as false.
                        SortOption.from(productsParam.sort)?.let {
                            items.add(ShopItem.SortItem(productsParam.inStock ?: false, it))
                        }
                        items.addAll(response.items.map { ShopItem.ProductItem(it, response.itemMeta) })
                        // For example, with quick filters, a known sort and zero products, the
                        // rows are Filters, SortItem, EmptyItem.
                        if (isEmpty) {
                            items.add(
                                ShopItem.EmptyItem(
                                    R.string.empty_search_result_description,
                                    R.string.request_add_product
                                )
                            )
                        }
                        // Both cursors are passed, so paging can go in either direction from the
                        // first page.
                        callback.onResult(items, response.previousCursor, response.nextCursor)
                    }
                    it.onError { e ->
                        Timber.e(e)
                        // A failed first page is delivered empty with no keys, so the load ends.
                        callback.onResult(emptyList(), null, null)
                    }
                }
            } catch (e: Exception) {
                // An exception thrown while collecting ends up here, and the first page is
                // delivered empty in the same way as an error result.
                Timber.e(e)
                callback.onResult(emptyList(), null, null)
            }
        }
    }
}
