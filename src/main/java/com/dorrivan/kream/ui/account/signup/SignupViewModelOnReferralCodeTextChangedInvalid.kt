/*
 * Reducer that returns the current state with only referralStatus changed, to INVALID; as a
 * stateless object, one instance serves every call.
 */
package com.dorrivan.kream.ui.account.signup

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object SignupViewModelOnReferralCodeTextChangedInvalid : Function1<SimpleContext<SignupViewModel.State>, SignupViewModel.State> {
    override fun invoke(it: SimpleContext<SignupViewModel.State>): SignupViewModel.State = it.state.copy(referralStatus = SignupViewModel.Status.INVALID)
}
