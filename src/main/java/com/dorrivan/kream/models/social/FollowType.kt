package com.dorrivan.kream.models.social

/**
 * NONE is a wire value of its own, distinct from a null property.
 */
enum class FollowType {
    @ui.Json(name = "none")
    NONE,
    @ui.Json(name = "requested")
    REQUESTED,
    @ui.Json(name = "accepted")
    ACCEPTED
}
