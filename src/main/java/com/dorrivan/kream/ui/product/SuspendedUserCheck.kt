/*
 * Error-body predicate: when the body's code equals errCode, it posts the ShowSuspendedUserDialog
 * side effect through an Orbit intent and returns true; otherwise, including for a null body, it
 * returns false.
 */
package com.dorrivan.kream.ui.product

import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private class SuspendedUserCheck(
    private val viewModel: ProductDetailViewModel
) : (ErrorBody?) -> Boolean {
    override fun invoke(body: ErrorBody?): Boolean {
        return if (body?.code == errCode) {
            viewModel.intent {
                postSideEffect(ProductEvent.ShowSuspendedUserDialog)
            }
            true
        } else false
    }

    private val errCode = 2207
}
