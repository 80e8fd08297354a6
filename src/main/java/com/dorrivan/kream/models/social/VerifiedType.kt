/*
 * Maps the two verified-type wire values to constants by Json name.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json

enum class VerifiedType {
    @Json(name = "purple_checked")
    PurpleChecked,
    @Json(name = "black_checked")
    BlackChecked
}
