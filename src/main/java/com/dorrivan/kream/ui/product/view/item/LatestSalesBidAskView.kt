/*
 * Renders the product page's price history section: a heading, a range selector and line chart
 * when showChart is set, a switch between sales, asks and bids, a price table of at least five
 * rows or an empty-state view, and a login overlay when logged out. LatestSalesBidAskView owns the
 * two saveable selections and maps the model lists into PriceTableRowData. That data flows down
 * through PriceTable, PriceTableRow and PriceTableText. PriceTableHeader and PriceTableRow share
 * the same split of two equal-weight columns plus one fixed 80 dp column, so header titles line up
 * with cells. Every selection tap is checked against isLoggedIn first, and a logged-out tap only
 * calls onLoginClick.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.labelTextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.product.ChartData
import com.dorrivan.kream.models.product.ProductBidAsk
import com.dorrivan.kream.models.product.ProductChart
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.ProductSales
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.bodyStyle
import com.dorrivan.kream.ui.theme.labelStyle
import com.dorrivan.kream.ui.theme.sectionTitleStyle
import com.dorrivan.kream.ui.theme.selectedLabelStyle
import com.dorrivan.kream.ui.theme.tableHeaderStyle
import com.dorrivan.kream.ui.widget.compose.LineChart
import com.dorrivan.kream.ui.widget.compose.StableEntry
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableArea
import com.dorrivan.kream.util.emptyListFlow
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon
import java.util.Date
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Column-scoped composable value that draws only the section's label string in the label text
 * style with a palette color.
 */
val latestSalesBidAskLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.latest_sales_bid_ask_label),
        style = labelTextStyle().copy(
            color = KreamColors.paletteColor67,
        )
    )
}


/**
 * Callers pass lists that are already loaded. chartData is indexed by PriceRange ordinal, so its
 * element order must follow the order in which PriceRange declares its entries. onSelectOption
 * receives the resolved label of the more button and the selected category's ordinal.
 */
@Composable
fun LatestSalesBidAskView(
    chartData: ImmutableList<ProductChart>? = null,
    sales: ImmutableList<ProductSales>,
    asks: ImmutableList<ProductBidAsk>,
    bids: ImmutableList<ProductBidAsk>,
    onSelectOption: (String, Int) -> Unit,
    showChart: Boolean,
    isLoggedIn: Boolean,
    onLoginClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp
            )
    ) {
        Text(
            modifier = Modifier.padding(bottom = 16.dp),
            text = stringResource(R.string.latest_sales_bid_ask_title),
            style = sectionTitleStyle().copy(color = KreamColors.primary)
        )

        // rememberSaveable keeps the chosen range across recomposition and configuration changes,
        // starting at the first declared PriceRange. Because the chart is looked up by ordinal
        // below, reordering PriceRange entries changes which chart is shown.
        var currentPriceRange by rememberSaveable { mutableStateOf(PriceRange.entries.first()) }

        // The range selector is drawn only together with the chart; with showChart false the range
        // state is still kept, but nothing reads it.
        if (showChart) {
            PriceRangeView(
                range = currentPriceRange,
                onSelect = { newRange ->
                    if (isLoggedIn) {
                        // Logged-in users switch ranges directly; anyone else gets the login
                        // callback, and the range stays unchanged.
                        currentPriceRange = newRange
                    } else {
                        onLoginClick()
                    }
                }
            )
        }

        // The Box lets LoginView lie on top of the Column. Since LoginView uses matchParentSize,
        // the Box takes its size from the Column alone, and the overlay covers exactly the chart
        // and table area.
        Box {
            Column(
                modifier = Modifier.padding(bottom = 24.dp)
            ) {
                if (showChart) {
                    // Example: with a chartData list of two charts and the third range selected,
                    // ordinal 2 is not below size 2, so the chart gets an empty list instead of an
                    // out-of-range read. A null chartData gives the same empty result.
                    val selectedIndex = currentPriceRange.ordinal
                    val selectedData = chartData
                        ?.let { if (selectedIndex < it.size) it[selectedIndex].chartData else emptyList() }
                        ?: emptyList()
                    // Each point's x is the timestamp in epoch milliseconds and its y is the
                    // amount divided by 1000, so an amount of 123000 plots at 123.0. The Date
                    // itself is carried along as the marker.
                    val entries = selectedData.map { data ->
                        StableEntry(
                            x = data.timestamp.time.toFloat(),
                            y = data.amount / 1000F,
                            marker = data.timestamp
                        )
                    }.toImmutableList()

                    LineChart(
                        modifier = Modifier
                            .fillMaxWidth()
                            .heightIn(min = 116.dp)
                            .padding(
                                start = 0.dp,
                                top = 12.dp,
                                end = 0.dp,
                                bottom = 16.dp
                            ),
                        data = entries
                    )
                }

                // Like the range, the category is saveable state. It starts at Sales, and its
                // ordinal is the value the more button reports.
                var currentPriceCategory by rememberSaveable { mutableStateOf(PriceCategory.Sales) }

                // Copying the state into a val means the header, the hasData check and the table
                // choice below all use the same category within one composition.
                val selectedCategory = currentPriceCategory
                // All three row lists are built on every recomposition, whichever category is
                // shown. A missing product option gives an empty size cell, and a null
                // immediate-delivery flag counts as false. Sales rows put the formatted sale date
                // in the last column.
                val salesItems = sales.map {
                    PriceTableRowData(
                        sizeText = it.productOption?.displayName ?: "",
                        priceText = it.price.formatWon(),
                        lastColumnText = it.dateCreated.formatShortDate(),
                        immediateDelivery = it.isImmediateDeliveryItem ?: false
                    )
                }.toImmutableList()
                // Ask rows put the formatted quantity in the last column instead of a date,
                // leaving it empty when quantity is null.
                val askItems = asks.map {
                    PriceTableRowData(
                        sizeText = it.productOption?.displayName ?: "",
                        priceText = it.price.formatWon(),
                        lastColumnText = it.quantity?.formatThousands() ?: "",
                        immediateDelivery = it.isImmediateDeliveryItem ?: false
                    )
                }.toImmutableList()
                // Bid rows are built exactly like ask rows, from the bids list.
                val bidItems = bids.map {
                    PriceTableRowData(
                        sizeText = it.productOption?.displayName ?: "",
                        priceText = it.price.formatWon(),
                        lastColumnText = it.quantity?.formatThousands() ?: "",
                        immediateDelivery = it.isImmediateDeliveryItem ?: false
                    )
                }.toImmutableList()

                // Category taps are gated the same way as range taps: only a logged-in user
                // changes currentPriceCategory.
                PriceCategoryHeader(
                    category = selectedCategory,
                    onSelect = { newCategory ->
                        if (isLoggedIn) {
                            currentPriceCategory = newCategory
                        } else {
                            onLoginClick()
                        }
                    }
                )

                // Sales counts as having data whenever the chart is shown, not when sales is
                // non-empty. So an empty sales list with showChart true still draws the table as
                // five placeholder rows. Asks and bids need at least one entry.
                val hasData = when (selectedCategory) {
                    PriceCategory.Sales -> showChart
                    PriceCategory.Ask -> asks.isNotEmpty()
                    PriceCategory.Bid -> bids.isNotEmpty()
                }

                if (hasData) {
                    val tableRows = when (selectedCategory) {
                        PriceCategory.Sales -> salesItems
                        PriceCategory.Ask -> askItems
                        PriceCategory.Bid -> bidItems
                    }
                    PriceTableHeader(category = selectedCategory)
                    PriceTable(
                        rows = tableRows
                    )
                    // The label is resolved once, so the same text appears on the button and is
                    // passed to onSelectOption. The click lambda reads currentPriceCategory at
                    // click time, which equals selectedCategory for this composition.
                    val moreText = stringResource(selectedCategory.moreButtonTextResId)
                    OutlinedButton(
                        onClick = { onSelectOption(moreText, currentPriceCategory.ordinal) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp)
                            .height(40.dp),
                        shape = RoundedCornerShape(10.dp),
                        border = BorderStroke(1.dp, KreamColors.outline),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = KreamColors.surface,
                            contentColor = KreamColors.primary
                        ),
                        contentPadding = PaddingValues()
                    ) {
                        Text(
                            text = moreText,
                            style = bodyStyle().copy(color = KreamColors.primary)
                        )
                    }
                } else {
                    // With no data, the header, the table and the more button are all replaced by
                    // a category-specific empty message.
                    PriceTableNoDataView(category = selectedCategory)
                }
            }

            // Logged-out users still have the section composed underneath the overlay; its button
            // forwards to onLoginClick.
            if (!isLoggedIn) {
                LoginView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .matchParentSize(),
                    onLoginClick = onLoginClick
                )
            }
        }
    }
}

/**
 * Preview with five chart ranges and four sales rows. The default Sales table shows the four rows
 * plus one placeholder row, since 5 − 4 = 1.
 */
@Preview(showBackground = true)
@Composable
fun LatestSalesBidAskViewPreview() {
    LatestSalesBidAskView(
        chartData = listOf(
            ProductChart(
                "1m",
                listOf(
                    ChartData(Date(), 123000F),
                    ChartData(Date(), 100000F),
                    ChartData(Date(), 153000F)
                ).toImmutableList()
            ),
            ProductChart(
                "3m",
                listOf(
                    ChartData(Date(), 123000F),
                    ChartData(Date(), 100000F),
                    ChartData(Date(), 153000F)
                ).toImmutableList()
            ),
            ProductChart(
                "6m",
                listOf(
                    ChartData(Date(), 123000F),
                    ChartData(Date(), 100000F),
                    ChartData(Date(), 153000F)
                ).toImmutableList()
            ),
            ProductChart(
                "1y",
                listOf(
                    ChartData(Date(), 123000F),
                    ChartData(Date(), 100000F),
                    ChartData(Date(), 153000F)
                ).toImmutableList()
            ),
            ProductChart(
                "all",
                listOf(
                    ChartData(Date(), 123000F),
                    ChartData(Date(), 100000F),
                    ChartData(Date(), 153000F)
                ).toImmutableList()
            )
        ).toImmutableList(),
        sales = listOf(
            ProductSales(null, 265000.0, Date(), ProductOption("230"), false),
            ProductSales(null, 340000.0, Date(), ProductOption("240"), false),
            ProductSales(null, 340000.0, Date(), ProductOption("250"), true),
            ProductSales(null, 5681500.0, Date(), ProductOption("260"), true)
        ).toImmutableList(),
        asks = emptyListFlow(),
        bids = emptyListFlow(),
        onSelectOption = { _, _ -> },
        showChart = true,
        isLoggedIn = true,
        onLoginClick = { }
    )
}

/**
 * With showChart false, the range selector and chart are left out. The default Sales category then
 * has no data, so the empty-state view appears.
 */
@Preview(showBackground = true)
@Composable
fun LatestSalesBidAskViewNoDataPreview() {
    LatestSalesBidAskView(
        chartData = emptyListFlow(),
        sales = emptyListFlow(),
        asks = emptyListFlow(),
        bids = emptyListFlow(),
        onSelectOption = { _, _ ->},
        showChart = false,
        isLoggedIn = true,
        onLoginClick = { }
    )
}

/**
 * Logged-out preview: five sales rows fill the table without placeholders, and LoginView covers
 * the chart and table.
 */
@Preview(showBackground = true)
@Composable
fun LatestSalesBidAskViewLoginPreview() {
    LatestSalesBidAskView(
        chartData = emptyListFlow(),
        sales = listOf(
            ProductSales(null, 265000.0, Date(), ProductOption("230"), false),
            ProductSales(null, 340000.0, Date(), ProductOption("240"), false),
            ProductSales(null, 340000.0, Date(), ProductOption("250"), true),
            ProductSales(null, 5681500.0, Date(), ProductOption("260"), true),
            ProductSales(null, 81500.0, Date(), ProductOption("270"), false)
        ).toImmutableList(),
        asks = emptyListFlow(),
        bids = emptyListFlow(),
        onSelectOption = { _, _ ->},
        showChart = true,
        isLoggedIn = false,
        onLoginClick = { }
    )
}

/**
 * Overlay for logged-out users: a tinted background carrying an empty click handler, with a
 * centered message and a button that calls onLoginClick.
 */
@Composable
private fun LoginView(
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit
) {
    Column(
        modifier = modifier
            .background(KreamColors.loginOverlay)
            .clickableArea { },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.padding(bottom = 10.dp),
            text = stringResource(R.string.login_to_view_prices),
            style = bodyStyle().copy(color = KreamColors.textSecondary)
        )

        // The button's height is capped at 26 dp, so its 5 dp vertical content padding leaves at
        // most 16 dp for the label.
        Button(
            onClick = onLoginClick,
            modifier = Modifier.heightIn(max = 26.dp),
            shape = RoundedCornerShape(6.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = KreamColors.primary,
                contentColor = KreamColors.surface
            ),
            contentPadding = PaddingValues(horizontal = 14.5.dp, vertical = 5.dp)
        ) {
            Text(text = "")
        }
    }
}

/**
 * Segmented switch with one equal-width button per PriceCategory entry, in declaration order. The
 * button matching category gets the surface color, the selected text style and a thin border; the
 * others blend into the chip background. Each label comes from the category's moreButtonTextResId,
 * the same string the more button shows.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun PriceCategoryHeader(
    modifier: Modifier = Modifier,
    category: PriceCategory,
    onSelect: (PriceCategory) -> Unit,
) {
    Row(
        modifier = modifier
            .height(28.dp)
            .background(KreamColors.chipBackground, RoundedCornerShape(10.dp))
    ) {
        // The remember call inside this loop is positional, so each button keeps its interaction
        // source only while the number and order of entries stay fixed.
        PriceCategory.entries.forEach { item ->
            val isSelected = item == category
            val containerColor = if (isSelected) KreamColors.surface else KreamColors.chipBackground
            val textStyle = if (isSelected) selectedLabelStyle() else labelStyle()
            // Unselected buttons get a null border and so draw no outline.
            val border = if (isSelected) {
                BorderStroke(0.5.dp, KreamColors.chipBorder)
            } else {
                null
            }
            // The ripple theme is provided per tab, so only these buttons show no ripple.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                OutlinedButton(
                    onClick = { onSelect(item) },
                    modifier = Modifier
                        .padding(2.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = KreamColors.primary
                    ),
                    border = border,
                    contentPadding = PaddingValues(),
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    Text(
                        text = stringResource(item.moreButtonTextResId),
                        style = textStyle
                    )
                }
            }
        }
    }
}

/**
 * Same segmented layout as PriceCategoryHeader, but for PriceRange, with each button labelled by
 * its raw enum name rather than a string resource.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun PriceRangeView(
    range: PriceRange,
    onSelect: (PriceRange) -> Unit,
) {
    Row(
        modifier = Modifier
            .height(28.dp)
            .background(KreamColors.chipBackground, RoundedCornerShape(10.dp))
    ) {
        PriceRange.entries.forEach { item ->
            val isSelected = item == range
            val containerColor = if (isSelected) KreamColors.surface else KreamColors.chipBackground
            val textStyle = if (isSelected) selectedLabelStyle() else labelStyle()
            val border = if (isSelected) {
                BorderStroke(0.5.dp, KreamColors.chipBorder)
            } else {
                null
            }
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                OutlinedButton(
                    onClick = { onSelect(item) },
                    modifier = Modifier
                        .padding(2.dp)
                        .weight(1f),
                    shape = RoundedCornerShape(8.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = containerColor,
                        contentColor = KreamColors.primary
                    ),
                    border = border,
                    contentPadding = PaddingValues(0.dp),
                    interactionSource = remember { MutableInteractionSource() }
                ) {
                    Text(
                        text = item.name,
                        style = textStyle
                    )
                }
            }
        }
    }
}

/**
 * Draws every row it is given. When there are fewer than five, it fills up with dash-only rows, so
 * the table never looks shorter than five lines. Examples: two rows get three placeholders, an
 * empty list gets five, and seven rows are all drawn with none added.
 */
@Composable
private fun PriceTable(
    rows: ImmutableList<PriceTableRowData>
) {
    Column {
        if (rows.size < 5) {
            rows.forEach { PriceTableRow(row = it) }
            // Pad the table with placeholder rows up to five
            val placeholderCount = 5 - rows.size
            repeat(placeholderCount) {
                // Placeholder rows set immediateDelivery to false, so they never show the delivery
                // icon.
                PriceTableRow(
                    row = PriceTableRowData(
                        sizeText = "-",
                        priceText = "-",
                        lastColumnText = "-",
                        immediateDelivery = false
                    )
                )
            }
        } else {
            rows.forEach { PriceTableRow(row = it) }
        }
    }
}

/**
 * Column widths mirror PriceTableRow: two weight-1 columns and one fixed 80 dp column. Changing
 * one layout without the other misaligns header and cells. The titles come from the category's
 * three header string resources and are followed by a 2 dp divider.
 */
@Composable
private fun PriceTableHeader(
    category: PriceCategory
) {
    Column {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp)
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(category.firstColumnHeaderResId),
                style = tableHeaderStyle().copy(color = KreamColors.tableHeaderText)
            )
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(category.secondColumnHeaderResId),
                style = tableHeaderStyle().copy(color = KreamColors.tableHeaderText, textAlign = TextAlign.End)
            )
            Text(
                modifier = Modifier.width(80.dp),
                text = stringResource(category.thirdColumnHeaderResId),
                style = tableHeaderStyle().copy(color = KreamColors.tableHeaderText, textAlign = TextAlign.End)
            )
        }
        Divider(
            modifier = Modifier.padding(top = 4.dp, bottom = 7.dp),
            thickness = 2.dp,
            color = AppColors.divider
        )
    }
}

/**
 * Empty state with a fixed 220 dp height: a no-data icon pushed down 50 dp, with the category's
 * own no-data message beneath it.
 */
@Composable
fun PriceTableNoDataView(
    category: PriceCategory
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(220.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(R.drawable.ic_no_data),
            contentDescription = null,
            modifier = Modifier.padding(top = 50.dp)
        )
        Text(
            modifier = Modifier
                .wrapContentWidth()
                .padding(top = 10.dp),
            text = stringResource(category.noDataTextResId),
            style = labelStyle().copy(color = KreamColors.primary)
        )
    }
}

/**
 * Only the third cell is flagged lastColumn, so immediateDelivery has a visible effect only there,
 * even though it is passed to all three.
 */
@Composable
private fun PriceTableRow(
    row: PriceTableRowData
) {
    Row(
        modifier = Modifier.fillMaxWidth()
    ) {
        PriceTableText(
            modifier = Modifier.weight(1f),
            text = row.sizeText,
            immediateDelivery = row.immediateDelivery,
            arrangement = Arrangement.Start
        )
        PriceTableText(
            modifier = Modifier.weight(1f),
            text = row.priceText,
            immediateDelivery = row.immediateDelivery,
            arrangement = Arrangement.End
        )
        PriceTableText(
            modifier = Modifier.width(80.dp),
            text = row.lastColumnText,
            lastColumn = true,
            immediateDelivery = row.immediateDelivery,
            arrangement = Arrangement.End
        )
    }
}

/**
 * Single-line cell at least 26 dp tall; text too wide for it is cut with an ellipsis. arrangement
 * decides whether the text sits at the start or the end.
 */
@Composable
private fun PriceTableText(
    modifier: Modifier = Modifier,
    text: String,
    lastColumn: Boolean = false,
    immediateDelivery: Boolean,
    arrangement: Arrangement.Horizontal,
) {
    Row(
        modifier = modifier.heightIn(min = 26.dp),
        horizontalArrangement = arrangement,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In the last column the icon slot comes first, and the weighted Spacer pushes the text to
        // the far end. The icon stays at the left edge and the value at the right edge.
        if (lastColumn) {
            if (immediateDelivery) {
                Image(
                    painter = painterResource(R.drawable.ic_immediate_delivery),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .width(10.dp)
                        .height(12.dp)
                )
            } else {
                // An empty Spacer with the icon's exact padding and size keeps rows with and
                // without the icon laid out identically.
                Spacer(
                    modifier = Modifier
                        .padding(start = 3.dp)
                        .width(10.dp)
                        .height(12.dp)
                )
            }

            Spacer(modifier = Modifier.weight(1f))
        }
        Text(
            text = text,
            style = bodyStyle().copy(color = KreamColors.primary),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}
