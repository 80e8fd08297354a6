/*
 * Sealed set of nine one-off actions: navigation, a toast, a sort dialog, post updates and a
 * page-load log; a when over it can cover every subtype without an else branch.
 */
package com.dorrivan.kream.ui.search.result

import android.os.Bundle
import com.dorrivan.kream.data.social.SocialVideoOnly
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.search.SearchEventProperties
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.ui.search.SearchCompleteLog
import com.dorrivan.kream.ui.social.SocialArgs

sealed interface SearchResultSideEffect {

    data class OnPageLoaded(
        val searchCompleteLog: SearchCompleteLog,
        val searchEventProperties: SearchEventProperties?
    ) : SearchResultSideEffect

    data object NavigateLoginSignup : SearchResultSideEffect

    data class NavigateSocialFeed(val socialArgs: SocialArgs) : SearchResultSideEffect

    data class ShowToast(val message: String) : SearchResultSideEffect

    /**
     * postId selects the post, and likeCount is nullable, so receivers must handle a missing
     * count.
     */
    data class LikeChanged(
        val postId: Int,
        val likeCount: Long?,
        val isLiked: Boolean
    ) : SearchResultSideEffect

    data class PostItemChanged(val editedPost: SocialPost) : SearchResultSideEffect

    /**
     * post may be null, leaving only the video-only arguments.
     */
    data class NavigateKicks(val kicksArgs: SocialVideoOnly, val post: SocialPost?) :
        SearchResultSideEffect

    /**
     * Carries the current choice separately from the full list offered.
     */
    data class ShowSortDialog(
        val current: SortingChoice,
        val sortingChoices: List<SortingChoice>
    ) : SearchResultSideEffect

    /**
     * Filter sheet arguments travel as an Android Bundle.
     */
    data class NavigateFilterSheet(val bundle: Bundle) : SearchResultSideEffect
}
