/*
 * Drives the account-deregistration screen. On creation it loads the current user, putting the
 * usable credit into state, and loads the deregistration agreements as UI models. Checking
 * agreements updates an all-checked flag, and reviewing deregistration posts a dialog side effect
 * carrying the result. A failed load reports the error and posts NavigateBack, and progress-bar
 * visibility is toggled through side effects around the agreement and review calls.
 */
package com.dorrivan.kream.ui.setting.logininfo.deregister

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.user.GetDeregisterAgreementsUseCase
import com.dorrivan.kream.usecase.user.PostDeregisterReviewUseCase
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class DeregisterViewModel @Inject constructor(
    private val meUseCase: GetMeUseCase,
    private val deregisterAgreementsUseCase: GetDeregisterAgreementsUseCase,
    private val deregisterReviewUseCase: PostDeregisterReviewUseCase
) : BaseViewModel<DeregisterState, DeregisterSideEffect>() {

    override fun initialState() = DeregisterState()

    init {
        // Both loads start here on creation, and if either fails the user is sent back off the
        // screen.
        updateMe()
        getAgreements()
    }

    private fun updateMe() = intent {
        meUseCase.execute(Unit).collect { result ->
            result.fold(
                onSuccess = {
                    KreamApp.instance.updateMe(it)
                    reduce { state.copy(usableCredit = it.usableCreditValue) }
                },
                onFailure = {
                    handleError(it.fromThrowable())
                    postSideEffect(DeregisterSideEffect.NavigateBack)
                }
            )
        }
    }

    fun getAgreements() = intent {
        postSideEffect(DeregisterSideEffect.VisibleProgressBar(true))
        deregisterAgreementsUseCase.execute(Unit).collect { result ->
            result.fold(
                onSuccess = {
                    reduce { state.copy(agreements = it.map { a -> AgreementItemUiModel(a) }) }
                },
                onFailure = {
                    handleError(it.fromThrowable())
                    postSideEffect(DeregisterSideEffect.NavigateBack)
                }
            )
            // This runs after every emitted result, success or failure, so the bar is hidden even
            // after NavigateBack is posted.
            postSideEffect(DeregisterSideEffect.VisibleProgressBar(false))
        }
    }

    fun onAgreementCheckedChange() = intent {
        val agreements = state.agreements
        // The emptiness check makes an empty list give false, since all() on an empty list would
        // return true.
        val allChecked = agreements.isNotEmpty() && agreements.all { it.isCheckedState() }
        reduce { state.copy(allChecked = allChecked) }
    }

    fun reviewDeregister() = intent {
        postSideEffect(DeregisterSideEffect.VisibleProgressBar(true))
        deregisterReviewUseCase.execute(Unit).collect { result ->
            result.fold(
                onSuccess = {
                    postSideEffect(DeregisterSideEffect.ShowReviewDialog(it))
                },
                onFailure = { handleError(it.fromThrowable()) },
            )
            postSideEffect(DeregisterSideEffect.VisibleProgressBar(false))
        }
    }
}
