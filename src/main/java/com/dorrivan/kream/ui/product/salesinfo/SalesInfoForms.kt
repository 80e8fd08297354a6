package com.dorrivan.kream.ui.product.salesinfo

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductBidAsk
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.util.ProductImageScale

/*
 * Written from their callers: the sales info screen's files read the state, the arguments, the
 * models and the shared views in these forms; each hands on to the declared one.
 */

/** The product the screen shows (the state's product). */
val SalesInfoState.selectedProduct: Product? get() = product

/** The arguments under the names the view model reads (their getters' JVM names). */
val SalesInfoFragmentArgs.productIdValue: Int get() = productId
val SalesInfoFragmentArgs.baseId: Int get() = baseProductId
val SalesInfoFragmentArgs.tabIndexValue: Int get() = tabIndex
val SalesInfoFragmentArgs.optionValue: String? get() = option

/** An ask or bid row's size and its immediate delivery. */
val ProductBidAsk.optionViewName: ProductOption? get() = productOption
val ProductBidAsk.directDeliveryItem: Boolean? get() = isImmediateDeliveryItem

/** The size dialog's arguments the side effect carries. */
val SizeSelectDialogDirections.ShowSizeSelectDialog.bundleValue: Bundle get() = bundle

/** The list's row with the item as its argument (the row lambda's form). */
@Composable
fun renderSaleBidAskItem(item: SaleBidAskItem) = item.renderSaleBidAskItem()

/** The product image of the screen's header: a URL with its size hint and placeholder. */
@Composable
internal fun KreamAsyncImage(
    url: String?,
    modifier: Modifier = Modifier,
    scale: ProductImageScale? = null,
    placeholderResource: Int? = null,
) = com.dorrivan.kream.ui.widget.compose.KreamAsyncImage(
    model = url,
    modifier = modifier,
    scale = scale,
    placeholder = placeholderResource,
    errorRes = placeholderResource,
)
