/*
 * Describes a style notice read from JSON: a string item type plus an optional bottom sheet and
 * snackbar, each of them nullable.
 */
package com.dorrivan.kream.models.social

import com.dorrivan.kream.models.app.SnackBarItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class StyleNotice(@Json(name = "item_type") val itemType:String?,
                       @Json(name = "bottom_sheet") val bottomSheet:StyleBottomSheet?,
                       @Json(name = "snackbar") val snackBar:SnackBarItem?)
