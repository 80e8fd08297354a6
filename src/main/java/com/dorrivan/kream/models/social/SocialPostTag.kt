/*
 * Declares a tag as an immutable, parcelable pair of a nullable id and name, with a generated JSON
 * adapter.
 */
package com.dorrivan.kream.models.social

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@Immutable
@Parcelize
@JsonClass(generateAdapter = true)
data class SocialPostTag(
    val id: Int?,
    val name: String?,
) : Parcelable
