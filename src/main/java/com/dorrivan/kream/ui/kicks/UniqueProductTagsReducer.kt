/*
 * Fills state from the view model's socialPost: the post, its socialUser, and product tags
 * collected from every video.
 */
package com.dorrivan.kream.ui.kicks

import org.orbitmvi.orbit.syntax.simple.SimpleContext

class UniqueProductTagsReducer(
    private val viewModel: KicksViewModel
) : (SimpleContext<KicksState>) -> KicksState {
    override fun invoke(context: SimpleContext<KicksState>): KicksState {
        return context.state.copy(
            post = viewModel.socialPost,
            socialUser = viewModel.socialPost.socialUser,
            // one tag per product across all videos
            productTags = viewModel.socialPost.videos?.flatMap {
                it.productTagsValue.orEmpty()
            }?.distinctBy { it.productValue?.id }
        )
    }
}
