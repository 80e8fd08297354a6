package com.dorrivan.kream.ui.widget.compose

/**
 * Written from its callers (BubbleButton picks a background and a border per style, in `when`s
 * over these two; SuggestQueryView asks for the filled one).
 */
enum class BubbleStyle {
    GRAY_LINE,
    GRAY_LINE_FILLED
}
