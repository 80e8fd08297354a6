package com.dorrivan.kream.ui.trade.sell

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavDirections
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.models.product.ProductTransactionInfo
import com.dorrivan.kream.models.product.WarningType
import com.dorrivan.kream.models.user.User
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.widget.TradeCheckBox
import com.dorrivan.kream.ui.widget.TransactionAgreementView
import com.dorrivan.kream.util.ProductImageScale
import common.AgreementEntry

/*
 * The older sell entry's called forms (SellProductEntryFragment, a view-based entry that nothing in the
 * built app opens: the sell graph starts at SellProductFragment), written from the fragment's and its view model's
 * calls, beside the declarations they stand for.
 */

/** The product to sell, its lowest-price transaction for selling and whether the payment terms are agreed. */
data class SellProductEntryState(
    val product: Product?,
    val transactions: List<ProductDeliveryMethodItem>?,
    val agreePaymentTerms: Boolean,
    /** The agreements to accept before going on: the entry's calls bring none, so the list stays empty. */
    val agreements: List<AgreementEntry>? = null,
) {
    /** Next is possible once the terms are agreed. */
    val canSubmit: Boolean get() = agreePaymentTerms
}

sealed interface SellProductEntrySideEffect

/** On to the size of the product's release (the view model posts it as NavigateNextSideEffect). */
data class NavigateToSizeSelection(val releaseId: Int, val styleCode: String) : SellProductEntrySideEffect

/** A product given by id: on to the price (the view model's ProductIdSideEffect). */
data class NavigateToPriceInput(val productId: Int) : SellProductEntrySideEffect

/** A page: the inspection rules (the view model's OpenWebSideEffect). */
data class OpenWebPage(val title: SettingWebType, val url: String?) : SellProductEntrySideEffect

/** The product's warning to confirm first (the view model's WarningSideEffect). */
data class ShowWarning(val warningType: WarningType, val warning: ProductReleaseWarning) : SellProductEntrySideEffect

/** Leave the entry, with the error toast or without. */
data class CloseScreen(val showError: Boolean) : SellProductEntrySideEffect

/** The entry again: the view model loads the product anew. */
fun SellProductEntryFragment.reload() {
    val viewModel: SellProductEntryViewModel by viewModels()
    viewModel.initialize()
}

/** The lowest-price transaction of the product's transaction info for selling: its first delivery method. */
val ProductTransactionInfo.lowestPriceTransaction: ProductDeliveryMethodItem? get() = deliveryMethods?.firstOrNull()

/** The product's release as the entry reads it (its id and category). */
val Product.info: ProductRelease get() = release

/** The product's style code. */
val Product.styleCode: String? get() = release.styleCode

/** The product image's background colour. */
fun Product.backgroundColor(): String? = release.backgroundColor

/** The product's notice page (its release warning's page), which the notice agreement opens. */
fun Product.productUrlKey(): String? = releaseWarning?.url

/** Whether the product's notice must be read before the agreement is checked: a custom warning has a page. */
val Product.isNoticeRequired: Boolean get() = releaseWarning?.warningType == WarningType.Custom

/** The kind of the product's release warning, if it has one. */
fun Product.warningType(): WarningType? = releaseWarning?.warningType

val ProductRelease.images: List<String> get() = imageUrls
val ProductRelease.modelNumber: String? get() = styleCode
val ProductRelease.code: String? get() = styleCode

/** The size row's text: the style code (the release's code gives no other form here). */
@Suppress("UNUSED_PARAMETER")
fun String.formatStyle(code: String?): String = this

/** A product image's address at a scale: the app's image loading scales by the request, so the address is the same. */
@Suppress("UNUSED_PARAMETER")
fun String.scaled(scale: ProductImageScale): String = this

/** The signed-in user (the app's). */
val KreamApp.Companion.user: User? get() = instance.user

val User.address: UserAddress? get() = shippingAddress
val User.shippingMemo: UserShippingMemo? get() = defaultShippingMemo

/** The listener the agreement list's notice rows call (the entry opens the product notice with it). */
fun TransactionAgreementView.setNoticeAlertActionListener(listener: (TradeCheckBox) -> Unit) {
    noticeAlertActionListener = listener
}

/** A notice's agreement row, checked once the notice is read. */
var TradeCheckBox.isChecked: Boolean
    get() = isChecked()
    set(value) = setChecked(value)

/** The app's web pages the older entry links: the selling guide. */
object GlobalURI {
    const val USER_GUIDE_SELL = "https://shop.example/faq?category=sell"
}

/** A titled page at an address (the selling guide). */
fun InAppWebActivity.Companion.newIntent(context: Context, title: String, url: String): Intent =
    createUrlIntent(context, url).putExtra("title", title)

/** A settings page at an address (the inspection rules for the product's category). */
fun InAppWebActivity.Companion.newIntent(context: Context, type: SettingWebType, url: String?): Intent =
    createIntentWithUrl(context, type, url)

/** The size selection of a release (a destination the older sell graph had; the built sell graph has none). */
data class SizeSelectionDirections(
    val transactionType: TransactionType,
    val productId: Int,
    val releaseId: Int,
    val styleCode: String,
    val shippingAddress: UserAddress?,
    val shippingMemo: UserShippingMemo?,
) : NavDirections {
    override val actionId: Int get() = R.id.actionSellProductEntryToSizeSelection
    override val arguments: Bundle get() = bundleOf(
        "transactionType" to transactionType, "productId" to productId, "releaseId" to releaseId,
        "styleCode" to styleCode, "shippingAddress" to shippingAddress, "shippingMemo" to shippingMemo,
    )
}

/** The price input of a product (a destination the older sell graph had; the built sell graph has none). */
data class PriceInputDirections(
    val transactionType: TransactionType,
    val productId: Int,
    val sizeOptionId: Int,
    val variantId: Int?,
    val shippingAddress: UserAddress?,
    val shippingMemo: UserShippingMemo?,
) : NavDirections {
    override val actionId: Int get() = R.id.actionSellProductEntryToPriceInput
    override val arguments: Bundle get() = bundleOf(
        "transactionType" to transactionType, "productId" to productId, "sizeOptionId" to sizeOptionId,
        "variantId" to variantId, "shippingAddress" to shippingAddress, "shippingMemo" to shippingMemo,
    )
}
