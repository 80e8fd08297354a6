package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class SectionChangeListener(
    private val model: ProductDetailViewModel,
    private val screenName: String,
) : (Int, String, Boolean) -> Unit {
    override fun invoke(index: Int, section: String, isSelected: Boolean) {
        onSectionChanged(index, section, isSelected)
    }

    private fun onSectionChanged(index: Int, section: String, isSelected: Boolean) {
        // Every section change goes to toggleBrandWish with index, section and isSelected
        // unchanged and screenName added.
        model.toggleBrandWish(index, section, isSelected, screenName)
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onSectionChanged(screenName: String): (Int, String, Boolean) -> Unit = SectionChangeListener(this, screenName)
