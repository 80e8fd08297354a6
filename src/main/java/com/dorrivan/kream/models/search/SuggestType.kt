/*
 * Maps each search suggestion kind to its wire name through Moshi Json annotations.
 */
package com.dorrivan.kream.models.search

import com.squareup.moshi.Json

enum class SuggestType {
    @Json(name = "keyword")
    Keyword,
    @Json(name = "brand")
    Brand,
    @Json(name = "hash_tag")
    HashTag,
    @Json(name = "social_user")
    SocialUser
}
