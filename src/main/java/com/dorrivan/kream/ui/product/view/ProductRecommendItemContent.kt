/*
 * Draws a recommendation section header: a divider, then the header's title and subtitle, with a
 * link callback that opens web pages. It is a composable lambda bound to one row, so invoke simply
 * calls RecommendContent.
 */
package com.dorrivan.kream.ui.product.view

import androidx.compose.runtime.Composable
import com.dorrivan.kream.ui.product.ProductDetailRow
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.view.item.ProductDetailDivider
import com.dorrivan.kream.ui.product.view.item.ProductRecommendHeaderView

class ProductRecommendItemContent (
    private val row: ProductDetailRow,
    private val viewModel: ProductDetailViewModel
): @Composable () -> Unit {

    @Composable
    fun RecommendContent() {
        ProductDetailDivider()
        // The row must be a ProductRecommendHeaderItem; this cast runs after the divider has been
        // emitted.
        val header = (row as ProductDetailRow.ProductRecommendHeaderItem).headerValue
        ProductRecommendHeaderView (
            title = header.title,
            subTitle = header.subtitle,
            onLinkClick = ProductRecommendHeaderLinkAction(viewModel = viewModel)
        )
    }
    @Composable
    override fun invoke() {
        RecommendContent()
    }
}
