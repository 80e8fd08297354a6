package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.EnumFallback
import com.squareup.moshi.Json

/**
 * Callers name no constant; a value maps to the fallback.
 */
enum class SocialUserType {
    @EnumFallback
    Unknown
}
