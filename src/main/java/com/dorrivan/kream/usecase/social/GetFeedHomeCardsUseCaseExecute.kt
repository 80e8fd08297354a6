/*
 * Emits home feed cards as one success, with the pair's first value as the tag, the second as
 * maxId, and itemId always null.
 */
package com.dorrivan.kream.usecase.social

import kotlinx.coroutines.flow.flow
import resource.Resource

fun GetFeedHomeCardsUseCase.execute(
    tag: Pair<String,String>,
)= flow {
    emit(Resource.Success(data = socialApi.getFeedHomeCards(
        tag = tag.first,
        maxId = tag.second,
        itemId = null
    )))
}
