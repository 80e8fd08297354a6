/*
 * Loads product search results page by page for the paging library. It calls GetProductsUseCase
 * with one shared ProductsParam, whose cursor each load overwrites. Each load blocks its thread
 * while collecting the use case's flow and maps items to Product rows with the response's item
 * option. It then hands the rows to the callback with the response's keys. The initial load also
 * logs a search event when a keyword is set and shows an EmptyResult row when nothing matched.
 * When the param is null, every load returns without calling its callback.
 */
package com.dorrivan.kream.ui.shop.search

import android.os.Bundle
import androidx.paging.PageKeyedDataSource
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import kotlinx.coroutines.runBlocking
import listitem.ProductListItem
import logging.Logger
import app.product.ProductsParam
import result.onError
import result.onSuccess
import result.successOr
import com.dorrivan.kream.usecase.user.GetProductsUseCase

class ProductsKeyDataSource(
    private val getProductsUseCase: GetProductsUseCase,
    private val requestParams: ProductsParam?
) :
    PageKeyedDataSource<String, ProductListItem>() {

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, ProductListItem>
    ) {
        requestParams ?: return

        // Pages are loaded synchronously on the calling thread
        runBlocking {
            try {
                // A null cursor asks for the first page, since the same param object carries the
                // key left by any earlier loadAfter or loadBefore.
                requestParams.cursor = null
                getProductsUseCase(requestParams).collect {
                    // A failed page (an error result or a thrown exception) is delivered empty
                    // with no keys, so the load ends.
                    it.onSuccess { response ->
                        if (!requestParams.keyword.isNullOrEmpty()) {
                            // The event records the keyword, the response's item count and a fixed
                            // source value.
                            KreamApp.getInstance().logEvent(
                                "view_search_results",
                                Bundle().apply {
                                    putString("search_term", requestParams.keyword)
                                    putInt("item_list", response.itemCount)
                                    putString("source", "portfolio")
                                }
                            )
                        }
                        val list = arrayListOf<ProductListItem>()
                        // Checked before the loop, so an empty response becomes a single
                        // EmptyResult row rather than an empty page.
                        val empty = response.items.isEmpty()
                        response.items.forEach {
                            list.add(ProductListItem.Product(it, response.itemOption))
                        }

                        if (empty) {
                            list.add(
                                ProductListItem.EmptyResult(
                                    R.string.empty_search_result_description,
                                    R.string.request_add_product
                                )
                            )
                        }
                        // These keys feed loadBefore and loadAfter, and a null key stops paging in
                        // that direction.
                        callback.onResult(list, response.previousKey, response.nextKey)
                    }
                    it.onError { callback.onResult(emptyList(), null, null) }
                }
            } catch (e: Exception) {
                // Exceptions from the use case or the flow still complete the load, with an empty
                // page and no keys.
                Logger.d(e)
                callback.onResult(emptyList(), null, null)
            }
        }
    }

    override fun loadAfter(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProductListItem>
    ) {
        requestParams ?: return
        runBlocking {
            try {
                // Here the key is the nextKey returned with the previous page.
                requestParams.cursor = params.key
                getProductsUseCase(requestParams).collect {
                    // successOr(null) yields null for a non-success result, so only the onError
                    // branch below answers the callback then.
                    val response = it.successOr(null)
                    if (response != null) {
                        val list = arrayListOf<ProductListItem>()
                        response.items.forEach {
                            list.add(ProductListItem.Product(it, response.itemOption))
                        }
                        // Only the next key is passed on, so appending continues until a response
                        // returns null.
                        callback.onResult(list, response.nextKey)
                    }
                    // A failed page is delivered empty, which ends paging this way.
                    it.onError { callback.onResult(emptyList(), null) }
                }
            } catch (e: Exception) {
                Logger.d(e)
                callback.onResult(emptyList(), null)
            }
        }
    }

    override fun loadBefore(
        params: LoadParams<String>,
        callback: LoadCallback<String, ProductListItem>
    ) {
        requestParams ?: return

        runBlocking {
            try {
                // Here the key is the previousKey of the earliest loaded page.
                requestParams.cursor = params.key
                getProductsUseCase(requestParams).collect {
                    val response = it.successOr(null)
                    if (response != null) {
                        val list = arrayListOf<ProductListItem>()
                        response.items.forEach {
                            list.add(ProductListItem.Product(it, response.itemOption))
                        }
                        // The response's previousKey becomes the key for loading further back.
                        callback.onResult(list, response.previousKey)
                    }
                    it.onError { callback.onResult(emptyList(), null) }
                }
            } catch (e: Exception) {
                Logger.d(e)
                callback.onResult(emptyList(), null)
            }
        }
    }
}
