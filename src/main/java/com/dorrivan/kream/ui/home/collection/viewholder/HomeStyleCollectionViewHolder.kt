/*
 * Builds the adapter delegates for a home style collection: an outer one shows a header over a
 * nested list, and an inner one shows each card in it. Each outer view holder makes its own nested
 * adapter once and submits the container's items on every bind. A card click reports the container
 * title and outer position together with the card and its inner position.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.View.VISIBLE
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.NestedListLayoutBinding
import app.ui.binding.HomeStyleCardBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.home.collection.HomeCollectionAdapterItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.load

fun homeStyleCollectionViewHolder(
    onActionSelectedFn: (String?, Int, CardHomeItem.CardDefaultItem, Int) -> Unit,
    onClick: (String) -> Unit
) =
    adapterDelegateViewBinding<HomeCollectionAdapterItem.HomeStyleContainerItem, HomeCollectionAdapterItem, NestedListLayoutBinding>(
        { layoutInflater, parent ->
            NestedListLayoutBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.header.valueView.setOnClickListener {
            // The value view is shown only when name is non-blank, so a click normally sees a
            // non-null name.
            onClick(item.name!!)
        }

        // The callback reads item and bindingAdapterPosition at click time, so it reports the
        // container that is bound when the click happens.
        val adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<CardHomeItem> { oldItem, newItem ->
                oldItem == newItem
            },
            *arrayOf(
                homeStyleViewHolder { it, i ->
                    onActionSelectedFn(item.title, bindingAdapterPosition, it, i)
                }
            )
        )
        binding.list.adapter = adapter
        binding.list.setHasFixedSize(true)

        onBind {
            with(binding.header) {
                labelView.text = item.title
                statusView.text = item.subtitle
                statusView.setVisibleOrGone(statusView.text?.isNotBlank() == true)
                labelView.setVisibleOrGone(labelView.text?.isNotBlank() == true)
                valueView.setVisibleOrGone(item.name?.isNotBlank() == true)
            }

            // This reads the visibilities set just above, so it must run after them: the header
            // hides when title and subtitle are both blank, even with valueView showing.
            binding.header.root.setVisibleOrGone(
                binding.header.statusView.visibility == VISIBLE || binding.header.labelView.visibility == VISIBLE
            )

            adapter.submitList(item.items)
        }
    }

private fun homeStyleViewHolder(onItemClick: (CardHomeItem.CardDefaultItem, Int) -> Unit) =
    adapterDelegateViewBinding<CardHomeItem.CardDefaultItem, CardHomeItem, HomeStyleCardBinding>(
        { layoutInflater, parent ->
            HomeStyleCardBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.root.setOnClickListener {
            val position = bindingAdapterPosition
            // NO_POSITION appears while the holder is being removed or laid out, so those clicks
            // are ignored.
            if (position != RecyclerView.NO_POSITION) {
                onItemClick(item, position)
            }
        }
        onBind {
            binding.nameText.text = item.description
            binding.avatarImage.load(item.imageUrl, R.drawable.image_placeholder_small, scale = ProductImageScale.Small)
            // The divider is reset on each bind so a recycled card does not keep it, and it is
            // shown only once the subtitle image loads successfully.
            binding.divider.setVisibleOrGone(false)
            binding.roundedImage.load(item.subtitle, R.drawable.image_placeholder_medium, scale = ProductImageScale.Medium, onSuccessCallback = { _, _ ->
                binding.divider.setVisibleOrGone(true)
            })
        }
    }
