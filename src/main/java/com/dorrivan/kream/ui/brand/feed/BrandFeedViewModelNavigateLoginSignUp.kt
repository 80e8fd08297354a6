/*
 * Posts the NavigateLoginSignUp side effect to the brand feed container and leaves state
 * unchanged.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.navigateLoginSignUp(
) = postSideEffect(BrandFeedSideEffect.NavigateLoginSignUp)
