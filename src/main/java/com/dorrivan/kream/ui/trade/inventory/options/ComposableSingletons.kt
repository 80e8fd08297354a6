/*
 * Holds fixed composable lambdas for the inventory sell-option screen: a notice row, a placeholder
 * option row, and two full-screen renderings. Each is a property of a singleton object, so one
 * lambda instance is created once and reused.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.inventory.options.view.InventoryOptionItemShimmerView
import com.dorrivan.kream.ui.trade.view.TransactionNoticeView
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.viewUtil.previewProduct
import com.dorrivan.kream.util.emptyListFlow

object ComposableSingletons {

    /**
     * Builds the notice from two string resources and a fixed link, with its first two arguments
     * null. stringResource needs an active composition, so the notice is built inside the lambda.
     */
    val noticeLambda: @Composable (LazyItemScope) -> Unit = {
        TransactionNoticeView(BiddingNotice(null, null,
            stringResource(R.string.men_product_request_inventory_desc),
            stringResource(R.string.count_net_weight_capacity),
            "https://shop.example/about/inventory?type=inventory"),
            assetIconColor = KreamColors.paletteColor45,
            messageTextColor = KreamColors.paletteColor18,
        )
    }

    /**
     * Ignores both the item scope and the index, so every slot shows the same shimmer row.
     */
    val optionItemLambda: @Composable (LazyItemScope, Int) -> Unit = { _, _ ->
        InventoryOptionItemShimmerView()
    }

    /**
     * Shows the screen with a null product, an empty flow, hidden progress and no-op callbacks.
     */
    val emptyLambda: @Composable () -> Unit = {
        RequestInventorySellOptionsScreen({ null },
            emptyListFlow(),
            ProgressState.HideProgress,
            requestSubmit = {},
            openPrivacyWeb = { _ -> },
            openProductPage = {},
            changeReleaseWarningStatus = {},
            showInventoryCategoryBottomSheet = {},
            changeInventoryOption = { _, _ -> })
    }

    /**
     * Same as emptyLambda, except the product supplier returns previewProduct.
     */
    val previewLambda: @Composable () -> Unit = {
        RequestInventorySellOptionsScreen({ previewProduct },
            emptyListFlow(),
            ProgressState.HideProgress,
            requestSubmit = {},
            openPrivacyWeb = { _ -> },
            openProductPage = {},
            changeReleaseWarningStatus = {},
            showInventoryCategoryBottomSheet = {},
            changeInventoryOption = { _, _ -> })
    }
}
