/*
 * On every bind, reads the orientation from the root view's current configuration and replaces the
 * compose view's content with ExhibitionImageTitle for that flag and the bound item. Nothing is
 * cached between binds, so each rebind uses the configuration current at that moment.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.LargeScreenUtils
import app.ui.binding.ComposeViewBinding

object ExhibitionImageTitleBinder: (BindingViewHolder<ExhibitionUiModel.ImageTitleUiModel, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<ExhibitionUiModel.ImageTitleUiModel, ComposeViewBinding>) {
        holder.onBind {
            val landscape = LargeScreenUtils.isLandscape(holder.binding.root.resources.configuration)
            holder.binding.composeView.setContent {
                ExhibitionImageTitle(
                    landscape,
                    holder.item
                )
            }
        }
    }
}
