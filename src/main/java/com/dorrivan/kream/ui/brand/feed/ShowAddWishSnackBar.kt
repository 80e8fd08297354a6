/*
 * Posts a snack bar item as a ShowSnackBar side effect from inside an Orbit intent, leaving the
 * state unchanged.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandFeedState, BrandFeedSideEffect>.showAddWishSnackBar(item: SnackBarItem) {
    postSideEffect(BrandFeedSideEffect.ShowSnackBar(item))
}
