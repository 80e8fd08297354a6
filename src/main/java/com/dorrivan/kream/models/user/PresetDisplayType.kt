package com.dorrivan.kream.models.user

import ui.RemoteName

enum class PresetDisplayType {
    /**
     * The constant name differs from its remote value: Applicable maps to "selectable".
     */
    @RemoteName("selectable")
    Applicable,
    @RemoteName("direct_input")
    DirectInput,
}
