package com.dorrivan.kream.ui.social.product.list

import com.dorrivan.kream.retrofit.ErrorBody
import kotlin.jvm.internal.Ref

/**
 * A simple error handler that returns true when the passed in error body's code is 404.
 */

/**
 * Error body handler for when the user is unable to follow/unfollow the user.
 */
internal class UpdateFollowErrorHandler(
    private val ref: Ref.BooleanRef
) : (ErrorBody?) -> Boolean {
    /**
     * Only a 404 sets the flag and reports the error as handled; a null body or other code returns
     * false.
     */
    override fun invoke(errorBody: ErrorBody?): Boolean {
        return if (errorBody?.code == 404) {
            ref.element = true
            true
        } else {
            false
        }
    }

}
