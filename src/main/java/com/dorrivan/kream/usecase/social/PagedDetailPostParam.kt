/*
 * Parcelable data class with a required postId, a selectedCommentId that defaults to -1, and
 * mutable overrides of cursor, onlyVideo and targetPostId.
 */
package com.dorrivan.kream.usecase.social

import com.dorrivan.kream.data.social.SocialVideoOnly
import kotlinx.parcelize.Parcelize

@Parcelize
data class PagedDetailPostParam(
    val postId: Int,
    val selectedCommentId: Int = -1,
    override var cursor: String? = null,
    override var onlyVideo: Boolean = false,
    override var targetPostId: Int? = null,
) : SocialVideoOnly()
