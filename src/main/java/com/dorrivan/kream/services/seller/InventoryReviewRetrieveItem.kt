/*
 * Pairs an ask id, from JSON key ask_id, with its nested review listing.
 */
package com.dorrivan.kream.services.seller

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryReviewRetrieveItem(
  @Json(name = "ask_id") val askId: Int,
  val review: InventoryReviewRetrieve
)
