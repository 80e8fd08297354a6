/*
 * Models one market notification parsed from JSON, mapping snake_case keys onto camelCase
 * properties; only the link and the attached product are nullable, and the creation time is held
 * as a ZonedDateTime.
 */
package com.dorrivan.kream.models.notification

import com.dorrivan.kream.models.product.Product
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.time.ZonedDateTime

@JsonClass(generateAdapter = true)
data class NotificationMarket(

	@Json(name = "display_type")
	val displayType: String,

	val description: String,

	val id: Long,

	@Json(name = "notification_type")
	val notificationType: String,

	val title: String,

	val link: String?,

	@Json(name = "date_created")
	val dateCreated: ZonedDateTime,

	val product: Product?
)
