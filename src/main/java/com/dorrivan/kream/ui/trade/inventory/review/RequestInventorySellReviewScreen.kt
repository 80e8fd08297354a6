/*
 * Builds the review step for a request to sell from inventory. It is a Scaffold with a toolbar and
 * a bottom checkout button, and its body is a lazy column: five fixed sections come first, then
 * the server-driven display items, with a loading overlay on top. The product and the review are
 * read once per recomposition through the getter lambdas. Those values are then shared by the
 * bottom bar, the product section, the penalty notice and the payment method slot. Every user
 * action goes to a caller callback, and the screen keeps no state beyond two remembered lambdas.
 */
package com.dorrivan.kream.ui.trade.inventory.review

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.seller.InventoryStockReview
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.trade.inventory.review.view.InventorySellPenaltyNoticeView
import com.dorrivan.kream.ui.trade.inventory.review.view.InventorySellProductInfoView
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.buy.review.event.PaymentMethodView
import com.dorrivan.kream.ui.trade.view.payment.toPaymentMethodState
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.VerticalSpacer
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItems
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Only isActive controls whether the checkout button can be pressed. The button's own content
 * comes from the review. The address, memo, delivery methods and display items are drawn exactly
 * as passed in.
 */
@Composable
fun RequestInventorySellReviewScreen(
    getProduct: () -> Product?,
    getReview: () -> InventoryStockReview?,
    isActive: Boolean,
    shippingAddress: UserAddress?,
    shippingMemo: String?,
    deliveryMethods: ImmutableList<ProductDeliveryMethodItem>,
    displayItems: ImmutableList<DisplayItem>,
    progressState: ProgressState,
    onClose: () -> Unit,
    onBack: () -> Unit,
    onEditAddress: () -> Unit,
    onEditShippingMemo: () -> Unit,
    onEditPayment: () -> Unit,
    onReview: () -> Unit,
    onButtonAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
) {
    // Either getter may return null, and every use below handles that. With no review, the bottom
    // bar gets a null button, the penalty notice gets null, and the payment slot draws nothing.
    val product = getProduct()
    val inventoryStockReview = getReview()
    // The checkout button comes only from the first display section. Its status is replaced by
    // Active or Disabled from isActive, whatever the server sent. An empty section list gives
    // firstOrNull() null, so a null button is passed on.
    Scaffold(
        topBar = {
            TradeToolBar(
                title = stringResource(R.string.request_inventory_sell_review),
                onCloseAction = onClose,
                onBackAction = onBack,
            )
        },
        bottomBar = {
            ReviewCheckoutButton(
                inventoryStockReview
                    ?.displaySections
                    ?.firstOrNull()
                    ?.button
                    ?.copy(
                        status = if (isActive) ButtonDisplayStatus.Active else ButtonDisplayStatus.Disabled,
                    ),
                onReview,
            )
        },
    ) { innerPadding ->
        Box(Modifier.padding(innerPadding)) {
            // Sections always appear in this order: notice, product info, address, delivery,
            // penalty, then one row per display item. The contentType keys let the lazy list reuse
            // compositions only between rows of the same kind.
            LazyColumn {
                item(contentType = "TransactionNotice") {
                    Column {
                        VerticalSpacer()
                        // Modifier order decides the layout here. The two outer paddings add up to
                        // 16dp on the left and right and 8dp above and below, and they sit outside
                        // the rounded background. The last padding then sets the text 16dp inside
                        // that background on every side.
                        Text(
                            "רטגהאץ הצ 3טס גוטבטל השסהך",
                            color = KreamColors.paletteColor15,
                            fontSize = 14.sp,
                            modifier =
                                Modifier
                                    .fillMaxWidth()
                                    .padding(8.dp)
                                    .padding(start = 8.dp, end = 8.dp)
                                    .background(
                                        KreamColors.paletteColor25,
                                        RoundedCornerShape(10.dp),
                                    ).padding(horizontal = 16.dp, vertical = 16.dp),
                        )
                        VerticalSpacer()
                    }
                }
                item(contentType = "InventorySellProductInfo") {
                    // The lambdas wrap values already read above. This way the product view sees
                    // the same snapshot as the bottom bar and does not call the getters again.
                    InventorySellProductInfoView({ product }, { inventoryStockReview })
                    Divider(modifier = Modifier.padding(top = 8.dp), thickness = 8.dp, color = KreamColors.paletteColor25)
                }
                item(contentType = "ShippingAddressInfo") {
                    ShippingAddressInfoView(
                        title = stringResource(R.string.shipping_address),
                        address = shippingAddress,
                        addressMemo = shippingMemo,
                        onEditAddress = onEditAddress,
                        onEditShippingMemo = onEditShippingMemo,
                    )
                    // This thin divider is inset by the screen's horizontal padding. The other
                    // sections are split by full-width 8dp bands in a different color.
                    Divider(
                        modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding)),
                        thickness = 1.dp,
                        color = KreamColors.paletteColor4,
                    )
                }
                item(contentType = "ProductDeliveryInfo") {
                    ProductDeliveryInfoView(
                        title = stringResource(R.string.product_delivery),
                        deliveryMethods = deliveryMethods,
                    )
                    Divider(thickness = 8.dp, color = KreamColors.paletteColor25)
                }
                item(contentType = "InventorySellPenaltyNotice") {
                    // The penalty notice is passed on as it is, so it is null whenever the review
                    // is missing.
                    InventorySellPenaltyNoticeView(inventoryStockReview?.penaltyNotice)
                    Divider(thickness = 8.dp, color = KreamColors.paletteColor25)
                }
                // Rows are grouped for reuse by the runtime class's simple name. So every instance
                // of one DisplayItem subclass shares a pool, whatever its contents.
                items(
                    displayItems,
                    contentType = { displayItem -> displayItem::class.java.simpleName },
                ) { displayItem ->
                    GenericDisplayItems(
                        displayItem,
                        paymentMethodContent = { _ ->
                            val paymentMethods =
                                inventoryStockReview
                                    ?.paymentMethodSections
                                    ?.map { it.toPaymentMethodState() }
                                    ?.toImmutableList()
                            val userPayment = inventoryStockReview?.userPayment
                            if (paymentMethods != null) {
                                // Both edit callbacks drop their argument and just call
                                // onEditPayment. Because they are remembered with onEditPayment as
                                // the key, the same lambda objects last across recompositions
                                // until the caller passes a new callback.
                                PaymentMethodView(
                                    paymentMethods.toImmutableList(),
                                    PaymentType.Simple.method,
                                    null,
                                    userPayment,
                                    null,
                                    remember(onEditPayment) { { _: PaymentType -> onEditPayment() } },
                                    remember(onEditPayment) { { _: String -> onEditPayment() } },
                                )
                            }
                        },
                        onButtonAction = onButtonAction,
                        onImageClick = { _, _, _ -> },
                    )
                }
            }
            // The overlay appears only for ProgressState.ShowProgress, which forwards its
            // applyDimmed flag. It is the last child of the Box, so it is drawn above the list.
            progressState.let {
                if (it is ProgressState.ShowProgress) {
                    LoadingProgressIndicator(applyDimmed = it.applyDimmed)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun RequestInventorySellReviewScreenPreview() {
    KreamTheme {
    }
}
