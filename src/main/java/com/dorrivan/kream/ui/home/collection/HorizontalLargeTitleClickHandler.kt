/*
 * Wraps a single-string callback as a (String) -> Unit. The value reaches listener unchanged.
 */
package com.dorrivan.kream.ui.home.collection

/**
 * Forwards the given string to [listener].
 */
internal class HorizontalLargeTitleClickHandler(
    private val listener: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) = onCardStringClick(p1)

    fun onCardStringClick(value: String) {
        listener(value)
    }
}
