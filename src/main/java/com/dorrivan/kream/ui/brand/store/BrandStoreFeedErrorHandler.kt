package com.dorrivan.kream.ui.brand.store

import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToast

// On a 404 shows a toast and goes back; otherwise stops loading and leaves the error unhandled.
internal class BrandStoreFeedErrorHandler(private val fragment: BrandStoreFeedFragment) :
    (ErrorBody?) -> Boolean {
    override fun invoke(errorBody: ErrorBody?): Boolean {
        // A null errorBody falls to else, like any non-404 code.
        return when (errorBody?.rawCode) {
            404 -> {
                showToast(R.string.notFoundMessage)
                fragment.goBack()
                // true marks the error handled; setLoading(false) is skipped on this path.
                true
            }
            else -> {
                fragment.brandViewModel.setLoading(false)
                false
            }
        }
    }
}
