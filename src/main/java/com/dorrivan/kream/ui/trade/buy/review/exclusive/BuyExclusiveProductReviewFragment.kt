package com.dorrivan.kream.ui.trade.buy.review.exclusive

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its Hilt base, injector, arguments, directions, view model, events and screen (the
 * buy entry opens it for an exclusive product with the exclusive price's preview; the event and
 * normal reviews, BuyEventProductReviewFragment and BuyProductReviewFragment, are its
 * counterparts): the product, the address and shipping memo, the delivery, the review's rows and
 * the payment methods; checkout opens the terms sheet, whose result completes the review (a
 * registered card places the purchase, another method goes to the payment step). The server's
 * 2111 closes the screen with its message.
 */
@AndroidEntryPoint
class BuyExclusiveProductReviewFragment : Hilt_BuyExclusiveProductReviewFragment() {

    override val screenName: String
        get() = "order_review"

    private val viewModel: BuyExclusiveProductReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            bundle.getParcelable<UserAddress>("currentAddress")?.let { viewModel.updateShippingAddress(it) }
        }
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            bundle.getParcelable<UserShippingMemo>("shippingMemo")?.let { viewModel.updateShippingMemo(it) }
        }
        // Back from registering a quick pay account: the review is asked again if one was pending.
        setFragmentResultListener("NewPaymentFragment") { _, _ ->
            viewModel.resumePendingReview()
        }
        // The terms sheet is shown on childFragmentManager; agreeing completes the review.
        childFragmentManager.setFragmentResultListener("AgreementBottomSheetFragment", this) { _, _ ->
            viewModel.completeReview()
        }
    }

    @Composable
    override fun Content() {
        BuyExclusiveProductReviewScreen(
            model = viewModel,
            onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
            onButtonAction = { type, url, _ ->
                if (url != null && (type == ButtonActionType.Url || type == ButtonActionType.Uri || type == ButtonActionType.OPEN_WEB_BROWSING)) {
                    UriScheme.handleUri(requireContext(), url.toUri(), true)
                }
            },
            onCheckoutClick = { viewModel.showAgreementBottomSheet() },
            // A method's name picks it; a section's button opens its setting (the card, or quick pay's registration).
            onShippingMemoClick = { paymentName -> viewModel.updatePaymentName(paymentName) },
            onPaymentSelected = { type ->
                when (type) {
                    PaymentType.Simple -> findNavController().navigateIfPossible(BuyExclusiveProductReviewFragmentDirections.actionToSettingPayment())
                    PaymentType.QuickPay -> viewModel.navigateRegisterQuickPay()
                    else -> {}
                }
            },
            onEvent = ::handleSideEffect,
        )
    }

    private fun handleSideEffect(sideEffect: BuyReviewEvent) {
        when (sideEffect) {
            is BuyReviewEvent.NavigateSettingAddress -> findNavController().navigateIfPossible(
                BuyExclusiveProductReviewFragmentDirections.actionToSettingAddress(true, sideEffect.address)
            )
            is BuyReviewEvent.NavigateSettingShippingMemo -> findNavController().navigateIfPossible(
                BuyExclusiveProductReviewFragmentDirections.actionToSettingShippingMemo(sideEffect.shippingMemo)
            )
            BuyReviewEvent.NavigateRegisterQuickPay -> findNavController().navigateIfPossible(
                BuyExclusiveProductReviewFragmentDirections.actionToNewPayment(PaymentType.QuickPay.method)
            )
            is BuyReviewEvent.ShowTransactionAgreementBottomSheet ->
                TransactionAgreementBottomSheetFragment.newInstance(sideEffect.section, screenName).show(childFragmentManager, null)
            is BuyReviewEvent.NavigatePurchasePayment -> findNavController().navigateIfPossible(
                BuyExclusiveProductReviewFragmentDirections.actionToPurchasePayment(sideEffect.paymentArgs)
            )
            is BuyReviewEvent.NavigateComplete -> findNavController().navigateIfPossible(
                BuyExclusiveProductReviewFragmentDirections.actionToBuyProductComplete(sideEffect.bid)
            )
            is BuyReviewEvent.PaymentFailed -> handleFailure(sideEffect.e)
            is BuyReviewEvent.ReviewFailed -> handleFailure(sideEffect.e)
            is BuyReviewEvent.Finish -> {
                if (sideEffect.showUnknownErrorToast) showToastResource(R.string.error_unknown_description)
                activity?.finish()
            }
        }
    }

    private fun handleFailure(error: Throwable) {
        fromThrowable(error).handleError { body ->
            if (body?.code == 2111) {
                showToastMessage(body.message)
                activity?.setResult(Activity.RESULT_CANCELED, Intent())
                activity?.finish()
                true
            } else false
        }
    }
}
