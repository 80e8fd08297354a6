/*
 * Runs the like use case for one post and passes each emitted result to handleResource with the
 * message event.
 */
package com.dorrivan.kream.ui.social.popular.list

import b5.handleResource
import com.dorrivan.kream.models.social.SocialPost
import kotlinx.coroutines.flow.collect

internal class LikeUpdateTask(
    private val viewModel: PopularListViewModel,
    private val post: SocialPost
) {

    suspend fun run() {
        viewModel.likePostUseCase.execute(post).collect {
            handleResource(it, viewModel.messageEvent)
        }
    }

}
