/*
 * Binds a product header item by setting the holder's Compose content to ExhibitionProductHeader
 * with holder.item. invoke only forwards to attachContent. Because the content is set inside the
 * afterBind block, it uses whatever item the holder holds when that block runs.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.ProductHeaderUiModel
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding

internal object ExhibitionProductHeaderBinder :
    (BindingViewHolder<ProductHeaderUiModel, ComposeViewBinding>) -> Unit {
    override fun invoke(holder: BindingViewHolder<ProductHeaderUiModel, ComposeViewBinding>) {
        attachContent(holder)
    }

    fun attachContent(holder: BindingViewHolder<ProductHeaderUiModel, ComposeViewBinding>) =
        holder.afterBind {
            holder.binding.composeView.setContent {
                ExhibitionProductHeader(holder.item)
            }
        }
}
