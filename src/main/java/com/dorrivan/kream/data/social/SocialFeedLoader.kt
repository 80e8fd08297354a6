/*
 * Loads one page of video-only social posts for any supported parameter object, choosing the use
 * case or data source by the parameter's runtime type. Every handled type extends SocialVideoOnly,
 * so the loader first turns its video flag on and then dispatches. Several branches also cap the
 * page size at ten through a copy. Each branch returns its Pagination directly, and any other
 * parameter type ends in an IllegalArgumentException.
 */
package com.dorrivan.kream.data.social

import com.dorrivan.kream.models.Pagination
import com.dorrivan.kream.services.search.SearchParam
import com.dorrivan.kream.services.social.BrandTaggedPostParam
import com.dorrivan.kream.services.user.HaveStyleParam
import com.dorrivan.kream.usecase.search.PostSearchUseCase
import com.dorrivan.kream.usecase.social.GetBrandTaggedPostsUseCase
import com.dorrivan.kream.usecase.social.GetFeedByTagParam
import com.dorrivan.kream.usecase.social.GetFeedByTagUseCase
import com.dorrivan.kream.usecase.social.GetFeedHomeCardParam
import com.dorrivan.kream.usecase.social.GetFeedHomeUseCase
import com.dorrivan.kream.usecase.social.GetPagedDetailPostUseCase
import com.dorrivan.kream.usecase.social.GetPostsVideosParam
import com.dorrivan.kream.usecase.social.GetPostsVideosUseCase
import com.dorrivan.kream.usecase.social.GetProductFeedUseCase
import com.dorrivan.kream.usecase.social.GetProfileFeedUseCase
import com.dorrivan.kream.usecase.social.GetSocialTabParam
import com.dorrivan.kream.usecase.social.PagedDetailPostParam
import com.dorrivan.kream.usecase.social.ProductFeedParam
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.usecase.user.GetUserStyleUseCase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SocialFeedLoader @Inject constructor(
    private val getFeedUseCase: GetProfileFeedUseCase,
    private val socialTabDataSource: SocialTabDataSource,
    private val getFeedHomeCardsUseCase: GetFeedHomeUseCase,
    private val getFeedByTagUseCase: GetFeedByTagUseCase,
    private val getFeedByProductUseCase: GetProductFeedUseCase,
    private val getBrandTaggedPostUseCase: GetBrandTaggedPostsUseCase,
    private val getSavePostUseCase: GetUserStyleUseCase,
    private val getPagedDetailPostUseCase: GetPagedDetailPostUseCase,
    private val getPostsVideosUseCase: GetPostsVideosUseCase,
    private val getSearchPostUseCase: PostSearchUseCase
) {

    suspend fun loadPagination(needle: SocialVideoOnly): Pagination {
        // The flag is set on the caller's own object, so it stays true after this returns.
        needle.isVideoOnly = true
        // Types are checked in order, so a parameter matching more than one listed type takes the
        // first branch. Profile, home-card and search parameters are copied with perPage 10. The
        // other branches pass the caller's object through unchanged, and GetSocialTabParam goes to
        // the tab data source rather than a use case.
        return when (needle) {
            is ProfileFeedPagingSourceParam -> getFeedUseCase.execute(param = needle.copy(perPage = 10))
            is BrandTaggedPostParam -> getBrandTaggedPostUseCase.execute(param = needle)
            is GetFeedByTagParam -> getFeedByTagUseCase.execute(param = needle)
            is ProductFeedParam -> getFeedByProductUseCase.execute(param = needle)
            is GetFeedHomeCardParam -> getFeedHomeCardsUseCase.execute(param = needle.copy(perPage = 10))
            is GetSocialTabParam -> socialTabDataSource.getStyleTabsByParam(needle)
            is HaveStyleParam -> getSavePostUseCase.execute(param = needle)
            is PagedDetailPostParam -> getPagedDetailPostUseCase.execute(param = needle)
            is GetPostsVideosParam -> getPostsVideosUseCase.execute(param = needle)
            is SearchParam -> getSearchPostUseCase.execute(param = needle.copy(perPage = 10))
            else -> throw IllegalArgumentException("check param")
        }
    }

}
