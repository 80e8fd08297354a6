/*
 * Lets a caller ask whether an error body was consumed here. A null body, or any code other than
 * 404, counts as unhandled.
 */
package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect

// Handles a 404 error by navigating back; returns whether the error was handled.
internal class NotFoundErrorHandler(
    private val model: BrandStoreViewModel,
) : (ErrorBody?) -> Boolean {

    override fun invoke(body: ErrorBody?): Boolean {
        if (body?.code == 404) {
            // invoke is not a reducer context, so the event is posted through an intent on the
            // model.
            model.intent {
                postSideEffect(
                    BrandStoreEvent.NavigateBack(
                        R.string.notFoundMessage,
                    )
                )
            }
            return true
        } else {
            return false
        }
    }
}
