/*
 * Configures the notice view holder. It builds one nested adapter per holder for the bullet
 * strings. On each bind it sets the title, shows the bullet list only when there are bullets, and
 * passes those bullets to that adapter.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import b6.ExclusiveItem
import com.dorrivan.kream.R
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import j6.DelegatesAdapter
import com.dorrivan.kream.util.BindingViewHolder
import w3.ExclusiveBulletItemBinding
import w3.ExclusiveNoticeBinding

/**
 * Setting the item animator to null stops bullet rows from animating when a recycled holder gets
 * new items. The adapter is created once per holder, not on each bind, and it compares bullet
 * strings by equality.
 */
internal val ExclusiveNoticeViewHolderConfigure:
            BindingViewHolder<ExclusiveItem.ExclusiveNoticeItem, ExclusiveNoticeBinding>.() -> Unit = {
    binding.bulletRecyclerView.itemAnimator = null
    val adapter = DelegatesAdapter(
        ItemComparatorDiffCallback({ oldItem: String, newItem: String -> oldItem == newItem }, 1),
        adapterDelegateViewBinding<String, String, ExclusiveBulletItemBinding>(
            viewBinding = { inflater: LayoutInflater, parent: ViewGroup ->
                val view = inflater.inflate(R.layout.product_exclusive_bullet_item_view, parent, false)
                val text = ViewBindings.findChildViewById<TextView>(view, R.id.text)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.text)
                    )
                ExclusiveBulletItemBinding(view as LinearLayout, text)
            },
            isForViewType = { item, _, _ -> item is String },
            viewHolderConfigure = {
                bind {
                    // Each bullet string goes straight into its row's text view.
                    binding.text.text = item
                }
            }
        ),
    )
    bind {
        binding.title.text = item.notice.title
        // A null list and an empty list both hide the bullets. For example, an empty list makes
        // isNullOrEmpty true, so setVisible receives false.
        binding.bulletRecyclerView.setVisible(item.notice.items.isNullOrEmpty().not())
        binding.bulletRecyclerView.adapter = adapter
        adapter.setItems(item.notice.items)
    }
}
