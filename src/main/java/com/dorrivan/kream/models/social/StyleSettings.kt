/*
 * Holds style settings read from JSON: an info URL, a beta-tester flag and two timestamps. Each is
 * nullable, so absent keys are allowed, and the @Json names map the snake_case keys.
 */
package com.dorrivan.kream.models.social

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class StyleSettings(
    @Json(name="kicks_info_url")
    val kicksInfoUrl: String?,

    @Json(name="is_kicks_beta_tester")
    val isKicksBetaTester: Boolean?,

    @Json(name="kicks_beta_finished_datetime")
    val kicksBetaFinishedDatetime: Date?,

    @Json(name="kicks_new_badge_finished_datetime")
    val kicksNewBadgeFinishedDatetime: Date?
)
