package com.dorrivan.kream.ui.kicks

import androidx.paging.filter
import event.onEvent
import kotlinx.coroutines.flow.t0
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun KicksMainViewModel.collectSocialPosts() {
    postSocialPostUseCase.onDeleted().t0()
        .collect { deletedEvent ->
            deletedEvent.onEvent { socialPost ->
                intent {
                    reduce {
                        // Drop the deleted post from the feed
                        state.copy(
                            pagingData = currentState.pagingData.filter {
                                // Items without a socialPost always pass, since a null id never
                                // equals the deleted one.
                                it.socialPost?.id != socialPost.id
                            }
                        )
                    }
                }
            }
        }
}
