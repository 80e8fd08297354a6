/*
 * Posts the login/signup navigation side effect without reading or changing brand state.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BrandState,BrandSideEffect>.navigateWishUsers() {
	postSideEffect(BrandSideEffect.NavigateLoginSignup)
}
