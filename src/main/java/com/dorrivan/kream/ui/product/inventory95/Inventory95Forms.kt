package com.dorrivan.kream.ui.product.inventory95

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.viewbinding.ViewBinding
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.models.product.Inventory95ProductItem
import com.dorrivan.kream.models.product.PaginatedInventory95Product
import com.dorrivan.kream.models.product.ProductExtraDeliveryMethod
import com.dorrivan.kream.models.product.ProductNotice
import com.dorrivan.kream.models.product.ProductReleaseNotice
import com.dorrivan.kream.models.product.ProductReleaseWarning
import com.dorrivan.kream.services.market.PreviewBidParam
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesItem
import com.dorrivan.kream.ui.theme.KreamColors
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

// The names the 95 inventory's list and page read the models by, each standing for the member that
// holds it (written from their callers; what a name maps to is guessed from the model where the
// tree is silent, marked so).

/** A page's items. */
val PaginatedInventory95Product.itemList: List<Inventory95Product> get() = items

/** The item's pictures. */
val Inventory95Product.images: List<String> get() = imageUrls

/** The picture's background: the colour the model's `modelNumber` answers (guessed). */
val Inventory95Product.backgroundColor: String get() = modelNumber

/** Below the reference price (guessed: the model's discount rate, `pickCount`, is taken from the two). */
val Inventory95Product.hasDiscount: Boolean get() = referencePrice != null && price != null && price < referencePrice

/** The price the item sells at, beside the reference price it is cheaper than (guessed). */
val Inventory95Product.discountedPrice: Double? get() = price

/** The reference (lowest market) price the discount is measured from (guessed). */
val Inventory95Product.lowestPrice: Double? get() = referencePrice

/** The row's footer (the sold-out label) shows for a sold-out item (guessed). */
val Inventory95Product.hasFooter: Boolean get() = isSoldOut

/** A copy of the item as sold out or not (the Buy bar's preview). */
fun Inventory95Product.copy(soldOut: Boolean): Inventory95Product = copy(isSoldOut = soldOut)

/** Sold out: the Buy bar shows the sold-out label and takes no tap. */
fun Inventory95Product.isSoldOutStatus(): Boolean = isSoldOut

/** The item's price, as the page's purchase reads it. */
val Inventory95Product.priceValue: Double? get() = price

/** The item's release warning. */
val Inventory95Product.releaseWarning: ProductReleaseWarning? get() = warning

/** The item's detail rows (price, benefits, review, related items). */
val Inventory95Product.productItems: List<Inventory95ProductItem>? get() = items

/** The delivery methods of its additional info. */
val Inventory95Product.extraDeliveryMethod: ProductExtraDeliveryMethod? get() = getExtraDeliveryMethod()

/** The notice's release notice. */
val ProductNotice.releaseNoticeOrNull: ProductReleaseNotice? get() = releaseNotice

/** The page's item under the names the view model and the screen read it by. */
val Inventory95DetailState.productOrNull: Inventory95Product? get() = inventory95Product

val Inventory95DetailState.product: Inventory95Product? get() = inventory95Product

/** The item's pictures as the image pager takes them. */
val Inventory95DetailState.productImages: ImmutableList<ProductDisplayImagesItem> get() = buildDetailItems()

/**
 * The state with a loaded item and its three row lists, under the names the view model sets them by
 * (the item rows over the pictures, the review's generic rows, the related items and guides below).
 */
fun Inventory95DetailState.copy(
    productOrNull: Inventory95Product?,
    productDetailSections: ImmutableList<ProductDetailCommonItemType>,
    productInfoSections: ImmutableList<DisplayItem>,
    relatedSections: ImmutableList<ProductDetailCommonItemType>,
): Inventory95DetailState = copy(
    inventory95Product = productOrNull,
    topDetailItems = productDetailSections,
    genericDisplayItems = productInfoSections,
    bottomDetailItems = relatedSections,
)

/** Pull to refresh: the item again, scrolled to the top. */
fun Inventory95DetailViewModel.refresh() = invalidate(true)

/** A generic row's button, as the rows hand it on (handleButtonAction). */
fun Inventory95DetailViewModel.executeAction(
    actionType: ButtonActionType?,
    actionValue: String?,
    actionParameters: ImmutableList<ButtonActionParameter>?,
) = handleButtonAction(actionType, actionValue, actionParameters ?: persistentListOf())

/** The item as the page holds it now (the rows' "more" tracking reads its id). */
val Inventory95DetailViewModel.product: StateFlow<Inventory95Product?>
    get() = MutableStateFlow(container.stateFlow.value.inventory95Product)

/** The Buy bar's colours (KreamColors' palette). */
fun KreamColors.getPaletteColor1(): Color = paletteColor1
fun KreamColors.getPaletteColor66(): Color = paletteColor66
fun KreamColors.getPaletteColor67(): Color = paletteColor67

/**
 * The bid preview of a 95 item in the names the page's purchase passes (guessed from the model's
 * getters: its `imageUrl` stands for the option, the warning is checked against it, and its
 * `discountRate` answers the product id); the item is bought at once at its price.
 */
fun PreviewBidParam(
    imageUrl: String,
    discountRate: Int,
    price: Double,
    inventoryId: Int,
    haveNoInventory: Boolean,
): PreviewBidParam = PreviewBidParam(
    option = imageUrl,
    productId = discountRate,
    price = price,
    inventoryItemId = inventoryId,
    isInstant = haveNoInventory,
)

/**
 * adapterDelegateViewBinding in the form the 95 inventory's list calls it: the row's test under
 * `condition` and a set-up block `onCreate` that takes the holder as its parameter.
 */
inline fun <reified I : T, T, V : ViewBinding> adapterDelegateViewBinding(
    noinline inflater: (LayoutInflater, ViewGroup) -> V,
    noinline condition: (T, List<T>, Int) -> Boolean,
    noinline onCreate: (BindingViewHolder<I, V>) -> Unit
): AdapterDelegate<List<T>> = com.dorrivan.kream.util.adapterDelegateViewBinding<I, T, V>(inflater, condition) { onCreate(this) }

