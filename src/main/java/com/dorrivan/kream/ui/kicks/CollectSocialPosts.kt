/*
 * Watches the posts stream from postSocialPostUseCase, skips null emissions, and for each deletion
 * reported through onDeleted removes every feed item whose social post id matches the deleted
 * post's id.
 */
package com.dorrivan.kream.ui.kicks

import androidx.paging.filter
import app.action.onDeleted
import kotlinx.coroutines.flow.filterNotNull
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

internal suspend fun KicksMainViewModel.collectSocialPosts() {
    postSocialPostUseCase.observePosts().filterNotNull()
        .collect { deletedEvent ->
            deletedEvent.onDeleted { socialPost ->
                intent {
                    reduce {
                        // Drop the deleted post from the feed
                        state.copy(
                            pagingData = state.pagingData.filter {
                                // Items with no social post yield a null id here, so they are kept
                                // unless the deleted post's id is also null.
                                it.socialPost?.id != socialPost.id
                            }
                        )
                    }
                }
            }
        }
}
