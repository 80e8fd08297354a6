package com.dorrivan.kream.ui.search.selection

import android.content.Context
import android.content.res.Configuration
import androidx.lifecycle.LiveData
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.models.product.PaginatedProducts
import com.dorrivan.kream.models.product.ProductSuggest
import com.dorrivan.kream.util.LargeScreenUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.product.ProductsParam
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.widget.SearchTextView
import com.dorrivan.kream.util.launchAndCollectIn as utilLaunchAndCollectIn
import com.dorrivan.kream.usecase.product.GetPaginatedProductsUseCase
import com.dorrivan.kream.usecase.product.GetProductSuggestUseCase
import com.dorrivan.kream.usecase.social.GetDeliveredProductsUserCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import search.item.SearchItem

// The forms in which the product pick (SearchSelectionFragment, its view model) calls its paging
// sources, the search bar's listeners, the collector and the support form: each hands on to the
// declaration under its own names.

/** The view model's pending products, and the event of a product that changed meanwhile. */
internal val SearchSelectionViewModel.selectedProducts get() = getSelectedProducts()
@Suppress("UNCHECKED_CAST") // the view model sends products the stream held (never null)
internal val SearchSelectionViewModel.selectedProductFlow: LiveData<Event<Product>>
    get() = getSelectedProductFlow() as LiveData<Event<Product>>

internal fun ProductsParam.readKeyword(): String? = keyword
internal val ProductSuggest.itemList get() = items
internal val PaginatedProducts.itemList get() = items
internal val PaginatedProducts.displayType get() = listDisplayType

/** The grid's column count for the screen, at least [minColumns]. */
internal fun LargeScreenUtils.Companion.calculateColumnCount(configuration: Configuration, minColumns: Int) =
    calculateColumnCount(configuration, minColumns, null)

internal fun SearchTextView.setOnUpdateSearchQueryListener(listener: (String) -> Unit) {
    onUpdateSearchQueryListener = listener
}

internal fun SearchTextView.setOnSubmitQueryListener(listener: (String, Boolean) -> Unit) {
    onSubmitQueryListener = listener
}

internal fun SearchTextView.setOnSearchItemClickListener(listener: (SearchItem, Int?, String?, Int) -> Unit) {
    onSearchItemClickListener = listener
}

internal fun SearchTextView.setOnRequestProductClickListener(listener: (Unit) -> Unit) {
    onRequestProductClickListener = listener
}

internal fun SearchTextView.setOnShowListener(listener: (Unit) -> Unit) {
    onShowListener = listener
}

internal inline fun <T> Flow<T>.launchAndCollectIn(
    owner: LifecycleOwner,
    minActiveState: Lifecycle.State,
    crossinline block: suspend CoroutineScope.(T) -> Unit
) = utilLaunchAndCollectIn(owner, minActiveState, block = block)

/** The support form opened on the given category and its sub-category. */
internal fun CsIssuesActivity.Companion.createIntent(context: Context, categoryId: String, subCategoryId: String) =
    createIntent(context, customerIssueType = categoryId, customerIssueDetailType = subCategoryId)
