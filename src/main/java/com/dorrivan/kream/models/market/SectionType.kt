/*
 * Decodes market section types: the same three names as the common SectionType, plus "selection".
 */
package com.dorrivan.kream.models.market

import com.squareup.moshi.Json

enum class SectionType {
    @Json(name = "display_section")
    DisplaySection,
    @Json(name = "legacy")
    Legacy,
    @Json(name = "registered")
    Registered,
    @Json(name = "selection")
    Selection
}
