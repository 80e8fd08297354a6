/*
 * Wraps a single-string callback as a (String) -> Unit. The value reaches listener unchanged.
 */
package com.dorrivan.kream.ui.home.collection

/**
 * Forwards the given string to [listener].
 */
internal class HorizontalMediumTitleClickHandler(
    private val listener: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) = onCardStringEvent(p1)

    fun onCardStringEvent(value: String) {
        listener(value)
    }
}
