/*
 * Turns the outcome of a block-user request into screen side effects: any received response posts
 * a toast and then a back navigation, while a failed call goes to the shared error handling
 * instead.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class BlockUserCollector<T>(
    private val container: SimpleSyntax<SocialProfileListState, SocialProfileAction>,

    private val user: SocialUser
) : FlowCollector<Result<Response<T>>> {

    /**
     * A non-2xx response still lands in onSuccess, so it shows the failure toast and still
     * navigates back; only a thrown exception reaches onFailure.
     */
    override suspend fun emit(value: Result<Response<T>>) {
        value.onSuccess {
            val message = if (it.isSuccessful) {
                user.username.normalizeHandle() + R.string.blockUserDone.getString()
            } else {
                R.string.blockUserFailed.getString()
            }
            container.postSideEffect(SocialProfileAction.ShowToast(message))
            container.postSideEffect(SocialProfileAction.NavigateBack)
        }.onFailure {
            it.fromThrowable().handleError()
        }
    }
}
