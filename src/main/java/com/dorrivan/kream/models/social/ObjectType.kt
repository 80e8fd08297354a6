/*
 * Social object kinds, mapped from the JSON strings social_user, hashtag and product.
 */
package com.dorrivan.kream.models.social

enum class ObjectType {
    @com.squareup.moshi.Json(name = "social_user") SocialUser,
    @com.squareup.moshi.Json(name = "hashtag") HashTag,
    @com.squareup.moshi.Json(name = "product") Product
}
