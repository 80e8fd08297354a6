package com.dorrivan.kream.data.social

import android.os.Parcelable

abstract class SocialVideoOnly : Parcelable {
    abstract fun getPostId(): Int?

    abstract fun getCursor(): String?

    abstract fun isVideoOnly(): Boolean

    abstract fun setCursor(cursor: String?)

    abstract fun setVideoOnly(value: Boolean)

    abstract fun setPostId(postId: Int?)

    /**
     * Both helpers change this instance and return it, so calls can be chained.
     */
    fun withPostId(postId: Int?) = apply { setPostId(postId) }

    open fun withCursor(cursor: String?) = apply { setCursor(cursor) }
}
