package com.dorrivan.kream.ui.social.stylegroup.list

import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent

/**
 * Shows a toast when the follow request answers 404; returns whether the error was handled.
 */
internal class FollowNotFoundHandler(
    private val model: StyleGroupFeedListViewModel
) : (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean {
        val code = body?.code

        // Only 404 is handled; a null body or any other code returns false. invoke cannot suspend,
        // so the toast goes through an intent.
        return if (code == 404) {
            model.intent(registerIdling = false) {
                showFollowErrorToast()
            }
            true
        } else {
            false
        }
    }
}
