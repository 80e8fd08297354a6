/*
 * Posts the given URL unchanged as a NavigateWithString side effect and does not touch state.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.navigateWeb(
    url: String
) = postSideEffect(BrandFeedSideEffect.NavigateWithString(url))
