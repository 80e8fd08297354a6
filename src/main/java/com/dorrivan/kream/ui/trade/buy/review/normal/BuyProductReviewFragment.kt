/*
 * Drives the buy order review screen: it renders BuyProductReviewScreen, forwards user actions to
 * BuyProductReviewViewModel and turns the ViewModel's ReviewEvent side effects into navigation,
 * dialogs, toasts, tracking and activity finishes. Choices made in child flows for address,
 * shipping memo, payment and coupon arrive as fragment results keyed by those fragments' names and
 * are written back into the ViewModel. Changed address, memo or payment name and the current point
 * and keep state are republished under TAG through buildResultBundle, which also runs on the first
 * back press. Payment and review failures share one error-code mapping that can drop point use,
 * clear the coupon or finish the activity.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.tracker.util.trackBidCompleted
import com.dorrivan.kream.tracker.util.trackInstantBuyCompleted
import com.dorrivan.kream.tracker.util.trackOrderReviewView
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment
import com.dorrivan.kream.ui.widget.PointHelpDialog
import com.dorrivan.kream.util.HelpGuideManager
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.doubleOrZero
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import analytics.AnalyticsLogger as ExceptionLogger
import kotlinx.collections.immutable.persistentListOf
import transaction.isBuyType

@AndroidEntryPoint
class BuyProductReviewFragment : Hilt_BuyProductReviewFragment() {

    override val screenName: String
        get() = "order_review"

    @Inject
    lateinit var helpGuideManager: HelpGuideManager

    private val viewModel: BuyProductReviewViewModel by viewModels()

    /**
     * Each default reads the ViewModel's current state; callers that have just picked a value pass
     * it explicitly so the bundle carries that value directly instead of reading it back from
     * state. usePoint is true when max-point use is on or the parsed point exceeds zero, e.g.
     * useMaxPointAtBid false with point "0" gives false.
     */
    fun buildResultBundle(
        paymentName: String? = viewModel.state.selectedPaymentName,
        address: UserAddress? = viewModel.state.address,
        shippingMemo: UserShippingMemo? = viewModel.state.shippingMemo
    ): Bundle {
        return bundleOf(
            "usePoint" to (viewModel.state.useMaxPointAtBid || viewModel.state.point.doubleOrZero() > 0),
            "keep" to (viewModel.state.deliveryMethodValue == "keep"),
            "paymentName" to paymentName,
            "shippingAddress" to address,
            "shippingMemo" to shippingMemo
        )
    }

    /**
     * Only Url actions do anything: a non-null value is parsed as a URI and passed to
     * UriScheme.handleUri with the flag true; any other type, or a null value, is ignored.
     */
    private fun handleButtonAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        actionParams: ImmutableList<ButtonActionParameter>
    ) {
        when (actionType) {
            ButtonActionType.Url -> actionValue?.let {
                UriScheme.handleUri(
                    requireContext(),
                    it.toUri(),
                    true
                )
            }
            else -> {
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Tied to the fragment's lifecycle, not the view's, so it stays registered across view
        // recreation and publishes the result bundle before leaving.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling first keeps this callback from catching the back dispatch it
                    // triggers next, so the result is sent once.
                    isEnabled = false
                    setFragmentResult(TAG, buildResultBundle())
                    dispatchBackPress()
                }
            }
        )
    }

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        openMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing or null address leaves state and the TAG result untouched.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            val address =
                bundle.getParcelable<UserAddress>("currentAddress")
            if (address != null) {
                viewModel.updateShippingAddress(address)
                setFragmentResult(TAG, buildResultBundle(address = address))
            }
        }

        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            val shippingMemo =
                bundle.getParcelable<UserShippingMemo>("shippingMemo")
            if (shippingMemo != null) {
                viewModel.updateShippingMemo(shippingMemo)
                setFragmentResult(TAG, buildResultBundle(shippingMemo = shippingMemo))
            }
        }

        // Any result from the new-payment flow clears the pending registration, whatever its
        // contents.
        setFragmentResultListener("NewPaymentFragment") { requestKey, bundle ->
            viewModel.clearRegistrationPending()
        }

        setFragmentResultListener("PurchasePaymentFragment") { requestKey, bundle ->
            // 구매 결제 → 상품 주문 페이지
            bundle.getDouble("price")
                .takeIf { it > 0 }
                ?.let { newPrice -> viewModel.updatePrice(newPrice) }

            // Only the value -1 clears the coupon; a missing key reads as 0 and changes nothing.
            val couponKey = bundle.getInt("couponKey")
                .takeIf { it == -1 }
            if (couponKey != null) {
                viewModel.updateCoupon(null)
            }
        }

        setFragmentResultListener("TradeSelectCouponFragment") { requestKey, bundle ->
            val couponKey = bundle.getInt("couponKey")
            viewModel.updateCoupon(couponKey)
        }

        // Registered on childFragmentManager because the agreement sheet is shown there; any
        // result from it, whatever its contents, completes the review.
        childFragmentManager.setFragmentResultListener(
            "AgreementBottomSheetFragment",
            this
        ) { requestKey, result ->
            viewModel.completeReview()
        }

        // Runs on every onCreate, so a recreated fragment tracks the review view again.
        viewModel.trackOrderReviewView(
            viewModel.productSizeId,
            viewModel.transactionType,
            viewModel.state.deliveryMethodValue,
            viewModel.productSkuKey,
            screenName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The dispatcher calls the most recently added enabled callback first, so for buy types
        // this one wins over the onAttach callback and finishes the activity without publishing
        // the result bundle.
        if (viewModel.transactionType.isBuyType()) {
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        activity?.finish()
                    }
                }
            )
        }
    }

    @Composable
    override fun Content() {
        // Back from the screen goes through the activity dispatcher, so it reaches the same
        // callbacks as a system back press.
        BuyProductReviewScreen(
            onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
            onCouponPressed = { viewModel.navigateSelectCoupon() },
            onCouponSelected = viewModel::updateCoupon,
            onEvent = ::handleSideEffect,
            onButtonAction = { type, value, params -> handleButtonAction(type, value, params ?: persistentListOf()) },
            onPaymentMethodSelected = { paymentName ->
                viewModel.updatePaymentName(paymentName)
                setFragmentResult(TAG, buildResultBundle(paymentName = paymentName))
            },
            onUsePointChanged = { nextValue ->
                if (viewModel.transactionType.isInstant) {
                    // Instant trades switch points directly: on passes the bid's average price,
                    // off passes null, and max-point use stays false.
                    viewModel.updateUsePoint(
                        if (nextValue) viewModel.state.bidInfo.averagePrice else null,
                        false
                    )
                } else {
                    // For other trades, turning points on first needs confirmation in a dialog;
                    // only Continue enables max-point use, while Close leaves state unchanged.
                    if (nextValue) {
                        val dialog = MaterialAlertDialogBuilder(requireContext())
                            .setTitle(R.string.using_point_dialog_title)
                            .setMessage(R.string.using_point_dialog_message)
                            .setPositiveButton(R.string.continue_string) { _, _ ->
                                viewModel.updateUsePoint(null, true)
                            }
                            .setNegativeButton(R.string.close_string, null)
                            .create()
                        // Tapping outside cannot dismiss the dialog, so the user must pick a
                        // button or press back.
                        dialog.setCanceledOnTouchOutside(false)
                        dialog.show()
                    } else {
                        viewModel.updateUsePoint(null, false)
                    }
                }
            },
            onClickPointHelpButton = {
                PointHelpDialog.newInstance(
                    helpGuideManager.guides, true
                ).show(childFragmentManager, null)
            },
            onClickDeliveryMethodSettingButton = {},
            onCheckoutClick = {
                if ((activity as? BaseActivity<*>)?.checkLogin() == true) {
                    // Reached only when the host is a BaseActivity and checkLogin returns true;
                    // otherwise nothing happens.
                    viewModel.showAgreementBottomSheet()
                }
            },
            onShowToast = ::showToast,
        )
    }

    private fun handleSideEffect(sideEffect: ReviewEvent) {
        when (sideEffect) {
            // the screen scrolls its own list to the top
            is ReviewEvent.ScrollToTopEvent -> Unit
            is ReviewEvent.NavigateCompleteEvent -> {
                // A non-crash exception is logged on every completed purchase, before tracking and
                // navigation.
                ExceptionLogger.logException(NonCrashLogException())
                val detail = sideEffect.bid
                // Instant-check bids are tracked as instant buys, all others as bid completions,
                // both under "buy_complete".
                if (detail.isInstantCheck()) {
                    viewModel.trackInstantBuyCompleted(detail, "buy_complete")
                } else {
                    viewModel.trackBidCompleted(detail, "buy_complete")
                }

                // The productId value decides which of the two completion actions the nav graph
                // uses; both carry the same detail.
                if (viewModel.productId == -1) {
                    findNavController().navigateIfPossible(
                        BuyProductReviewFragmentDirections.actionToBuyProductComplete(
                            detail
                        )
                    )
                } else {
                    findNavController().navigateIfPossible(
                        BuyProductReviewFragmentDirections.actionToBuyProductComplete2(
                            detail
                        )
                    )
                }
            }
            is ReviewEvent.PaymentFailedEvent -> {
                // Parsed once so the same body feeds both the log message and the error mapping.
                val body = fromThrowable(sideEffect.error)
                ExceptionLogger.logException(NonCrashLogException(sideEffect.error, body.toString()))
                // The lambda answers true after handling codes 2109, 2111 and 2114 itself, and
                // false for every other code after restoring the previous delivery method.
                body.handleError {
                    when (body?.code) {
                        2109 -> {
                            showToastMessage(body.message)
                            // Point use is switched off so a retry goes without points.
                            viewModel.updateUsePoint(null, false)
                        }
                        2111 -> {
                            showToastMessage(body.message)
                            // RESULT_CANCELED goes to the caller before the activity closes.
                            activity?.setResult(Activity.RESULT_CANCELED, Intent())
                            activity?.finish()
                        }
                        2114 -> {
                            showToastMessage(body.message)
                            // Passing null removes the applied coupon.
                            viewModel.updateCoupon(null)
                        }
                        else -> {
                            viewModel.setDeliveryMethodValue(viewModel.state.prevDeliveryMethodValue)
                            return@handleError false
                        }
                    }
                    return@handleError true
                }
            }
            is ReviewEvent.ReviewSucceedEvent ->
                showToast(sideEffect.reviewBid.toastMessage)
            is ReviewEvent.ReviewFailedEvent -> {
                // Uses the same code mapping as payment failure, but logs nothing first.
                fromThrowable(sideEffect.error).handleError { body ->
                    when (body?.code) {
                        2109 -> {
                            showToastMessage(body.message)
                            viewModel.updateUsePoint(null, false)
                        }
                        2111 -> {
                            showToastMessage(body.message)
                            activity?.setResult(Activity.RESULT_CANCELED, Intent())
                            activity?.finish()
                        }
                        2114 -> {
                            showToastMessage(body.message)
                            viewModel.updateCoupon(null)
                        }
                        else -> {
                            viewModel.setDeliveryMethodValue(viewModel.state.prevDeliveryMethodValue)
                            return@handleError false
                        }
                    }
                    return@handleError true
                }
            }
            is ReviewEvent.NavigateInAppWebEvent -> {
                // Opens the given URL in InAppWebActivity with the event's web type.
                startActivity(
                    InAppWebActivity.createIntentWithUrl(
                        requireContext(),
                        sideEffect.settingWebType,
                        sideEffect.url
                    )
                )
            }
            is ReviewEvent.NavigatePurchasePaymentEvent -> {
                findNavController().navigateIfPossible(
                    BuyProductReviewFragmentDirections.actionToPurchasePayment(sideEffect.paymentArgs)
                )
            }
            is ReviewEvent.NavigateSettingAddressEvent -> {
                // The first argument is always true here, with the current address passed along.
                findNavController().navigateIfPossible(
                    BuyProductReviewFragmentDirections.actionToNavGraphSettingAddress(
                        true,
                        sideEffect.address
                    )
                )
            }
            ReviewEvent.NavigateSettingPaymentEvent -> {
                findNavController().navigateIfPossible(
                    BuyProductReviewFragmentDirections.actionToNavGraphSettingPayment()
                )
            }
            is ReviewEvent.NavigateSettingShippingMemoEvent -> {
                findNavController().navigateIfPossible(
                    BuyProductReviewFragmentDirections.actionToNavGraphSettingShippingMemo(
                        sideEffect.shippingMemo
                    )
                )
            }
            is ReviewEvent.ShowTransactionAgreementBottomSheetEvent -> {
                // Shown on childFragmentManager so its result reaches the listener set in
                // onCreate.
                TransactionAgreementBottomSheetFragment.newInstance(
                    sideEffect.section,
                    screenName
                ).show(childFragmentManager, null)
            }
            is ReviewEvent.FinishEvent -> {
                // The error toast is optional; the activity finishes either way.
                if (sideEffect.showUnknownErrorToast) showToastResource(R.string.error_unknown_description)
                activity?.finish()
            }
            ReviewEvent.NavigateRegisterQuickPayEvent -> {
                // Always opens new-payment registration with the QuickPay method.
                findNavController().navigateIfPossible(
                    BuyProductReviewFragmentDirections.actionToNewPayment(
                        PaymentType.QuickPay.method
                    )
                )
            }
            is ReviewEvent.NavigateSelectCouponEvent -> {
                // The price is passed through toLong, as the coupon selection action takes a Long.
                findNavController().navigateIfPossible(
                    BuyProductReviewFragmentDirections.actionToTradeSelectCoupon(
                        productId = sideEffect.productId,
                        couponId = sideEffect.couponId,
                        deliveryMethod = sideEffect.deliveryMethod,
                        price = sideEffect.price.toLong(),
                        inventoryItemId = sideEffect.inventoryItemId
                    )
                )
            }
        }
    }

    /**
     * A toast appears only for a non-empty message while pointUseRequested is false, and the flag
     * is set before showing, so later messages stay silent until the ViewModel resets it.
     */
    fun showToast(toastMessage: String?) {
        if (!toastMessage.isNullOrEmpty() && !viewModel.pointUseRequested) {
            viewModel.pointUseRequested = true
            showToastMessage(toastMessage)
        }
    }

    companion object {
        /**
         * Request key for every result this fragment publishes with setFragmentResult.
         */
        const val TAG = "BuyProductReviewFragment"
    }
}
