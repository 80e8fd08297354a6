package datasource

import androidx.paging.DataSource
import androidx.paging.PageKeyedDataSource
import app.product.ProductsParam
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase
import items.ProductListItem
import kotlinx.coroutines.runBlocking
import logging.Logger
import javax.inject.Inject

/**
 * The paged product list of the search's [params] (ProductApi's products by cursor), as paging-2 data sources
 * (written from ui/shop/search's SearchActivityViewModel, which pages it into a PagedList).
 */
class ProductsDataSourceFactory @Inject constructor(
    private val getPaginatedProductsUseCase: GetPaginatedProductsUseCase
) : DataSource.Factory<String, ProductListItem>() {

    var params: ProductsParam = ProductsParam()

    override fun create(): DataSource<String, ProductListItem> = object : PageKeyedDataSource<String, ProductListItem>() {
        private fun page(cursor: String?) = runBlocking {
            runCatching { getPaginatedProductsUseCase.execute(params.copy(cursor = cursor)) }
                .onFailure { Logger.d(it) }.getOrNull()
        }

        override fun loadInitial(params: LoadInitialParams<String>, callback: LoadInitialCallback<String, ProductListItem>) {
            // A failed page is delivered empty with no keys (and a later one empty), so the load ends.
            page(null)?.let { callback.onResult(it.items.map(ProductListItem::ProductItem), it.prevCursor, it.nextCursor) }
                ?: callback.onResult(emptyList(), null, null)
        }

        override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, ProductListItem>) {
            page(params.key)?.let { callback.onResult(it.items.map(ProductListItem::ProductItem), it.nextCursor) }
                ?: callback.onResult(emptyList(), null)
        }

        override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, ProductListItem>) {
            page(params.key)?.let { callback.onResult(it.items.map(ProductListItem::ProductItem), it.prevCursor) }
                ?: callback.onResult(emptyList(), null)
        }
    }
}
