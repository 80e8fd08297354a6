/*
 * Reads the cards for one card id from the home repository and emits the response to the collector
 * wrapped as a success.
 */
package com.dorrivan.kream.usecase.home

import homeusecase.GetHomeCardsUseCase
import resource.Resource
import kotlinx.coroutines.flow.FlowCollector

class GetCardsExecuteLambda(private val repository: GetHomeCardsUseCase, private val cardId: String) {
    suspend operator fun invoke(scope: FlowCollector<Resource<Any?>>) {
        val response = repository.homeRepository.getCards(cardId)
        scope.emit(Resource.Success(response))
    }
}
