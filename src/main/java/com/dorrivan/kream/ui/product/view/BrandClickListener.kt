package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.models.product.BrandType
import com.dorrivan.kream.tracker.util.trackClickBrand
import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class BrandClickListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (String, Int) -> Unit {
    override fun invoke(brand: String, appearPosition: Int) {
        onBrandClick(brand, appearPosition)
    }

    private fun onBrandClick(brand: String, appearPosition: Int) {
        model.navigateBrandFeed(brand)
        // appearPosition is sent as-is, not shifted by one as in the product and review listeners.
        // brand serves as both the navigation key and the tracked name.
        model.trackClickBrand(
            screenName = screenName,
            cellCategory = BrandType.Brand,
            brandName = brand,
            clickPosition = appearPosition,
        )
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onBrandClick(screenName: String): (String, Int) -> Unit = BrandClickListener(this, screenName)
