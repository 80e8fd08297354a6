/*
 * Reducer that sets socialUserSummary to null and keeps every other MyState field unchanged.
 */
package com.dorrivan.kream.ui.my

import org.orbitmvi.orbit.syntax.simple.SimpleContext

private object InvalidateSocialUserSummaryReducer : (SimpleContext<MyState>) -> MyState {

    override fun invoke(s: SimpleContext<MyState>): MyState = s.state.copy(socialUserSummary = null)

}
