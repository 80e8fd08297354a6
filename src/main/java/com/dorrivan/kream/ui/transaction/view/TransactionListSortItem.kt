/*
 * Draws the header row above the transaction list for the in-progress, bid and finished tabs: a
 * filter button on the left, a weighted spacer, then one or two sort toggles in fixed-width
 * columns sized from the tab. None of these widgets keeps its own choice. They read the current
 * filter and sort from the SortItem and report clicks upward with a tab path or a sort key, so the
 * row changes only when the caller passes in a new SortItem. Within a row the sort keys differ, so
 * at most one column shows as selected.
 */
package com.dorrivan.kream.ui.transaction.view

import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.primaryTextStyle
import com.dorrivan.kream.ui.theme.secondaryTextStyle
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TradeType
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.transaction.TransactionSorting
import com.dorrivan.kream.ui.widget.compose.ToggleButton
import com.dorrivan.kream.ui.widget.compose.ToggleStatus

/**
 * 진행중 팬딩아이템
 */
@Composable
fun PendingSortItem(
    sortItem: TransactionListItem.SortItem,
    modifier: Modifier = Modifier,
    sortLabel: (tabPath: String, filter: String?) -> String?,
    onSortSelected: (tabPath: String, filter: String?) -> Unit,
    onStatusSelected: (key: String, status: ToggleStatus) -> Unit,
) {
    // The fixed 50dp height and 16dp side padding match in all three sort rows, so the tab headers
    // line up when switching tabs.
    Row(
        modifier = modifier
            .height(50.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tab path is bound here, so the shared filter button only needs to pass the filter
        // value and the caller can tell which tab it came from.
        TransactionListFilter(
            sortItem = sortItem,
            filterLabel = { sortLabel(Tab.Processing.path, it) },
            onFilterSelected = { onSortSelected(Tab.Processing.path, it) },
        )

        // Taking all leftover width pushes the sort columns to the right edge, where their widths
        // line up with the list's columns below.
        Spacer(modifier = Modifier.weight(1f))

        // The key "status" is what the caller receives in onStatusSelected and what
        // sortItem.sort.key is compared with to mark this column as selected.
        TransactionListSort(
            modifier = Modifier.width(Tab.Processing.lastColumnWidth.dp),
            sortResId = R.string.status,
            key = "status",
            sorting = sortItem.sort,
            onToggle = onStatusSelected,
        )
    }
}

/**
 * With a null label the filter button falls back to the default filter label, and with no sort set
 * every toggle starts unselected.
 */
@Preview(showBackground = true)
@Composable
private fun PendingSortItemPreview() {
    PendingSortItem(
        sortItem = TransactionListItem.SortItem(tradeType = TradeType.Buy),
        sortLabel = { _, _ -> null },
        onSortSelected = { _, _ -> },
        onStatusSelected = { _, _ -> },
    )
}

/**
 * 진행중 입찰아이템
 */
@Composable
fun BiddingSortItem(
    sortItem: TransactionListItem.SortItem,
    modifier: Modifier = Modifier,
    sortLabel: (tabPath: String, filter: String?) -> String?,
    onSortSelected: (tabPath: String, filter: String?) -> Unit,
    onStatusSelected: (key: String, status: ToggleStatus) -> Unit,
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TransactionListFilter(
            sortItem = sortItem,
            filterLabel = { sortLabel(Tab.Request.path, it) },
            onFilterSelected = { onSortSelected(Tab.Request.path, it) },
        )

        Spacer(modifier = Modifier.weight(1f))

        // Only the label depends on the trade type here; the key stays "price" for both buying and
        // selling, so the sort request does not change between them.
        TransactionListSort(
            modifier = Modifier.width(Tab.Request.secondaryColumnWidth.dp),
            sortResId = if (sortItem.tradeType == TradeType.Buy)
                R.string.buyBidPrice else R.string.sellBidPrice,
            key = "price",
            sorting = sortItem.sort,
            onToggle = onStatusSelected,
        )

        // This toggle shares the same sort value as the price column. Selecting "expires_at"
        // therefore shows price as unselected, because its key no longer matches.
        TransactionListSort(
            modifier = Modifier.width(Tab.Request.lastColumnWidth.dp),
            sortResId = R.string.expiresAt,
            key = "expires_at",
            sorting = sortItem.sort,
            onToggle = onStatusSelected,
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun BiddingSortItemPreview() {
    BiddingSortItem(
        sortItem = TransactionListItem.SortItem(tradeType = TradeType.Buy),
        sortLabel = { _, _ -> null },
        onSortSelected = { _, _ -> },
        onStatusSelected = { _, _ -> },
    )
}

/**
 * 완료된 아이템
 */
@Composable
fun FinishedSortItem(
    sortItem: TransactionListItem.SortItem,
    modifier: Modifier = Modifier,
    sortLabel: (tabPath: String, filter: String?) -> String?,
    onSortSelected: (tabPath: String, filter: String?) -> Unit,
    onStatusSelected: (key: String, status: ToggleStatus) -> Unit,
) {
    Row(
        modifier = modifier
            .height(50.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TransactionListFilter(
            sortItem = sortItem,
            filterLabel = { sortLabel(Tab.Finish.path, it) },
            onFilterSelected = { onSortSelected(Tab.Finish.path, it) },
        )

        Spacer(modifier = Modifier.weight(1f))

        // Both label and key follow the trade type: Buy sorts by "date_purchased", any other type
        // by "date_paid". The caller can then get a different key for the same column position.
        TransactionListSort(
            modifier = Modifier.width(Tab.Finish.secondaryColumnWidth.dp),
            sortResId =
            if (sortItem.tradeType == TradeType.Buy)
                R.string.purchaseDate
            else R.string.paidDate,
            key =
            if (sortItem.tradeType == TradeType.Buy)
                "date_purchased"
            else "date_paid",
            sorting = sortItem.sort,
            onToggle = onStatusSelected,
        )

        TransactionListSort(
            modifier = Modifier.width(Tab.Finish.lastColumnWidth.dp),
            sortResId = R.string.status,
            key = "status",
            sorting = sortItem.sort,
            onToggle = onStatusSelected
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun FinishedSortItemPreview() {
    FinishedSortItem(
        sortItem = TransactionListItem.SortItem(tradeType = TradeType.Buy),
        sortLabel = { _, _ -> null },
        onSortSelected = { _, _ -> },
        onStatusSelected = { _, _ -> },
    )
}

/**
 * Shows the current filter as a bordered button. A click sends the filter that is currently
 * applied, not a new one, so choosing a new filter is left to onFilterSelected.
 */
@Composable
private fun TransactionListFilter(
    sortItem: TransactionListItem.SortItem,
    filterLabel: (filter: String?) -> String?,
    onFilterSelected: (filter: String?) -> Unit,
) {
    val shape = RoundedCornerShape(10.dp)
    val border = BorderStroke(1.dp, KreamColors.paletteColor57)
    val contentPadding = PaddingValues(horizontal = 10.dp, vertical = 6.dp)
    val size = Modifier.defaultMinSize(minWidth = 10.dp, minHeight = 10.dp)

    // The button is disabled when sortItem.hasSort is false, so no filter request can start from
    // this row in that state.
    Button(
        onClick = { onFilterSelected(sortItem.filter) },
        modifier = size,
        enabled = sortItem.hasSort,
        shape = shape,
        border = border,
        contentPadding = contentPadding,
    ) {
        // If filterLabel gives null for the current filter, for example when nothing maps it, the
        // default filter label is shown instead.
        Text(
            text = filterLabel(sortItem.filter) ?: stringResource(R.string.defaultFilterLabel),
            modifier = Modifier.padding(end = 6.dp),
            style = primaryTextStyle().copy(color = KreamColors.paletteColor3),
        )

        Image(
            painter = painterResource(R.drawable.filter_icon),
            contentDescription = null,
        )
    }
}

/**
 * Shows one sortable column header whose look depends on whether the shared sort targets this
 * column's key and in which direction.
 */
@Composable
private fun TransactionListSort(
    modifier: Modifier = Modifier,
    @StringRes sortResId: Int,
    key: String,
    sorting: TransactionSorting?,
    onToggle: (key: String, status: ToggleStatus) -> Unit,
) {
    // The state is never written here, so it only changes when a different sorting value arrives.
    // Example: sorting with key "status" and a descending status gives that status to the "status"
    // column and UnSelect to every other key; a null sorting gives UnSelect to all of them.
    val selectedStatus by remember(sorting) {
        mutableStateOf(if (sorting?.key == key) sorting.toggleStatus else ToggleStatus.UnSelect)
    }
    // The click reports the status currently shown, not the next one. Working out the next
    // direction is up to onToggle's caller.
    ToggleButton(
        modifier = modifier,
        onClick = { onToggle(key, selectedStatus) },
        status = selectedStatus,
        horizontalArrangement = Arrangement.End,
        unselectedContent = {
            Text(
                text = stringResource(sortResId),
                style = primaryTextStyle().copy(color = KreamColors.paletteColor15),
            )
        },
        ascContent = {
            Text(
                text = stringResource(sortResId),
                style = secondaryTextStyle().copy(color = KreamColors.paletteColor3),
            )
        },
        descContent = {
            Text(
                text = stringResource(sortResId),
                style = secondaryTextStyle().copy(color = KreamColors.paletteColor3),
            )
        },
        {},
        {},
        {},
    )
}
