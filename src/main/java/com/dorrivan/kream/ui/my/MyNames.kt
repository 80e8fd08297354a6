package com.dorrivan.kream.ui.my

import androidx.paging.PagingData
import com.dorrivan.kream.models.social.SocialPost
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.removeAtPrefix

// The names under which the My tab's decompiled steps (the kicks and share navigations, the post filter, the
// paging-data collector and the user reducer) read the models and the state.

internal val SocialPost.idValue: Int get() = id

internal val String?.removeAtPrefix: String? get() = removeAtPrefix()

/** The state's paging data under the name the paging-data collector sets it by. */
internal fun MyState.copy(socialFeed: PagingData<SocialItem>): MyState = copy(pagingData = socialFeed)

/** The signed-in user under the name the user reducer sets it by. */
internal fun MyState.copy(user: User?): MyState = copy(me = user)
