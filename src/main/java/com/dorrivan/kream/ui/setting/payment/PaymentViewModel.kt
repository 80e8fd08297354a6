/*
 * Drives a payment-method list screen with Orbit MVI. It loads the user's payments into a list
 * that has a "new" entry at the top and a notice entry at the bottom, and it emits navigation side
 * effects for taps, default changes, additions and deletions. The notice flag follows the app-wide
 * user flow, while a fresh user fetch at start may send the user on to add a payment. Select mode,
 * read from the navigation arguments, changes what taps and successes do: it ends the screen
 * instead of opening the edit dialog. Actions that change the list finish by calling updateList to
 * reload it.
 */
package com.dorrivan.kream.ui.setting.payment

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.profile.GetMeUseCase
import com.dorrivan.kream.usecase.user.DeletePaymentUseCase
import com.dorrivan.kream.usecase.user.GetPaymentsUseCase
import com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase
import com.dorrivan.kream.ui.transaction.sell.cardNameValue
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce

@HiltViewModel
class PaymentViewModel @Inject constructor(
    private val getPaymentsUseCase: GetPaymentsUseCase,
    private val postDefaultPaymentUseCase: PostDefaultPaymentsUseCase,
    private val deletePaymentUseCase: DeletePaymentUseCase,
    private val getMeUseCase: GetMeUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<PaymentState, PaymentNavigation>() {
    private val args = PaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)
    override fun initialState() = PaymentState(emptyList(), false)

    /**
     * Snapshot of the cached user taken at construction, used later to compare against fresh data;
     * a missing user counts as true.
     */
    val hadPayments = KreamApp.instance.user?.hasAvailablePaymentMethod ?: true
    val isSelectMode = args.selectMode

    init {
        viewModelScope.launch {
            launch {
                // Null users are skipped, and each emitted user recomputes showNotice, with a null
                // flag counting as false.
                KreamApp.instance.userFlow.filterNotNull().collect {
                    intent {
                        reduce {
                            state.copy(
                                showNotice = it.isPaymentNoticeRequired == true
                            )
                        }
                    }
                }
            }
            launch {
                getMeUseCase.execute(Unit).collect {
                    it.onSuccess {
                        KreamApp.instance.updateMe(it)
                        // Fires only when the cached snapshot said a payment existed but the fresh
                        // user has none. With no cached user the snapshot is true, so a fresh user
                        // without a payment also triggers it.
                        if (!it.hasAvailablePaymentMethod && hadPayments) {
                            navigateNewPayment(true)
                        }
                    }
                }
            }
        }
        // Starts alongside the coroutines launched above, so the list load and the user fetch can
        // finish in either order.
        updateList()
    }

    fun navigateNewPayment(saveResult: Boolean = false) = intent {
        postSideEffect(PaymentNavigation.NavigateNewPayment(saveResult))
    }

    fun onClickPaymentItem(payment: UserPayment) = intent {
        // In select mode, tapping the current default just goes back, and tapping any other
        // payment asks to make it the default.
        if (isSelectMode) {
            if (payment.isDefault) {
                postSideEffect(PaymentNavigation.NavigateBack())
            } else {
                postSideEffect(PaymentNavigation.ShowSetDefaultPaymentPopup(payment.id))
            }
        } else {
            postSideEffect(
                PaymentNavigation.ShowPaymentListEditDialog(
                    Bundle().apply {
                        putInt("payment_id_key", payment.id)
                        putString("payment_name_key", payment.cardNameValue)
                        putString("payment_number_key", payment.cardLastNoValue)
                        putBoolean("payment_default_key", payment.isDefault)
                    }
                )
            )
        }
    }

    fun onNewPaymentAdded() = intent {
        // When the user started with no payment and is picking one, the new payment is returned at
        // once with NavigateBack(true) instead of reloading the list.
        if (!hadPayments && isSelectMode) {
            postSideEffect(PaymentNavigation.NavigateBack(true))
        } else {
            updateList()
        }
    }

    fun setDefault(p: Int) = intent {
        postDefaultPaymentUseCase.execute(p).collect {
            it.onSuccess {
                // Only a result marked default replaces the cached user's payment; if there is no
                // cached user, the update is skipped.
                if (it.isDefault) {
                    KreamApp.instance.user?.copy(payment = it)?.let {
                        KreamApp.instance.updateMe(it)
                    }
                }
                // After success, select mode goes back with a result, and list mode reloads the
                // list.
                if (isSelectMode) {
                    postSideEffect(PaymentNavigation.NavigateBack(true))
                } else {
                    updateList()
                }
            }
            it.onFailure {
                handleError(it.fromThrowable())
            }
        }
    }

    fun updateList() = intent {
        getPaymentsUseCase.execute(Unit).collect {
            it.onSuccess { r ->
                reduce {
                    // Each reload replaces items wholesale. With two payments the list holds four
                    // entries: NewItem, two DefaultItems and NoticeItem. An empty result still
                    // yields two entries.
                    state.copy(items = ArrayList<PaymentItem>().apply {
                        add(PaymentItem.NewItem)
                        addAll(r.map { PaymentItem.DefaultItem(it, isSelectMode) })
                        add(PaymentItem.NoticeItem)
                    })
                }
            }
            it.onFailure {
                handleError(it.fromThrowable())
            }
        }
    }

    /**
     * Runs in viewModelScope rather than inside intent, so posting the toast below opens its own
     * intent.
     */
    fun deletePayment(id: Int) {
        viewModelScope.launch {
            deletePaymentUseCase.execute(id).collect {
                it.onSuccess {
                    updateList()
                }
                it.onFailure {
                    handleError(it.fromThrowable()) { r ->
                        if (r?.code == 2304) {
                            intent {
                                postSideEffect(PaymentNavigation.Toast2(R.string.g3))
                            }
                            true
                        } else {
                            false
                        }
                    }
                }
            }
        }
    }
}
