/*
 * Binds a medium card: shows its name, loads its image at medium scale with a medium placeholder,
 * and reports taps to onClick.
 */
package com.dorrivan.kream.ui.shop.category

import com.dorrivan.kream.R
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import app.ui.binding.LabelImageBinding

internal class CardMediumBinder(private val onClick: (CategoryUiModel.CardModel, Int) -> Unit) :
    (BindingViewHolder<CategoryUiModel.CardMediumModel, LabelImageBinding>) -> Unit {
    override operator fun invoke(holder: BindingViewHolder<CategoryUiModel.CardMediumModel, LabelImageBinding>) {
        // Reads holder.item at tap time, so it reports whichever card is bound then; the position
        // can be RecyclerView.NO_POSITION when the holder is unbound.
        holder.binding.root.setOnClickListener { _ -> onClick(holder.item, holder.bindingAdapterPosition) }

        holder.onBind {
            holder.binding.textView.text = holder.item.cardName
            holder.binding.squareImage.load(
                model = holder.item.cardImage,
                drawableRes = R.drawable.medium_image_placeholder,
                scale = ProductImageScale.Medium
            )
        }
    }
}
