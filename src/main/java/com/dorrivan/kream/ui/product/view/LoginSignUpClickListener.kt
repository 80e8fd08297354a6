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
