/*
 * Models one social notification parsed from JSON: the description, id and creation time are never
 * null, while the link, the related social_post, the acting user and the Lookup list are each
 * nullable.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.social.Lookup
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.social.SocialUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NotificationSocial(

    @Json(name = "display_type")
    val displayType: String,

    val description: String,

    val id: Long,

    val link: String?,

    @Json(name = "date_created")
    val dateCreated: ZonedDateTime,

    @Json(name = "social_post")
    val socialPost: SocialPost?,

    val actor: SocialUser?,

    val lookup: List<Lookup>?
)
