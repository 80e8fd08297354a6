/*
 * Implements the data-layer ProductApi by delegating each call to the app-level ProductApi with
 * the same simple name, which is why the interface is referenced by its full package. Parameter
 * objects are unpacked into named arguments. Only getProduct wraps its outcome in a Result; the
 * list and tab calls let exceptions reach the caller.
 */
package com.dorrivan.kream.data.product

import app.product.ProductApi
import app.product.ProductsParam
import com.dorrivan.kream.models.product.PaginatedBrandStoreTab
import com.dorrivan.kream.models.product.PaginatedBrandTab
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.usecase.product.ProductQuery
import com.dorrivan.kream.usecase.product.ProductTabParam

class ProductDataSourceImpl(
    private val productApi: ProductApi,
) : com.dorrivan.kream.data.product.ProductApi {
    override suspend fun getProducts(param: ProductsParam): PaginatedProducts =
        productApi.products(
            cursor = param.cursor,
            perPage = param.perPage,
            keyword = param.keyword,
            category = param.category,
        )

    override suspend fun getBrandStoreTab(brand: String): PaginatedBrandStoreTab =
        productApi.brandStoreTabs(brand)

    override suspend fun getBrandTab(brand: String): PaginatedBrandTab =
        productApi.brandTabs(brand)

    override suspend fun getProduct(query: ProductQuery): Result<Product> = try {
        val option = query.option
        // A non-null option selects the option-specific endpoint. For example, a query with option
        // set calls productByOption(id, option, baseProductId), and otherwise product(id,
        // baseProductId) is called. The local copy allows the smart cast to non-null.
        val product = if (option != null) {
            productApi.productByOption(query.id, option, query.baseProductId)
        } else {
            productApi.product(query.id, query.baseProductId)
        }
        Result.success(product)
    } catch (e: Exception) {
        Result.failure(e)
    }

    override suspend fun getDefaultShopTab(): PaginatedShopTab = productApi.shopTabs()

    /**
     * filterMap is passed as the filter argument, and shop and brand tab queries draw on the same
     * ProductTabParam fields.
     */
    override suspend fun getShopTab(param: ProductTabParam): PaginatedShopTab =
        productApi.shopTab(
            tabKey = param.tabKey,
            sort = param.sort,
            filter = param.filterMap,
            cursor = param.cursor,
            perPage = param.perPage,
            quickDelivery = param.quickDelivery,
        )

    override suspend fun getFilteredBrandTab(
        brand: String,
        param: ProductTabParam,
    ): PaginatedBrandTab =
        productApi.brandTab(
            brandName = brand,
            tabKey = param.tabKey,
            sort = param.sort,
            filter = param.filterMap,
            cursor = param.cursor,
            perPage = param.perPage,
            quickDelivery = param.quickDelivery,
        )

    /**
     * Unlike getFilteredBrandTab, this call does not forward quickDelivery from the param.
     */
    override suspend fun getFilteredBrandStoreTab(
        brand: String,
        param: ProductTabParam,
    ): PaginatedBrandStoreTab =
        productApi.brandStoreTab(
            brandName = brand,
            tabKey = param.tabKey,
            sort = param.sort,
            filter = param.filterMap,
            cursor = param.cursor,
            perPage = param.perPage,
        )
}
