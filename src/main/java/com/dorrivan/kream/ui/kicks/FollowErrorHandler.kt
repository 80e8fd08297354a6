package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.retrofit.ErrorBody
import kotlin.jvm.internal.Ref

// Treats a 404 error as handled and records it in the given flag.
internal class FollowErrorHandler(
    private val handled: Ref.BooleanRef
): (ErrorBody?)->Boolean {
    /**
     * Any code but 404, or a null body or code, returns false and leaves the flag as it was.
     */
    override operator fun invoke(p1: ErrorBody?): Boolean {
        return (p1?.code?.let { code->
            if(code == 404) {
                handled.element = true
                return@let true
            }
            return@let null
        } ?: false)
    }

}
