/*
 * Shows exhibition tabs in a list, picking a layout by item subtype: image items get an avatar
 * view and text items a single-label view. The diff callback is given a lambda that compares items
 * with ==. Each delegate sets its click listener once when the view is created, then restyles the
 * view on every bind from the item's colours and selection flag. Clicks send the item id and
 * adapter position to the onItemClick passed in.
 */
package com.dorrivan.kream.ui.exhibition

import android.graphics.Typeface
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.util.setTypefaceStyle
import app.ui.binding.AvatarBinding
import app.ui.binding.SingleTextBinding3

// Tab strip of an exhibition: image tabs and text tabs
class ExhibitionTabAdapter(
    onItemClick: (id: Int, pos: Int) -> Unit,
) : ListAdapterDelegate<ExhibitionUiModel.TabUiModel.TabItem>(
    ItemComparatorDiffCallback { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<ExhibitionUiModel.TabUiModel.TabItem.ImageItem, ExhibitionUiModel.TabUiModel.TabItem, AvatarBinding>(
        { inflater, root -> AvatarBinding.inflate(inflater, root, false) },
        { item, _, _ -> item is ExhibitionUiModel.TabUiModel.TabItem.ImageItem }
    ) {
        // The listener is set outside onBind, so it reads item and bindingAdapterPosition when the
        // click happens, not when it is set.
        binding.root.setOnClickListener {
            // Tabs whose itemId is null do not report clicks.
            item.itemId?.let {
                onItemClick.invoke(it, bindingAdapterPosition)
            }
        }
        onBind {
            binding.root.isSelected = item.isSelected
            binding.root.setBackgroundColor(item.bgColorHex.parseColorOrDefault())
            // The URL is chosen by selection, so a selected tab whose selectedImage is null passes
            // null to load.
            binding.avatar.load(
                if (item.isSelected) item.imageItem.selectedImage?.imageUrl2 else item.imageItem.defaultImage?.imageUrl2
            )
        }
    },
    adapterDelegateViewBinding<ExhibitionUiModel.TabUiModel.TabItem.TextItem, ExhibitionUiModel.TabUiModel.TabItem, SingleTextBinding3>(
        { inflater, root -> SingleTextBinding3.inflate(inflater, root, false) },
        { item, _, _ -> item is ExhibitionUiModel.TabUiModel.TabItem.TextItem }
    ) {
        binding.root.setOnClickListener {
            item.itemId?.let {
                onItemClick.invoke(it, bindingAdapterPosition)
            }
        }
        onBind {
            binding.label.text = item.textItem.text
            binding.root.setBackgroundColor(item.bgColorHex.parseColorOrDefault())
            binding.label.setTextColor(item.fontColorHex.parseColorOrDefault())
            // Both the root and the label get the selection flag, so selection-dependent styling
            // can act on either one.
            binding.root.isSelected = item.isSelected
            binding.label.isSelected = item.isSelected
            // Selected tabs get a bold label and the rest a normal one.
            if (item.isSelected) {
                setTypefaceStyle(binding.label, Typeface.BOLD)
            } else {
                setTypefaceStyle(binding.label, Typeface.NORMAL)
            }
        }
    }
)
