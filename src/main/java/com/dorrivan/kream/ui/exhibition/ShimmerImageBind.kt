/*
 * A file-private binder for LoadingImageUiModel holders backed by ShimmerImageBinding. Invoking it
 * changes nothing on the holder or its views.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ShimmerImageBinding

private object ShimmerImageBind : (BindingViewHolder<ExhibitionUiModel.LoadingImageUiModel, ShimmerImageBinding>) -> Unit {
  override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.LoadingImageUiModel, ShimmerImageBinding>) {
    // Loading placeholders need no binding
  }
}
