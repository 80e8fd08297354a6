package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Every field is nullable, so a notice missing any key still parses, and a missing expire_at means
 * it never expires.
 */
@JsonClass(generateAdapter = true)
data class ConfigBiddingNotice(

    @Json(name = "expire_at")
    val expireAt: Date?,

    @Json(name = "highlight_text")
    val highlightText: String?,

    @Json(name = "title_text")
    val titleText: String?,

    @Json(name = "badge_text")
    val badgeText: String?,

    @Json(name = "destination_url")
    val destinationUrl: String?
) {

    // Active while there is no expiry date or the expiry date is still in the future.
    val isActive: Boolean
        get() = expireAt == null || expireAt.after(Date())
}
