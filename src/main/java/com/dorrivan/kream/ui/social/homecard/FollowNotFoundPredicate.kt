package com.dorrivan.kream.ui.social.homecard

import com.dorrivan.kream.retrofit.ErrorBody
import kotlin.jvm.internal.Ref

// Treats a 404 as handled and records it so the caller can react
internal class FollowNotFoundPredicate(
    private val notFound: Ref.BooleanRef
) : Function1<ErrorBody?, Boolean> {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        // A null body or any non-404 code returns false and leaves the flag unchanged.
        return if (errorBody?.code != 404) false else {
            notFound.element = true
            // This is always true at this point.
            notFound.element
        }
    }
}
