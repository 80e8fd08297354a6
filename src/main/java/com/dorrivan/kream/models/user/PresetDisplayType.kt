/*
 * Moshi maps the JSON name selectable to Applicable and direct_input to DirectInput.
 */
package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

enum class PresetDisplayType {
    @Json(name = "selectable")
    Applicable,
    @Json(name = "direct_input")
    DirectInput,
}
