/*
 * Loads a single image URL into a nested item view with Glide. On each bind, loadImage first
 * resets the loadOrRefresh view to the loading drawable and drops its click handler. It then
 * starts a request at the image's original size. The result of that request is handed to an
 * ImageLoadListener, which is given the holder and the URL.
 */
package com.dorrivan.kream.ui.product.viewholder

import com.dorrivan.kream.util.BindingViewHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.dorrivan.kream.R
import databinding.ProductDetailImageUrlsImageItemBinding
import imageurls.ImageLoadListener
import kotlin.jvm.functions.Function1

internal object ImageUrlsImageBinder :
    Function1<BindingViewHolder<String, ProductDetailImageUrlsImageItemBinding>, Unit> {

    fun loadImage(
        holder: BindingViewHolder<String, ProductDetailImageUrlsImageItemBinding>, url: String
    ) {
        holder.binding.loadOrRefresh.setImageResource(R.drawable.common_ico_loading)
        // This removes any handler left over from an earlier load of this recycled view.
        holder.binding.loadOrRefresh.setOnClickListener(null)
        Glide.with(holder.binding.detailImage)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .listener(ImageLoadListener(holder, url))
            .into(holder.binding.detailImage)
    }

    override fun invoke(holder: BindingViewHolder<String, ProductDetailImageUrlsImageItemBinding>) {
        holder.onBind {
            loadImage(holder, holder.item)
        }
    }
}
