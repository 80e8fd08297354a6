/*
 * Loads the bound URL string into detailImage with Glide each time the holder is bound. The
 * loadOrRefresh view first shows a loading icon, and its click listener is cleared. The request is
 * passed an ImageLoadListener holding the holder and URL.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.dorrivan.kream.R
import adapters.ImageLoadListener
import com.dorrivan.kream.util.BindingViewHolder
import databinding.ExclusiveImageItemViewBinding

object ExclusiveImageBinder : (BindingViewHolder<String, ExclusiveImageItemViewBinding>) -> Unit
{
    override fun invoke(holder: BindingViewHolder<String, ExclusiveImageItemViewBinding>)
    {
        fun loadImage(holder: BindingViewHolder<String, ExclusiveImageItemViewBinding>, imageUrl: String) = with(holder) {
            binding.loadOrRefresh.setImageResource(R.drawable.common_ico_loading)
            // With no listener set, tapping the indicator does nothing while this request is being
            // set up.
            binding.loadOrRefresh.setOnClickListener(null)
            Glide.with(binding.detailImage)
                .load(imageUrl)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                .P(ImageLoadListener(this, imageUrl))
                .into(binding.detailImage)
        }

        holder.onBind {
            loadImage(holder, holder.item)
        }
    }
}
