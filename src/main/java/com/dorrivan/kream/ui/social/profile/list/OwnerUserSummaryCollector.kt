/*
 * Applies an owner-summary fetch result to the profile list screen: success replaces the owner
 * user through OwnerSummaryReducer, and failure goes to the shared error handling, where
 * RefreshOwnerErrorHandler sets two boolean refs that are read afterwards to choose side effects.
 */
package com.dorrivan.kream.ui.social.profile.list

import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.SocialUserSummary
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import kotlin.jvm.internal.Ref

class OwnerUserSummaryCollector<T>(private val container: SimpleSyntax<SocialProfileListState, SocialProfileAction>) :
    FlowCollector<Result<SocialUserSummary>> {

    override suspend fun emit(value: Result<SocialUserSummary>) {
        value.onSuccess {
            container.reduce(OwnerSummaryReducer(it))
        }.onFailure {
            // Both refs start false and stay so unless the handler matches a 404 or 9999 body.
            var profileRemovedOrZeroAccess: Ref.BooleanRef = Ref.BooleanRef()
            var errorHandled: Ref.BooleanRef = Ref.BooleanRef()
            with(it.fromThrowable()) {
                handleError { body ->
                    RefreshOwnerErrorHandler(
                        profileRemovedOrZeroAccess,
                        errorHandled
                    ).invoke(body)
                }
            }
            if (profileRemovedOrZeroAccess.element)
            {
                container.postSideEffect(SocialProfileAction.ShowToast(R.string.profileUnavailable.getString()))
            }
            // A 404 sets both flags, giving the unavailable toast and then back; 9999 only
            // navigates back, since its toast was already shown.
            if (errorHandled.element) {
                container.postSideEffect(SocialProfileAction.NavigateBack)
            }
        }
    }
}
