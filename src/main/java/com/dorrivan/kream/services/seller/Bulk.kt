package com.dorrivan.kream.services.seller

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at build time; message may be absent or null.
 */
@JsonClass(generateAdapter = true)
data class Bulk<T>(
    val items: List<T>,
    val message: String? = null
) {
    /** The items under the name the stored item's screens read them by. */
    val itemList: List<T> get() = items
}
