/*
 * Decodes navigation item display types; "destructive" is the only mapped value.
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json

enum class NavigationItemDisplayType {
    @Json(name = "destructive")
    Destructive
}
