/*
 * Classifies the error body. A 404 sets the caller's not-found flag and 9999 toasts the body's
 * message, and both return true. Any other code or a null body returns false.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast
import kotlin.jvm.internal.Ref

class SocialUserSummaryErrorPredicate(
    private val notFound: Ref.BooleanRef
) : (ErrorBody?) -> Boolean {
    override fun invoke(p1: ErrorBody?): Boolean {
        when (p1?.code) {
            404 -> {
                notFound.element = true
                return true
            }
            9999 -> {
                showToast(p1.message)
                return true
            }
            else -> return false
        }
    }
}
