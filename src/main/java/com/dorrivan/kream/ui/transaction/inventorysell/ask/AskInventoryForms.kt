package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.text.Editable
import android.view.KeyEvent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.Config
import com.dorrivan.kream.models.market.PriceItem
import com.dorrivan.kream.models.market.ReviewAsk
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.services.seller.InventoryReviewLive
import com.dorrivan.kream.services.seller.InventorySetLive
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.ui.widget.ImeDetectableEditText

/*
 * The members the stored item's live price (AskInventoryFragment, its view model, state and completion) calls under
 * other names than the classes declare; each hands on to the declared member.
 */

fun AskInventoryViewModel.onCashReceiptClick() = navigateSettingCashReceipt()
fun AskInventoryViewModel.onInfoClick() = onClickProcessingFeeHelp()
fun AskInventoryViewModel.submitPrice() = requestAsk()
fun AskInventoryViewModel.clearReview() = resetReviewLive()
fun AskInventoryViewModel.reviewPrice(price: Double) = requestReview(price)

val AskInventoryState.user: User? get() = me
/** The set-price button is live once a review of the entered price is in and the seller has a payout account. */
val AskInventoryState.isFirst: Boolean get() = canReview
val User.payoutAccountValue get() = payoutAccount

val AskInventoryEvent.ReviewLiveFailed.throwable: Throwable get() = e
val AskInventoryEvent.SetLiveFailed.throwable: Throwable get() = e

val AskInventoryFragmentArgs.fromInventoryList: Boolean get() = popUpToList

val InventoryReviewLive.reviewAsk: ReviewAsk? get() = review
/** The review's help text (the processing fee's tooltip), which the fee's info button shows. */
val InventoryReviewLive.reviewValue: ReviewValue get() = ReviewValue(review?.processingFeeTooltipMessage)
class ReviewValue(val productTransactionInfo: String?)
/** What the seller is paid at the reviewed price. */
val ReviewAsk.settlementAmount: Double get() = totalPayout
/** The review's notice (its warning). */
val ReviewAsk.notice: String? get() = warning
/** The fee row: the processing fee, with its subtitle as the description. */
val ReviewAsk.fee: PriceItem get() = processingFee
val PriceItem.description: String? get() = subtitle

val Product.bgColor: String get() = backgroundColor
val Product.styleCode: String? get() = release.styleCode
val InventoryAsk.option: ProductOption? get() = productOption
val ProductOption.text: String get() = displayName
/** The toolbar's subtitle: the stored item's product. */
val InventoryAsk.displayTitle: String get() = product.name

/** The completion's price (the completion dialog's fourth argument is the price set). */
val InventorySetLive.id: Double get() = price
/** The completion's stored item id (the dialog opens that item's detail). */
val InventoryAsk.quantity: Int get() = id

/** The cash receipt's own description (its identifier: a phone or card number). */
val CashReceiptConfig.description: String? get() = identifier

fun AskInventoryFragmentDirections.Companion.actionToComplete(
    imageUrl: String?, bgColor: String, name: String, price: Long, id: Int
): NavDirections = actionToCompleteDialog(imageUrl, bgColor, name, price, id)

/** The cash receipt setting (the stored inventory's graph holds it as nav_graph_setting_cash_receipt). */
fun AskInventoryFragmentDirections.Companion.actionToCashReceiptSetting(): NavDirections =
    ActionOnlyNavDirections(R.id.actionToCashReceiptSetting)

/** The text colours the live price's checkout bar names. */
val KreamColors.labelText get() = paletteColor3
val KreamColors.highlightText get() = paletteColor89

/** Font weights under the short names the screen gives them: the button's bold and normal weight. */
fun FontWeight.Companion.c(): FontWeight = Bold
fun FontWeight.Companion.m(): FontWeight = Normal

/** The checkout bar's extra column (above its amount); the live price adds nothing there. */
@Composable
fun AskInventoryFragmentContent(isFirst: Boolean) {
}

/** The checkout bar under the names the live price passes. */
@Composable
fun TradeCheckoutBottomView(
    todoText: String,
    todoTextColor: Color,
    priceText: String,
    priceTextColor: Color,
    transactionType: TransactionType,
    finalPaymentBoldText: String,
    finalAmountTextColor: Color,
    buttonTextFontWeight: FontWeight,
    contentColumn: @Composable () -> Unit,
    buttonEnabled: Boolean,
    onClick: () -> Unit,
) = TradeCheckoutBottomView(
    title = todoText, titleColor = todoTextColor, amount = priceText, amountColor = priceTextColor,
    type = transactionType, buttonText = finalPaymentBoldText, buttonContainerColor = finalAmountTextColor,
    buttonFontWeight = buttonTextFontWeight, icon = contentColumn, enabled = buttonEnabled, onClick = onClick
)

/** A business seller (the cash receipt row is not shown to one). */
val User.isCorporate: Boolean get() = isBusiness == true

/** The price field's error state (its error tint) and its hooks, under the names the screen calls. */
fun ImeDetectableEditText.showError() = setShowError(true)
fun ImeDetectableEditText.clearError() = setShowError(false)
fun ImeDetectableEditText.isErrorShown(): Boolean = isShowError()

fun ImeDetectableEditText.setAfterPasteOnClipboard(listener: (Editable?) -> Unit) {
    afterPasteOnClipboard = listener
}

fun ImeDetectableEditText.setOnKeyPreIme(listener: (keyCode: Int, event: KeyEvent?) -> Boolean) {
    onKeyPreIme = listener
}

/** The app's settings (the config the server sent at start) as the live price reads them. */
val KreamApp.config: ConfigValue get() = ConfigValue(runCatching { configRepository.config }.getOrNull())

class ConfigValue(val value: Config?)

/** The lowest price an ask may take (the config's minimum price). */
val Config.minAskPrice: Double? get() = minimumPrice
