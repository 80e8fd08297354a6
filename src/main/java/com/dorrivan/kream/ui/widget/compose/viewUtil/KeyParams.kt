/*
 * Holds one saved scroll position and the params it was saved under.
 */
package com.dorrivan.kream.ui.widget.compose.viewUtil

data class KeyParams(
    val params: String = "",
    val index: Int,
    val scrollOffset: Int
)
