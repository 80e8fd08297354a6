/*
 * Parcelable request parameters overriding the three mutable SocialVideoOnly properties, all
 * defaulted, so an instance needs no arguments.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialVideoOnly
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetPostsVideosParam(
        override var cursor: String? = null,
        override var onlyVideo: Boolean = false,
        override var targetPostId: Int? = null) : SocialVideoOnly()
