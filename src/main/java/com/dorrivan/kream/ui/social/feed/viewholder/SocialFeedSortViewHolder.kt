/*
 * Builds the adapter delegate for a feed row that shows a result count above a nested list of sort
 * choices. The nested adapter is created once per view holder, with one delegate for choice items
 * and one for divider items. Each bind rebuilds the choice list from the row's sorting data and
 * submits it to that adapter. Tapping an inactive choice passes it to onSortingChoiceClick.
 */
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
import app.ui.binding.TextOnly3Binding

fun socialFeedSortDelegate(onSortingChoiceClick: (SortingChoice) -> Unit) = adapterDelegateViewBinding<SocialItem.SortingItem, SocialItem, RecyclerTitleBinding>({ layoutInflater, root ->
    RecyclerTitleBinding.inflate(layoutInflater, root, false)
}) {
    // In a staggered grid the row spans every column; under any other layout manager the params
    // are left unchanged.
    val params = binding.root.layoutParams
    if (params is StaggeredGridLayoutManager.LayoutParams) params.isFullSpan = true
    // With no item animator, changes from later submissions appear without animation.
    binding.recyclerView.itemAnimator = null
    binding.recyclerView.adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback { oldItem: SortingItem, newItem: SortingItem -> oldItem == newItem },
        *arrayOf(
            adapterDelegateViewBinding<SortingItem.DefaultItem, SortingItem, TextOnly3Binding>({ inf, group ->
                TextOnly3Binding.inflate(inf, group, false)
            }) {
                // The listener is set once, but item is read at click time, so it acts on
                // whichever choice is bound then; a tap on the active choice does nothing.
                binding.root.setOnClickListener {
                    if (!item.isActive) onSortingChoiceClick(item.choice)
                }
                onBind {
                    val isEnabled = item.isActive
                    // The active choice gets style 1 and the selected state, every other choice
                    // style 0.
                    binding.text.setTypefaceStyle(if (isEnabled) 1 else 0)
                    binding.text.isSelected = isEnabled
                    binding.text.text = item.choice.display
                }
            },
            adapterDelegateViewBinding<SortingItem.DividerItem, SortingItem, SingleRootBinding>({ layoutInflater, root ->
                SingleRootBinding.inflate(layoutInflater, root, false)
            }) {
            }
        )
    )
    onBind {
        // The title is hidden when total is null.
        binding.titleText.isVisible = item.total != null
        binding.titleText.text = "${getString2(R.string.countLabel)} ${item.total?.formatThousands()}"
        // The adapter set at creation is reused on every bind.
        val adapter = binding.recyclerView.adapter as ListAdapterDelegate<SortingItem>
        // For three choices this yields choice, divider, choice, divider, choice, which is five
        // items; null sorting or null choices yields an empty list.
        val items = buildList {
            // A choice is active when the current sort equals the choice's sort.
            item.sorting?.choices?.forEachIndexed { index, choice ->
                add(
                    SortingItem.DefaultItem(
                        sortingChoice = choice,
                        isSelected = item.sorting?.sort == choice.sort
                    )
                )
                // Divider between choices, none after the last one
                if (index + 1 < (item.sorting?.choices?.size ?: 0)) add(SortingItem.DividerItem)
            }
        }
        adapter.submitList(items)
    }
}
