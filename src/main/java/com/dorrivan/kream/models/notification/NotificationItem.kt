/*
 * A single notification entry, parsed by Moshi with snake_case JSON keys renamed via @Json.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.SocialUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NotificationItem(
    @Json(name = "display_type")
    val displayType: NotificationDisplayType,
    @Json(name = "item_type")
    val itemType: String,
    val removable: Boolean?,
    val description: String,
    val id: Long,
    val title: String?,
    val link: String?,
    @Json(name = "date_created")
    val dateCreated: ZonedDateTime,
    val actor: SocialUser?,
    val lookup: List<Lookup>?,
    val thumbnail: ImageDisplayItem?

)
