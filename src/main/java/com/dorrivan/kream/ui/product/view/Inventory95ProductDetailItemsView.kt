/*
 * Renders an Inventory95 product detail screen as one lazily scrolled list made of three sections
 * in a fixed order: top items, generic display items and bottom items. Entries in the top and
 * bottom sections go through Inventory95DetailItem. It draws a brand-name header for the
 * brand-name key item and passes every other entry to the shared common item view. It wires that
 * view's clicks to the view model's navigation, button handling and tracking calls. Callers pass
 * the view model through a provider lambda, and each item calls it when it composes.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.tracker.util.clickInventory95Item
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.trackClickProductMore
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.product.ProductDetailCommonItemType
import com.dorrivan.kream.ui.product.ProductKeyItem
import com.dorrivan.kream.ui.product.inventory95.Inventory95DetailViewModel
import com.dorrivan.kream.ui.product.inventory95.product
import com.dorrivan.kream.ui.product.view.item.subName
import com.dorrivan.kream.ui.product.view.item.translatedName
import com.dorrivan.kream.ui.product.view.item.Inventory95BrandNameView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItem
import com.dorrivan.kream.util.rememberSmoothFlingBehavior

import kotlinx.collections.immutable.ImmutableList

@Composable
fun Inventory95ProductDetailItemsView(
    viewModelProvider: () -> Inventory95DetailViewModel,
    topItems: ImmutableList<ProductDetailCommonItemType>,
    displayItems: ImmutableList<DisplayItem>,
    bottomItems: ImmutableList<ProductDetailCommonItemType>,
    onButtonAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
    onImageClick: (List<String>, Int, String?) -> Unit,
    pageName: String
) {
    LazyColumn(
        modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
        contentPadding = PaddingValues(top = 10.dp),
        flingBehavior = rememberSmoothFlingBehavior()
    ) {
        // Using the runtime class name as the content type means composition slots are reused only
        // between items of the same class. The index here counts from zero within topItems alone.
        itemsIndexed(
            items = topItems,
            contentType = { _, item -> item.javaClass.simpleName }
        ) { index, item ->
            Inventory95DetailItem(viewModelProvider, item, index, pageName)
        }

        // Display items get no index and forward the caller's button and image callbacks
        // unchanged.
        items(
            items = displayItems,
            contentType = { it.javaClass.simpleName }
        ) { item ->
            GenericDisplayItem(
                item, onButtonAction = onButtonAction, onImageClick = onImageClick
            )
        }

        // The index restarts at zero for this section, so the tracked section position is relative
        // to bottomItems, not to the whole list.
        itemsIndexed(
            items = bottomItems,
            contentType = { _, item -> item.javaClass.simpleName }
        ) { index, item ->
            Inventory95DetailItem(viewModelProvider, item, index, pageName)
        }
    }
}

@Composable
fun Inventory95DetailItem(
    viewModelProvider: () -> Inventory95DetailViewModel,
    item: ProductDetailCommonItemType,
    index: Int,
    pageName: String
) {
    // The provider is invoked on every composition of this item, and each click lambda below
    // captures the instance it returns.
    val viewModel = viewModelProvider()
    // Only the brand-name key item takes this branch, and a null subName is shown as an empty size
    // string.
    if (item is ProductKeyItem.Inventory95BrandName) {
        Inventory95BrandNameView(
            englishName = item.name,
            koreanName = item.translatedName,
            size = item.subName.orEmpty()
        )
    } else {
        ProductDetailCommonItemView(
            item = item,
            onClickBrand = { title, brand ->
                viewModel.navigateWeb(brand, true)
                with(viewModel) {
                    // A brand click always reports rank 1, whatever the item's index.
                    clickInventory95Item(
                        pageName = pageName,
                        brand = brand,
                        buttonName = "container",
                        rank = 1,
                        title = title
                    )
                }
            },
            onClickSubModel = { title ->
                viewModel.navigateWeb(title, false)
            },
            onClickProductMore = { title, brand ->
                viewModel.navigateWeb(brand, true)
                with(viewModel) {
                    // The product id is read from the view model's product state when the click
                    // happens, so it is null if the product has not loaded yet.
                    trackClickProductMore(
                        productId = product.value?.id,
                        title = title,
                        pageName = pageName
                    )
                }
            },
            onClickButton = { buttonAction, title, parameters, _, _ ->
                viewModel.handleButtonAction(buttonAction, title, parameters)
            },
            onClickKnowMore = {
                viewModel.navigateWeb(
                    "https://www.shop.example/about/inventory?type=verified_95", false
                )
            },
            onClickProduct = { productTitle, product, idx ->
                viewModel.navigateInventory95Detail(product.id)
                with(viewModel) {
                    // Both positions are converted to 1-based values. For example, the third
                    // product (idx 2) inside the first item of a section (index 0) is tracked as 3
                    // and 1.
                    trackClickProduct(
                        product.productId,
                        pageName,
                        inventoryId,
                        idx + 1,
                        index + 1,
                        productTitle
                    )
                }
            }
        )
    }
}
