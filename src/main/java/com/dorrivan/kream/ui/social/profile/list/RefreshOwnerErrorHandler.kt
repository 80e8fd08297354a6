/*
 * Classifies an error body for the owner refresh, recording the outcome in two caller-owned
 * boolean refs and returning true when it handled the code.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast
import kotlin.jvm.internal.Ref

class RefreshOwnerErrorHandler(
    private val profileRemovedOrZeroAccess: Ref.BooleanRef,
    private val errorHandled: Ref.BooleanRef
) : (ErrorBody?) -> Boolean {

    // 404: profile is gone; 9999: show the server's message. Both close the screen.
    override fun invoke(body: ErrorBody?): Boolean =
        when {
            body?.code == 404 -> {
                profileRemovedOrZeroAccess.element = true
                errorHandled.element = true
                true
            }

            // A null body or any other code returns false and leaves both refs untouched.
            body != null && body.code == 9999 -> {
                body.message.showToast()
                errorHandled.element = true
                true
            }

            else -> false
        }
}
