/*
 * A callable that, given a position or null, runs an intent on the view model and reduces its
 * state with `refreshMovePosition`.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class RefreshPageHandler(
    private val model: KicksMainViewModel
) : (Int?) -> Unit {
    override fun invoke(movePosition: Int?) {
        model.intent { reduce { state.refreshMovePosition(movePosition) } }
    }
}
