/*
 * Hosts the inventory sell order review screen: a Compose view built in Content from the view
 * model's state, with user actions forwarded to view model methods. The view model answers with
 * ReviewEvent side effects, which handleSideEffect turns into navigation, web pages, toasts, error
 * dialogs or the agreement bottom sheet. Results from the payment, address, shipping memo and
 * agreement screens come back through fragment result listeners registered in onCreate. These
 * listeners feed the view model (refresh, new return address or memo, complete the review),
 * closing the loop.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.tracker.util.trackOrderReviewView
import com.dorrivan.kream.ui.base.BaseActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.agreement.TransactionAgreementBottomSheetFragment
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.navigateIfPossibleWithOptions
import com.dorrivan.kream.util.showErrorDialog
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
[IV] 주문 요약 화면 Fragment
 * */
@AndroidEntryPoint
class RequestInventorySellReviewFragment : Hilt_RequestInventorySellReviewFragment() {

    /**
     * Reported as the screen name for analytics and also handed to the agreement bottom sheet.
     */
    override val screenName = ANALYTICS_SCREEN_NAME

    private val viewModel by viewModels<RequestInventorySellReviewViewModel>()

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        openMainActivity()
    }

    /**
     * Each branch maps one ReviewEvent to a UI action; the when covers every event type listed
     * here.
     */
    private fun handleSideEffect(sideEffect: ReviewEvent) {
        when (sideEffect) {
            is ReviewEvent.NavigateRequestInventorySellComplete -> {
                // The pop-up target is inclusive, so the stack is cleared through the search
                // screen when the flow began from search, otherwise through the options screen.
                // Back from the completion screen then skips this review.
                navigateIfPossibleWithOptions(
                    findNavController(),
                    RequestInventorySellReviewFragmentDirections.actionToRequestInventorySellComplete(
                        response = sideEffect.response,
                        productImageUrl = sideEffect.productImageUrl,
                        productBgColor = sideEffect.productBgColor
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(if (sideEffect.fromSearch) R.id.searchInventorySellProductsFragment else R.id.requestInventorySellOptionsFragment, true)
                        .build()
                )
            }
            is ReviewEvent.NavigateSettingInspectionRule -> {
                // The inspection rule page opens as a separate activity with the URL taken from
                // the event, not through the nav graph.
                startActivity(
                    InAppWebActivity.newIntent(
                        context = requireContext(),
                        type = SettingWebType.InspectionRule,
                        url = sideEffect.url
                    )
                )
            }
            is ReviewEvent.NavigateSettingAddress -> {
                navigateIfPossible(
                    findNavController(),
                    RequestInventorySellReviewFragmentDirections.actionToSettingAddress(
                        selectMode = sideEffect.selectMode,
                        address = sideEffect.address
                    )
                )
            }
            is ReviewEvent.NavigateSettingShippingMemo -> {
                navigateIfPossible(
                    findNavController(),
                    RequestInventorySellReviewFragmentDirections.actionToSettingShippingMemo(sideEffect.shippingMemo)
                )
            }
            ReviewEvent.Finish -> activity?.finish()
            is ReviewEvent.ShowToast -> showToast(sideEffect.message)
            ReviewEvent.NavigateSettingPayment -> {
                navigateIfPossible(
                    findNavController(),
                    RequestInventorySellReviewFragmentDirections.actionToSettingPayment()
                )
            }
            is ReviewEvent.ReviewFailed -> {
                // The throwable is parsed into an error body for the dialog. The dialog's callback
                // asks the view model to load the review again.
                val errorBody = fromThrowable(sideEffect.error)
                showErrorDialog(errorBody) {
                    viewModel.updateReview()
                }
            }
            is ReviewEvent.ShowTransactionAgreementBottomSheet -> {
                // Shown on childFragmentManager because the agreement result listener in onCreate
                // is registered on that same manager. Another manager would leave completeReview
                // uncalled.
                val transaction = TransactionAgreementBottomSheetFragment.newInstance(
                    section = sideEffect.section,
                    screenName = getScreenName()
                )
                transaction.show(childFragmentManager, null)
            }
        }
    }

    /**
     * Listeners are registered in onCreate so results sent while another screen was on top are
     * received when this fragment returns.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The payment result's bundle is ignored; any result just reloads the review.
        setFragmentResultListener("PaymentFragment") { key, bundle ->
            viewModel.updateReview()
        }
        // A missing or null address in the bundle is skipped, leaving the current return address
        // unchanged.
        setFragmentResultListener("AddressListFragment") { key, bundle ->
            bundle.getParcelable<UserAddress?>("currentAddress")
                ?.let(viewModel::updateReturnAddress)
        }
        setFragmentResultListener("ShippingMemoListFragment") { key, bundle ->
            bundle.getParcelable<UserShippingMemo?>("shippingMemo")
                ?.let(viewModel::updateReturnShippingMemo)
        }

        // Confirming the agreement sheet is what finally submits the review; its key and bundle
        // carry nothing used here.
        childFragmentManager.setFragmentResultListener(
            "AgreementBottomSheetFragment", this
        ) { _, _ ->
            viewModel.completeReview()
        }

        // Runs in onCreate, so the review view is tracked each time the fragment is created. The
        // value passed as null is left empty.
        trackOrderReviewView(
            viewModel,
            viewModel.productId,
            viewModel.productOption,
            null,
            viewModel.price,
            getScreenName()
        )
    }

    @Composable
    override fun Content() {
        // Side effects are collected while this composable is active, which keeps handleSideEffect
        // tied to the screen's lifetime.
        viewModel.collectSideEffect(sideEffect = ::handleSideEffect)
        val selectedProduct = viewModel.collectAsState().value.selectedProduct
        val stockReview = viewModel.collectAsState().value.stockReview
        val hasReturnInfo = viewModel.collectAsState().value.hasReturnInfo
        val address = viewModel.collectAsState().value.address
        val shippingMemoNote = viewModel.collectAsState().value.shippingMemoNote
        val deliveryMethodItems = viewModel.collectAsState().value.deliveryMethodItems
        val displayItems = viewModel.collectAsState().value.displayItems
        val progress = viewModel.collectAsState().value.progress
        // The product and stock review go in as lambdas, so the screen reads them only when it
        // calls them.
        RequestInventorySellReviewScreen(
            selectedProduct = { selectedProduct },
            stockReview = { stockReview },
            hasReturnInfo = hasReturnInfo,
            address = address,
            shippingMemoNote = shippingMemoNote,
            deliveryMethodItems = deliveryMethodItems,
            priceItems = displayItems,
            progressState = progress,
            onBackClicked = ::back,
            onReturnInfoClicked = viewModel::navigateSettingInspectionRule,
            onReturnAddressClicked = viewModel::navigateSettingAddress,
            onReturnMemoClicked = viewModel::navigateSettingShippingMemo,
            onPaymentClicked = viewModel::navigateSettingPayment,
            onAgreementClicked = {
                val activity = activity
                if (activity is BaseActivity<*> && activity.dispatchBackPress()) {
                    // The sheet opens only when the host is a BaseActivity and dispatchBackPress
                    // returns true. Any other host ignores the click.
                    viewModel.showAgreementBottomSheet()
                }
            },
            onActionClick = ::executeAction
        )
    }

    /**
     * Only URL actions are handled: a non-null value is parsed and passed to UriScheme. Any other
     * type, a null type or a null value does nothing, and params are not read.
     */
    private fun executeAction(type: ButtonActionType?, value: String?, params: ImmutableList<ButtonActionParameter>?) {
        when(type) {
            ButtonActionType.Url -> {
                value?.let { UriScheme.handleUri(requireContext(), Uri.parse(it), true) }
            }
            else -> {}
        }
    }

    private companion object {
        const val ANALYTICS_SCREEN_NAME = "order_review"
    }
}
