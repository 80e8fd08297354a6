/*
 * Posts one side effect asking the view to show the add-wish snackbar for the stored item; state
 * is left untouched, so each invocation posts another effect.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.app.SnackBarItem
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ShowAddWishSnackBarBlock(private val snackBarItem: SnackBarItem){
    suspend operator fun invoke(
        simpleContext: SimpleSyntax<HomeCollectionState, CollectionEffect>,
    ){
        simpleContext.postSideEffect(
            CollectionEffect.ShowAddWishSnackBar(
                snackBarItem = snackBarItem
            )
        )
    }
}
