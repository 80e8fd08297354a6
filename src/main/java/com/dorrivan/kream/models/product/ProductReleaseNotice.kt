/*
 * Holds a product's release notice as parsed from JSON and passed between Android components as a
 * Parcelable. Every field is nullable, so absent keys give null.
 */
package com.dorrivan.kream.models.product

import android.os.Parcelable
import com.dorrivan.kream.models.common.TagItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import androidx.compose.runtime.Immutable

@JsonClass(generateAdapter = true)
@Immutable
@Parcelize
data class ProductReleaseNotice(
    val tag: TagItem?,
    val title: String?,
    val description: String?,
    @Json(name = "notice_url") val noticeUrl: String?,
    @Json(name = "is_alert_required") val isAlertRequired: Boolean?
): Parcelable
