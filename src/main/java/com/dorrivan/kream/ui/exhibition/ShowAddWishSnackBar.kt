/*
 * Posts the given snack bar item as a ShowSnackBar event without changing state.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun SimpleSyntax<ExhibitionState, ExhibitionEvent>.showAddWishSnackBar(showAddWishSnackBar: SnackBarItem) {
    postSideEffect(ExhibitionEvent.ShowSnackBar(showAddWishSnackBar))
}
