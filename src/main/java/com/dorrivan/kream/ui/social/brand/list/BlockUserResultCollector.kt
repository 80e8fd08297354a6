/*
 * Turns the outcome of a block-user request into user feedback. A completed HTTP response posts a
 * toast side effect through the Orbit syntax given at construction, and a thrown failure goes to
 * the shared error handler instead.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

/** 계정 차단 결과를 처리하는 Collector */
class BlockUserResultCollector(
  private val context: SimpleSyntax<BrandFeedListState, SocialEvent>,
  private val user: SocialUser
) : FlowCollector<Result<Response<*>>> {
  override suspend fun emit(value: Result<Response<*>>) {
    // A non-2xx response still counts as a success here, so it gets the failure toast rather than
    // reaching the error handler.
    value.onSuccess { response ->
      val message = if (response.isSuccessful) {
        "${user.username.normalizeHandle()}${getString2(R.string.blockedUserSuffix)}"
      } else {
        getString2(R.string.blockUserFailed)
      }
      context.postSideEffect(SocialEvent.ShowToast(message))
    }.onFailure { error ->
      fromThrowable(error).handleError()
    }
  }
}
