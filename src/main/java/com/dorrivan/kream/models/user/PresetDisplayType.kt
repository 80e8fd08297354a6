package com.dorrivan.kream.models.user

import com.squareup.moshi.Json

enum class PresetDisplayType {
    /**
     * The constant name differs from its remote value: Applicable maps to "selectable".
     */
    @Json("selectable")
    Applicable,
    @Json("direct_input")
    DirectInput,
}
