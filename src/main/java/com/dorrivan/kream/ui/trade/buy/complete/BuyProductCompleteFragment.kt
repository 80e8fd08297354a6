package com.dorrivan.kream.ui.trade.buy.complete

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.util.InAppReviewLauncher
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its Hilt base, its injector, its arguments, its view model and its screen (the sell
 * completion, SellProductCompleteFragment, is its counterpart): the placed bid or the bought
 * product, the result's texts, buttons and rows; a finished purchase asks once for an in-app review.
 */
@AndroidEntryPoint
class BuyProductCompleteFragment : Hilt_BuyProductCompleteFragment() {

    override val screenName = "buy_complete"

    @Inject
    lateinit var inAppReviewLauncher: InAppReviewLauncher

    private val viewModel: BuyProductCompleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // As the sell completion: the caller gets RESULT_OK however the user leaves this screen.
        activity?.setResult(Activity.RESULT_OK)
    }

    @Composable
    override fun Content() {
        viewModel.collectSideEffect {
            when (it) {
                is BuyProductCompleteEvent.LaunchInAppReview -> inAppReviewLauncher.launchInAppReview(requireActivity(), lifecycleScope)
            }
        }
        val bid = viewModel.collectAsState().value.bidDetail
        val product = bid.product
        BuyProductCompleteScreen(
            productBrand = product.brand?.name,
            productName = product.name,
            caption = bid.resultInfo?.description,
            imageUrl = bid.imageUrl ?: product.imageUrls.firstOrNull().orEmpty(),
            imageBackground = (product.color ?: "#f4f4f4").parseColor(),
            isAdult = false,
            isCompleted = bid.isInstant,
            showBidPoint = !bid.isInstant,
            category = product.salesCategory,
            displayItems = viewModel.collectAsState().value.displayItems,
            buttons = bid.resultInfo?.buttons?.toImmutableList(),
            onClick = viewModel::launchInAppReview,
            onBack = { activity?.finish() },
            onAction = { type, value, _ ->
                if ((type == ButtonActionType.Url || type == ButtonActionType.Uri) && value != null) {
                    UriScheme.handleUri(requireContext(), value.toUri(), true)
                }
            },
        )
    }
}
