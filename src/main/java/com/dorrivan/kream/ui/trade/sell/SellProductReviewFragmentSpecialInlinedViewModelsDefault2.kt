package com.dorrivan.kream.ui.trade.sell

import androidx.lifecycle.ViewModelStoreOwner

class SellProductReviewFragmentSpecialInlinedViewModelsDefault2(private val provider:
    SellProductReviewFragmentSpecialInlinedViewModelsDefault1) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner {
    // This cast always succeeds because every AndroidX Fragment implements ViewModelStoreOwner.
    return provider() as ViewModelStoreOwner
  }
}
