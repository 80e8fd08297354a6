/*
 * Posts the side effect that sends the user to login or sign-up, leaving state unchanged.
 */
package com.dorrivan.kream.ui.product.raffle

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ProductRaffleDetailState,
        ProductRaffleAction>.navigateLoginSignUpEffect() {

    postSideEffect(ProductRaffleAction.NavigateLoginSignup)
}
