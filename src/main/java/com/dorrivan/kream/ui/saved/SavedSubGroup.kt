package com.dorrivan.kream.ui.saved

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.annotation.StringRes
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.FilterButton

/**
 * Filter buttons for each sub-group, with an optional 1dp divider under the list when divide is
 * true.
 */
@Composable
fun SavedSubGroupView(
    items: List<SavedListItem>,
    divide: Boolean,
    onClickItem: (itemType: SavedSubGroup) -> Unit
) {
    Column {
        LazyColumn(
            Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(6.dp)
        ) {
            items(items.size) { index ->
                val item = items[index]
                // Only group items are rendered as filter buttons
                if (item is SavedListItem.GroupItem) {
                    // Selection comes only from selected, so the caller must supply updated
                    // items for a click to change it. onClick passes the sub-group, not the list
                    // item.
                    FilterButton(
                        text = stringResource(item.subGroup.title),
                        selected = item.selected,
                        onClick = {
                            onClickItem.invoke(item.subGroup)
                        }
                    )
                }
            }
        }
        // Placed outside the LazyColumn, so the divider never scrolls with the buttons.
        if (divide) {
            HorizontalDivider(
                thickness = 1.dp,
                color = KreamColors.paletteColor39,
            )
        }
    }
}

/**
 * The sub-groups of the saved tab, in tab order: the title shown on its filter button, the screen
 * name its logs carry and the key logged for its sub tab (also the last segment of a saved/tabs
 * URI, which [fromName] reads).
 */
enum class SavedSubGroup(@StringRes val title: Int, val screenName: String, val tabLoggingKey: String) {
    Wish(R.string.saved_sub_group_wish, "saved_wish", "wish"),
    Raffle(R.string.saved_sub_group_raffle, "saved_raffle", "raffle"),
    Style(R.string.saved_sub_group_style, "saved_style", "style"),
    Brand(R.string.saved_sub_group_brand, "saved_brand", "brand"),
    RecentlyViewedProduct(R.string.saved_sub_group_recently_viewed, "saved_recently_viewed", "recently_viewed");

    companion object {
        /** The group whose key is [name], or null for an unknown or missing name. */
        fun fromName(name: String?): SavedSubGroup? = entries.firstOrNull { it.tabLoggingKey == name }
    }
}
