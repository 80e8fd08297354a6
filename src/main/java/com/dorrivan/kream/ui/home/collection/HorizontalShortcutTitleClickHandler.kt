/*
 * Wraps a single-string callback as a (String) -> Unit. Each value is passed to listener as is.
 */
package com.dorrivan.kream.ui.home.collection

/**
 * Forwards the given string to [listener].
 */
internal class HorizontalShortcutTitleClickHandler(
    private val listener: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) = onHorizontalShortcutStringEvent(p1)

    fun onHorizontalShortcutStringEvent(value: String) {
        listener(value)
    }
}
