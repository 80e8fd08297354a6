package com.dorrivan.kream.ui.product.view

import com.dorrivan.kream.ui.product.ProductDetailViewModel

// ProductDetailItemsView 내부 전용 listener class 타입
private class LoginSignUpClickListener(
    private val model: ProductDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        onClick()
    }

    /**
     * Takes no arguments, and every click goes straight to login/sign-up navigation.
     */
    private fun onClick() {
        model.navigateLoginSignUp()
    }
}

/** The view model's form that hands this listener out (the detail rows take it from ProductDetailItemsRenderer). */
fun ProductDetailViewModel.onSizeSelectClick(): () -> Unit = LoginSignUpClickListener(this)
