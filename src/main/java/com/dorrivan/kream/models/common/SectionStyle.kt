package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class SectionStyle {
    @Json(name = "plain")
    Plain,
    @Json(name = "plain_short_bottom_margin")
    PlainShortBottomMargin,
    @Json(name = "empty_header")
    EmptyHeader,
    @Json(name = "emphasized")
    Emphasized,
    @Json(name = "tight_text")
    TightText,
    @Json(name = "separator")
    Separator,
    @Json(name = "thick_separator")
    ThickSeparator
    ;

    /** The names of another form of the styles (the storage-sell review's separator headers, in its forms). */
    companion object
}
