/*
 * Binds a product detail row that shows a title, a description and a nested list of image urls.
 * Setup outside the bind block runs once per call: it turns off the inner list's item animator,
 * builds one adapter whose single delegate loads string urls with Glide, and wires the more
 * button. The block passed to bind fills the text views from the holder's ProductDetailItem. It
 * then calls bindItems, which picks which urls the nested adapter receives.
 */
package com.dorrivan.kream.ui.product.viewholder

import adapters.DelegationAdapter
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.util.AdapterDelegateBinder
import com.dorrivan.kream.util.setVisible
import databinding.ImageUrlItemBinding
import databinding.ProductDisplayImageUrlsBinding
import com.dorrivan.kream.util.AdapterDelegate
import delegates.DelegateViewHolder
import delegates.ViewBindingAdapterDelegate
import diff.DiffCallbackFactory
import listeners.LoadingListener
import com.dorrivan.kream.models.product.ProductDetailItem
import runnables.LoadFailedRunnable
import runnables.LoadReadyRunnable
import strings.isSame

class ProductDisplayImageUrlsHolderBinder(
    private val model: ProductDetailViewModel
) : Function1<Any?, Unit> {
    override fun invoke(holder: Any?) {
        // For any other holder type, this cast throws ClassCastException, and it smart-casts
        // holder for the rest of the method.
        holder as DelegateViewHolder<*>
        (holder.binding as ProductDisplayImageUrlsBinding).imageRecyclerView.itemAnimator = null
        // The click listener and the bind block share this one adapter, so both act on the same
        // list, and old and new urls are compared with isSame.
        val imageUrlsAdapter = DelegationAdapter(
            DiffCallbackFactory(1) { old: String, new: String ->
                old.isSame(new)
            },
            arrayOf<AdapterDelegate>(
                ViewBindingAdapterDelegate(
                    ImageUrlItemBinding::inflate,
                    { item: Any?, _: List<*>, _: Int -> item is String },
                    {
                        // The delegate's predicate only accepts String items, so the cast to
                        // String here cannot fail for rows this delegate handles.
                        bind {
                            bindImage(this, item as String)
                        }
                    },
                    AdapterDelegateBinder
                )
            ),
            1
        )
        (holder.binding as ProductDisplayImageUrlsBinding).more.setOnClickListener(
            ViewHolderClickListener(model, holder, imageUrlsAdapter, 0)
        )
        // Fields are re-read from holder.item on each bind, and a null or empty title or
        // description passes false to setVisible.
        holder.bind {
            (holder.binding as ProductDisplayImageUrlsBinding).apply {
                title.text = (holder.item as ProductDetailItem).product.title
                title.setVisible(!(holder.item as ProductDetailItem).product.title.isNullOrEmpty())
                description.text = (holder.item as ProductDetailItem).product.description
                description.setVisible(!(holder.item as ProductDetailItem).product.description.isNullOrEmpty())
                zoomableLayout.setVisible(
                    !(holder.item as ProductDetailItem).product.imageUrls.isNullOrEmpty()
                )
                imageRecyclerView.adapter = imageUrlsAdapter
                bindItems(imageUrlsAdapter, holder)
            }
        }
    }

    companion object {
        // Shows only the first image while the item is folded and has several images.
        fun bindItems(
            imageUrlsAdapter: DelegationAdapter,
            holder: DelegateViewHolder<*>
        ) {
            val list = mutableListOf<String>()
            val binding = (holder.binding as ProductDisplayImageUrlsBinding)
            val images = (holder.item as ProductDetailItem).product.imageUrls
            // Example: with three urls and isExpanded true, the list holds only the first url;
            // with isExpanded false it holds all three; a null imageUrls yields an empty list.
            val isCanFold = (holder.item as ProductDetailItem).run {
                isExpanded && (product.imageUrls?.size ?: 0) > 1
            }
            if (isCanFold) {
                images?.first()?.run {
                    list.add(this)
                }
            } else {
                images?.let {
                    list.addAll(it)
                }
            }
            imageUrlsAdapter.setItems(list)
            // This uses the same condition as isCanFold, so the button container is made visible
            // exactly when the list is cut to one url.
            binding.buttonContainer.setVisible(
                (holder.item as ProductDetailItem).isExpanded && (images?.size
                    ?: 0) > 1
            )
        }

        /**
         * Before each load, resets the placeholder to the loading icon and clears its click
         * handler. Glide loads the url at its original size. The failure and ready callbacks post
         * their runnables to the row's root view, so they run later on its message queue instead
         * of inside the listener.
         */
        fun bindImage(
            holder: DelegateViewHolder<*>,
            url: String
        ) {
            (holder.binding as ImageUrlItemBinding).placeholder.setImageResource(R.drawable.common_ico_loading)
            (holder.binding as ImageUrlItemBinding).placeholder.setOnClickListener(null)
            with((holder.binding as ImageUrlItemBinding).image) {
                Glide.with(this)
                    .load(url)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .addListener(
                        LoadingListener({ _: String ->
                            (holder.binding as ImageUrlItemBinding).root.post(
                                LoadFailedRunnable(holder, 0, url)
                            )
                        }, { _: Drawable ->
                            (holder.binding as ImageUrlItemBinding).root.post(
                                LoadReadyRunnable(holder, 0)
                            )
                        })
                    )
                    .into(this)
            }
        }
    }
}
