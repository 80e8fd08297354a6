package com.dorrivan.kream.ui.setting.payout

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.services.user.PayoutAccountParam
import com.dorrivan.kream.ui.base.BaseViewModel2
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
) : BaseViewModel2<PayoutState, PayoutEvent>(savedStateHandle) {

    /**
     * The saved bank is prefilled, but the account number and name always start empty.
     */
    override fun initialState(): PayoutState
        = PayoutState(KreamApp.instance.user?.payoutAccountValue?.bankInfo, "", "")

    /**
     * This is read once at construction; a later save through userUpdate does not change this
     * value.
     */
    val payoutAccount: PayoutAccount? = KreamApp.instance.user?.payoutAccountValue

    init {
        // Load the bank list once if the app has not cached it yet
        KreamApp.instance.apply {
            if (banks == null) {
                viewModelScope.launch {
                    getBanksUseCase.execute(Unit).collect {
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
        // An account already exists, so the user confirms replacing it before anything is posted.
        if (payoutAccount != null) {
            postSideEffect(PayoutEvent.ShowSaveConfirmDialog)
        } else {
            savePayout()
        }
    }

    fun onInputTextChanged(account: String, name: String) = intent {
        reduce {
            state.copy(account = account, name = name)
        }
    }

    fun savePayout() = intent {
        postSideEffect(PayoutEvent.VisibleProgressBar(true))

        postPayoutsUseCase.execute(PayoutAccountParam(state.name, state.account, state.bank!!.id2))
            .collect(object : FlowCollector<Result<Unit>> {
                override suspend fun emit(value: Result<Unit>) {
                    value.onSuccess {
                        KreamApp.instance.userUpdate {
                            // The saved account is stored on the app user so that other screens
                            // read the new value.
                            payoutAccount = PayoutAccount(state.name, state.bank, state.account)
                        }
                        postSideEffect(PayoutEvent.NavigateToPrevScreen)
                    }.onFailure {
                        val handled = ServerError {
                            when (it?.code) {
                                2301, 2302 -> {
                                    // The handler must return true or false straight away, so the
                                    // toast is posted from a separate intent.
                                    intent {
                                        postSideEffect(PayoutEvent.Toast2(R.string.invalidAccountMessage))
                                    }
                                    true
                                }
                                2303 -> {
                                    intent {
                                        postSideEffect(PayoutEvent.Toast2(R.string.duplicateAccountMessage))
                                    }
                                    true
                                }
                                else -> false
                            }
                        }.handle(it)

                        // Server codes other than 2301–2303 fall back to the generic message-based
                        // error toast.
                        if (!handled) {
                            MeaningError(Toast).handle(it)
                        }
                    }
                    // The progress bar is hidden only on failure; on success the screen navigates
                    // away instead.
                    if (value.isFailure)
                        postSideEffect(PayoutEvent.VisibleProgressBar(false))
                }
            })
    }

    fun showBankSelectDialog() = intent {
        // This preselects the current bank's position in the dialog; index 0 is used when no bank
        // is set or it is not in the list.
        val selected = utils.defaultBankList.indexOfFirst {
            it.id == state.bank?.id
        }.takeIf { it > -1 } ?: 0

        postSideEffect(
            PayoutEvent.BankSelectDialog(
                utils.defaultBankList.map { it.rName }.toTypedArray(),
                selected
            )
        )
    }
}
