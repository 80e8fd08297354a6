/*
 * Runs the agreement screen through Orbit intents, starting from an empty state. setData replaces
 * both state fields in one reduce. The other two intents only post one-shot events for the UI to
 * act on.
 */
package com.dorrivan.kream.ui.trade.agreement

import android.os.Bundle
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserPreferences
import com.dorrivan.kream.ui.base.BaseViewModel
import analytics.EventTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Delegates every EventTracker member to the injected eventTracker.
 */
@HiltViewModel
class TransactionAgreementViewModel @Inject constructor(
    private val eventTracker: EventTracker
) : BaseViewModel<TransactionAgreementState, TransactionAgreementEvent>(),
    EventTracker by eventTracker {

    override fun initialState(): TransactionAgreementState
        = TransactionAgreementState()

    /**
     * Both fields are overwritten together, so passing null for either one clears a value that was
     * set earlier.
     */
    fun setData(displaySection: GenericDisplaySection?, screenName: String?) = intent {
        reduce {
            state.copy(displaySection = displaySection, screenName = screenName)
        }
    }

    /**
     * Posted as a side effect rather than stored, so the screen state stays unchanged.
     */
    fun showMandatoryAgreementToast() = intent {
        postSideEffect(TransactionAgreementEvent.ShowMandatoryAgreementToast.INSTANCE)
    }

    /**
     * Like the toast, this only emits an event and leaves the current state as it is.
     */
    fun finish() = intent {
        postSideEffect(TransactionAgreementEvent.Finish.INSTANCE)
    }

}
