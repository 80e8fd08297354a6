/*
 * A file-private binder for LoadingProductUiModel holders backed by ShimmerRootBinding. Invoking
 * it changes nothing on the holder or its views.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ShimmerRootBinding

private object LoadingProductBind : (BindingViewHolder<ExhibitionUiModel.LoadingProductUiModel, ShimmerRootBinding>) -> Unit {
  override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.LoadingProductUiModel, ShimmerRootBinding>) {
    // Loading placeholders need no binding
  }
}
