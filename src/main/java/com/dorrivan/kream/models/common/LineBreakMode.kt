/*
 * Decodes line break modes; "by_truncating_tail" is the only mapped value.
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class LineBreakMode {
    @Json(name = "by_truncating_tail")
    ByTruncatingTail
}
