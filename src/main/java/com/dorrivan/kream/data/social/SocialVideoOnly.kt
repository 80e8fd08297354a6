package com.dorrivan.kream.data.social

import android.os.Parcelable

/**
 * Mutable base for paging parameters. isVideoOnly forwards to onlyVideo unless overridden, and the
 * with- helpers change this instance and return it for chaining.
 */
abstract class SocialVideoOnly : Parcelable {
    abstract var cursor: String?

    abstract var onlyVideo: Boolean

    abstract var targetPostId: Int?

    open var isVideoOnly: Boolean
        get() = onlyVideo
        set(value) { onlyVideo = value }

    fun withPostId(postId: Int?) = apply { targetPostId = postId }

    open fun withCursor(cursor: String?) = apply { this.cursor = cursor }
}
