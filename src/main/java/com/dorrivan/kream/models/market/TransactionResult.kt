/*
 * Holds a transaction result's title, subtitle and description, plus lists of display sections and
 * buttons, all nullable, for Moshi and Parcelable use.
 */
package com.dorrivan.kream.models.market

import android.os.Parcelable
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class TransactionResult(
    val title: String?,
    val subtitle: String?,
    val description: String?,
    val items: List<GenericDisplaySection>?,
    val buttons: List<GenericButton>?,
) : Parcelable
