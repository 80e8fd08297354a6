/*
 * Holds a nullable transaction target and label text, parsed from JSON by Moshi and passed between
 * Android components as a Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.dorrivan.kream.models.market.TransactionType
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PickerButton(
        val target: TransactionType?,
        val text: String?
) : Parcelable
