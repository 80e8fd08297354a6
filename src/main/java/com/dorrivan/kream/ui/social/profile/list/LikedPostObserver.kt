/*
 * Turns each added or deleted event from the use case's liked-posts stream into a LikeChanged side
 * effect, passing the post id and count, with selected true on add and false on delete.
 */
package com.dorrivan.kream.ui.social.profile.list

import app.action.onAdded
import app.action.onDeleted
import kotlinx.coroutines.flow.g_2
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Suspends until the collected stream completes or the calling coroutine is cancelled.
 */
suspend fun SocialProfileListViewModel.observeLikedPosts() =
    g_2.t0(postLikePostUseCase.likedPosts())
        .collect {
            // Each pair is destructured into the post and its like count, and only the post's id
            // leaves this function.
            it.onAdded { (post, count) ->
                intent {
                    postSideEffect(
                        SocialProfileAction.LikeChanged(
                            id = post.id,
                            count = count,
                            selected = true
                        )
                    )
                }
            }.onDeleted { (post, count) ->
                intent {
                    postSideEffect(
                        SocialProfileAction.LikeChanged(
                            id = post.id,
                            count = count,
                            selected = false
                        )
                    )
                }
            }
        }
