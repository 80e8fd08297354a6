/*
 * Hosts the sell review screen as Compose content and turns button actions and view model side
 * effects into navigation, dialogs, analytics events and finishing the activity. In onCreate it
 * registers result listeners for the address, shipping memo, keep-on-deferred, cash receipt and
 * agreement screens, and each one feeds the view model. Confirming the cancel dialog calls
 * showAgreementBottomSheet. The agreement sheet is shown on childFragmentManager when
 * ShowTransactionAgreementBottomSheet arrives, and its result on that same manager calls
 * completeReview. onViewCreated passes the fragment itself to SellProductReviewContent, which can
 * then reach viewModel and the handlers.
 */
package com.dorrivan.kream.ui.trade.sell.review

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BaseComposeFragmentBinding as BaseComposeViewholderBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.tracker.util.TradeAnalytics
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToastResource
import analytics.AnalyticsLogger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * 판매 정보 확인 페이지
 */
@AndroidEntryPoint
class SellProductReviewFragment :
    Hilt_SellProductReviewFragment<BaseComposeViewholderBinding>(BaseComposeViewholderBinding::inflate) {
    companion object {
        const val TAG = "SellProductReviewFragment"
    }

    /**
     * Scoped to this fragment through viewModels(), so the Compose content, result listeners and
     * side effect handling all share one instance and its state.
     */
    internal val viewModel: SellProductReviewViewModel by viewModels()

    /**
     * Passed both to trackOrderReviewView and to the agreement bottom sheet, so both carry the
     * same page name.
     */
    override val pageName: String
        get() = "order_review"


    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * The defaults are read from the view model state when the method is called. A caller can
     * override one field and keep the other. For example, createArguments(address = a) yields a
     * and the memo currently held in state.
     */
    fun createArguments(
        address: UserAddress? = viewModel.state.shippingAddress,
        shippingMemo: UserShippingMemo? = viewModel.state.shippingMemo
    ): Bundle {
        return bundleOf(
            "shippingAddress" to address,
            "shippingMemo" to shippingMemo
        )
    }

    /**
     * Only Url and NamedAction types do anything. A null or any other type is ignored, as is a
     * named action other than the cash receipt or keep-on-deferred changes.
     */
    internal fun handleButtonAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        actionParams: ImmutableList<ButtonActionParameter>,
    ) {
        when (actionType) {
            ButtonActionType.Url -> {
                actionValue?.let {
                    UriScheme.handleUri(requireContext(), Uri.parse(it), true)
                }
            }
            ButtonActionType.NamedAction -> {
                // An actionValue that matches no handled NamedActionValue ends in the inner else
                // branch and does nothing.
                val type = NamedActionValue.fromValue(actionValue)
                when (type) {
                    NamedActionValue.ChangeCashReceipt -> {
                        viewModel.navigateSettingCashReceipt()
                    }
                    NamedActionValue.ChangeKeepOnDeferred -> {
                        viewModel.navigateSettingKeepOnDeferred()
                    }
                    else -> { /*noop*/ }
                }
            }
            else -> { /*noop*/ }
        }
    }

    /**
     * Each SellReviewEffect case ends in navigation, a dialog, an external screen or finishing the
     * activity, and none of them returns a value.
     */
    internal fun handleSideEffect(sideEffect: SellReviewEffect) {
        when (sideEffect) {
            is SellReviewEffect.NavigateComplete -> {
                val ask = sideEffect.ask
                // The ask's own isInstant flag wins when it is non-null. Only when it is null does
                // the state's transaction type decide. For example, isInstant = null with an
                // instant transaction type leads to trackInstantSellCompleted.
                val target = ask.isInstant ?: viewModel.state.transactionType.isInstant

                if (target) {
                    TradeAnalytics.trackInstantSellCompleted(viewModel, ask, "sell_complete")
                } else {
                    TradeAnalytics.trackAskCompleted(viewModel, ask, "sell_complete")
                }
                // A tradeId of -1 selects actionToSellProductCompleteFragment, and any other value
                // selects the variant ending in 2. Both receive the same ask.
                if (viewModel.state.tradeId == -1) {
                    val action =
                        ActionSellProductReviewFragmentDirections.actionToSellProductCompleteFragment(
                            ask
                        )
                    findNavController().navigateIfPossible(action)
                } else {
                    val action =
                        ActionSellProductReviewFragmentDirections.actionToSellProductCompleteFragment2(
                            ask
                        )
                    findNavController().navigateIfPossible(action)
                }
            }
            is SellReviewEffect.ReviewFailed -> {
                val error = sideEffect.error
                val wrappedError = fromThrowable(error)
                wrappedError.handleError {
                    when (it?.code) {
                        // The lambda returns true only for code 2113, after the dialog is set up,
                        // and false for every other code.
                        2113 -> {
                            // The dialog is built only while the fragment still has a context. Its
                            // confirm button finishes the activity, and the value 2113 still
                            // returns true even when no context is present.
                            context?.let { context ->
                                MaterialAlertDialogBuilder(requireContext()).apply {
                                    K(it?.message)
                                    n(it?.description)
                                    d(false)
                                    B(R.string.confirm) { _, _ ->
                                        activity?.finish()
                                    }
                                }.O()
                            }
                            true
                        }
                        else -> false
                    }
                }
            }
            is SellReviewEffect.AskOrSellFailed -> {
                val wrappedError = fromThrowable(sideEffect.error)
                // Every AskOrSellFailed error is logged as a non-crash exception before
                // code-specific handling, whatever its code.
                AnalyticsLogger.logException(
                    NonCrashLogException(
                        sideEffect.error,
                        wrappedError.toString()
                    )
                )
                wrappedError.handleError { it ->
                    when (wrappedError?.code) {
                        2101 -> {
                            context?.let { context ->
                                MaterialAlertDialogBuilder(context).apply {
                                    J(R.string.sell_failed_title)
                                    m(R.string.sell_failed_message_2101)
                                    B(R.string.confirm) { _, _ ->
                                        activity?.finish()
                                    }
                                    x {
                                        activity?.finish()
                                    }
                                }.O()
                            }
                            true
                        }
                        2102 -> {
                            context?.let { context ->
                                MaterialAlertDialogBuilder(context).apply {
                                    J(R.string.sell_failed_title)
                                    m(R.string.sell_failed_message_2102)
                                    B(R.string.confirm) { _, _ ->
                                        activity?.finish()
                                    }
                                    x {
                                        activity?.finish()
                                    }
                                }.O()
                            }
                            true
                        }
                        else -> false
                    }
                }
            }
            is SellReviewEffect.NavigateSettingAddress -> {
                // Passes true along with the address carried by the effect into the address
                // settings graph.
                val action =
                    ActionSellProductReviewFragmentDirections.actionToNavGraphSettingAddress(
                        true,
                        sideEffect.address
                    )
                findNavController().navigateIfPossible(action)
            }
            is SellReviewEffect.NavigateSettingShippingMemo -> {
                val action =
                    ActionSellProductReviewFragmentDirections.actionToNavGraphSettingShippingMemo(
                        sideEffect.shippingMemo
                    )
                findNavController().navigateIfPossible(action)
            }
            is SellReviewEffect.NavigateInAppWeb -> {
                // Holds a Context from requireContext, which throws if the fragment is not
                // attached.
                val activity = requireContext()
                val intent = InAppWebActivity.createIntentWithUrl(
                    activity,
                    sideEffect.settingWebType,
                    sideEffect.url
                )
                startActivity(intent)
            }

            SellReviewEffect.NavigateSettingPayment -> {
                val action =
                    ActionSellProductReviewFragmentDirections.actionToNavGraphSettingPayment()
                findNavController().navigateIfPossible(action)
            }

            SellReviewEffect.NavigateSettingCashReceipt -> {
                val action =
                    ActionSellProductReviewFragmentDirections.actionToDefaultSetting()
                findNavController().navigateIfPossible(action)
            }

            is SellReviewEffect.NavigateKeepOnDeferred -> {
                val action =
                    ActionSellProductReviewFragmentDirections.actionToKeepOnDeferred(sideEffect.info)
                findNavController().navigateIfPossible(action)
            }

            SellReviewEffect.NavigateSettingPayout -> {
                val action =
                    ActionSellProductReviewFragmentDirections.actionToDefaultCompletion()
                findNavController().navigateIfPossible(action)
            }
            is SellReviewEffect.ShowTransactionAgreementBottomSheet ->
                TransactionAgreementBottomSheetFragment.
                    from(sideEffect.section, pageName).
                    show(childFragmentManager, null)
            is SellReviewEffect.Finish -> {
                // The toast is shown before finish only when the effect asks for it. The activity
                // is finished in both cases.
                if (sideEffect.showUnknownErrorToast) {
                    showToastResource(R.string.unknown_error)
                }
                activity?.finish()
            }
        }

    }

    /**
     * The message and confirm label switch on whether the transaction type is instant. Confirming
     * does not close the screen. It asks the view model to show the agreement bottom sheet.
     */
    internal fun showCancelDialog() {
        val isInstant = viewModel.state.transactionType.isInstant
        MaterialAlertDialogBuilder(requireContext()).apply {
            J(R.string.sell_review_dialog_title)
            m(if (!isInstant)  R.string.sell_review_dialog_message
            else R.string.sell_review_dialog_message_instant)
            B(
                if (!isInstant)  R.string.sell_review_dialog_confirm
                else R.string.sell_review_dialog_confirm_instant
            ) { dialog, which ->
                viewModel.showAgreementBottomSheet()
            }
            r(R.string.cancel, null)
        }.O()
    }

    /**
     * Listeners are registered here, before any view exists, so that results delivered while the
     * fragment returns from another destination are not missed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null address updates the view model, and the fragment then republishes both
        // address and memo under its own key through createArguments. A missing address does
        // nothing.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            val address = bundle.getParcelable<UserAddress>("currentAddress")
            if (address != null) {
                viewModel.updateShippingAddress(address)
                setFragmentResult(
                    "SellProductReviewFragment",
                    createArguments(address = address)
                )
            }
        }
        // This mirrors the address listener. A non-null memo is stored and republished together
        // with the current address.
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            val memo = bundle.getParcelable<UserShippingMemo>("shippingMemo")
            if (memo != null) {
                viewModel.updateShippingMemo(memo)
                setFragmentResult(
                    "SellProductReviewFragment",
                    createArguments(shippingMemo = memo)
                )
            }
        }
        // keepOnDeferred 설정 결과 수신 리스너 설정
        setFragmentResultListener("KeepOnDeferredFragment") { _, bundle ->
            val selected = bundle.getBoolean("KEY_KEEP_ON_DEFERRED_RESULT")
            viewModel.updateKeepOnDeferred(selected)
        }
        // 현금영수증 설정 변경 결과 수신
        setFragmentResultListener("CashReceiptFragment") { _, _ ->
            viewModel.requestReview()
        }
        // 거래약관 동의 결과 수신
        childFragmentManager.setFragmentResultListener(
            "AgreementBottomSheetFragment",
            this
        ) { requestKey, bundle ->
            viewModel.completeReview()
        }
        // Runs on every onCreate, so a recreated fragment sends the order review view event again.
        // The analytics argument is passed as null.
        TradeAnalytics.trackOrderReviewView(
            viewModel,
            viewModel.tradeId,
            viewModel.transactionType,
            analytics = null,
            productId = viewModel.productId,
            pageName = pageName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose tree receives the fragment itself as its argument.
        binding.composeView.setContent {
            KreamTheme {
                SellProductReviewContent(this)
            }
        }
    }

}
