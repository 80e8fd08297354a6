package com.dorrivan.kream.ui.social.profile

import androidx.paging.PagingData
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.ui.social.feed.SocialItem

data class SocialProfileState(
    val loadState: LoadState = LoadState.Loading,
    val socialUserSummary: SocialUserSummary? = null,
    val pagingData: PagingData<SocialItem> = PagingData.empty()
) {
    /**
     * False when the summary is null or its brandstoreUrlValue is null, empty or blank.
     */
    fun hasUsername() = !socialUserSummary?.brandstoreUrl.isNullOrBlank()

    /** The summary and its check under the names the view model reads them. */
    val summary: SocialUserSummary? get() = socialUserSummary

    val hasUsername: Boolean get() = hasUsername()
}
