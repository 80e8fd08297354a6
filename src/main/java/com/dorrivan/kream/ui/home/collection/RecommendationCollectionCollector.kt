/*
 * Handles the results of a recommendation collection load. On success it queues an Orbit intent
 * that updates the container. On failure it logs the error and passes it to the optional onError.
 */
package com.dorrivan.kream.ui.home.collection

import com.dorrivan.kream.models.home.HomeCardContainer
import com.dorrivan.kream.models.home.RecommendationCollection
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import org.orbitmvi.orbit.syntax.simple.intent
import app.ui.stable.HomeRecommendationContainer

class RecommendationCollectionCollector<T>(
    private val viewModel: HomeCollectionViewModel,
    private val container: HomeRecommendationContainer?,
    private val index: Int,
    private val onError: ((Throwable) -> Unit)?
) : FlowCollector<T> {
    /**
     * Each value is cast to a Result holding a Triple. The first element of the Triple is the
     * freshly loaded container, which may be null; in that case the stored container is used as
     * the fallback in the update.
     */
    override suspend fun emit(value: T) {
        (value as Result<Triple<HomeCardContainer?, RecommendationCollection, RecommendationCollection>>).let { result ->
            result.getOrNull()?.let { (container, collection, collection1) ->
                viewModel.intent(
                    transformer = RecommendationCollectionUpdateLambda(container, this.container, index, collection, collection1)
                )
            }
            // A Result is either a success or a failure, so only one of the two branches runs for
            // each emission.
            result.exceptionOrNull()?.let {
                Logger.e(it)
                onError?.invoke(it)
            }
        }
    }
}
