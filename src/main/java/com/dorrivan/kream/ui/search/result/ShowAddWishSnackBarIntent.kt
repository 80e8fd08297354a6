/*
 * Posts a ShowAddWishSnackBar side effect that carries the given item, and leaves the search state
 * unchanged.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<SearchProductState, SideEffect>.showAddWishSnackBar(snackBarItem: SnackBarItem) =
    postSideEffect(SideEffect.ShowAddWishSnackBar(snackBarItem))
