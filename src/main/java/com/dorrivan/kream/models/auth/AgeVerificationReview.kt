/*
 * Immutable Moshi model with three nullable parts, two text items and one button, each of which
 * may be absent.
 */
package com.dorrivan.kream.models.auth

import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AgeVerificationReview(
    val title: TextDisplayItem?,

    val description: TextDisplayItem?,

    val button: GenericButton?
)
