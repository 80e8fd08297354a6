/*
 * Drives the order review screen for a brand product purchase. The Compose screen renders state
 * and reports user events, and this fragment turns the view model's BrandReviewAction side effects
 * into navigation, dialogs, toasts and activity finishes. Results from the address, shipping memo,
 * payment registration and coupon screens come back through fragment result listeners registered
 * in onCreate and are passed into the view model. Purchase confirmation runs as a loop: the screen
 * asks for the agreement sheet, the sheet is shown on the child fragment manager, and its result
 * triggers completeReview. Review and payment errors are mapped to recovery steps by error code.
 */
package com.dorrivan.kream.ui.trade.buy.review.brand

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import analytics.AnalyticsLogger
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.tracker.util.TradeAnalytics
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment
import com.dorrivan.kream.ui.widget.PointHelpDialog
import com.dorrivan.kream.util.HelpGuideManager
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import dialog.AlertDialogBuilder
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList

@AndroidEntryPoint
class BuyBrandProductReviewFragment : Hilt_BuyBrandProductReviewFragment() {

    companion object {
        const val TAG = "BuyBrandProductReviewFragment"
    }

    /**
     * Used as the screen name for the view tracking in onCreate and handed to the agreement sheet
     * along with the section.
     */
    override val screenName = "order_review"

    private val viewModel by viewModels<BuyBrandProductReviewViewModel>()

    @Inject
    lateinit var helpGuideManager: HelpGuideManager

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        openMainActivity()
    }

    @Composable
    override fun Content() {
        BuyBrandProductReviewScreen(
            onBackPress = ::back,
            executeAction = { actionType, actionValue, actionParams ->
                executeAction(actionType, actionValue, actionParams)
            },
            showHelpDialog = {
                PointHelpDialog.newInstance(helpGuideManager.getHelpGuides(), true)
                    .show(childFragmentManager, null)
            },
            showToast = {
                showToast(it)
            },
            showAgreementBottomSheet = {
                if ((activity as? BaseActivity<*>)?.canProceed() == true) {
                    // The view model is asked only when the hosting activity is a BaseActivity
                    // whose canProceed returns true. Any other host, or a false result, drops the
                    // tap.
                    viewModel.showAgreementBottomSheet()
                }
            },
            // side effects emitted by the screen are handled by the fragment
            onSideEffect = ::handleSideEffect
        )
    }

    private fun executeAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        actionParams: ImmutableList<ButtonActionParameter>?
    ) {
        // Only Url actions do anything. Every other type, including a null type, is ignored, and a
        // Url action with a null value is ignored too.
        when (actionType) {
            ButtonActionType.Url -> {
                if (actionValue != null) {
                    UriScheme.handleUri(requireContext(), Uri.parse(actionValue), true)
                }
            }
            else -> Unit
        }
    }

    private fun handleSideEffect(sideEffect: BrandReviewAction) {
        when (sideEffect) {
            is BrandReviewAction.Finish -> {
                // The optional message is shown first. Finishing ends the whole activity, not just
                // this destination.
                sideEffect.toastMessage?.let { showToast(it) }
                activity?.finish()
            }
            // the screen scrolls itself to the top
            BrandReviewAction.ScrollToTop -> Unit
            // The payment, address and shipping memo destinations report back through the result
            // listeners registered in onCreate, which update the view model.
            BrandReviewAction.NavigateSettingPayment ->
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toSettingPaymentAction()
                )
            is BrandReviewAction.NavigateSettingAddress ->
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toSettingAddressAction(
                        true,
                        sideEffect.currentAddress
                )
            )
            is BrandReviewAction.NavigateSettingShippingMemo ->
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toSettingShippingMemoAction(
                        sideEffect.shippingMemo
                    )
                )
            is BrandReviewAction.NavigatePurchasePayment ->
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toPurchasePaymentAction(sideEffect.paymentArgs)
                )
            is BrandReviewAction.NavigateComplete -> {
                // The completion event is tracked with the bid before navigating away to the
                // complete screen.
                TradeAnalytics.trackComplete(viewModel, sideEffect.bid, "buy_complete")
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toBuyProductCompleteAction(
                        sideEffect.bid
                    )
                )
            }
            is BrandReviewAction.ShowTransactionAgreementBottomSheet -> {
                // The sheet is shown on childFragmentManager because the listener that calls
                // completeReview is registered on childFragmentManager. A sheet shown on another
                // manager would finish without its result reaching completeReview.
                TransactionAgreementBottomSheetFragment.newInstance(sideEffect.section, screenName)
                    .show(childFragmentManager, null)
            }
            is BrandReviewAction.ReviewFailed -> {
                // Error codes map to recovery steps. The point and coupon codes clear the rejected
                // value in the view model so the review can be retried, while 2110, 2111 and 404
                // end the activity, 2110 only after its dialog. Unlisted codes return false,
                // telling handleError this block did not handle them. For example, code 2114 shows
                // its description and then calls applyCoupon(null).
                sideEffect.throwable.fromThrowable().handleError {
                    when (it?.code) {
                        2109 -> {
                            // 사용할 수 없는 포인트 입니다
                            showToast(it.description)
                            viewModel.updateUsePoint(null)
                            return@handleError true
                        }
                        2110 -> {
                            // orEmpty is needed because showMessageDialog takes a non-null message
                            // while the error description may be null.
                            showMessageDialog(it.description.orEmpty())
                            return@handleError true
                        }
                        2111 -> {
                            showToast(it.description)
                            // RESULT_CANCELED with an empty Intent reports to the calling activity
                            // that no purchase was made.
                            activity?.setResult(Activity.RESULT_CANCELED, Intent())
                            activity?.finish()
                            return@handleError true
                        }
                        404 -> {
                            showToast(R.string.not_found_message)
                            activity?.finish()
                            return@handleError true
                        }
                        2114 -> {
                            // 사용할 수 없는 쿠폰입니다
                            showToast(it.description)
                            viewModel.applyCoupon(null)
                            return@handleError true
                        }
                        else -> {
                            return@handleError false
                        }
                    }
                }
            }
            is BrandReviewAction.PaymentFailed -> {
                val errorBody = sideEffect.throwable.fromThrowable()
                // Each payment failure is logged as a non-crash exception carrying the parsed
                // error body text. It is then shown as a toast and always reported to handleError
                // as handled.
                AnalyticsLogger.logException(NonCrashLogException(sideEffect.throwable, errorBody.toString()))
                errorBody.handleError {
                    showToast(errorBody?.description)
                    true
                }
            }
            // Quick pay registration opens the new payment destination with the QuickPay method.
            // Any result it sets comes back through the NewPaymentFragment listener.
            BrandReviewAction.NavigateRegisterQuickPay ->
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toNewPaymentAction(PaymentType.QuickPay.method)
                )

            is BrandReviewAction.NavigateSelectCoupon ->
                findNavController().safeNavigate(
                    BuyBrandProductReviewFragmentDirections.toTradeSelectCouponAction(
                        sideEffect.productId,
                        sideEffect.couponId,
                        sideEffect.sizeCode,
                        sideEffect.price.toLong()
                )
            )
        }
    }

    /**
     * Confirming and cancelling both finish the activity with RESULT_CANCELED, so the dialog
     * always leads out of the screen. When the context is null, no dialog appears and the screen
     * stays open.
     */
    private fun showMessageDialog(message: String) {
        context?.let {
            AlertDialogBuilder(it)
                .setTitle(R.string.notice)
                .setMessage(message)
                .setPositiveButton(R.string.confirm) { _, _ ->
                    activity?.setResult(Activity.RESULT_CANCELED, Intent())
                    activity?.finish()
                }.setOnCancelListener {
                    activity?.setResult(Activity.RESULT_CANCELED, Intent())
                    activity?.finish()
                }.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listeners are registered in onCreate so that results set by the address, memo,
        // payment and coupon destinations reach this fragment when it is back in the foreground. A
        // missing parcelable leaves the view model unchanged.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            bundle.getParcelable<UserAddress>("currentAddress")?.let {
                viewModel.updateShippingAddress(it)
            }
        }
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            bundle.getParcelable<UserShippingMemo>("shippingMemo")?.let {
                viewModel.updateShippingMemo(it)
            }
        }
        // Any result from the new payment screen triggers refreshIfPending, and the bundle itself
        // is not read.
        setFragmentResultListener("NewPaymentFragment") { _, _ ->
            viewModel.refreshIfPending()
        }
        // Bundle.getInt returns 0 when "couponKey" is absent, so in that case applyCoupon receives
        // 0 rather than null.
        setFragmentResultListener("TradeSelectCouponFragment") { _, bundle ->
            viewModel.applyCoupon(bundle.getInt("couponKey"))
        }
        childFragmentManager
            .setFragmentResultListener("AgreementBottomSheetFragment", this) { _, _ ->
                viewModel.completeReview()
            }

        // This runs on every onCreate, including recreation after a configuration change. It reads
        // the price from the view model's current state at that moment.
        TradeAnalytics.trackScreenView(
            viewModel,
            viewModel.productId,
            viewModel.sizeOption,
            viewModel.state.price,
            viewModel.tradeType,
            screenName
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back press finishes the whole activity instead of popping the navigation stack. The
        // callback is bound to viewLifecycleOwner, so it is removed together with the view.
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
