/*
 * Posts a side effect that shows the recommendation help bottom sheet. The sheet gets the help
 * entries captured at construction, and state is left unchanged.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.home.RecommendationCollectionHelp
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class OnClickRecommendationHelpLambda(
    private val help: ImmutableList<RecommendationCollectionHelp>
) {
    suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        context.postSideEffect(CollectionEffect.ShowRecommendationHelpBottomSheet(help))
    }
}
