package com.dorrivan.kream.ui.social.feed.viewholder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.getString2
import com.dorrivan.kream.util.setTypefaceStyle
import app.ui.binding.RecyclerTitleBinding
import app.ui.binding.SingleRootBinding
import app.ui.binding.TextOnlyBinding3

fun socialFeedSortDelegate(onSortingChoiceClick: (SortingChoice) -> Unit) = adapterDelegateViewBinding<SocialItem.ImageItem2, SocialItem, RecyclerTitleBinding>({ layoutInflater, root ->
    RecyclerTitleBinding.inflate(layoutInflater, root, false)
}) {
    val params = binding.root.layoutParams
    // In a staggered grid this header spans every column instead of taking one cell; other layout
    // managers leave the params unchanged.
    if (params is StaggeredGridLayoutManager.LayoutParams) params.isFullSpan = true
    // With no item animator, a resubmitted list with a moved selection redraws directly instead of
    // animating.
    binding.recyclerView.itemAnimator = null
    binding.recyclerView.adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback { oldItem: SortingItem, newItem: SortingItem -> oldItem == newItem },
        arrayOf(
            adapterDelegateViewBinding<SortingItem.SelectableSortingItem, SortingItem, TextOnlyBinding3>({ inf, group ->
                TextOnlyBinding3.inflate(inf, group, false)
            }) {
                binding.root.setOnClickListener {
                    // Tapping the already active choice does nothing, so the callback fires only
                    // for a change of sort.
                    if (!item.isActive) onSortingChoiceClick(item.choice)
                }
                onBind {
                    val isEnabled = item.isActive
                    binding.labelRoot.setTypefaceStyle(if (isEnabled) 1 else 0)
                    binding.labelRoot.isSelected = isEnabled
                    binding.labelRoot.text = item.choice.displayAlt
                }
            },
            adapterDelegateViewBinding<SortingItem.DividerItem, SortingItem, SingleRootBinding>({ layoutInflater, root ->
                SingleRootBinding.inflate(layoutInflater, root, false)
            }) {
            }
        )
    )
    onBind {
        // When count is null the title is hidden.
        binding.titleText.isVisible = item.count != null
        binding.titleText.text = "${getString2(R.string.countLabel)} ${item.count?.formatThousands()}"
        val adapter = binding.recyclerView.adapter as ListAdapterDelegate<SortingItem>
        // Three choices give five rows: choice, divider, choice, divider, choice. A null sorting
        // or choice list gives an empty row list.
        val items = buildList {
            // A choice is active when the current sort2 equals its sortAlt.
            item.sorting?.choices2?.forEachIndexed { index, choice ->
                add(
                    SortingItem.SelectableSortingItem(
                        choice = choice,
                        isActive = item.sorting?.sort2 == choice.sortAlt
                    )
                )
                // Divider between choices, none after the last one
                if (index + 1 < (item.sorting?.choices2?.size ?: 0)) add(SortingItem.DividerItem)
            }
        }
        adapter.submitList(items)
    }
}
