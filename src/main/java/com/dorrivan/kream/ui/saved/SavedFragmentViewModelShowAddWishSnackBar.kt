/*
 * Posts a one-off ShowAddWishSnackBar side effect that carries the given snack bar item, without
 * changing the state.
 */
package com.dorrivan.kream.ui.saved

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

suspend fun SimpleSyntax<SavedTabState, SavedTabEvent>.showAddWishSnackBar(
    snackBarItem: SnackBarItem
) = postSideEffect(SavedTabEvent.ShowAddWishSnackBar(snackBarItem))
