/*
 * Follow relationship states parsed from the JSON strings none, requested and accepted.
 */
package com.dorrivan.kream.models.social

enum class FollowType {
    @com.squareup.moshi.Json(name = "none")
    NONE,
    @com.squareup.moshi.Json(name = "requested")
    REQUESTED,
    @com.squareup.moshi.Json(name = "accepted")
    ACCEPTED
}
