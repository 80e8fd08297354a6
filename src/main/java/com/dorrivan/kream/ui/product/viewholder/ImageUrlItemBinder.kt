/*
 * Binds a single image URL row. Registration happens through invoke, and the load itself runs on
 * each bind via BindImageOnBind. Each load resets the loading icon and starts a Glide request into
 * the row's image view, and the outcome goes to ImageLoadFailedHandler or ImageLoadedCallback.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.bumptech.glide.Glide
import com.dorrivan.kream.R
import h6.ImageRequestListener
import s5.ImageUrlItemBinding
import ub.DelegateViewHolder

internal object ImageUrlItemBinder : (DelegateViewHolder<String, ImageUrlItemBinding>) -> Unit {

    fun loadImage(holder: DelegateViewHolder<String, ImageUrlItemBinding>, url: String) {
        holder.binding.let {
            it.loadingIcon.setImageResource(R.drawable.common_ico_loading)
            // This removes any click listener left on the icon from an earlier bind of this row.
            it.loadingIcon.setOnClickListener(null)
            // Int.MIN_VALUE on both sides is Glide's Target.SIZE_ORIGINAL, so the image is decoded
            // at its source size instead of the view's size.
            Glide.with(it.image).load(url).override(Int.MIN_VALUE, Int.MIN_VALUE)
                .F(ImageRequestListener(ImageLoadFailedHandler(holder, url), ImageLoadedCallback(holder)))
                .into(it.image)
        }
    }

    override fun invoke(holder: DelegateViewHolder<String, ImageUrlItemBinding>) {
        holder.onBind(BindImageOnBind(holder))
    }
}
