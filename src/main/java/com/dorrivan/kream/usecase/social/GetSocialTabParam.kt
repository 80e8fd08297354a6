/*
 * Parcelable parameters for a social tab request: only tabId is required, the others default to
 * null or false, and the SocialVideoOnly fields stay mutable.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialVideoOnly
import kotlinx.parcelize.Parcelize

@Parcelize
data class GetSocialTabParam(
        val tabId: Int,
        val tabKey: String? = null,
        val sort: String? = null,
        val subGroupId: Int? = null,
        override var cursor: String? = null,
        override var onlyVideo: Boolean = false,
        override var targetPostId: Int? = null) : SocialVideoOnly()
