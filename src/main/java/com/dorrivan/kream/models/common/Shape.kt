/*
 * Decodes a shape from "rectangle", "round_rectangle" or "circle".
 */
package com.dorrivan.kream.models.common

import com.squareup.moshi.Json

enum class Shape {
    @Json(name = "rectangle")
    Rectangle,
    @Json(name = "round_rectangle")
    RoundRectangle,
    @Json(name = "circle")
    Circle
}
