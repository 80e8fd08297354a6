/*
 * Holds a titled review listing with a total amount, and sections converts each decoded
 * DisplaySection into a GenericDisplaySection when an instance is built.
 */
package com.dorrivan.kream.services.seller

import com.dorrivan.kream.models.common.DisplaySection
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InventoryReviewRetrieve(
  val title: String,
  @Json(name = "items") val _items: List<DisplaySection>,
  @Json(name = "total_amount") val totalAmount: Double
) {
  val sections: List<GenericDisplaySection> = _items.map { it.toGenericSection() }
}
