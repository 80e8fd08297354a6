package com.dorrivan.kream.ui.shop.feed

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ItemRelatedKeywordBinding
import filteritem.DividerFilterItem
import filteritem.FilterItem
import filteritem.ImmediateDeliveryFilterItem
import filteritem.ResetFilterItem
import filteritem.SectionFilterItem

/**
 * The shop search's filter row (written from its caller, `ui/shop/search`'s `SearchShopFragment`): a sort chip
 * first, then the rows its result view model lists: the immediate delivery toggle ([onQuickFilterClick] with its
 * new state), the "filters" head that opens the whole filter sheet, one chip per filter tab (its count of picked
 * values beside its name) that opens the sheet on that tab, a divider, and empty chips while the filters load.
 */
class FilterAdapter(
    private val onFilterClick: (FilterItem) -> Unit,
    private val onQuickFilterClick: (condition: String, checked: Boolean) -> Unit,
    private val onFilterAllClick: () -> Unit,
    private val onSortClick: () -> Unit,
) : ListAdapter<Any?, FilterAdapter.ChipHolder>(Diff) {

    /** The sort chip that leads the row. */
    object SortChip

    class ChipHolder(val binding: ItemRelatedKeywordBinding) : RecyclerView.ViewHolder(binding.root)

    override fun submitList(list: List<Any?>?) {
        super.submitList(list?.let { listOf<Any?>(SortChip) + it.filterNotNull() })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ChipHolder(ItemRelatedKeywordBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val chip = holder.binding.root
        val context = chip.context
        chip.setOnClickListener(null)
        chip.isSelected = false
        when (val item = getItem(position)) {
            SortChip -> {
                chip.setText(R.string.shop_search_sort)
                chip.setOnClickListener { onSortClick() }
            }
            is ImmediateDeliveryFilterItem -> {
                chip.setText(R.string.shop_search_immediate_delivery)
                chip.isSelected = item.checked
                chip.setOnClickListener { onQuickFilterClick(context.getString(R.string.shop_search_immediate_delivery), !item.checked) }
            }
            SectionFilterItem -> {
                chip.setText(R.string.shop_search_filter_all)
                chip.setOnClickListener { onFilterAllClick() }
            }
            is FilterItem -> {
                chip.text = if (item.active > 0) "${item.label.orEmpty()} ${item.active}" else item.label.orEmpty()
                chip.isSelected = item.active > 0
                chip.setOnClickListener { onFilterClick(item) }
            }
            DividerFilterItem -> chip.text = "|"
            ResetFilterItem, null -> chip.text = ""
        }
    }

    private object Diff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            oldItem == newItem || (oldItem is FilterItem && newItem is FilterItem && oldItem.key == newItem.key)

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
