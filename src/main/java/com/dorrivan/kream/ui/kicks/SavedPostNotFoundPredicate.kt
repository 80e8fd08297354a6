/*
 * Error predicate for saving a post: a 404 code marks the model's current socialPost as deleted
 * and reports the error as handled.
 */
package com.dorrivan.kream.ui.kicks

import com.dorrivan.kream.retrofit.ErrorBody

class SavedPostNotFoundPredicate(
    private val model: KicksViewModel,
) : (ErrorBody?) -> Boolean {
    override fun invoke(p1: ErrorBody?): Boolean {
        when (p1?.code) {
            404 -> {
                model.updateDeletedOffer(model.socialPost)
                return true
            }
            else -> return false
        }
    }
}
