package com.dorrivan.kream.ui.notification.history

import android.view.LayoutInflater
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.setBoldFont
import app.ui.binding.TextViewBinding

class NotificationCategoryAdapter(
    private val onCategoryClick: (NotificationCategoryUiModel) -> Unit
) : ListAdapterDelegate<NotificationCategoryUiModel>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<NotificationCategoryUiModel, NotificationCategoryUiModel, TextViewBinding>(
        inflater = { layoutInflater, viewGroup ->
            TextViewBinding.inflate(layoutInflater, viewGroup, false)
        },
        isForViewType = { item, _, _ ->
            item is NotificationCategoryUiModel
        },
        initializer = {
            // Clicking the already selected category does nothing
            binding.root.setOnClickListener {
                // isSelected comes from item.selected in bind, so the selected category never
                // calls onCategoryClick.
                if (it.isSelected.not()) {
                    // this.item is read when clicked, so a reused holder reports the item it is
                    // bound to now.
                    onCategoryClick(this.item)
                }
            }
            onBind {
                binding.root.isSelected = item.selected
                // Bold weight follows selected and is reset when a holder is rebound to an
                // unselected item.
                binding.root.setBoldFont(item.selected)
                binding.root.text = item.name
            }
        },
        createInflater = { parent ->
        LayoutInflater.from(parent.context)
    })
)
