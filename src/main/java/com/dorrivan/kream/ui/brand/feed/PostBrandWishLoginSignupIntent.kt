/*
 * Posts the login/signup navigation side effect; brand state is left unchanged.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<BrandState,BrandSideEffect>.navigateLoginSignup() {
	postSideEffect(BrandSideEffect.NavigateLoginSignup)
}
