/*
 * Renders a header row for saved entries, with an optional count label on the left and an optional
 * tappable sort label with an arrow on the right. Both parts read from one SavedItem.SortItem, and
 * the composable keeps no state: a tap passes the entry's SavedSubGroup back through
 * onGroupSelected, and the caller decides what happens.
 */
package com.dorrivan.kream.ui.saved.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.saved.SavedSubGroup
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.formatThousands

@Preview(showBackground = true)
@Composable
private fun PreviewSavedSortItem() {
    SavedSortItem(
        entry = SavedItem.SortItem(
            total = 100,
            savedSubGroup = SavedSubGroup.Wish,
            sortDisplay = "등록일순",
        ),
        onGroupSelected = {},
    )
}

@Composable
fun SavedSortItem(
    modifier: Modifier = Modifier,
    entry: SavedItem.SortItem,
    onGroupSelected: (group: SavedSubGroup) -> Unit,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minWidth = 24.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When total is null, the count label is skipped, leaving only the spacer and the sort
        // control.
        entry.total?.let { count ->
            BasicText(
                text = buildAnnotatedString {
                    append(stringResource(R.string.saved_count_prefix))
                    append(" ")
                    // The label reads as the prefix resource, then one space, then the count run
                    // through formatThousands.
                    append(count.formatThousands())
                },
                style = bodyTextStyle().copy(
                    color = KreamColors.paletteColor35
                ),
            )
        }
        // The weighted spacer takes all leftover width, which pushes the sort control to the right
        // edge even when there is no count.
        Spacer(
            modifier = Modifier.weight(1f)
        )
        // No sort control is drawn without sortDisplay, even when savedSubGroup is set.
        if (entry.sortDisplay != null) {
            Row(
                modifier = Modifier.clickableRipple {
                    // With a null savedSubGroup the tap still shows a ripple but never invokes the
                    // callback.
                    entry.savedSubGroup?.let(onGroupSelected)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                BasicText(
                    modifier = Modifier.padding(end = 4.dp),
                    text = entry.sortDisplay,
                    style = bodyTextStyle().copy(
                        color = KreamColors.paletteColor20
                    ),
                )
                // The arrow has no content description because the text beside it already states
                // the sort order.
                Image(
                    painter = painterResource(R.drawable.ic_sort_arrow),
                    contentDescription = null,
                )
            }
        }
    }
}
