package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its Hilt base, its injector, its arguments, its view model, its navigation events and
 * its screen (the Compose form of the storage-sell options; the view-based
 * ui/trade/inventory/RequestInventorySellOptionsFragment is an older form): the product's sizes with
 * a quantity each, then the review of the request.
 */
@AndroidEntryPoint
class RequestInventorySellOptionsFragment : Hilt_RequestInventorySellOptionsFragment() {

    override val screenName = "inventory_sell_options"

    private val viewModel: RequestInventorySellOptionsViewModel by viewModels()

    @Composable
    override fun Content() {
        viewModel.collectSideEffect(sideEffect = ::handleSideEffect)
        val state = viewModel.collectAsState().value
        RequestInventorySellOptionsScreen(
            getProduct = { state.product },
            stockReviewItems = state.inventoryStockReviewItems,
            progressState = state.progressInfo,
            onBackClick = { activity?.finish() },
            onSettingWebClick = { viewModel.navigateSettingWeb(it) },
            onSubmitClick = viewModel::navigateRequestInventorySellReview,
            onWarningClick = { viewModel.navigateSettingInspectionRule() },
            onCloseClick = { activity?.finish() },
            onQuantityChange = viewModel::updateItemQuantity,
        )
    }

    private fun handleSideEffect(sideEffect: RequestInventorySellNavigation) {
        when (sideEffect) {
            is RequestInventorySellNavigation.NavigateToRequestInventorySellReview -> navigateIfPossible(
                findNavController(),
                RequestInventorySellEntryFragmentDirections.actionToRequestInventorySellReview(
                    stockReview = sideEffect.stockReview,
                    prevScreenName = viewModel.sourceKey,
                    productId = sideEffect.productId,
                    fromSearch = sideEffect.fromSearch,
                )
            )
            // The server's message for a refused request (a quantity of none, say).
            is RequestInventorySellNavigation.ReviewFailedNavigation -> fromThrowable(sideEffect.error).handleError()
            is RequestInventorySellNavigation.NavigateToSettingWeb -> startActivity(
                InAppWebActivity.createIntentWithUrl(requireContext(), sideEffect.settingWebType, sideEffect.url)
            )
            // The product search (SearchInventorySellProductsFragment) is not in the tree: only a
            // product the detail hands in opens this screen.
            RequestInventorySellNavigation.NavigateToSearchInventorySellProducts -> activity?.finish()
        }
    }
}
