package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.seller.InventoryAsk
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.services.seller.Bulk
import com.dorrivan.kream.services.seller.InventoryReviewRetrieve
import com.dorrivan.kream.services.seller.InventoryReviewRetrieveItem
import com.dorrivan.kream.models.common.GenericDisplaySection
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.convertAdapterItem
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.util.FullyDividerItemDecoration
import timber.log.Timber

/*
 * The members the stored item's retrieval (RetrieveInventoryFragment and its view model) calls under other names than
 * the classes declare; each hands on to the declared member.
 */

val RetrieveInventoryFragmentArgs.idValue: Int get() = id

/** The product's model number (its release's style code) in the retrieval's header. */
val Product.modelNumber: String? get() = release.styleCode

val RetrieveInventoryState.ask: InventoryAsk? get() = inventoryAsk
val RetrieveInventoryState.review: Bulk<InventoryReviewRetrieveItem>? get() = reviewRetrieve
val RetrieveInventoryState.items: List<DisplayItem> get() = retrieveItems

val InventoryReviewRetrieveItem.reviewAlias: InventoryReviewRetrieve get() = review
val InventoryReviewRetrieveItem.reviewRetrieve: InventoryReviewRetrieve get() = review

fun GenericDisplaySection.convertAdapterItem(): List<DisplayItem> = convertAdapterItem(this)

val RetrieveInventoryEvent.DoComplete.item get() = product
val RetrieveInventoryEvent.DoComplete.requestId: Int get() = askId
val RetrieveInventoryEvent.DoComplete.popUpFlag: Boolean get() = popUpToList
val RetrieveInventoryEvent.NavigateSettingAddress.address: UserAddress? get() = current
val RetrieveInventoryEvent.NavigateSettingShippingMemo.shippingMemo: UserShippingMemo? get() = current

/** Timber's logging tree (its companion) under the name the view model logs through. */
val Timber.Forest.a: Timber.Forest get() = this

fun RetrieveInventoryFragmentDirections.Companion.toRetrieveCompleteDialog(
    imageUrl: String?,
    imageBackgroundColor: String,
    productNameValue: String,
    requestId: Int
): NavDirections = toRetrieveCompleteDialog(imageUrl, imageBackgroundColor, productNameValue, requestId)

fun RetrieveInventoryFragmentDirections.Companion.toSettingAddress(popUp: Boolean, currentValue: UserAddress?): NavDirections =
    toSettingAddress(popUp, currentValue)

/** The rows' divider (between the review's display items) added to the list. */
fun RecyclerView.p(decoration: FullyDividerItemDecoration<DisplayItem>) = addItemDecoration(decoration)

/** The checkout bar under the names the retrieval passes: the amount as its content, the button's colour and state. */
@Composable
fun TradeCheckoutBottomView(
    title: String,
    titleColor: Color,
    content: String,
    contentColor: Color,
    transactionType: TransactionType,
    buttonText: String,
    buttonTextColor: Color,
    isEnableButton: Boolean,
    onPurchase: () -> Unit,
) = TradeCheckoutBottomView(
    title = title, titleColor = titleColor, amount = content, amountColor = contentColor, type = transactionType,
    buttonText = buttonText, buttonContainerColor = buttonTextColor, enabled = isEnableButton, onClick = onPurchase
)
