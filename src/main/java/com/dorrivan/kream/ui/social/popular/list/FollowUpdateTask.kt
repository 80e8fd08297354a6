/*
 * Runs the follow use case for one user and passes each emitted result to handleResource with the
 * error event.
 */
package com.dorrivan.kream.ui.social.popular.list

import b5.handleResource
import com.dorrivan.kream.models.social.SocialUser
import kotlinx.coroutines.flow.collect

internal class FollowUpdateTask(
    private val viewModel: PopularListViewModel,
    private val user: SocialUser
) {

    suspend fun run() {
        viewModel.followUseCase.execute(user).collect {
            handleResource(it, viewModel.errorEvent)
        }
    }

}
