/*
 * Lists the card layouts named by JSON card type strings, from section styles like tag and ranking
 * to sizes small and medium; none carries EnumFallback.
 */
package com.dorrivan.kream.models.product

import com.squareup.moshi.Json

enum class CardViewType {

    @Json(name = "tag") Tag,
    @Json(name = "ranking") Ranking,
    @Json(name = "shortcut_collection") ShortcutCollection,
    @Json(name = "managed_categories") ManagedCategories,
    @Json(name = "product_categories") ProductCategories,
    // the search entry's recently viewed products row (SearchCardPagingSource)
    @Json(name = "recently_viewed_products") RecentlyViewedProducts,

    @Json(name = "small") Small,
    @Json(name = "medium") Medium,
}
