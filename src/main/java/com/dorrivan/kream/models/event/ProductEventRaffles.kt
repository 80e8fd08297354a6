/*
 * Describes one product event raffle read from JSON: its start, draw and finish dates and flags,
 * event type, price, title and images, with snake_case keys mapped through @Json.
 */
package com.dorrivan.kream.models.event

import com.dorrivan.kream.models.product.ProductEventType
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * All properties are nullable, so absent keys become null; the three Date fields need a Date
 * adapter registered on the Moshi instance, because Moshi has no built-in one.
 */
@JsonClass(generateAdapter = true)
data class ProductEventRaffles(
    val description: String?,
    @Json(name = "draw_result_url")
    val drawResultUrl: String?,
    val drawed: Boolean?,
    @Json(name = "product_id")
    val productId: Int?,
    val started: Boolean?,
    @Json(name = "date_started")
    val dateStarted: Date?,
    @Json(name = "date_drawed")
    val dateDrawed: Date?,
    @Json(name = "date_finished")
    val dateFinished: Date?,
    @Json(name = "event_type")
    val eventType: ProductEventType?,
    @Json(name= "background_image_url")
    val backgroundImageUrl: String?,
    val price: Double?,
    val title: String?,
    val finished: Boolean?
)
