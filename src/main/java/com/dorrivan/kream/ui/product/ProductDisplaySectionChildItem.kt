package com.dorrivan.kream.ui.product

/**
 * A child row of [ProductDetailCommonItemType.ProductDisplaySection]. Written from its callers:
 * ProductDetailCommonItemType only tells a tab row apart (hasTabRowItem); the other kinds and the
 * tab row's tabs are read by the product screen's views, which are still out of the build.
 */
sealed interface ProductDisplaySectionChildItem {
    class TabRowItem : ProductDisplaySectionChildItem
}
