/*
 * Builds the state after a like: it writes the event's count into the current post and marks it
 * liked.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class LikeCountReducer(
    private val likeCount : Long?
) : (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(context: SimpleContext<KicksState>): KicksState =
        with(context.state) {
            copy(
                post = post?.apply {
                    this.likeCount = this@LikeCountReducer.likeCount
                    this.isLiked = true
                },
                forceRefresh = forceRefresh.inc()
            )
        }
}
