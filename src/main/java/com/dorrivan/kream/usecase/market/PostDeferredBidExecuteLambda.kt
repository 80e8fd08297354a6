/*
 * Posts a deferred bid through the market repository and emits the response to the collector,
 * wrapped as a success whenever the call returns.
 */
package com.dorrivan.kream.usecase.market

import marketusecase.DeferredBidUseCase
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class PostDeferredBidExecuteLambda(private val repository: DeferredBidUseCase, private val bidPair: Pair<Int,String>) {
    suspend operator fun invoke(scope: FlowCollector<Resource<Any?>>) {
        // The pair's Int goes as the first argument and its String as the second.
        val response = repository.marketRepository.postDeferredBid(bidPair.first,bidPair.second)
        scope.emit(Resource.Success(response))
    }
}
