/*
 * Groups three nullable lists of SocialObject under the JSON keys tags, users and products.
 */
package com.dorrivan.kream.models.social

@com.squareup.moshi.JsonClass(generateAdapter = true)
data class SocialSearchSuggest(
    val tags: List<SocialObject>?,
    val users: List<SocialObject>?,
    val products: List<SocialObject>?
)
