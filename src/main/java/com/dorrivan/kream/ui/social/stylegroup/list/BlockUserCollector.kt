/*
 * Turns the outcome of a block-user request into feedback on the style group list: a thrown error
 * goes through fromThrowable and handleError, while any completed response posts a Toast2 side
 * effect.
 */
package com.dorrivan.kream.ui.social.stylegroup.list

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

internal class BlockUserCollector(
    private val context: SimpleSyntax<StyleGroupListState, StyleGroupListEvent>,
    private val user: SocialUser,
) : FlowCollector<Result<Response<*>>> {
    override suspend fun emit(value: Result<Response<*>>) {
        value.onSuccess {
            // A non-2xx response still arrives here, so the toast shows blockUserFailure; only a
            // 2xx response puts the normalized username in front of blockUserSuccess.
            context.postSideEffect(
                sideEffect = StyleGroupListEvent.Toast2(
                    text =
                        if (it.isSuccessful)
                            "${user.username.normalizeHandle()}${getString2(R.string.blockUserSuccess)}"
                        else getString2(R.string.blockUserFailure)
                )
            )
        }.onFailure {
            it.fromThrowable().handleError()
        }
    }
}
