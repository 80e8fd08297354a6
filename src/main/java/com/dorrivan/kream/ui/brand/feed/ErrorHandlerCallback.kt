/*
 * Decides how the fragment reacts to a failed refresh: a not-found response shows a message and
 * leaves the screen, and anything else only stops the refresh spinner.
 */
package com.dorrivan.kream.ui.brand.feed

import com.dorrivan.kream.R
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.util.showToastMessage
import java.net.HttpURLConnection

internal class ErrorHandlerCallback(
  private val fragment: BrandFeedFragment,
) : (ErrorBody?) -> Boolean {
  override fun invoke(body: ErrorBody?): Boolean =
    when (body?.rawCode) {
      HttpURLConnection.HTTP_NOT_FOUND -> {
        showToastMessage(R.string.notFoundMessage)
        fragment.goBack()
        true
      }
      else -> {
        fragment.binding.refreshLayout.isRefreshing = false
        false
      }
    }
}
