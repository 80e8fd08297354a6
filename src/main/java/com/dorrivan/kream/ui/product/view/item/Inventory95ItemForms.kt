package com.dorrivan.kream.ui.product.view.item

import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.product.ProductKeyItem
import kotlinx.collections.immutable.ImmutableList

/** The item's translated name. */
val ProductKeyItem.Inventory95BrandName.translatedName: String? get() = product.translatedName

/** The line under the name: the item's size (its option). */
val ProductKeyItem.Inventory95BrandName.subName: String? get() = product.productOption?.displayName

/** The picture pager in the names the 95 inventory item page passes. */
@Composable
fun ProductDisplayImagesView(imageLabelList: ImmutableList<ProductDisplayImagesItem>, salesCategory: SalesCategory) =
    ProductDisplayImagesView(displayImages = imageLabelList, category = salesCategory)
