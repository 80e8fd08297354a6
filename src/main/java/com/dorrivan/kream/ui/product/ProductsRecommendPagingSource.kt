/*
 * Loads product recommendation rows page by page, keyed by string cursors from the use case. Each
 * load turns the response's item list into header and product rows. Each product row records the
 * title of the most recent header before it.
 */
package com.dorrivan.kream.ui.product

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.recommend.RecommendItemType
import com.dorrivan.kream.usecase.product.GetProductRecommendUseCase
import com.dorrivan.kream.usecase.product.ProductRecommendParam

class ProductsRecommendPagingSource(

    private val useCase: GetProductRecommendUseCase,
    var page: Int,
    val args: ProductDetailArgs
) : PagingSource<String, ProductDetailRow>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, ProductDetailRow> {
        // Every load fails without calling the use case when page is -1 or args are not
        // DefaultArgs.
        if (page == -1 || args !is ProductDetailArgs.DefaultArgs) return LoadResult.Error(
            IllegalStateException(
                "invalid state"
            )
        )
        return try {
            val response =
                useCase.execute(ProductRecommendParam(page, params.key))

            // headerName persists across iterations, so products that come before any header get
            // null.
            var headerName: String? = null
            val rows = arrayListOf<ProductDetailRow>()

            response.itemsList?.forEach { row ->
                when (row.itemTypeAlt) {

                RecommendItemType.Product -> {
                    // Items whose product or header payload is null are skipped, and the display
                    // type falls back to DisplayType.None.
                    row.productAlt?.apply {
                            rows.add(
                                ProductDetailRow.ProductRecommendItem(
                                    this,
                                    response.displayType ?: DisplayType.None,
                                    headerName
                                )
                            )
                    }
                }

                RecommendItemType.Header -> {
                    row.headerAlt?.apply {
                        rows.add(ProductDetailRow.ProductRecommendHeaderItem(this))
                        headerName = this.titleAlt
                    }
                }
                else -> {
                }
            }
            }

            // The response cursors become the page keys, and a null nextKey ends forward paging.
            LoadResult.Page(
                data = rows,
                prevKey = response.prevCursor,
                nextKey = response.nextCursor
            )

        } catch (exc: Exception) {
            LoadResult.Error(exc)
        }
    }

    override fun getRefreshKey(
        state: PagingState<String, ProductDetailRow>
    ): String? {
        // Returning null makes a refresh restart from the initial key instead of near the last
        // viewed position.
        return null
    }
}
