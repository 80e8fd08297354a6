/*
 * Holds the optional style bottom sheet read from the JSON key style_delivery_push, exposed
 * through a single getter.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BottomSheetInfo(
    @Json(name = "style_delivery_push")
    private val styleDeliveryPush: StyleBottomSheet?
){
    fun getStyleDeliveryPushRef() = styleDeliveryPush
}
