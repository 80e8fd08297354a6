/*
 * Binds a small card: shows its name as a label, loads its image at small scale with a small
 * placeholder, and sends taps to onClick.
 */
package com.dorrivan.kream.ui.shop.category

import com.dorrivan.kream.R
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import app.ui.binding.SquareImageBinding2

internal class CardSmallBinder(private val onClick: (CategoryUiModel.CardModel, Int) -> Unit) :
    (BindingViewHolder<CategoryUiModel.CardSmallModel, SquareImageBinding2>) -> Unit {
    override operator fun invoke(holder: BindingViewHolder<CategoryUiModel.CardSmallModel, SquareImageBinding2>) {

        // set onClick callbacks
        holder.binding.root.setOnClickListener { _ -> onClick(holder.item, holder.bindingAdapterPosition) }

        // The listener sits outside onBind and reads the current item, so each bind only updates
        // the label and image.
        holder.onBind {
            holder.binding.label.text = holder.item.cardName
            holder.binding.image.load(
                model = holder.item.cardImage,
                drawableRes = R.drawable.small_image_placeholder,
                scale = ProductImageScale.Small
            )
        }
    }
}
