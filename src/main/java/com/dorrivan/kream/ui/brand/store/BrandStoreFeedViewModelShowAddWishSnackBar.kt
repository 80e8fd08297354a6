/*
 * Posts a ShowSnackBar side effect wrapping the given SnackBarItem for the view to show, without
 * touching state.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<BrandStoreFeedState, BrandStoreEffect>.showAddWishSnackBar(item: SnackBarItem) = postSideEffect(BrandStoreEffect.ShowSnackBar(item))
