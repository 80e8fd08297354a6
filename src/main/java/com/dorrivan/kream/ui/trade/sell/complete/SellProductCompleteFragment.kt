package com.dorrivan.kream.ui.trade.sell.complete

import android.app.Activity
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.InAppReviewLauncher
import com.dorrivan.kream.util.UriScheme
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Written from its Hilt base, its injector, its arguments, its view model and its screen (the buy
 * completion, BuyProductCompleteFragment, is its counterpart): the placed ask or the sale, the
 * result's texts, rows and buttons, and the center's address to send the item to; a finished sale
 * asks once for an in-app review.
 */
@AndroidEntryPoint
class SellProductCompleteFragment : Hilt_SellProductCompleteFragment() {

    override val screenName = "sell_complete"

    @Inject
    lateinit var inAppReviewLauncher: InAppReviewLauncher

    private val viewModel: SellProductCompleteViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The caller gets RESULT_OK however the user leaves this screen.
        activity?.setResult(Activity.RESULT_OK)
    }

    @Composable
    override fun Content() {
        viewModel.collectSideEffect {
            when (it) {
                is SellProductCompleteEvent.LaunchInAppReview -> inAppReviewLauncher.launchInAppReview(requireActivity(), lifecycleScope)
            }
        }
        val state = viewModel.collectAsState().value
        val ask = state.askDetail
        SellProductCompleteScreen(
            headline = ask.resultInfo?.title,
            subtitle = ask.resultInfo?.subtitle,
            footer = ask.resultInfo?.description,
            imageUrl = ask.imageUrl ?: ask.product.imageUrls.firstOrNull().orEmpty(),
            backgroundColor = (ask.product.color ?: "#f4f4f4").parseColor(),
            isCompleted = ask.isInstant == true,
            displayItems = state.buildDisplayItems(),
            buttons = ask.resultInfo?.buttons?.toImmutableList(),
            address = ask.centerAddress,
            onCompleted = viewModel::launchInAppReview,
            onBack = { activity?.finish() },
            onButtonAction = { type, value, _ ->
                if (type == ButtonActionType.Url || type == ButtonActionType.Uri) {
                    UriScheme.handleUri(requireContext(), value.toUri(), true)
                }
            },
        )
    }
}
