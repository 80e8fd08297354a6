/*
 * Handles a click on a search item according to its concrete type. Most types pass a URI to the
 * fragment's handleSearchUri. Products go through the suggest view model's navigateProductDetail
 * instead, and recent-query items are only logged. Each handled branch logs one analytics event
 * through AppContainer, with a screen_name string fixed for that type. A missing container index
 * is logged as -1 and a missing title as an empty string.
 */
package com.dorrivan.kream.ui.shop.search

import app.AppContainer
import searchitem.BrandItem
import searchitem.ProductItem
import searchitem.RankContainerItem
import com.dorrivan.kream.ui.shop.search.item.SearchItem.RecentlyQueryItem
import searchitem.SearchItem
import searchitem.ShortcutItem
import searchitem.SuggestItem
import searchitem.TrendContainerItem

/**
 * The arguments are the clicked item, a nullable container index, a nullable container title and
 * the item's position; the two indexes are logged after adding one.
 */
class SearchItemClickAction(private val fragment: SearchShopFragment) :
    (
        SearchItem,
        Int?,
        String?,
        Int,
    ) -> Unit {
    override fun invoke(
        searchItem: SearchItem,
        containerIndex: Int?,
        containerTitle: String?,
        itemIndex: Int,
    ) {
        // Subtypes not listed here fall to else and are neither handled nor logged.
        when (searchItem) {
            is BrandItem -> {
                // startSearch is false here, while suggestion, trend and rank clicks pass true.
                fragment.handleSearchUri(uri = searchItem.uri, startSearch = false)
                // Both brand types log click_brand. They differ only in brand_type and in whether
                // the name is logged as brand_name or brandshop_name.
                when (searchItem.type) {
                    // If searchState.query is null, search_query is logged as an empty string.
                    BrandItem.Type.BRAND -> AppContainer.instance().logEvent(
                        eventName = "click_brand",
                        params = linkedMapOf(
                            "screen_name" to "shop_search_input_typed",
                            "search_query" to (fragment.suggestViewModel.searchState.query ?: ""),
                            "brand_type" to "brand",
                            "brand_name" to searchItem.name
                        )
                    )
                    BrandItem.Type.BRAND_SHOP -> {
                        AppContainer.instance().logEvent(
                            eventName = "click_brand",
                            params = linkedMapOf(
                                "screen_name" to "shop_search_input_typed",
                                "search_query" to (fragment.suggestViewModel.searchState.query
                                    ?: ""),
                                "brand_type" to "brandshop",
                                "brandshop_name" to searchItem.name
                            )
                        )
                    }
                }
            }
            is SuggestItem -> {
                fragment.handleSearchUri(uri = searchItem.uri, startSearch = true)

                // index is itemIndex plus one, so a click on itemIndex 2 logs index 3.
                AppContainer.instance().logEvent(
                    eventName = "click_search_keyword",
                    params = linkedMapOf(
                        "screen_name" to "shop_search_input_typed",
                        "search_query" to (fragment.suggestViewModel.searchState.query ?: ""),
                        "search_keyword" to searchItem.keyword,
                        "search_type" to "suggest",
                        "index" to itemIndex + 1
                    )
                )
            }
            is TrendContainerItem -> {
                // Trend and rank items take both the URI and the keyword from a nested object, and
                // a null keyword is logged as an empty string.
                fragment.handleSearchUri(uri = searchItem.trend.uri, startSearch = true)

                // Example: containerIndex 0 logs container_index 1, and a null containerIndex logs
                // -1.
                AppContainer.instance().logEvent(
                    eventName = "click_search_keyword",
                    params = linkedMapOf(
                        "screen_name" to "shop_search_input_prev",
                        "search_keyword" to (searchItem.trend.keyword ?: ""),
                        "search_type" to "trend",
                        "container_index" to (containerIndex?.plus(1) ?: -1),
                        "container_title" to (containerTitle ?: ""),
                        "index" to itemIndex + 1
                    )
                )
            }
            is RankContainerItem -> {
                fragment.handleSearchUri(uri = searchItem.rank.uri, startSearch = true)

                // In this branch only, index is the rank item's own index, not itemIndex plus one.
                AppContainer.instance().logEvent(
                    eventName = "click_search_keyword",
                    params = linkedMapOf(
                        "screen_name" to "shop_search_input_prev",
                        "search_keyword" to (searchItem.rank.keyword ?: ""),
                        "search_type" to "rank",
                        "container_index" to (containerIndex?.plus(1) ?: -1),
                        "container_title" to (containerTitle ?: ""),
                        "index" to searchItem.index
                    )
                )
            }
            is ShortcutItem -> {
                fragment.handleSearchUri(searchItem.card.uri, false)

                // A null card title or image URL is logged as an empty string.
                AppContainer.instance().logEvent(
                    eventName = "click_shortcut",
                    params = linkedMapOf(
                        "screen_name" to "shop_search_input_prev",
                        "container_index" to (containerIndex?.plus(1) ?: -1),
                        "container_title" to (containerTitle ?: ""),
                        "index" to itemIndex + 1,
                        "title" to (searchItem.card.title ?: ""),
                        "image_url" to (searchItem.card.imageUrl ?: "")
                    )
                )
            }
            is ProductItem -> {
                // Products skip handleSearchUri and open by product id through the suggest view
                // model.
                fragment.suggestViewModel.navigateProductDetail(productId = searchItem.product.id)

                AppContainer.instance().logEvent(
                    eventName = "click_product",
                    params = linkedMapOf(
                        "screen_name" to "shop_search_input_prev",
                        "product_id" to searchItem.product.id,
                        "index" to itemIndex + 1
                    )
                )
            }
            is RecentlyQueryItem -> {
                // The keyword is found by itemIndex in the item's query list. An index out of
                // range, such as 5 in a list of three, gives null from getOrNull and is logged as
                // an empty string.
                AppContainer.instance().logEvent(
                    eventName = "click_search_keyword",
                    params = linkedMapOf(
                        "screen_name" to "shop_search_input_prev",
                        "search_keyword" to (searchItem.queries.getOrNull(itemIndex) ?: ""),
                        "search_type" to "recent",
                        "container_index" to (containerIndex?.plus(1) ?: -1),
                        "container_title" to (containerTitle ?: ""),
                        "index" to itemIndex + 1
                    )
                )
            }
            else -> Unit
        }
    }
}
