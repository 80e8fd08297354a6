/*
 * Renders pending transactions as an async, diffed list with three row kinds: a header with a
 * status filter and a status sort tab, an empty-state row, and a transaction row. Each delegate
 * attaches its click listeners outside `onBind` and fills its views inside `onBind`. Every click
 * is passed on to one of the constructor callbacks. Row contents are compared by equality. For
 * each transaction row, the reason line comes first from the bid or ask status text, and otherwise
 * from a fixed string chosen by the transaction status.
 */
package com.dorrivan.kream.ui.transaction

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.UnderlineSpan
import c5.setTextTo
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.ProductAuthenticationUserResponse
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatCount
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.toColor
import com.dorrivan.kream.util.toContextColor
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import l8.TransactionListItem
import l8.askStatusText
import l8.bidStatusText
import l8.statusColor
import l8.statusFilterText
import p9.AsyncListDelegateAdapter
import p9.decode
import p9.scaledUrl
import w3.EmptyViewBinding
import w3.TransactionPendingItemViewBinding
import w3.TransactionPendingSortItemViewBinding

class PendingAdapter(
    val onClickFilter: ((TransactionListItem.Header) -> Unit)? = null,
    val onClickSort: (String, Boolean) -> Unit,
    val onClickTransactionItem: (TransactionListItem.Item) -> Unit,
    val onClickTransactionAction: (TransactionListItem.Item) -> Unit
) : AsyncListDelegateAdapter<TransactionListItem>(
    ItemComparatorDiffCallback(
        areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
    ),
    adapterDelegateViewBinding<TransactionListItem.Header, TransactionListItem, TransactionPendingSortItemViewBinding>(
        { layoutInflater, parent ->
            TransactionPendingSortItemViewBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.statusFilterSelector.setOnClickListener {
            onClickFilter?.invoke(item)
        }
        binding.statusTab.setOnClickListener {
            // Passes the sort string, or an empty string when it is null, plus the tab's selected
            // state as it stands before any change. The callback has to work out the next order
            // from these.
            onClickSort(item.sort.orEmpty(), binding.statusTab.isSelected)
        }
        onBind {
            binding.statusFilter.text = statusFilterText(item.filter, null)
            // Plain `let` rather than `?.let`, so this block also runs when `sort` is null. In
            // that case `it` is null and the tab ends up unselected.
            item.sort?.decode().let {
                binding.statusTab.isSelected = (it?.contains("status") == true)
                // Ascending needs the tab to be selected and the decoded sort to start with "asc"
                // in any case. For example, a decoded value "ASC status" gives ascending, while
                // "status" alone gives descending.
                val isSelectedAsc =
                    binding.statusTab.isSelected && item.sort?.decode()
                        ?.startsWith(prefix = "asc", ignoreCase = true) == true
                binding.statusTab.setTypeface(
                    null,
                    if (binding.statusTab.isSelected) Typeface.BOLD else Typeface.NORMAL
                )
                // Only the end drawable is set. An unselected tab still gets the descending
                // selector, because `isSelectedAsc` is false for it.
                binding.statusTab.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    if (isSelectedAsc) {
                        R.drawable.selector_sort_asc
                    } else {
                        R.drawable.selector_sort_desc
                    },
                    0
                )
            }
        }
    },
    adapterDelegateViewBinding<TransactionListItem.Empty, TransactionListItem, EmptyViewBinding>(
        { layoutInflater, parent ->
            EmptyViewBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        onBind {
            // The empty row always shows the same sales description and hides its button.
            binding.description.setText(R.string.empty_sales_description)
            binding.emptyButton.setVisible(isVisible = false)
        }
    },
    adapterDelegateViewBinding<TransactionListItem.Item, TransactionListItem, TransactionPendingItemViewBinding>(
        { layoutInflater, parent ->
            TransactionPendingItemViewBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        itemView.setOnClickListener {
            onClickTransactionItem(item)
        }
        // The status label and the action count both trigger the same action callback, while a tap
        // anywhere else on the row opens the item.
        binding.status.setOnClickListener {
            onClickTransactionAction(item)
        }
        binding.statusAction.setOnClickListener {
            onClickTransactionAction(item)
        }
        onBind {
            // Rows whose status is ON_HOLD or DEFERRED get a tinted background. Both branches set
            // a color, so a recycled row never keeps the previous row's tint.
            val shouldUseYellowBg =
                listOf(TransactionStatus.ON_HOLD, TransactionStatus.DEFERRED)
                    .contains(item.status())
            itemView.setBackgroundColor(
                if (shouldUseYellowBg) {
                    R.color.orange_ff8824_a06.toContextColor()
                } else {
                    R.color.transparent.toContextColor()
                }
            )

            binding.image.setBackgroundColor(item.backgroundColor().toColor())
            binding.image.load(
                model = item.imageUrl()?.scaledUrl(ProductImageScale.Small),
                placeHolderRes = R.drawable.product_no_image_s
            )

            binding.userName.text = item.userName()
            binding.size.text = item.size()
            // A non-null count is shown fully underlined. `startIndex` is 0 because the builder
            // starts empty, so the span covers the whole formatted count. A null count hides the
            // view.
            item.actionCount()?.let { count ->
                val content = count.formatCount()
                val spannable = SpannableStringBuilder()
                val underlineSpan = UnderlineSpan()
                val startIndex = spannable.length
                spannable.append(content)
                spannable.setSpan(
                    underlineSpan,
                    startIndex,
                    spannable.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannable.setTextTo(binding.statusAction)
                binding.statusAction.setVisible(isVisible = true)
            } ?: binding.statusAction.setVisible(isVisible = false)
            binding.status.text = item.statusText()
            binding.status.setTextColor(item.status().statusColor())
            val bid = item.bid
            val ask = item.ask
            // The bid is tried first. If there is no bid, or `bidStatusText` returns null, the
            // ask's text is used, and null from both leads to the fallback below.
            val displayReason =
                bid?.run { bidStatusText() } ?: ask?.run { askStatusText() }
            if (displayReason == null) {
                // No reason text from the bid or ask, so derive a fixed one from the status
                val reasonTextId = bid?.status?.let {
                    when {
                        it == TransactionStatus.SHIPPED -> {
                            R.string.deliver_to_kream
                        }
                        it == TransactionStatus.DELIVERING && bid?.isInTransit() == true -> {
                            R.string.transaction_in_transit
                        }
                        it == TransactionStatus.WAREHOUSE_SCANNED -> {
                            R.string.arrived_in_kream
                        }
                        it == TransactionStatus.AWAITING_SHIPMENT -> {
                            R.string.awaiting_seller_shipment
                        }
                        it == TransactionStatus.DEFERRED &&
                                bid?.deferredAuthentication?.response == ProductAuthenticationUserResponse.CALLBACK_REQUIRED -> {
                            R.string.in_consultation
                        }
                        else -> null
                    }
                } ?: ask?.let {
                    when {
                        // An ask in SHIPPED only gets the delivery text while its tracking number
                        // is null or empty.
                        it.status == TransactionStatus.SHIPPED &&
                                it.deliveryTracking?.logisticsCompany?.trackingNumber.isNullOrEmpty() -> {
                            R.string.deliver_to_kream
                        }
                        it.status == TransactionStatus.WAREHOUSE_SCANNED -> {
                            R.string.arrived_in_kream
                        }
                        else -> null
                    }
                }
                // When neither mapping yields a string, the reason line is hidden rather than left
                // with stale text.
                if (reasonTextId != null) {
                    binding.reason.setText(reasonTextId)
                    binding.reason.setVisible(isVisible = true)
                } else {
                    binding.reason.setVisible(isVisible = false)
                }
            } else {
                binding.reason.text = displayReason
                binding.reason.setVisible(isVisible = true)
            }
            // The status label is bold when the decoded filter contains "status", in the same way
            // the header's sort tab turns bold.
            binding.status.setTypeface(
                null,
                if (item.filter?.decode()
                        ?.contains(other = "status") == true
                ) Typeface.BOLD else Typeface.NORMAL
            )
            // Badge visibility follows the item's flags directly, so each bind shows or hides
            // them.
            binding.inventory95Badge.setVisible(isVisible = item.inventory95())
            binding.immediateDeliveryBadge.setVisible(isVisible = item.immediateDelivery())
        }
    }
)
