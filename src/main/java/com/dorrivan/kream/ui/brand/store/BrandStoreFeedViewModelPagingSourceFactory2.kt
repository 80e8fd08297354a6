/*
 * Posts a NavigatePayload side effect carrying the given result; the feed state is left unchanged.
 */
package com.dorrivan.kream.ui.brand.store

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.pagingSourceFactory2(res: Any) = postSideEffect(BrandStoreEffect.NavigatePayload(res))
