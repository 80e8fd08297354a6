package com.dorrivan.kream.ui.trade.buy.review.event

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import android.os.Bundle
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its Hilt base, injector, arguments, directions, view model, events and screen (the
 * buy entry opens it for an event product with the event price's preview; the normal buy review,
 * BuyProductReviewFragment, is its counterpart): the product, the address and shipping memo, the
 * review's rows and the registered card; checkout opens the terms sheet, whose result places the
 * event bid, and the completion shows. The server's 2111 closes the screen with its message.
 */
@AndroidEntryPoint
class BuyEventProductReviewFragment : Hilt_BuyEventProductReviewFragment() {

    override val screenName: String
        get() = "order_review"

    private val viewModel: BuyEventProductReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            bundle.getParcelable<UserAddress>("currentAddress")?.let { viewModel.updateShippingAddress(it) }
        }
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            bundle.getParcelable<UserShippingMemo>("shippingMemo")?.let { viewModel.updateShippingMemo(it) }
        }
        // The terms sheet is shown on childFragmentManager; agreeing places the bid.
        childFragmentManager.setFragmentResultListener("AgreementBottomSheetFragment", this) { _, _ ->
            viewModel.tryPay()
        }
    }

    @Composable
    override fun Content() {
        BuyEventProductReviewScreen(
            model = viewModel,
            onToolbarBack = { activity?.onBackPressedDispatcher?.onBackPressed() },
            onButtonAction = { type, value, _ ->
                if (type == ButtonActionType.Url || type == ButtonActionType.Uri || type == ButtonActionType.OPEN_WEB_BROWSING) {
                    UriScheme.handleUri(requireContext(), value.toUri(), true)
                }
            },
            onCheckout = { viewModel.showAgreementBottomSheet() },
            onShippingMemoChange = { viewModel.navigateSettingShippingMemo() },
            onPaymentTypeSelected = {},
            onEvent = ::handleSideEffect,
        )
    }

    private fun handleSideEffect(sideEffect: ReviewEvent) {
        when (sideEffect) {
            is ReviewEvent.NavigateSettingAddress -> findNavController().navigateIfPossible(
                BuyEventProductReviewFragmentDirections.actionToNavGraphSettingAddress(true, sideEffect.currentAddress)
            )
            is ReviewEvent.NavigateSettingShippingMemo -> findNavController().navigateIfPossible(
                BuyEventProductReviewFragmentDirections.actionToNavGraphSettingShippingMemo(sideEffect.shippingMemo)
            )
            is ReviewEvent.ShowTransactionAgreementBottomSheet ->
                TransactionAgreementBottomSheetFragment.newInstance(sideEffect.section, screenName).show(childFragmentManager, null)
            is ReviewEvent.NavigateComplete -> findNavController().navigateIfPossible(
                BuyEventProductReviewFragmentDirections.actionToBuyProductCompleteFragment(sideEffect.bid)
            )
            is ReviewEvent.PaymentFailed -> handleReviewFailure(sideEffect.e)
            is ReviewEvent.ReviewFailed -> handleReviewFailure(sideEffect.e)
            is ReviewEvent.Finish -> {
                if (sideEffect.showUnknownErrorToast) showToastResource(R.string.error_unknown_description)
                activity?.finish()
            }
        }
    }
}

/**
 * A review's refused request or payment (the event and exclusive reviews): the server's 2111 closes
 * the screen with its message, cancelled; any other error is the app's handleError's.
 */
fun Fragment.handleReviewFailure(error: Throwable) {
    fromThrowable(error).handleError { body ->
        if (body?.code == 2111) {
            showToastMessage(body.message)
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
            true
        } else false
    }
}
