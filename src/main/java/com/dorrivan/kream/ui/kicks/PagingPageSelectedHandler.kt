/*
 * Turns a page-selected position into an Orbit intent whose reduce runs
 * RefreshMovePositionReducer, so each call rewrites movePosition.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

class PagingPageSelectedHandler(
    private val model: KicksMainViewModel
) : Function1<Int?, Unit> {
    override fun invoke(position: Int?) {
        model.intent {
            reduce {
                RefreshMovePositionReducer(position)(this)
            }
        }
    }
}
