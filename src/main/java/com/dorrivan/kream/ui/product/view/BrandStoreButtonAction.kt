/*
 * Turns a brand-store button press on a product detail row into two view-model calls. It first
 * hands the button action to handleButtonAction and then tracks a brand click, using the brand
 * name and id read from the row. The class is itself a three-argument function, so it can go
 * wherever a button callback is expected, and invoke forwards to onBrandStoreButtonAction. The
 * event source and row are fixed at construction and reused for every press.
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.tracker.util.trackClickBrand
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import kotlinx.collections.immutable.ImmutableList

class BrandStoreButtonAction(
    private val viewModel: ProductDetailViewModel,
    private val eventSource: String,
    private val commonItem: ProductDetailCommonItemType
) : (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit {

    fun onBrandStoreButtonAction(type: ButtonActionType?, key: String?, params: ImmutableList<ButtonActionParameter>?) {
        viewModel.handleButtonAction(
            buttonActionType = type,
            key = key,
            parameters = params,
            eventSource = eventSource
        )
        // commonItem must be a ProductDisplayProfile, or this cast throws; the button action above
        // has already been handled by then.
        val profileItem = commonItem as ProductDetailRow.ProductDisplayProfile
        // A null brand name is tracked as an empty string, while the brand id is passed through
        // unchanged.
        val brandName = profileItem.brandNameValue.orEmpty()
        viewModel.trackClickBrand(
            eventSource = eventSource,
            brandType = BrandType.BrandStore,
            brandName = brandName,
            brandId = profileItem.brandIdValue
        )
    }

    override fun invoke(p1: ButtonActionType?, p2: String?, p3: ImmutableList<ButtonActionParameter>?) {
        onBrandStoreButtonAction(
            type = p1,
            key = p2,
            params = p3
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onBrandStoreButtonAction(eventSource: String, commonItem: ProductDetailCommonItemType): (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit =
    BrandStoreButtonAction(this, eventSource, commonItem)
