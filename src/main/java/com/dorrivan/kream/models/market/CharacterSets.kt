/*
 * Character-set kinds Moshi maps from decimal_digits and alphanumerics, with UNKNOWN marked
 * EnumFallback.
 */
package com.dorrivan.kream.models.market

import com.dorrivan.kream.models.EnumFallback

import com.squareup.moshi.Json

enum class CharacterSets {
    @Json(name = "decimal_digits")
    DecimalDigits,
    @Json(name = "alphanumerics")
    Alphanumerics,
    @EnumFallback
    UNKNOWN;
}
