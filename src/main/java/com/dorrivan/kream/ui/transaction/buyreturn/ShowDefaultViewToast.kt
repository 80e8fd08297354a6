/*
 * Posts a ShowToast side effect carrying the defaultViewMessage string resolved through
 * getString2, with no change to state.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import com.dorrivan.kream.R
import com.dorrivan.kream.util.getString2
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ReturnState, ReturnEvent>.showDefaultViewToast() {
    postSideEffect(ReturnEvent.ShowToast(getString2(R.string.defaultViewMessage)))
}
