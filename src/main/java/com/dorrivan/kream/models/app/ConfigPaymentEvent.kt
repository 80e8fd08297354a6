package com.dorrivan.kream.models.app

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * All fields are nullable so a partial payload parses; a null expireAt keeps the event active.
 */
@JsonClass(generateAdapter = true)
data class ConfigPaymentEvent(

	@Json(name = "image_url")
	val imageUrl: String?,

	val title: String?,

	val method: String?,

	@Json(name = "destination_url")
	val destinationUrl: String?,

	@Json(name = "expire_at")
	val expireAt: Date?
) {
	// Active while there is no expiry date or the expiry date is still in the future.
	val isActive: Boolean
		get() = expireAt == null || expireAt.after(Date())
}
