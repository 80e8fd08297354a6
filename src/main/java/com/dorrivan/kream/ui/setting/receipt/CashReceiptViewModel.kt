/*
 * Drives the cash receipt settings screen with Orbit intents: state is seeded from the signed-in
 * user's stored receipt config and then updated as the user edits type, identifier and agreement.
 * Saving or deleting calls a use case and brackets each call with SelectionToggled events. On
 * success the result is written back to the app user, and failures go to handleErrorCompat.
 */
package com.dorrivan.kream.ui.setting.receipt

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.user.DeleteDefaultReceiptConfig
import com.dorrivan.kream.usecase.user.PostDefaultReceiptConfig
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleErrorCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class CashReceiptViewModel @Inject constructor(
    private val postDefaultReceiptConfig: PostDefaultReceiptConfig,
    private val deleteDefaultReceiptConfig: DeleteDefaultReceiptConfig
) : BaseViewModel<CashReceiptState, CashReceiptItemEvent>() {
    var agreementChecked = true
    override fun initialState(): CashReceiptState {
        // With no user or no stored config, the screen starts as AutoIssue with an empty
        // identifier, and isAgreed always starts false.
        return CashReceiptState(
            receiptType = KreamApp.instance.user?.cashReceiptConfig?.type ?: CashReceiptType.AutoIssue,
            identifierText = KreamApp.instance.user?.cashReceiptConfig?.identifier ?: "",
            isAgreed = false
        )
    }

    fun navigateSelectDialog() = intent {
        postSideEffect(CashReceiptItemEvent.CashReceiptTypeDeselected(state.receiptType))
    }

    fun navigateConfirmDialog() = intent {
        postSideEffect(CashReceiptItemEvent.CashReceiptTypeSelected(state.receiptType))
    }

    fun onAgreementCheckedChange(checked: Boolean) = intent {
        reduce {
            state.copy(isAgreed = checked)
        }
    }

    fun changeCashReceipt(newCashReceipt: CashReceiptType) = intent {
        reduce {
            // Changing the type clears the identifier, so text typed for the previous type is not
            // kept under the new one.
            state.copy(receiptType = newCashReceipt, identifierText = "")
        }
    }

    fun saveCashReceipt(inputValue: String) = intent {
        postSideEffect(CashReceiptItemEvent.SelectionToggled(true))
        // The use case receives the current type paired with inputValue. SelectionToggled(false)
        // is posted once for every emitted result.
        postDefaultReceiptConfig.execute(state.receiptType to inputValue).collect { result ->
            postSideEffect(CashReceiptItemEvent.SelectionToggled(false))
            result.onSuccess { config ->
                applyCashReceiptConfig(config)
            }.onFailure {
                handleErrorCompat(fromThrowable(it))
            }
        }
    }

    fun deleteCashReceipt() = intent {
        postSideEffect(CashReceiptItemEvent.SelectionToggled(true))
        deleteDefaultReceiptConfig.execute(Unit).collect { result ->
            postSideEffect(CashReceiptItemEvent.SelectionToggled(false))
            result.onSuccess {
                // After a successful delete, the user's config is reset locally to AutoIssue, the
                // same default initialState uses.
                applyCashReceiptConfig(CashReceiptConfig(type = CashReceiptType.AutoIssue))
            }.onFailure {
                handleErrorCompat(fromThrowable(it))
            }
        }
    }

    // Stores the new config on the signed-in user and notifies the screen.
    private suspend fun SimpleSyntax<CashReceiptState, CashReceiptItemEvent>.applyCashReceiptConfig(
        newCashReceiptConfig: CashReceiptConfig
    ) {
        // With no signed-in user nothing is stored, but the event below is still posted.
        KreamApp.instance.user?.let { user ->
            KreamApp.instance.updateMe(user.copy(cashReceiptConfig = newCashReceiptConfig))
        }
        // The event carries the type held in screen state, not the type from newCashReceiptConfig.
        postSideEffect(CashReceiptItemEvent.CashReceiptTypeChanged(state.receiptType))
    }

    fun onInputTextChanged(identifierText: String) = intent {
        reduce { state.copy(identifierText = identifierText) }
    }
}
