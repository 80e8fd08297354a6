/*
 * Lists the keys a button action can carry, each decoded by Moshi from its snake_case JSON name.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class ButtonActionKey {
    @Json(name = "brand_id")
    BrandId,
    @Json(name = "brand_name")
    BrandName,
    @Json(name = "brand_type")
    BrandType,
    @Json(name = "detail_item_key")
    DetailItemKey
}
