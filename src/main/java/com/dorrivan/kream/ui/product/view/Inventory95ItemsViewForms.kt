package com.dorrivan.kream.ui.product.view

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.product.Inventory95Product
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import kotlinx.collections.immutable.ImmutableList

/**
 * The 95 inventory item page's form of the common rows' view (Inventory95ProductDetailItemsView):
 * its callbacks under the names it gives them, handed on to ProductDetailCommonItemView's (which
 * row calls which is read from that view; guessed where the names differ): the banner's click
 * (title, link) as onClickBrand, the notice's link as onClickSubModel, a section title's link as
 * onClickProductMore, a section's button, the related items' help ("know more") and item.
 */
@Composable
internal fun ProductDetailCommonItemView(
    item: ProductDetailCommonItemType,
    onClickBrand: (String, String) -> Unit,
    onClickSubModel: (String) -> Unit,
    onClickProductMore: (String, String) -> Unit,
    onClickButton: (ButtonActionType, String, ImmutableList<ButtonActionParameter>, Int, String) -> Unit,
    onClickKnowMore: () -> Unit,
    onClickProduct: (String, Inventory95Product, Int) -> Unit,
) = ProductDetailCommonItemView(
    item = item,
    onSelect = onClickBrand,
    onCallback = onClickSubModel,
    onItemSelect = onClickProductMore,
    onButtonAction = onClickButton,
    onHelpClick = onClickKnowMore,
    onProductClick = onClickProduct,
)
