/*
 * Holds a parsed profile reply with a result code that defaults to 0, an optional message and a
 * required response, readable from JSON and passable as a Parcel.
 */
package com.dorrivan.kream.models.user.naver

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NaverIdMe(
  val resultcode: Int = 0,
  val message: String?,
  val response: NaverIdMeResponse,
) : Parcelable
