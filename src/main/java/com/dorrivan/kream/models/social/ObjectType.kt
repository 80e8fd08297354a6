package com.dorrivan.kream.models.social

/**
 * Product shares the wire name "product" with RecommendItemType.Product, but the two are separate
 * types.
 */
enum class ObjectType {
    @ui.Json(name = "social_user") SocialUser,
    @ui.Json(name = "hashtag") HashTag,
    @ui.Json(name = "product") Product
}
