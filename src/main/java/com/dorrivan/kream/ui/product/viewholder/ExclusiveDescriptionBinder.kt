/*
 * Binds one exclusive description row: title and description text, plus a nested horizontal list
 * of image URL strings. invoke runs once per holder, building the nested adapter and the "more"
 * click listener, then registers an onBind block that reads the current item. Each bind sets text
 * and visibility and then calls updateItems. updateItems fills the nested list from the item's
 * collapsed state. Because updateItems lives in the companion, it can be called with just an
 * adapter and a holder, without a binder instance.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.ui.product.ProductDetailViewModel
import com.dorrivan.kream.util.setVisible
import adapters.DelegationAdapter
import databinding.ProductDetailExclusiveDescriptionViewBinding
import delegates.BindingAdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import diff.DiffItemCallback
import items.ExclusiveItem
import listeners.ExclusiveButtonClickListener

/**
 * The viewModel is used only to build the "more" button's click listener.
 */
class ExclusiveDescriptionBinder(private val viewModel: ProductDetailViewModel) :
    (BindingViewHolder<ExclusiveItem.Description, ProductDetailExclusiveDescriptionViewBinding>) -> Unit
{
    companion object
    {
        // A collapsed item shows only its first image; the button container is shown only while collapsed
        fun updateItems(adapter: DelegationAdapter, holder: BindingViewHolder<ExclusiveItem.Description, ProductDetailExclusiveDescriptionViewBinding>)
        {
            // Images may be null, which gives an empty list. For [a, b, c], a collapsed item
            // yields [a] and an expanded item yields [a, b, c].
            val images = holder.item.content.images
            val imageList = ArrayList<String>()
            if (holder.item.isCollapsed())
            {
                images?.firstOrNull()?.let { firstImage ->
                    imageList.add(firstImage)
                }
            }
            else
            {
                images?.let {
                    imageList.addAll(it)
                }
            }

            // A fresh ArrayList is submitted each time, so the differ compares it with the
            // previous list using StringItemEquals; no commit callback is passed.
            adapter.differ.submitList(imageList, null)

            holder.binding.buttonContainer.setVisible(holder.item.isCollapsed())
        }
    }

    override fun invoke(holder: BindingViewHolder<ExclusiveItem.Description, ProductDetailExclusiveDescriptionViewBinding>)
    {
        // With no item animator, growing from one image to all images, or shrinking back, shows
        // without change animations.
        holder.binding.imageRecyclerView.itemAnimator = null
        // One nested adapter is created per holder and reused for every item bound to it; its
        // delegate accepts any String item.
        val adapter = DelegationAdapter(DiffItemCallback(StringItemEquals, 1),
            BindingAdapterDelegate(ExclusiveImageViewBinder, { item: Any, _: List<Any>, _: Int -> item is String },
                ExclusiveImageBinder, { parent: ViewGroup -> LayoutInflater.from(parent.context) })
        )

        // The listener gets the same holder and adapter that the bind block uses.
        holder.binding.more.setOnClickListener(ExclusiveButtonClickListener(viewModel, holder, adapter))

        // The block reads holder.item when it runs, so text, visibility and images follow
        // whichever item is currently bound.
        holder.onBind {
            holder.binding.title.text = holder.item.content.title
            holder.binding.description.text = holder.item.content.description
            holder.binding.description.setVisible(!holder.item.content.description.isNullOrEmpty())

            holder.binding.imageRecyclerView.setVisible(!holder.item.content.images.isNullOrEmpty())

            holder.binding.imageRecyclerView.adapter = adapter
            updateItems(adapter, holder)
        }
    }
}
