/*
 * Decodes tag types; "viewed" is the only mapped value.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class TagType {
    @Json(name = "viewed")
    Viewed
}
