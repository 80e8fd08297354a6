/*
 * Error callback for like requests. A 404 code marks the current post as deleted and returns true.
 * Any other code, or a missing one, updates the like state and returns false.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.retrofit.ErrorBody

class LikeErrorHandler(
    private val model: KicksViewModel
): (ErrorBody?)->Boolean {
    override operator fun invoke(p1: ErrorBody?): Boolean {
        return (p1?.code?.let { code->
            if(code == 404) {
                model.updateDeletedOffer(model.socialPost)
                return@let true
            }
            return@let null
        } ?: let {
            model.updateLikeState()
            false
        })
    }
}
