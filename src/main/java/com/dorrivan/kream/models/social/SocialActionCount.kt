/*
 * Carries a single optional count, read from JSON through a generated adapter.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SocialActionCount(
    val count: Long?
)
