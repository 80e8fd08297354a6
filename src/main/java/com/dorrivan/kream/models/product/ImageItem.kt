/*
 * Holds one image URL, which may be null, and is Parcelable.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable

import com.squareup.moshi.JsonClass

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ImageItem(val url: String?): Parcelable
