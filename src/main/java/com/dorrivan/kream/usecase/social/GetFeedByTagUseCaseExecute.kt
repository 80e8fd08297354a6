/*
 * Fetches a tag's feed, with the pair's first value as the tag and the second as the maxId cursor.
 */
package com.dorrivan.kream.usecase.social

import kotlinx.coroutines.flow.flow
import resource.Resource

fun GetFeedByTagUseCase.execute(
    tag: Pair<String, String>
) = flow {
    emit(Resource.Success(data = socialApi.getFeedByTag(
        tag = tag.first,
        maxId = tag.second
    )))
}
