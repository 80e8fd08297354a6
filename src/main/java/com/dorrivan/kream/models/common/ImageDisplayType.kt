package com.dorrivan.kream.models.common

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

/**
 * Callers name no constant; a value maps to the fallback.
 */
enum class ImageDisplayType {
    @EnumFallback
    Unknown
}
