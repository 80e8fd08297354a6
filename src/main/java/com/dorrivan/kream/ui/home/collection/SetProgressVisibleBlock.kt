/*
 * Reducer step that copies the collection state with only the progress flag replaced by the value
 * given at construction.
 */
package com.dorrivan.kream.ui.home.collection

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

class SetProgressVisibleBlock(private val isProgressVisible: Boolean){
    suspend operator fun invoke(
        simpleContext: SimpleSyntax<HomeCollectionState, CollectionEffect>,
    ){
        simpleContext.reduce {
            state.copy(
                isProgressVisible = isProgressVisible
            )
        }
    }
}
