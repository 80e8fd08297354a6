/*
 * Builds grid item labels from the index, a space and the runtime class's simple name, so index 3
 * with a RelatedProducts row gives "3 RelatedProducts".
 */
package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailCommonItemType

// 인덱스와 아이템 타입 이름으로 만든 ProductDetailItemsView 아이템 라벨
private object ItemLabelFormatter : (Int, ProductDetailCommonItemType) -> String {
    override fun invoke(index: Int, item: ProductDetailCommonItemType): String =
        formatItemLabel(index, item)

    private fun formatItemLabel(index: Int, item: ProductDetailCommonItemType): String =
        "$index ${item.javaClass.simpleName}"
}
