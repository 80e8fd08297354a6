/*
 * Describes a tooltip by key and type, with an optional snack bar, title, and update and finish
 * dates, all nullable. The dates come from date_updated and date_finished.
 */
package com.dorrivan.kream.models.app

import com.dorrivan.kream.models.common.TextDisplayItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Tooltip(
    val key: String?,
    val type: TooltipType?,
    @Json(name = "snackbar") val snackBar: SnackBarItem?,
    val title: TextDisplayItem?,
    @Json(name = "date_updated") val dateUpdated: Date?,
    @Json(name = "date_finished") val dateFinished: Date?
)
