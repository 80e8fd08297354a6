/*
 * Posts args, which may be of any type, unchanged as a NavigateWithObject side effect without
 * changing state.
 */
package com.dorrivan.kream.ui.brand.feed

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.pagingSourceFactory(
    args: Any
) = postSideEffect(BrandFeedSideEffect.NavigateWithObject(args))
