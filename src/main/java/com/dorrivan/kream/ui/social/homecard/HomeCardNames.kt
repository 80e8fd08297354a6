package com.dorrivan.kream.ui.social.homecard

import androidx.paging.PagingData
import app.action.Action
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.prefs.AuthPreference
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.usecase.social.GetCommentUseCase
import com.dorrivan.kream.usecase.social.SocialUserFollowUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

// The names under which the card list's separate observers (CommentCountObserver, FollowObserver,
// LoginChangeObserver, PagingDataObserver, PostDeleteHandler) read the flows HomeCardListViewModel's init
// collects and the paging factory's transform.

internal fun GetCommentUseCase.observe(): StateFlow<Action<Pair<Int, Long?>>?> = observeLikeCounts()

internal fun SocialUserFollowUseCase.observe(): StateFlow<Action<SocialUser>?> = observeUserFollows()

internal fun AuthPreference.loginStateFlow(): Flow<Boolean> = isLoggedInFlow()

internal fun HomeCardPagingSourceFactory.pagingDataFlow(): Flow<PagingData<SocialItem>> = pagingDataFlow

internal fun HomeCardPagingSourceFactory.updatePagingData(transform: (PagingData<SocialItem>) -> PagingData<SocialItem>) =
    mapPagingLiveData(transform)
