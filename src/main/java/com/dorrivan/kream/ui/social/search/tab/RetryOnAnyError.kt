/*
 * A function object over ErrorBody that returns true for every body it is given.
 */
package com.dorrivan.kream.ui.social.search.tab

import com.dorrivan.kream.retrofit.ErrorBody

private class RetryOnAnyError : (ErrorBody) -> Boolean {
    override fun invoke(body: ErrorBody) = true
}
