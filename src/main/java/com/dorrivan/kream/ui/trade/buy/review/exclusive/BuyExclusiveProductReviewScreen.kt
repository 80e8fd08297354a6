/*
 * Renders the buy review screen for an exclusive product from the state of a
 * BuyExclusiveProductReviewViewModel, which it reads through Orbit's collectAsState, and passes
 * the model's side effects to onEvent. A Scaffold holds a toolbar and a bottom checkout button,
 * and its body is a LazyColumn with product, shipping-address and delivery sections followed by
 * generic display items that carry payment-method content. Address and shipping-memo clicks call
 * navigation methods on the model. Checkout, payment selection and button actions go to the
 * caller's callbacks. A loading indicator is composed after the Scaffold while progress is
 * ShowProgress.
 */
package com.dorrivan.kream.ui.trade.buy.review.exclusive

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.ProductDeliveryInfoView
import com.dorrivan.kream.ui.trade.view.ReviewCheckoutButton
import com.dorrivan.kream.ui.trade.view.ShippingAddressInfoView
import com.dorrivan.kream.ui.trade.view.TradeProductInfo
import com.dorrivan.kream.ui.trade.view.TradeToolBar
import com.dorrivan.kream.ui.trade.buy.review.event.sections
import com.dorrivan.kream.ui.trade.view.payment.PaymentMethodView
import com.dorrivan.kream.ui.trade.view.payment.toPaymentMethodState
import com.dorrivan.kream.ui.widget.compose.LoadingProgressIndicator
import com.dorrivan.kream.ui.widget.compose.ProgressState
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseComposeColor
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@Composable
fun BuyExclusiveProductReviewScreen(
  model: BuyExclusiveProductReviewViewModel = hiltViewModel(),
  onBackClick: () -> Unit,
  onButtonAction: (type: ButtonActionType, url: String?, parameters: ImmutableList<ButtonActionParameter>?) -> Unit,
  onCheckoutClick: () -> Unit,
  onShippingMemoClick: (shippingMemoKey: String) -> Unit,
  onPaymentSelected: (paymentType: PaymentType) -> Unit,
  onEvent: (BuyExclusiveProductReviewSideEffect) -> Unit,
) {
  val focusManager = LocalFocusManager.current

  // Side effects emitted by the model's Orbit container are handed unchanged to onEvent while this
  // composable stays in composition.
  model.collectSideEffect(sideEffect = onEvent)

  Scaffold(
    // Tapping anywhere on the screen clears the current focus.
    modifier = Modifier.pointerInput(Unit) {
      // The pointerInput key is the constant Unit, so the tap detector is installed once and keeps
      // the focusManager captured when it first ran.
      detectTapGestures(onTap = {
        focusManager.clearFocus()
      })
    },
    topBar = {
      TradeToolBar(title = stringResource(R.string.trade), onBackClick = onBackClick)
    },
    bottomBar = {
      val address = model.collectAsState().value.address
      val defaultButton = model.collectAsState().value.defaultReview.sections?.firstOrNull()?.button
      val bidButton = model.collectAsState().value.reviewBid?.sections?.firstOrNull()?.button
      val isCheckoutAvailable = model.collectAsState().value.isCheckoutAvailable
      // Without an address the default button is shown disabled.
      val button = if (address == null) {
        // With no address, the button is the first section's button of defaultReview, forced to
        // Disabled. With an address, it is the first section's button of reviewBid, Active only
        // when isCheckoutAvailable is true. For example, an address with isCheckoutAvailable false
        // gives a disabled bid button. A null reviewBid or null sections yields a null button for
        // ReviewCheckoutButton.
        defaultButton?.copy(displayStatus = ButtonDisplayStatus.Disabled)
      } else {
        bidButton?.copy(
          displayStatus = if (isCheckoutAvailable) ButtonDisplayStatus.Active else ButtonDisplayStatus.Disabled
        )
      }
      ReviewCheckoutButton(buttonOrNull = button, onClick = onCheckoutClick)
    }
  ) { paddingValues ->
    Box(modifier = Modifier.padding(paddingValues)) {
      Column(modifier = Modifier.fillMaxSize()) {
        // Items are read at Column scope, so a change to the list recomposes the LazyColumn that
        // lists them.
        val displayItems = model.collectAsState().value.items
        LazyColumn {
          // The three header items use fixed string keys, so they keep their identity ahead of the
          // variable display items.
          item(key = "TradeProductInfo") {
            val product = model.collectAsState().value.product
            // This item draws nothing until product is loaded. A missing image becomes an empty
            // URL and a missing style becomes "-". The sku is passed as productReleaseDate, with
            // an empty fallback.
            if (product != null) {
              TradeProductInfo(
                imageUrl = product.imageUrls.firstOrNull().orEmpty(),
                backgroundColor = parseComposeColor(product.backgroundColor),
                productStyle = product.style ?: "-",
                productName = product.name,
                productEnglishName = product.subtitle.orEmpty(),
                productReleaseDate = product.sku ?: "",
                transactionType = model.transactionType
              )
            }
          }
          item(key = "ShippingAddressInfo") {
            val address = model.collectAsState().value.address
            val shippingMemo = model.collectAsState().value.shippingMemo
            // Address and memo taps go to the model's navigation methods rather than to the
            // caller's callbacks.
            ShippingAddressInfoView(
              title = stringResource(R.string.shipping_address),
              address = address,
              shippingMemo = shippingMemo,
              onAddressClick = {
                model.navigateSettingAddress()
              },
              onShippingMemoClick = {
                model.navigateSettingShippingMemo()
              },
            )
            // A 1dp divider separates the address from delivery info. The 8dp divider below closes
            // the header block before the display items.
            Divider(
              thickness = 1.dp,
              color = KreamColors.paletteColor1
            )
          }
          item(key = "ProductDeliveryInfo") {
            val deliveryMethods = model.collectAsState().value.deliveryMethods
            // isReviewDirty is passed as the dirty flag for the delivery method.
            val isReviewDirty = model.collectAsState().value.isReviewDirty
            ProductDeliveryInfoView(
              title = stringResource(R.string.delivery_info),
              deliveryMethods = deliveryMethods,
              isDirtyDeliveryMethod = isReviewDirty
            )
            Divider(
              thickness = 8.dp,
              color = KreamColors.paletteColor2
            )
          }
          // contentType is the item's runtime class name, so the lazy list reuses compositions
          // only between items of the same class. The same trailing lambda is passed to each
          // display item.
          items(displayItems, contentType = { it.javaClass.simpleName }) { item ->
            GenericDisplayItem(
              item = item,
              trailingContent = {
                val paymentSections = model.collectAsState().value.paymentMethod.sections
                  ?.map { it.toPaymentMethodState() }
                val mySimplePayment = model.collectAsState().value.mySimplePayment
                val myAccountPayment = model.collectAsState().value.myAccountPayment
                val paymentEvents = model.collectAsState().value.paymentEvents
                val selectedPaymentName = model.collectAsState().value.selectedPaymentName
                if (paymentSections != null) {
                  // The payment view appears only when paymentMethod.sections is non-null, with
                  // each section mapped through toPaymentMethodState. A null paymentEvents stays
                  // null instead of becoming an empty list.
                  PaymentMethodView(
                    sections = paymentSections.toImmutableList(),
                    selectedPaymentName = selectedPaymentName,
                    myAccountPayment = myAccountPayment,
                    mySimplePayment = mySimplePayment,
                    events = paymentEvents?.toImmutableList(),
                    onPaymentSelected = onPaymentSelected,
                    onAddKreamPayClick = onShippingMemoClick,
                  )
                }
              },
              onButtonAction = onButtonAction,
              onOptionSelected = { _, _, _ -> },
            )
          }
        }
      }
    }
  }

  // Progress is read outside the Scaffold, so the indicator with its message is composed after the
  // screen whenever the state is ShowProgress.
  val progress = model.collectAsState().value.progress
  if (progress is ProgressState.ShowProgress) {
    LoadingProgressIndicator(message = progress.message)
  }
}
