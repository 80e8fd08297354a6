/*
 * Binds exhibition product rows to a Compose product item view. Invoking the binder registers a
 * full-bind handler and a payload handler on the holder, and both set the same content, which
 * forwards clicks, long clicks and side actions to the three constructor callbacks.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel as ExhibitionItem2
import androidx.compose.runtime.Composable
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.widget.productItemView
import com.dorrivan.kream.util.BindingViewHolder
import app.ui.binding.ComposeViewBinding
import app.ui.stable.toStableTagItem

internal class ExhibitionProductBinder(
    private val onClick: (Int, Product) -> Unit,
    private val onLongClick: (Int, Product) -> Unit,
    private val onSideAction: (Product) -> Unit
) : Function1<BindingViewHolder<ExhibitionItem2.ProductUiModel, ComposeViewBinding>, Unit> {
    override fun invoke(holder: BindingViewHolder<ExhibitionItem2.ProductUiModel, ComposeViewBinding>) = holder.configure()

    private fun BindingViewHolder<ExhibitionItem2.ProductUiModel, ComposeViewBinding>.configure() {
        @Composable
        fun content() {
            // Display type and tag are read when the content composes, so re-setting the content
            // picks up the holder's current item.
            val listDisplayType = item.listDisplayType
            val tagItem = item.tagItem
            productItemView(
                product = { item.product },
                listDisplayType = listDisplayType,
                tagItem = tagItem?.toStableTagItem(),
                onClick = { onClick(bindingAdapterPosition, item.product) },
                onLongClick = { onLongClick(bindingAdapterPosition, item.product) },
                onSideAction = { onSideAction(item.product) }
            )
        }
        onBind { binding.composeView.setContent { content() } }
        onBindPayloads {
            // Payloads other than Int.MAX_VALUE are skipped and leave the existing composition in
            // place.
            for (its in it) {
                // An Int.MAX_VALUE payload re-sets the compose content
                when (its) {
                    Int.MAX_VALUE -> binding.composeView.setContent { content() }
                }
            }
        }
    }
}
