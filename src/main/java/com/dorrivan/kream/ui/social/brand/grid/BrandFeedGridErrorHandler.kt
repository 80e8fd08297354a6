/*
 * Handles a paging load error for the brand feed grid: a 404 shows a not-found toast and navigates
 * back, while anything else only stops the swipe-refresh indicator.
 */
package com.dorrivan.kream.ui.social.brand.grid

import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast

internal class BrandFeedGridErrorHandler(
    private val fragment: BrandFeedGridFragment,
) : Function1<ErrorBody?, Boolean> {

    override fun invoke(body: ErrorBody?): Boolean {
        // A null body gives a null code, so it takes the non-404 branch and returns false.
        val httpCode = body?.httpCode
        return if (httpCode == 404) {
            showToast(R.string.notFound)
            fragment.goBack()
            return true
        } else {
            fragment.viewModel.showSwipeRefresh(false)
            false
        }
    }
}
