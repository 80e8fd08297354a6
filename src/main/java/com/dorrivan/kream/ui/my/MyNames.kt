package com.dorrivan.kream.ui.my

import androidx.paging.PagingData
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.ProfileFeedPagingSourceParam
import com.dorrivan.kream.util.removeAtPrefix
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

// The names under which the My tab's separate steps (the kicks and share navigations, the post filter, the
// paging-data collector and the user reducer) read the models and the state.

internal val SocialPost.idValue: Int get() = id

internal val String?.removeAtPrefix: String? get() = removeAtPrefix()

/** The state's paging data under the name the paging-data collector sets it by. */
internal fun MyState.copy(socialFeed: PagingData<SocialItem>): MyState = copy(pagingData = socialFeed)

/** The signed-in user under the name the user reducer sets it by. */
internal fun MyState.copy(user: User?): MyState = copy(me = user)

/** The state's paging data under the name the paging-data collector (CollectPagingData) sets it by. */
internal fun MyViewModel.updatePagingData(pagingData: PagingData<SocialItem>) = intent { reduce { state.copy(pagingData = pagingData) } }

/** The feed's current pages mapped by [block] (PostDeleteHandler drops a deleted post with PagingFilter). */
internal fun FeedPagingSourceFactory.transform(block: (PagingData<SocialItem>) -> PagingData<SocialItem>) =
    mapPagingLiveData { block(this) }

// The profile feed's parameters and the view model's steps under the names the user step (UserLoadedCollector) sets
// and calls them by: the handle is the feed's path, the label its empty description, active its empty button.
internal fun ProfileFeedPagingSourceParam.setHandle(handle: String?) { path = handle }

internal fun ProfileFeedPagingSourceParam.setLabel(label: String?) { emptyDescription = label }

internal fun ProfileFeedPagingSourceParam.setActive(active: Boolean) { emptyButtonEnabled = active }

internal fun MyViewModel.refreshProfileFeed() = refreshFeed()

internal fun MyViewModel.invalidateSocialUserSummaryOf(socialId: String?) = invalidateSocialUserSummary(socialId)
