/*
 * Backs the payout-account settings screen with Orbit intents. Its state holds the selected bank,
 * account number and holder name. Text and bank edits reduce into that state. Saving asks for
 * confirmation first when the user already has a payout account; otherwise it saves directly. A
 * save shows the progress bar, sends the three state values to the payout use case and passes each
 * emitted result to PayoutSaveCollector together with this view model.
 */
package com.dorrivan.kream.ui.setting.payout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.services.user.PayoutAccountParam
import com.dorrivan.kream.ui.base.SavedStateBaseViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.usecase.app.GetBanksUseCase
import com.dorrivan.kream.usecase.user.PostPayoutsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class PayoutViewModel @Inject constructor(
    getBanksUseCase: GetBanksUseCase,
    private val postPayoutsUseCase: PostPayoutsUseCase,
    savedStateHandle: SavedStateHandle,
) : SavedStateBaseViewModel<PayoutState, PayoutEvent>(savedStateHandle) {

    /**
     * Only the bank is restored from the saved account; account and name always start empty.
     */
    override fun initialState(): PayoutState
        = PayoutState(KreamApp.instance.user?.payoutAccountValue?.bankInfo, "", "")

    /**
     * Read once at construction; onClickSave uses it to decide whether saving would replace an
     * existing account.
     */
    val payoutAccount: PayoutAccount? = KreamApp.instance.user?.payoutAccountValue

    init {
        // Load the bank list once if the app has not cached it yet
        KreamApp.instance.apply {
            if (banks == null) {
                viewModelScope.launch {
                    getBanksUseCase.execute(Unit).collect {
                        // Only a success writes the list, so after a failure banks stays null and
                        // the next view model created tries again.
                        it.onSuccess { banks ->
                            KreamApp.instance.banks = banks
                        }
                    }
                }
            }
        }
    }

    fun updateBank(newBank: Bank) = intent {
        reduce {
            state.copy(bank = newBank)
        }
    }

    fun onClickSave() = intent {
        // With a stored account this branch only posts ShowSaveConfirmDialog and does not call
        // savePayout.
        if (payoutAccount != null) {
            postSideEffect(PayoutEvent.ShowSaveConfirmDialog)
        } else {
            savePayout()
        }
    }

    /**
     * Both fields are replaced together, so callers must pass the current value of the field that
     * did not change.
     */
    fun onInputTextChanged(account: String, name: String) = intent {
        reduce {
            state.copy(account = account, name = name)
        }
    }

    fun savePayout() = intent {
        postSideEffect(PayoutEvent.VisibleProgressBar(true))

        // Reads state as it is when the intent runs; bank must already be set, either from the
        // saved account or through updateBank.
        postPayoutsUseCase.execute(PayoutAccountParam(state.name, state.account, state.bank!!.id2))
            .collect(PayoutSaveCollector(this, this@PayoutViewModel))
    }

    fun showBankSelectDialog() = intent {
        // The sheet of banks opens with the current bank checked (ShowBankSelectDialogAction).
        ShowBankSelectDialogAction()(this)
    }
}
