/*
 * Posts a ChangeKeepOnDeferred side effect with the ask detail's modal value, but only when both
 * the detail and that value are non-null.
 */
package com.dorrivan.kream.ui.transaction.sell

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<AskDetailState, SellEvent>.navigateChangeKeepOnDeferred() {
    state.askDetailValue?.let { askDetail ->
        askDetail.keepOnDeferredModalAlias?.let {
            postSideEffect(SellEvent.ChangeKeepOnDeferred(it))
        }
    }
}
