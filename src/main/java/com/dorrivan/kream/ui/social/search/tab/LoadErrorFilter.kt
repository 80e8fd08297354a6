/*
 * A predicate over ErrorBody that returns true for every input.
 */
package com.dorrivan.kream.ui.social.search.tab

import com.dorrivan.kream.retrofit.ErrorBody

internal class LoadErrorFilter : (ErrorBody) -> Boolean {
    override fun invoke(it: ErrorBody): Boolean {
        return true
    }
}
