/*
 * A single chart point made of a time and its float value, marked Parcelable and @Immutable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable

import androidx.compose.runtime.Immutable

import com.squareup.moshi.JsonClass

import java.util.Date

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Immutable
@Parcelize
data class ChartData(
    val time: Date,
    val value: Float
) : Parcelable
