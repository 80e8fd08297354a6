/*
 * Binds a warning item by setting the holder's ComposeView content, inside the holder.onBind
 * lambda, to an ExhibitionWarningView built for that item.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

internal object ExhibitionWarningBind : (BindingViewHolder<ExhibitionUiModel.WarningUiModel, ComposeViewBinding>) -> Unit {
  override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.WarningUiModel, ComposeViewBinding>) =
      holder.onBind {
    holder.binding.composeView.setContent {
      ExhibitionWarningView(holder.item)
    }
  }
}
