/*
 * Holds an optional maximum length and placeholder, read from JSON max_length and placeholder, and
 * parcelable.
 */
package com.dorrivan.kream.models.user

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ViewTypeValidation(
  @Json(name = "max_length") val maxLength: Int?,
  val placeholder: String?
) : Parcelable
