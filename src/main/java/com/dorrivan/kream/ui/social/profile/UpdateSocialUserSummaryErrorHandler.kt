/*
 * Summary-load handler that writes two flags owned by the caller: 404 sets notFound and failed,
 * while 9999 shows a toast and sets only failed; any other code, or a null body, returns false.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast
import kotlin.jvm.internal.Ref

class UpdateSocialUserSummaryErrorHandler(
    private val notFound: Ref.BooleanRef,
    private val failed: Ref.BooleanRef
) : (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean = when (body?.code) {
        404 -> {
            notFound.element = true
            failed.element = true
            true
        }
        // Server-provided message is shown to the user as is
        9999 -> {
            // The body cannot be null here, because a null body gives a null code, which never
            // matches 9999.
            showToast(body!!.message)
            failed.element = true
            true
        }
        else -> false
    }
}
