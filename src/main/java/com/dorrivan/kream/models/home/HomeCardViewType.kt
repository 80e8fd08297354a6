package com.dorrivan.kream.models.home

import com.squareup.moshi.Json

/**카드 형태의 종류 ENUM*/
enum class HomeCardViewType {
    /**
     * JSON names are snake_case, e.g. "horizontal_product_collection" for
     * HorizontalProductCollection, so renaming a constant keeps its JSON name.
     */
    @Json(name = "card")
    Card,
    @Json(name = "collection")
    Collection,
    @Json(name = "banner")
    Banner,
    @Json(name = "slim_banner")
    SlimBanner,
    @Json(name = "style_collection")
    StyleCollection,
    @Json(name = "shortcut_collection")
    ShortcutCollection,
    @Json(name = "exhibition_collection")
    ExhibitionCollection,
    @Json(name = "horizontal_product_collection")
    HorizontalProductCollection,
    @Json(name = "vertical_product_collection")
    VerticalProductCollection,
    // The three kinds the home feed's paging source maps (HomeFeedPagingSource), named by the rule
    // above.
    @Json(name = "horizontal_product_collection_medium")
    HorizontalProductCollectionMedium,
    @Json(name = "horizontal_shortcut_collection")
    HorizontalShortcutCollection,
    @Json(name = "recommendation_collection")
    RecommendationCollection;
}
