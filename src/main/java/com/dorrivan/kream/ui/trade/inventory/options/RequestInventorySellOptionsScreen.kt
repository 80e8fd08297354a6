/*
 * Builds the Compose screen where a seller sets a quantity for each product option and submits the
 * inventory sell request. The caller owns all state: the product comes from `getProduct`, the
 * selected quantities come in as `stockReviewItems`, and every edit goes back out through
 * `onQuantityChange` instead of being stored here. The bottom bar derives a total quantity, a
 * 3,000-per-unit price and the button's enabled state from those items, and chooses between
 * submitting and showing a release warning. While the product is null, each section shows a
 * shimmer placeholder, and a loading overlay sits above the list while `progressState` is
 * `ShowProgress`.
 */
package com.dorrivan.kream.ui.trade.inventory.options

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.format.hasOptionValue
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.trade.inventory.options.view.HeaderItemView
import com.dorrivan.kream.ui.trade.inventory.options.view.InventoryOptionItemView
import com.dorrivan.kream.ui.trade.inventory.options.view.InventoryProductInfoShimmerView
import com.dorrivan.kream.ui.trade.inventory.options.view.InventoryProductInfoView
import com.dorrivan.kream.ui.trade.inventory.options.view.ShimmerView
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.viewUtil.toColorLong
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.orZero as intOrZero
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

@Composable
fun RequestInventorySellOptionsScreen(
    getProduct: () -> Product?,
    stockReviewItems: ImmutableList<InventoryStockReviewItem>,
    progressState: ProgressState,
    onBackClick: () -> Unit,
    onSettingWebClick: (SettingWebType) -> Unit,
    onSubmitClick: () -> Unit,
    onWarningClick: (ProductReleaseWarning) -> Unit,
    onCloseClick: () -> Unit,
    onQuantityChange: (ProductOption, Int) -> Unit,
) {
    // The product is read once per recomposition of this function, and a null result is the
    // loading state that every section below checks.
    val product = getProduct()
    Scaffold(
        topBar = {
            TradeToolBar(
                title = stringResource(R.string.inventory_sell_options_title),
                onCloseClick = onBackClick,
                onSellerCenterClick = onCloseClick,
            )
        },
        bottomBar = {
            val optionsTotalQuantity by remember(stockReviewItems) {
                // Items with a null quantity count as 0, so quantities 1, 2 and null give a total
                // of 3, which the price line turns into 9,000.0.
                derivedStateOf { stockReviewItems.sumOf { it.quantityValue ?: 0 } }
            }
            val hasOptionsQuantity by remember(stockReviewItems) {
                // Drives `buttonEnable`, so the button is enabled only while at least one option
                // has a positive quantity.
                derivedStateOf { stockReviewItems.any { (it.quantityValue ?: 0) > 0 } }
            }
            val releaseWarning = product?.releaseWarning
            val needToShowWarning by remember(stockReviewItems, releaseWarning) {
                // Keyed on both the items and the warning, so it is rebuilt when either changes,
                // and only options with a positive quantity are checked against the warning.
                derivedStateOf {
                    stockReviewItems.filter { (it.quantityValue ?: 0) > 0 }.any {
                        releaseWarning.hasOptionValue(it.productOptionValue?.key)
                    }
                }
            }
            TradeCheckoutBottomView(
                transactionTitle = stringResource(R.string.checkout_price_title),
                transactionColor = KreamColors.paletteColor18,
                // 3,000 for each unit of the total selected quantity
                transactionPrice = (optionsTotalQuantity * 3000.0).formatWon("-"),
                priceColor = KreamColors.paletteColor3,
                buttonTransactionType = TransactionType.InventoryAsk,
                buttonText = stringResource(R.string.checkout_button_text),
                buttonTextColor = KreamColors.paletteColor3,
                buttonEnable = hasOptionsQuantity,
                onClick = {
                    if (releaseWarning == null) {
                        // With no release warning, submission still requires a selected quantity.
                        if (hasOptionsQuantity) {
                            onSubmitClick()
                        }
                    } else {
                        // When a warning exists, the warning callback replaces submission only if
                        // a selected option matches it; otherwise the request goes ahead as usual.
                        if (needToShowWarning) {
                            onWarningClick(releaseWarning)
                        } else {
                            onSubmitClick()
                        }
                    }
                },
            )
        },
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding), contentAlignment = Alignment.Center) {
            // Rows run in a fixed order: the notice, the product info, the header with divider,
            // and then one row per inventory option.
            LazyColumn(
                verticalArrangement = Arrangement.spacedBy(0.dp),
            ) {
                // This row renders the same way whether or not the product has loaded.
                item {
                    RequestKfastGuideNoticeView()
                }
                item {
                    // Shows a placeholder until the product arrives, so the list keeps its layout
                    // during loading.
                    if (product == null) {
                        InventoryProductInfoShimmerView()
                    } else {
                        // Uses the first image URL or an empty string, sets the background colour
                        // from `modelNumber` via `toColorLong`, and shows "-" when the colour
                        // label is null.
                        InventoryProductInfoView(
                            imageUrl = product.imageUrls.firstOrNull().orEmpty(),
                            bgImageColor = Color(product.modelNumber.toColorLong().toULong()),
                            label = product.color ?: "-",
                            shoesName = product.name,
                            thumbnailUrl = product.thumbnailUrl.orEmpty(),
                        )
                    }
                }
                item {
                    // Groups the header and its divider so they share the horizontal padding.
                    Column(
                        modifier = Modifier.padding(
                            horizontal = dimensionResource(R.dimen.horizontal_padding),
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (product == null) {
                            ShimmerView()
                        } else {
                            // Remembered with `onSettingWebClick` as the key, so `HeaderItemView`
                            // gets the same lambda across recompositions until the callback itself
                            // changes.
                            val onClick = remember(onSettingWebClick) {
                                { onSettingWebClick.invoke(SettingWebType.InventoryDeposit) }
                            }
                            HeaderItemView(onClick = onClick)
                        }
                        // The divider is drawn in both the loading and loaded states.
                        HorizontalDivider(
                            thickness = 1.dp,
                            color = KreamColors.paletteColor6,
                        )
                    }
                }
                // This is null either when the product has not loaded or when it has no inventory
                // options, and both cases show placeholders.
                val productOptions = product?.inventoryOptions
                if (productOptions == null) {
                    // A fixed count of 10 placeholder rows fills the list while options are
                    // unavailable.
                    items(10) {
                        Column(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(R.dimen.horizontal_padding),
                                vertical = 0.dp,
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            ShimmerView()
                        }
                    }
                } else {
                    // Each option row matches its quantity against `stockReviewItems`, so a change
                    // only shows up after the caller sends back an updated list.
                    items(productOptions) { inventoryOption ->
                        Column(
                            modifier = Modifier.padding(
                                horizontal = dimensionResource(R.dimen.horizontal_padding),
                            ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // When several items share the same option, `lastOrNull` makes the
                            // latest one win, and an option with no item gets no quantity of its
                            // own.
                            val currentItem = stockReviewItems.lastOrNull {
                                it.productOptionValue == inventoryOption.productOption
                            }
                            // A missing quantity goes through `intOrZero`, and a null `maxQty`
                            // becomes a cap of 999.
                            InventoryOptionItemView(
                                productOption = inventoryOption.productOption,
                                quantity = currentItem?.quantityValue.intOrZero(),
                                maxQuantity = inventoryOption.maxQty ?: 999,
                                onQuantityChange = onQuantityChange,
                            )
                            // Every option row ends with the same one-dp divider used under the
                            // header.
                            HorizontalDivider(
                                thickness = 1.dp,
                                color = KreamColors.paletteColor6,
                            )
                        }
                    }
                }
            }
            // Declared after the list inside the `Box`, so it is drawn on top of the list and
            // centred.
            if (progressState is ProgressState.ShowProgress) {
                LoadingProgressIndicator(applyDimmed = progressState.applyDimmedValue)
            }
        }
    }
}

/**
 * Previews the loaded state with one option selected, which enables the button and exercises the
 * price line.
 */
@Composable
@Preview(showBackground = true)
private fun RequestInventorySellOptionsScreenPreview() {
    // The theme wrapper supplies the styling that `KreamColors` and the shared views use.
    KreamTheme {
        RequestInventorySellOptionsScreen(
            getProduct = { productForTestLike() },
            stockReviewItems = persistentListOf(
                InventoryStockReviewItem(
                    productOption = ProductOption(key = "K01", value = "255"),
                    quantity = "1",
                    totalPrice = "205000",
                ),
            ),
            progressState = ProgressState.HideProgress,
            onBackClick = {},
            onSettingWebClick = {},
            onSubmitClick = {},
            onWarningClick = {},
            onCloseClick = {},
            onQuantityChange = { _, _ -> },
        )
    }
}

/**
 * Previews the loading state: a null product and an empty list show every placeholder, a total of
 * 0 and a disabled button.
 */
@Composable
@Preview(showBackground = true)
private fun RequestInventorySellOptionsScreenShimmerPreview() {
    KreamTheme {
        RequestInventorySellOptionsScreen(
            getProduct = { null },
            stockReviewItems = persistentListOf(),
            progressState = ProgressState.HideProgress,
            onBackClick = {},
            onSettingWebClick = {},
            onSubmitClick = {},
            onWarningClick = {},
            onCloseClick = {},
            onQuantityChange = { _, _ -> },
        )
    }
}
