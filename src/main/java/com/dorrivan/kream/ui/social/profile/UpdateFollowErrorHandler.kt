/*
 * Follow-failure handler: a 404 body sets the caller's flag and reports the error as handled,
 * while other codes or a null body return false and leave the flag alone.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.retrofit.ErrorBody
import kotlin.jvm.internal.Ref

class UpdateFollowErrorHandler(private val notFound: Ref.BooleanRef) : (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean = when {
        body?.code == 404 -> {
            notFound.element = true
            true
        }
        else -> false
    }
}
