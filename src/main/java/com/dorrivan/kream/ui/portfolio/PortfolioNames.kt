package com.dorrivan.kream.ui.portfolio

import androidx.paging.PagingData
import app.params.HaveWishParam
import app.ui.binding.ButtonTextsBinding
import app.ui.binding.ItemCardBinding
import android.widget.TextView
import com.dorrivan.kream.models.my.MySummary
import com.dorrivan.kream.models.my.PortfolioSummary
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductRelease
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.models.user.UserHave
import com.dorrivan.kream.util.PagingSourceFactory
import com.dorrivan.kream.util.formatWon
import kotlinx.coroutines.flow.Flow

/*
 * The names the portfolio screens (list, add, edit, share) read their models, states, events and
 * helpers by, for the members those declare.
 */

typealias AddPortfolioSideEffect = PortfolioEvent
typealias PortfolioFragmentDirections = ActionPortfolioFragmentDirections

val PortfolioEvent.ShowSizeSelectDialog.titleValue: String? get() = title
val PortfolioEvent.ShowSizeSelectDialog.sizeOptionList: List<ProductOption> get() = sizeOptions
val PortfolioEvent.ShowProgressBar.isVisible: Boolean get() = visible

val AddPortfolioState.itemList: List<PortfolioItem> get() = items
val AddPortfolioState.productValue: Product? get() = product
val PortfolioState.pagedItems: PagingData<PortfolioListItem> get() = pagingData
val PortfolioState.summaryValue: PortfolioSummary? get() = summary

val MySummary.portfolio: PortfolioSummary get() = portfolioSummary
val PortfolioSummary.totalValue: Int get() = total
val PortfolioSummary.assetValue: Double get() = asset
val PortfolioSummary.purchaseAmountValue: Double get() = purchaseAmount
val PortfolioSummary.actualPurchaseAmountValue: Double get() = actualPurchaseAmount
val PortfolioSummary.earningRatioValue: Float get() = earningRatio
val PortfolioSummary.profitAmountValue: Double get() = profitAmount

val SortingChoice.sortAlt: String get() = sort
val SortingChoice.displayAlt: String get() = display
fun HaveWishParam.peekSort(): String? = sort

fun <K : Any, V : Any> PagingSourceFactory<K, V>.getPagingDataFlow(): Flow<PagingData<V>> = pagingDataFlow

fun <K : Any, V : Any> PagingSourceFactory<K, V>.mapPagingLiveData(block: (PagingData<V>) -> PagingData<V>) =
    mapPagingLiveData { block(this) }

/** The list's menu item shares the portfolio as an image. */
fun PortfolioViewModel.onClickOrder() = navigateSharePortfolio()

val AddPortfolioViewModel.isSizeSelectable: Boolean get() = isSizeSelectable()
fun AddPortfolioViewModel.onSizeClick() = showSizeSelectDialog()

/** The release price can fill the price field when the product has one. */
fun AddPortfolioViewModel.canFillReleasePrice(): Boolean = container.stateFlow.value.product?.release?.originalPrice != null

val PortfolioItem.product: Product
    get() = when (this) {
        is PortfolioItem.ProductSizeItem -> product
        is PortfolioItem.PriceItem -> product
    }
val PortfolioItem.PriceItem.price3: String get() = price
val PortfolioItem.ProductSizeItem.productName: String get() = product.name

val Product.releaseInfo: ProductRelease get() = release

/** The edit sheet's profit rate and latest sale price of an owned item. */
val UserHave.quantity: Float? get() = profitPercentage
val UserHave.purchaseAmount: Double? get() = marketPrice
val UserHave.productValue: Product get() = product

/** The product's option title ("Size"), the size sheet's title. */
val Product.additionalInfoText: String? get() = optionTitle

/** The release price as the add screen's price shortcut shows it. */
fun Product.getReleasePriceText(): String =
    com.dorrivan.kream.KreamApp.instance.getString(com.dorrivan.kream.R.string.portfolio_release_price, release.originalPrice.formatWon("-"))

fun SharePortfolioViewModel.showPermissionRationale() = showPermissionRationalDialog()
fun SharePortfolioViewModel.showPermissionDeniedPermanently() = showPermissionDeniedPermanentlyDialog()

/** The empty-state header's title. */
val ButtonTextsBinding.title: TextView get() = titleText

/** The add screen's product row: the product's name over the chosen size. */
val ItemCardBinding.title: TextView get() = titleText
val ItemCardBinding.subtitle: TextView get() = subtitleText
