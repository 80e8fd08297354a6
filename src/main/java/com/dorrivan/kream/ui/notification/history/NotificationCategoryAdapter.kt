package com.dorrivan.kream.ui.notification.history

import android.view.LayoutInflater
import com.dorrivan.kream.util.BindingDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.setBoldFont
import app.ui.binding.TextViewBinding

class NotificationCategoryAdapter(
    private val onCategoryClick: (NotificationCategoryUiModel) -> Unit
) : ListAdapterDelegate<NotificationCategoryUiModel>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    BindingDelegate(
        createBinding = { layoutInflater, viewGroup ->
            TextViewBinding.inflateWithParent(layoutInflater, viewGroup, false)
        },
        predicate = { item, _, _ ->
            item is NotificationCategoryUiModel
        },
        onHolderCreated = {
            // Clicking the already selected category does nothing
            binding.root.setOnClickListener {
                // isSelected comes from item.selectedState in bind, so the selected category never
                // calls onCategoryClick.
                if (it.isSelected.not()) {
                    // this.item is read when clicked, so a reused holder reports the item it is
                    // bound to now.
                    onCategoryClick(this.item)
                }
            }
            bind {
                binding.root.isSelected = item.selectedState
                // Bold weight follows selectedState and is reset when a holder is rebound to an
                // unselected item.
                binding.root.setBoldFont(item.selectedState)
                binding.root.text = item.getNameValue()
            }
        }
    ) { parent ->
        LayoutInflater.from(parent.context)
    }
)
