package com.dorrivan.kream.ui.common

import com.dorrivan.kream.models.common.TextDisplayItem

/**
 * Written from its callers (the display views' previews: `createTextItem("Title")`,
 * `createTextItem("accessory", color = "#222222")`): a text display item of that text and colour,
 * nothing else set.
 */
fun createTextItem(text: String, color: String? = null): TextDisplayItem =
    TextDisplayItem(text, null, color, null, null, null, null, null)
