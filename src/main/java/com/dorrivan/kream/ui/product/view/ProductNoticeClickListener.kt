package com.dorrivan.kream.ui.product.view

import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.ui.product.productOrNull

// ProductDetailItemsView 내부 전용 listener class 타입
private class ProductNoticeClickListener(
    private val model: ProductDetailViewModel,
) : (String) -> Unit {
    override fun invoke(url: String) {
        onNoticeClick(url)
    }

    private fun onNoticeClick(url: String) {
        // This is the only listener here that navigates with isInternalDeeplink = false.
        model.navigateWeb(url, isInternalDeeplink = false)
        // productOrNull may be null. The event still fires, with product_name logged as null.
        val productDetailData = model.state.productOrNull
        model.logAnalyticsEvent(
            eventName = "product_notice",
            params = bundleOf(
                "product_name" to productDetailData?.name,
                "url" to url,
            ),
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onNoticeClick(): (String) -> Unit = ProductNoticeClickListener(this)
