/*
 * A file-private binder for LoadingProductHeaderUiModel holders backed by ShimmerTextBinding2.
 * Invoking it changes nothing on the holder or its views.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ShimmerTextBinding2

private object ShimmerTextBind : (BindingViewHolder<ExhibitionUiModel.LoadingProductHeaderUiModel, ShimmerTextBinding2>) -> Unit {
  override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.LoadingProductHeaderUiModel, ShimmerTextBinding2>) {
    // Loading placeholders need no binding
  }
}
