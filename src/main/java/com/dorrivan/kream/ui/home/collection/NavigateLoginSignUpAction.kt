/*
 * Posts the NavigateSignUp side effect; it needs no input and leaves the screen state unchanged.
 */
package com.dorrivan.kream.ui.home.collection

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class NavigateLoginSignUpAction {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        context.postSideEffect(CollectionEffect.NavigateSignUp)
    }
}
