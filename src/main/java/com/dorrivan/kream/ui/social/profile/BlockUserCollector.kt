/*
 * Turns each block-user result into user feedback. A successful HTTP response posts a toast naming
 * the normalized username plus the blocked suffix, and an unsuccessful response posts the failure
 * toast. A thrown exception goes through clipRootCause and then handleError.
 */
package com.dorrivan.kream.ui.social.profile

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.clipRootCause
import com.dorrivan.kream.util.getStringValue
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.normalizeHandle
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import retrofit2.Response

class BlockUserCollector(
    private val container: SimpleSyntax<SocialProfileState, SocialProfileIntent>,
    private val user: SocialUser
) : FlowCollector<Result<Response<*>>> {

    override suspend fun emit(value: Result<Response<*>>) {
        value.onSuccess { response ->
            container.postSideEffect(SocialProfileIntent.ShowToastWithSetResult(
                if (response.isSuccessful) {
                    "${user.username.normalizeHandle()}${getStringValue(
                        R.string.userBlockedSuffix)}"
                } else getStringValue(R.string.blockUserFailed)
            ))
        }

        // This runs separately from onSuccess. On success exceptionOrNull is null, so this line
        // does nothing.
        value.exceptionOrNull()?.clipRootCause()?.handleError()
    }

}
