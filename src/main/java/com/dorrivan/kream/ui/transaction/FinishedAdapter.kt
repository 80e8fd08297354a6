/*
 * Builds the RecyclerView adapter for the finished-transactions list from three view-binding
 * delegates: a sort header, an empty-state row and a transaction row. The constructor's tabType
 * picks which date drives both the header's date tab and each row's date column: 0 uses the
 * purchase date from the bid, and any other value uses the payout date from the ask. Click
 * listeners only forward to the constructor callbacks. Tab and column emphasis is read from the
 * sort key stored on each item, so it changes only when items carrying a new key are bound.
 */
package com.dorrivan.kream.ui.transaction

import android.graphics.Typeface
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.resolveColor
import com.dorrivan.kream.util.resolveText
import com.dorrivan.kream.util.setVisible
import common.AsyncListDelegateAdapter
import common.format
import common.getImageUrl
import common.key
import databinding.EmptyViewBinding
import databinding.TransactionFinishedItemViewBinding
import databinding.TransactionFinishedSortItemViewBinding
import diff.DiffItemCallback
import com.dorrivan.kream.ui.transaction.TransactionListItem
import transactions.askStatusText
import transactions.bidStatusText
import transactions.label
import transactions.statusColor

/**
 * Items are diffed by equals alone, so a row is rebound only when its item compares unequal to the
 * previous one.
 */
class FinishedAdapter(tabType: Int,
                      private val onClickSortItem: ((TransactionListItem.SortItem) -> Unit)?,
                      private val onClickSort: (key: String, isSelected: Boolean) -> Unit,
                      private val onClickTransactionItem: (TransactionListItem.TransactionItem) -> Unit,
                      private val onClickTransactionAction: (TransactionListItem.TransactionItem) -> Unit
) : AsyncListDelegateAdapter<TransactionListItem>(
        DiffItemCallback<TransactionListItem>({ oldItem, newItem -> oldItem == newItem }, 1),
        adapterDelegateViewBinding<TransactionListItem.SortItem, _,
                TransactionFinishedSortItemViewBinding>({ inflater, container ->
            TransactionFinishedSortItemViewBinding.inflate(inflater, container, false)
        }) {
                    // onClickSortItem is nullable; when it is null, tapping the filter selector
                    // does nothing.
                    binding.statusFilterSelector.setOnClickListener { onClickSortItem?.invoke(item) }
                    binding.dateTab.setOnClickListener {
                        // The tab's selection is never changed here, so the callback receives the
                        // state before the tap: tapping an already selected date tab passes true.
                        onClickSort(if (tabType == 0) "date_purchased" else "date_paid", binding.dateTab.isSelected)
                    }
                    binding.statusTab.setOnClickListener { onClickSort("status", binding.statusTab.isSelected) }
                    onBind {
                        binding.dateTab.setText(if (tabType == 0) R.string.date_purchased else R.string.payout_date)
                        binding.statusFilter.text = item.filter.label(null)
                        // Selection is a substring match on the key string, and a null key leaves
                        // both tabs unselected.
                        binding.statusTab.isSelected = item.key?.key()?.contains("status") ?: false
                        binding.dateTab.isSelected = if (tabType == 0)
                            item.key?.key()?.contains("date_purchased") ?: false
                        else
                            item.key?.key()?.contains("date_paid") ?: false
                        // One asc flag is shared by both tabs and matched case-insensitively, but
                        // only a selected tab shows the ascending arrow. For example, a key
                        // containing "status" and "ASC" gives the status tab the ascending arrow
                        // and the date tab the descending one.
                        val asc = item.key?.key()?.contains("asc", ignoreCase = true) ?: false
                        binding.statusTab.apply {
                            setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, 0, when {
                                isSelected && asc -> R.drawable.selector_sort_asc
                                else -> R.drawable.selector_sort_desc
                            }, 0)
                        }
                        binding.dateTab.apply {
                            setTypeface(null, if (isSelected) Typeface.BOLD else Typeface.NORMAL)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(
                                    0, 0, when {
                                isSelected && asc -> R.drawable.selector_sort_asc
                                else -> R.drawable.selector_sort_desc
                            }, 0)
                        }
                    }
                },
        adapterDelegateViewBinding<TransactionListItem.EmptyItem, _,
                EmptyViewBinding>({ inflater, container ->
            EmptyViewBinding.inflate(inflater, container, false)
        }) {
                    // The empty row always shows the same description and hides its button,
                    // whatever the item holds.
                    onBind {
                        binding.emptyDescription.setText(R.string.empty_sales_description)
                        binding.emptyButton.setVisible(false)
                    }
                },
        adapterDelegateViewBinding<TransactionListItem.TransactionItem, _,
                TransactionFinishedItemViewBinding>({ inflater, container ->
            TransactionFinishedItemViewBinding.inflate(inflater, container, false)
        }) {
                    // Listeners are attached once when the holder is created, and each click reads
                    // the item currently bound to that holder.
                    itemView.setOnClickListener { onClickTransactionItem(item) }
                    binding.statusAction.setOnClickListener { onClickTransactionAction(item) }
                    onBind {
                        binding.image.setBackgroundColor(item.backgroundColor().resolveColor())
                        binding.image.load(item.imageUrl()?.getImageUrl(ProductImageScale.Small), R.drawable.product_no_image_s)
                        binding.userName.text = item.productName()
                        binding.size.text = item.size()
                        // With tabType 0 the bid date is shown. Otherwise the ask date is shown
                        // unless the status is CANCELED. A missing date or a canceled payout shows
                        // "-".
                        binding.date.text = if (tabType == 0) {
                            item.bid?.date?.format() ?: "-"
                        } else {
                            if (item.status() != TransactionStatus.CANCELED) item.ask?.date?.format() ?: "-" else "-"
                        }
                        // A non-null badgeCount is shown as underlined action text. A null one
                        // hides the action, because also returns its non-null receiver and so the
                        // elvis branch runs only on null.
                        item.badgeCount()?.also {
                            binding.statusAction.text = buildSpannedString {
                                underline {
                                    append(it.resolveText())
                                }
                            }
                            binding.statusAction.setVisible(true)
                        } ?: binding.statusAction.setVisible(false)
                        // Bid status text first, otherwise the ask's (returned items get their own text)
                        val reason = run {
                            // The bid's status text wins. If there is no bid text, an ask failed
                            // for AuthenticationFailed that has a processedDate shows
                            // return_processed, and otherwise the ask's own status text is used.
                            item.bid?.bidStatusText()
                                    ?: if (item.ask?.reason == TransactionReason.AuthenticationFailed && item.ask?.processedDate != null)
                                        R.string.return_processed.resolveText()
                                    else
                                        item.ask?.askStatusText()
                        }
                        binding.reason.apply {
                            // A null reason hides the view rather than leaving stale text from a
                            // recycled holder.
                            reason?.let {
                                setVisible(true)
                                text = it
                            } ?: setVisible(false)
                        }
                        binding.status.text = item.statusText()
                        binding.status.setTextColor(item.status().statusColor())
                        binding.date.apply {
                            // The row bolds the same column the header marks as selected, using
                            // the item's own sortKey with the same substring rule.
                            val selected = item.sortKey?.key()?.contains(if (tabType == 0) "date_purchased" else "date_paid") ?: false
                            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                        }
                        binding.status.apply {
                            val selected = item.sortKey?.key()?.contains("status") ?: false
                            setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
                        }
                        // Both badges are toggled on every bind, so recycled rows never keep a
                        // badge from an earlier item.
                        binding.inventory95Badge.setVisible(item.inventory95())
                        binding.immediateDeliveryBadge.setVisible(item.immediateDelivery())
                    }
                }) {
}
