/*
 * Backend stand-in (Backend.kt): the product calls of app.product.ProductApi.
 */
package backend

import app.product.ProductApi
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.ChoiceType
import com.dorrivan.kream.models.product.PaginatedSearchCards
import com.dorrivan.kream.models.product.PaginatedShopTab
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductCategoryTab
import com.dorrivan.kream.models.product.ProductFeedItem
import com.dorrivan.kream.models.product.ProductFeedItemType
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ShopFilter
import com.dorrivan.kream.models.product.ShopFilterChoice
import com.dorrivan.kream.models.product.ShopFilterSection
import com.dorrivan.kream.models.product.ShopFilterTab
import com.dorrivan.kream.models.product.Sorting

class ProductApiStandIn(private val b: Backend) : ProductApi by notServed() {
    /** The search screen's cards. */
    override suspend fun searchCards(cursor: String?): PaginatedSearchCards =
        page(b.state.searchCards, cursor, 10) { PaginatedSearchCards(it) }

    // The shop tab (issue 21): its tabs with the default tab's first page, a tab's products
    // narrowed by its categories, the filters and quick delivery and sorted, and its filters.

    override suspend fun shopTabs(): PaginatedShopTab {
        val tab = b.state.shopTabs.firstOrNull { it.isDefault == true } ?: b.state.shopTabs.first()
        return shopTab(tab.key!!, null, emptyMap(), null, null, null)
    }

    override suspend fun shopTab(
        tabKey: String, sort: String?, filter: Map<String, String>?, cursor: String?, perPage: Int?, quickDelivery: Boolean?,
    ): PaginatedShopTab {
        val tab = b.state.shopTabs.firstOrNull { it.key == tabKey } ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        val filters = Catalogue.filters(filter)
        val products = Catalogue.sorted(b, Catalogue.matching(b, shopTabProducts(tabKey), filters, quickDelivery == true), sort)
        val sorting = Sorting(sort ?: b.state.sortChoices.first().sort, b.state.sortChoices)
        return page(products, cursor, perPage ?: 20) { items ->
            PaginatedShopTab(sorting, DisplayType.A, filters, tab, b.state.shopTabs, items.map {
                ProductFeedItem(ProductFeedItemType.Product, null, it, null)
            })
        }
    }

    override suspend fun shopTabFilters(tabKey: String, queryMap: Map<String, String>, quickDelivery: Boolean?): ProductFilterResponse =
        Catalogue.filterResponse(b, shopTabProducts(tabKey), Catalogue.filters(queryMap), quickDelivery == true)

    // The category screen: its tabs (with the first tab's card groups) and a tab's card groups.

    override suspend fun categoryTabs(): ProductCategoryTab = categoryTab(b.state.categoryTabs.first().key!!)

    override suspend fun categoryTab(tabKey: String): ProductCategoryTab {
        val tab = b.state.categoryTabs.firstOrNull { it.key == tabKey } ?: throw ApiError(404, 404, "존재하지 않는 카테고리입니다.")
        return ProductCategoryTab(b.state.categoryTabs, tab, b.state.categoryGroups[tabKey])
    }

    private fun shopTabProducts(tabKey: String): List<Product> {
        val categories = b.state.shopTabCategories[tabKey] ?: throw ApiError(404, 404, "존재하지 않는 탭입니다.")
        return b.state.products.filter { categories.isEmpty() || it.release.category in categories }
    }
}

/**
 * The catalogue queries the shop, category, search and brand calls share: the filters a request
 * carries (under the app's filter keys, ProductFilterKeys: shop_category_id for the category,
 * brand_name for the brand; several values comma-joined), quick delivery, the sorts of
 * State.sortChoices, and the filter panel with its counts and selections.
 */
object Catalogue {
    val filterKeys = listOf("shop_category_id", "brand_name")

    /** The filter keys among a request's query (the app sends its filter map beside sort, cursor, ...). */
    fun filters(query: Map<String, String>?): Map<String, String> =
        query.orEmpty().filter { it.key in filterKeys && it.value.isNotBlank() }

    private fun valueOf(product: Product, key: String): String? = when (key) {
        "shop_category_id" -> product.release.category
        "brand_name" -> product.brand?.name
        else -> null
    }

    /** The products with each filter's value among its chosen ones (and an immediate delivery item, if asked), as the user sees them. */
    fun matching(b: Backend, products: List<Product>, filters: Map<String, String>, quickDelivery: Boolean): List<Product> =
        products.filter { product ->
            filters.all { (key, values) -> valueOf(product, key) in values.split(',') } &&
                (!quickDelivery || product.market?.hasImmediateDeliveryItem == true)
        }.map { b.state.productFor(it, b.user()) }

    fun sorted(b: Backend, products: List<Product>, sort: String?): List<Product> {
        val price = { p: Product -> p.market?.lowestAsk ?: p.release.originalPrice ?: 0.0 }
        return when (sort?.substringBefore(',')) {
            "price_asc" -> products.sortedBy(price)
            "price_desc" -> products.sortedByDescending(price)
            "date_released" -> products.sortedByDescending { it.release.dateReleased }
            else -> products.sortedByDescending { p -> (p.counter?.wishCount ?: 0) + b.state.sales.count { it.productId == p.id } }
        }
    }

    /** The filter panel over [products]: a tab per key with its values (selected as requested) and the count the request would show. */
    fun filterResponse(b: Backend, products: List<Product>, filters: Map<String, String>, quickDelivery: Boolean): ProductFilterResponse {
        val titles = mapOf("shop_category_id" to "카테고리", "brand_name" to "브랜드")
        val tabs = filterKeys.map { key ->
            val chosen = filters[key]?.split(',').orEmpty()
            val choices = products.mapNotNull { valueOf(it, key) }.distinct().sorted().map { value ->
                ShopFilterChoice(key, value, value, null, null, value in chosen, null)
            }
            ShopFilterTab(key, titles[key], listOf(ShopFilterSection(null, choices, ChoiceType.ListItem, false, true)), chosen.size)
        }
        return ProductFilterResponse(matching(b, products, filters, quickDelivery).size, b.state.trending, ShopFilter("필터", tabs))
    }
}
