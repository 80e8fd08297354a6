package com.dorrivan.kream.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.viewbinding.ViewBinding
import app.ui.binding.ButtonRowBinding
import app.ui.binding.ConstraintTextBinding
import app.ui.binding.PairTextBinding
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load as utilLoad
import search.item.SearchItem

// The forms in which the search lists (the drop-down's entry and instant adapters, the product
// pick's adapter) call the adapter helpers, the image loader, their bindings and SearchItem: each
// hands on to the member that stands under another name.

/** A row delegate whose set-up block takes its holder as a parameter (SearchInstantAdapter). */
inline fun <reified I : T, T, V : ViewBinding> adapterDelegateViewBinding(
    noinline inflater: (LayoutInflater, ViewGroup) -> V,
    noinline initializer: (BindingViewHolder<I, V>) -> Unit
): AdapterDelegate<List<T>> = com.dorrivan.kream.util.adapterDelegateViewBinding<I, T, V>(inflater) { initializer(this) }

/**
 * The image loader under the names the search rows call it with (url or imageUrl, placeholder,
 * placeholderResId or error, scale or productImageScale).
 */
fun ImageView.load(
    url: String? = null,
    @DrawableRes placeholder: Int = 0,
    scale: ProductImageScale? = null,
    imageUrl: String? = url,
    @DrawableRes placeholderResId: Int = placeholder,
    productImageScale: ProductImageScale? = scale,
    @DrawableRes error: Int = placeholderResId
) = utilLoad(imageUrl, drawableRes = error, scale = productImageScale)

/** Whether the instant list is loading (SearchTextView's watcher waits for it). */
val SearchDropDownPopupWindow.isLoading: Boolean get() = loading

val SearchItem.DeliveredProductsHeaderItem.resId: Int get() = titleResId
val SearchItem.SuggestInventoryProductHeaderItem.textItem: String get() = text
val SearchItem.SuggestSummaryItem.keywordItem: String get() = keyword
val SearchItem.SuggestSummaryItem.totalItem: Int get() = total
val SearchItem.EmptyItem.titleResIdItem: Int get() = titleResId
val SearchItem.EmptyItem.buttonResIdItem: Int? get() = buttonResId
val SearchItem.DetailProductItem.productItem get() = product
val SearchItem.DetailProductItem.displayTypeItem get() = displayType

val ConstraintTextBinding.textView get() = titleText
val PairTextBinding.titleText get() = textView
val PairTextBinding.subtitleText get() = textView1
val ButtonRowBinding.confirmButton get() = positiveButton
val ButtonRowBinding.subtitleText get() = message
