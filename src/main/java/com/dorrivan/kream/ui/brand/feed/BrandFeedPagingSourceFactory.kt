/*
 * Provides Paging 3 sources for a brand's product feed, turning cursor-paged brand tab results
 * into shop adapter items. Each load sends the brand id and the current requestParams with the
 * page cursor to the use case, then reports the outcome through onResult. A successful load also
 * stores the total count, sorting and filters, which getInitialList reads to build a sort header
 * followed by loading placeholders.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.R
import com.dorrivan.kream.data.product.InvalidBrandTabException
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.models.product.Sorting
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.toAdapterItems
import com.dorrivan.kream.usecase.product.GetBrandTabUseCase
import com.dorrivan.kream.usecase.product.ProductTabParam
import com.dorrivan.kream.util.PagingSourceFactory
import kotlinx.coroutines.CoroutineScope
import logging.Logger2

/**
 * requestParams is read at every load, so a new value takes effect on the next source that loads.
 */
class BrandFeedPagingSourceFactory(scope: CoroutineScope,
                                   private val brandId : String,
                                   var requestParams: ProductTabParam,
                                  private val brandTabUseCase : GetBrandTabUseCase,
                                  private val onResult: (Result<PaginatedBrandTab>) -> Unit) : PagingSourceFactory<String, ShopAdapterItem>(scope) {

    companion object {
        const val PLACEHOLDER_COUNT = 8
    }

    /**
     * Written by each successful load and read by getInitialList; it stays 0 until a load
     * succeeds.
     */
    private var totalCount : Int = 0
    var sorting: Sorting? = null
        private set
    var filters: Map<String, String>? = null
        private set
    private val pagingConfig = PagingConfig(pageSize = 50)

    override fun getInitialList(): List<ShopAdapterItem> {
        val initialList: MutableList<ShopAdapterItem> = mutableListOf()
        // The title comes from the choice whose sort equals requestParams.sort. It is null before
        // any load has set sorting, or when no choice matches.
        val choiceTitle = sorting?.choices?.firstOrNull {
            it.sort == requestParams.sort
        }?.display

        initialList.add(
            ShopAdapterItem.SortItem(totalCount,choiceTitle)
        )
        repeat(PLACEHOLDER_COUNT) {
            initialList.add(ShopAdapterItem.LoadingProduct)
        }
        return initialList
    }

    override fun createPagingSource() : PagingSource<String, ShopAdapterItem> {
        return object: PagingSource<String, ShopAdapterItem>() {
            /**
             * Returning null makes a refresh start again from the first page, which has a null
             * key.
             */
            override fun getRefreshKey(state: PagingState<String, ShopAdapterItem>): String? =
                null

            override suspend fun load(params: LoadParams<String>): LoadResult<String, ShopAdapterItem> {
                return try {
                    // params.key is null for the first page; later pages use the nextCursor or
                    // prevCursor of an earlier page.
                    val tabParam = Pair(brandId, requestParams.withCursor(params.key))
                    val paginatedBrandTab = brandTabUseCase.execute(tabParam)
                    val isInitialPage = params.key == null

                    // The callback fires for every page, not only the first, and before the items
                    // are built.
                    onResult(Result.success(paginatedBrandTab))

                    val listItems: MutableList<ShopAdapterItem> = mutableListOf()

                    // 전체 아이템 카운트
                    totalCount = paginatedBrandTab.totalOrZero
                    sorting = paginatedBrandTab.sorting
                    filters = paginatedBrandTab.filters

                    // Only the first page gets a header. For example, totalOrZero 0 adds an
                    // EmptyItem instead of a SortItem.
                    if (isInitialPage) {
                        if (paginatedBrandTab.totalOrZero > 0) {
                            // 상품 목록 섹션
                            val choiceTitle =
                                paginatedBrandTab.sorting?.selectChoice()?.display
                            listItems.add(
                                ShopAdapterItem.SortItem(
                                    paginatedBrandTab.totalOrZero,
                                    choiceTitle
                                )
                            )
                        } else {
                            listItems.add(
                                ShopAdapterItem.EmptyItem(
                                    R.string.emptyListTitle,
                                    R.string.emptyListButton
                                )
                            )
                        }
                    }

                    listItems.addAll(
                        paginatedBrandTab.items.toAdapterItems(
                            paginatedBrandTab.listDisplayType
                        )
                    )

                    // A null nextCursor tells Paging there are no more pages to append.
                    LoadResult.Page(
                        data = listItems,
                        prevKey = paginatedBrandTab.prevCursor,
                        nextKey = paginatedBrandTab.nextCursor
                    )
                } catch (e: InvalidBrandTabException) {
                    // Only InvalidBrandTabException reaches onResult; any other exception is
                    // logged and returned as an error without a callback.
                    onResult(Result.failure(e))
                    LoadResult.Error(e)
                } catch (e: Exception) {
                    Logger2.e(e)
                    LoadResult.Error(e)
                }
            }
        }
    }

    override val config: PagingConfig get() = pagingConfig
}
