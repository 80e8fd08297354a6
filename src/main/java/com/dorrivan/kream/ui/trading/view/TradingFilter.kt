/*
 * Draws a filter bar: a main toggle button on the left, then a row of filter buttons that scrolls
 * sideways and holds one button per entry in the filter status list. The caller owns all state. It
 * passes the main toggle's status and the filter list as lambdas, and receives clicks through two
 * callbacks. TradingFilters never changes its own state, so nothing on screen changes until the
 * caller hands back new values. The preview function wraps the bar in the app theme with fixed
 * values so it can be shown in the IDE.
 */
package com.dorrivan.kream.ui.trading.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.trading.FilterDetail
import com.dorrivan.kream.ui.trading.FilterStatus
import com.dorrivan.kream.ui.widget.compose.ToggleButton
import com.dorrivan.kream.ui.widget.compose.ToggleStatus

/**
 * Preview only: the callbacks do nothing, so clicking the main toggle leaves it on UnSelect and
 * the filter row keeps whatever a default FilterStatus contains.
 */
@Preview
@Composable
fun PreviewTradingFilters() {
    // KreamTheme is applied here so that the theme values the bar uses resolve the same way they
    // do in the app.
    KreamTheme {
        Column(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The padding set here comes on top of the padding TradingFilters adds itself. In the
            // preview the start inset is therefore 13 + 13 = 26 dp and the bottom inset is 33 + 13
            // = 46 dp.
            TradingFilters(
                modifier = Modifier
                    .padding(
                        start = 13.dp,
                        end = 16.dp,
                        bottom = 33.dp,
                    )
                    .wrapContentHeight(),
                toggleStatus = remember { { ToggleStatus.UnSelect } },
                filterStatus = remember { { FilterStatus() } },
                onStatusChanged = { }
            )
        }
    }
}

/**
 * The status values are passed as lambdas and called during composition, so the latest value is
 * read on each recomposition. onStatusChanged receives the status as it was when clicked, not a
 * new one, so the caller must work out the next status. onFilterSelected receives the tapped
 * FilterDetail unchanged.
 */
@Composable
fun TradingFilters(
    modifier: Modifier = Modifier,
    toggleStatus: () -> ToggleStatus,
    filterStatus: () -> FilterStatus,
    onStatusChanged: (ToggleStatus) -> Unit = {},
    onFilterSelected: (FilterDetail) -> Unit = {},
) {
    // The Row's own padding is added after the caller's modifier, so it always applies. Its Top
    // alignment affects only the LazyRow, because the main toggle aligns itself.
    Row(
        modifier
            .padding(
                start = 13.dp,
                end = 16.dp,
                bottom = 13.dp,
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label text comes from string resources and the icons come from drawables, so this
        // button looks the same whatever the filter list holds. The center and trailing slots load
        // the same drawable. Every icon passes a null contentDescription, so screen readers skip
        // it.
        ToggleButton(
            onClick = {
                onStatusChanged.invoke(toggleStatus())
            },
            status = toggleStatus(),
            label = {
                Text(text = stringResource(R.string.filterPreview))
            },
            selectedLabel = {
                Text(text = stringResource(R.string.filterTitle))
            },
            altLabel = {
                Text(text = stringResource(R.string.filterSubtitle))
            },
            leadingIcon = {
                AsyncImage(
                    model = R.drawable.filter_empty,
                    contentDescription = null,
                    Modifier
                        .padding(
                            start = 3.dp,
                        )
                        .size(
                            width = 11.dp,
                            height = 10.dp,
                        )
                )
            },
            centerIcon = {
                AsyncImage(
                    model = R.drawable.filter_toggle_icon,
                    contentDescription = null,
                    Modifier
                        .padding(
                            start = 3.dp,
                        )
                        .size(
                            width = 11.dp,
                            height = 10.dp,
                        )
                )
            },
            trailingIcon = {
                AsyncImage(
                    model = R.drawable.filter_toggle_icon,
                    contentDescription = null,
                    Modifier
                        .padding(
                            start = 3.dp,
                        )
                        .size(
                            width = 11.dp,
                            height = 10.dp,
                        )
                )
            },
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
        // weight(1f) gives the LazyRow all the width the main toggle does not use. The spacing
        // puts 12 dp between items, and when the items are narrower than that width, the group is
        // centered instead of sitting at the start.
        LazyRow(
            modifier = Modifier
                .weight(1f),
            horizontalArrangement = Arrangement.spacedBy(
                space = 12.dp,
                Alignment.CenterHorizontally
            )
        ) {
            // Items follow the order of statusList, one button for each FilterDetail. All three
            // label slots show the same sorting-type title in paletteColor3 (TextStyle.copy takes
            // color as its first argument). Only the label slot uses titleStyle(); the other two
            // use labelStyle. The three icon slots each load a different 6×10 dp drawable.
            items(filterStatus().statusList) { status ->
                ToggleButton(
                    onClick = { onFilterSelected.invoke(status) },
                    status = status.status,
                    label = {
                        Text(
                            text = status.selectedSortingType.title,
                            style = KreamTypography.titleStyle().copy(
                                KreamColors.paletteColor3
                            )
                        )
                    },
                    selectedLabel = {
                        Text(
                            text = status.selectedSortingType.title,
                            style = KreamTypography.labelStyle.copy(
                                KreamColors.paletteColor3
                            )
                        )
                    },
                    altLabel = {
                        Text(
                            text = status.selectedSortingType.title,
                            style = KreamTypography.labelStyle.copy(
                                KreamColors.paletteColor3
                            )
                        )
                    },
                    leadingIcon = {
                        AsyncImage(
                            model = R.drawable.filter_item_default_icon,
                            contentDescription = null,
                            Modifier
                                .padding(
                                    start = 3.dp,
                                )
                                .size(
                                    width = 6.dp,
                                    height = 10.dp,
                                )
                        )
                    },
                    centerIcon = {
                        AsyncImage(
                            model = R.drawable.filter_item_selected_icon,
                            contentDescription = null,
                            Modifier
                                .padding(
                                    start = 3.dp,
                                )
                                .size(
                                    width = 6.dp,
                                    height = 10.dp,
                                )
                        )
                    },
                    trailingIcon = {
                        AsyncImage(
                            model = R.drawable.filter_item_alt_icon,
                            contentDescription = null,
                            Modifier
                                .padding(
                                    start = 3.dp,
                                )
                                .size(
                                    width = 6.dp,
                                    height = 10.dp,
                                )
                        )
                    },
                )
            }
        }
    }
}
