/*
 * Decodes lookup action types: "url" maps to URL, and None is the constant marked @EnumFallback.
 */
package com.dorrivan.kream.models.common

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

enum class LookupActionType {
    @Json(name = "url")
    URL,
    @EnumFallback
    None
}
