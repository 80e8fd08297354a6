/*
 * Error-body handler that reports whether it dealt with an error. It returns true for the codes it
 * recognizes, and false for a null body or any other code.
 */
package com.dorrivan.kream.ui.social.feed.detail

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast
import org.orbitmvi.orbit.syntax.simple.intent

internal class HandleErrorActionFunction(
    private val onNotFound: () -> Unit,
    private val model: FeedDetailViewModel
) : (ErrorBody?) -> Boolean {

    override fun invoke(body: ErrorBody?): Boolean {
        if (body == null) return false

        return when (body.code) {
            // Code 404 runs the not-found callback. Code 9999 shows the body message as a toast,
            // then starts an intent that navigates back.
            404 -> onNotFound().let { true }
            9999 -> body.message.showToast().let {
                model.intent { with(NavigateBackAction()) { invoke() } }
            }.let { true }
            else -> false
        }
    }
}
