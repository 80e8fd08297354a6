/*
 * Builds an updated recommendation container and posts it as a side effect, without changing
 * state. It prefers to re-parse the newly loaded HomeCardContainer and falls back to the container
 * that was already parsed. When both are null, nothing is posted.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationCollection
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.ui.stable.CardParser
import app.ui.stable.HomeRecommendationContainer

internal class RecommendationCollectionUpdateLambda(
    private val container: HomeCardContainer?,
    private val homeContainer: HomeRecommendationContainer?,
    private val index: Int,
    private val collection: RecommendationCollection,
    private val collection1: RecommendationCollection
) : suspend (SimpleSyntax<HomeCollectionState, CollectionEffect>) -> Unit {
    override suspend operator fun invoke(context: SimpleSyntax<HomeCollectionState, CollectionEffect>) {
        // Replaces the collections at index and index + 1 with the newly loaded ones
        (if (container != null) {
            CardParser.parse(container, true)
        } else {
            homeContainer
        })?.let { updated ->
            context.postSideEffect(
                CollectionEffect.RecommendationContainerUpdated(
                    updated.copy(
                        collections = updated.collections.toMutableList().apply {
                            // The collections list must hold at least index + 2 entries. For
                            // example, index 2 replaces slots 2 and 3 and leaves every other slot
                            // as it was. The work is done on a copy, so updated.collections itself
                            // is never changed.
                            val i = index
                            set(i, CardParser.parseCollection(collection))
                            set(i + 1, CardParser.parseCollection(collection1))
                        }.toList()
                    )
                )
            )
        }
    }
}
