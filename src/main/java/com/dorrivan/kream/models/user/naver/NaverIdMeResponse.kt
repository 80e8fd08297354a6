/*
 * Holds the user fields of a profile reply. Only the numeric id is required, and the image field
 * maps to the JSON key "profile_image".
 */
package com.dorrivan.kream.models.user.naver

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NaverIdMeResponse(
  val id: Long,
  val nickname: String?,
  @Json(name = "profile_image") val profileImage: String?,
  val email: String?,
) : Parcelable
