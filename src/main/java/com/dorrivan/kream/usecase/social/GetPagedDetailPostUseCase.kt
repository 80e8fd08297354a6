/*
 * Fetches one post by id and wraps it as the only item of a PaginatedSocialPost, so a single post
 * can travel as the paged post type. Every other field of the page and of the feed item is left
 * null.
 */
package com.dorrivan.kream.usecase.social

import api.SocialApi
import com.dorrivan.kream.models.social.PaginatedSocialPost
import com.dorrivan.kream.models.social.StyleFeedItem
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

class GetPagedDetailPostUseCase @Inject constructor(
    val socialApi: SocialApi
) : UseCase<PagedDetailPostParam, PaginatedSocialPost>() {

    override suspend fun doExecute(param: PagedDetailPostParam): PaginatedSocialPost {
        val pagedPostsMysterious = socialApi.getPost(param.postId)
        return PaginatedSocialPost(
            null,
            null,
            null,
            listOf(
                StyleFeedItem(
                    null,
                    null,
                    pagedPostsMysterious,
                    null
                )
            ),
            null
        )
    }
}
