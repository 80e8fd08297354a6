/*
 * Passes a post to handlePostAction on the fragment's style view model.
 */
package com.dorrivan.kream.ui.search.result

import com.dorrivan.kream.models.social.SocialPost

class PostActionHandler(
    private val fragment: SearchStyleFragment
) : (SocialPost) -> Unit {

    override fun invoke(post: SocialPost): Unit = with(fragment) { getStyleViewModelOf(fragment).handlePostAction(post) }
}
