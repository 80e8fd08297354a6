/*
 * Hosts the buy screen. Content turns the view model's state into BuyProductScreen's arguments and
 * wires each user callback to a view model method. Side effects come back through handleSideEffect
 * as toasts, the date limit picker, navigation to the order review or an in-app web page. The
 * picker answers through a child fragment result listener set up in onCreate, which feeds
 * updateDateLimit, so the new limit returns to Content as state. A system back press finishes the
 * hosting activity instead of popping this screen.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.trade.DateLimitSelectDialog
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateSafely
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its Hilt base, its injector, its view model and the screen's pieces (the sell
 * screen, SellProductFragment, is its counterpart): the buy screen, a bid at a price the buyer
 * enters or buying now at the lowest ask. The preview of the price opens the order review.
 */
@AndroidEntryPoint
class BuyProductFragment : Hilt_BuyProductFragment() {

    override val screenName = "BuyProduct_SetPrice"

    internal val viewModel: BuyProductViewModel by viewModels()

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        openMainActivity()
    }

    @Composable
    override fun Content() {
        // Side effects are collected inside the composition, so they are handled only while
        // Content is composed; state is read again on every recomposition.
        viewModel.collectSideEffect(sideEffect = ::handleSideEffect)
        val state = viewModel.collectAsState().value
        BuyProductScreen(
            product = state.product,
            previewBid = state.previewBid,
            notice = state.biddingNotice,
            transactionType = state.transactionType,
            tabType = state.selectedTabType,
            bidPrice = state.bidPrice,
            isPriceError = state.isPriceError,
            isPreviewReady = state.isPreviewReady,
            dateLimit = state.dateLimit,
            onBack = ::dispatchBackPress,
            onGuide = viewModel::showBuyGuide,
            onTabChange = viewModel::setSelectedTabType,
            onBidPriceChange = viewModel::setBidPrice,
            onBidPriceDone = viewModel::validatePrice,
            onBidTimeClick = viewModel::showDateLimitSelectDialog,
            onSubmit = viewModel::navigateBuyProductReview,
        )
    }

    private fun handleSideEffect(action: BuyProductAction) {
        when (action) {
            is BuyProductAction.PreviewFailed -> action.e.fromThrowable().handleError { body ->
                // A price under the minimum marks the field and says the minimum (as the sell screen does).
                if (body?.code == 1001) {
                    // isPriceError flows back through the state to BuyProductScreen, where it
                    // recolours the price title and divider.
                    viewModel.setPriceError(true)
                    showToastMessage(body.message)
                    true
                } else {
                    // The lambda returns true only for code 1001; any other body, or a null one,
                    // returns false.
                    false
                }
            }
            BuyProductAction.NavigateBack -> dispatchBackPress()
            is BuyProductAction.ShowDateLimitSelectDialog -> DateLimitSelectDialog().apply {
                // The picker reads the current limit's day under this key. Its answer must come
                // back on the same childFragmentManager under "DateLimitSelectDialog", the key
                // that onCreate listens on.
                arguments = Bundle().apply { putInt("current_date_limit_key", action.dateLimitValue.day) }
            }.show(childFragmentManager, null)
            is BuyProductAction.NavigateBuyProductReview -> navigateSafely(
                findNavController(),
                BuyProductFragmentDirections.actionBuyProductFragmentToBuyProductReviewFragment(
                    requestKey = viewModel.requestKey,
                    option = action.option,
                    prevScreenName = viewModel.initialOptionValue,
                    previewBid = action.previewBidValue,
                    transactionType = action.transactionTypeValue,
                    dateLimit = action.dateLimit,
                    productId = action.productId,
                    baseProductId = action.baseProductId,
                    shippingAddress = viewModel.shippingAddress,
                    shippingMemo = viewModel.shippingMemo,
                    bidId = viewModel.initialProductId,
                )
            )
            is BuyProductAction.NavigateInAppWeb ->
                startActivity(InAppWebActivity.createIntentWithUrl(requireContext(), action.settingWebTypeValue, action.url))
            // The minimum comes from the app's config; when the config or its minimumPrice is
            // null, 20000.0 is shown instead.
            BuyProductAction.ShowPriceErrorToast -> showToastMessage(
                getString(R.string.buy_minimum_price_message, formatThousands(KreamApp.instance.configRepository.value?.minimumPrice ?: 20000.0))
            )
            is BuyProductAction.ShowToast -> showToastResource(action.resId)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Registering in onCreate, with the fragment as lifecycle owner, keeps the listener across
        // view recreation. The safe cast ignores a missing "newDateLimit" or one that is not a
        // DateLimit.
        super.onCreate(savedInstanceState)
        // The date limit picker answers on this fragment's child manager.
        childFragmentManager.setFragmentResultListener("DateLimitSelectDialog", this) { _, bundle ->
            (bundle.getSerializable("newDateLimit") as? DateLimit)?.let { viewModel.updateDateLimit(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to viewLifecycleOwner, the callback is removed when the view is destroyed and added
        // again with each new view.
        super.onViewCreated(view, savedInstanceState)
        // Back leaves the purchase (the entry screen is not kept under this one).
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The null-safe call skips finishing if the fragment no longer has an activity.
                activity?.finish()
            }
        })
    }
}
