/*
 * Renders a paged history of point (credit) entries beneath a collapsing header that shows the
 * usable and expiring balances. PointHistoryScreen collects the view model's paging flow into
 * LazyPagingItems and feeds each entry to KreamLazyColumn. Each PointItem row is drawn by
 * PointItem, and PointListItem.EmptyItem entries become PointEmpty. PointMainTop reads the
 * balances from the view model's orbit state. The toolbar's measured height (toolbarOffset) and
 * the scaffold's toolbar state are shared: together they position the header as it collapses, and
 * the toolbar progress also decides whether pull-to-refresh is active.
 */
package com.dorrivan.kream.ui.my.point.screen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.HistoryType
import com.dorrivan.kream.ui.my.point.PointListItem
import com.dorrivan.kream.ui.my.point.PointViewModel
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.body1BoldTextStyle
import com.dorrivan.kream.ui.theme.body1TextStyle
import com.dorrivan.kream.ui.theme.body2TextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.headlineTextStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.KreamLazyColumn
import com.dorrivan.kream.ui.widget.compose.collapsingToolbar.CollapsingToolbarScaffold
import com.dorrivan.kream.ui.widget.compose.collapsingToolbar.ScrollStrategy
import com.dorrivan.kream.ui.widget.compose.collapsingToolbar.rememberCollapsingToolbarScaffoldState
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatShortDateTime
import com.dorrivan.kream.util.formatThousands
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun PointEmpty(
    modifier: Modifier = Modifier
) {
    // The 180dp bottom padding shifts the centered message above the true middle of whatever
    // height the caller gives, for example fillMaxSize in the list.
    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = 180.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.La),
            style = captionTextStyle().copy(color = KreamColors.paletteColor27)
        )
    }
}

@Composable
fun PointHistoryScreen(
    pointViewModel: PointViewModel,
    onBack: () -> Unit = {},
    onItemClick: (destinationUrl: String) -> Unit = {}
) {
    // collectAsLazyPagingItems ties paging collection to this composition, so the list reloads and
    // appends as the flow emits new PagingData.
    val pointItems: LazyPagingItems<PointListItem> = pointViewModel
        .pagingDataFlow
        .collectAsLazyPagingItems()

    val collapsingToolbarScaffoldState = rememberCollapsingToolbarScaffoldState()

    // Holds the last measured pixel height of PointMainTop; it stays 0 until the first layout pass
    // reports a size.
    var toolbarOffset by remember {
        mutableFloatStateOf(0f)
    }
    // derivedStateOf recomposes readers only when the boolean flips, not on every fractional
    // progress change during a scroll. Refresh is allowed only while progress equals exactly 1.0f,
    // so any intermediate value such as 0.99f disables it.
    val pullRefreshEnable by remember {
        derivedStateOf {
            collapsingToolbarScaffoldState.toolbarState.progress == 1.0f
        }
    }

    // Top padding for the list so that its first row starts below PointMainTopPinned, which is
    // drawn first in the same Box and stays put while the list scrolls under the toolbar.
    val toolbarPinnedHeight = 41.dp

    CollapsingToolbarScaffold(
        modifier = Modifier,
        state = collapsingToolbarScaffoldState,
        scrollStrategy = ScrollStrategy.ExitUntilCollapsed,
        toolbarScrollable = true,
        toolbar = {
            Box(modifier = Modifier)
            PointMainTop(
                modifier = Modifier
                    .onGloballyPositioned { layoutCoordinates ->
                        if (toolbarOffset != layoutCoordinates.size.height.toFloat()) {
                            // The comparison avoids writing the same value back, which would
                            // invalidate readers of toolbarOffset on every layout pass.
                            toolbarOffset = layoutCoordinates.size.height.toFloat()
                        }
                    }
                    // Keeps the top content aligned with the collapsing toolbar height.
                    .graphicsLayer {
                        // This shifts the header up by the part of its height that the toolbar has
                        // collapsed. For example, if the header measures 300px and the toolbar
                        // state height is 200px, translationY is -100px, so the header's bottom
                        // edge lines up with the toolbar's current bottom.
                        translationY = collapsingToolbarScaffoldState.toolbarState.height - toolbarOffset
                    },
                pointViewModel = pointViewModel,
                onBack = onBack
            )
        },
        body = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
            ) {
                // Declared before the list inside the Box, so the list is drawn on top of it. The
                // list's top padding leaves this strip visible.
                PointMainTopPinned()
                // pointViewModel::refresh is passed as a method reference, so the list triggers
                // the view model's refresh directly. The enabled flag follows the toolbar progress
                // test above.
                KreamLazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(top = toolbarPinnedHeight),
                    enabled = pullRefreshEnable,
                    onRefresh = pointViewModel::refresh,
                    items = pointItems,
                    emptyContent = ComposableSingletons.pointEmptyContent,
                    itemContent = { index, point ->
                    when (point) {
                        is PointListItem.PointItem -> {
                            PointItem(
                                data = point,
                                onClick = onItemClick
                            )
                            // The last index gets no divider. With 5 loaded items, indices 0 to 3
                            // draw one and index 4 does not. itemCount counts every entry,
                            // EmptyItem included.
                            if (index < pointItems.itemCount - 1)
                                Divider(
                                    modifier = Modifier.padding(horizontal = 16.dp),
                                    thickness = 1.dp,
                                    color = KreamColors.paletteColor39
                                )
                        }
                        // An EmptyItem entry in the paged data renders the empty message inside
                        // the list, separate from the emptyContent the list receives.
                        PointListItem.EmptyItem -> {
                            PointEmpty(modifier = Modifier.fillMaxSize())
                        }
                        else -> {}
                    }
                })
            }
        }
    )

}

@Composable
fun PointItem(
    modifier: Modifier = Modifier,
    data: PointListItem.PointItem,
    onClick: (destinationUrl: String) -> Unit = {}
) {
    // The wrapped record supplies every field the row reads: amount, historyType, dates, title,
    // description and destinationUrl.
    val itemData = data.data

    Row(
        modifier = modifier
            .clickable {
                // A null destinationUrl makes the click a no-op. A blank but non-null URL still
                // reaches onClick, even though the chevron below is not drawn for it.
                itemData.destinationUrl?.let {
                    onClick(it)
                }
            }
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // Negative amounts are spent, expired or canceled points.
        val status = when {
            // Only a strictly negative amount is split by history type. Amount 0 falls through to
            // SAVING. For example, -500 with EXPIRED gives EXPIRED, -500 with any type other than
            // EXPIRED or CANCELED gives SPENDING, and 300 gives SAVING.
            itemData.amount < 0 -> when (itemData.historyType) {
                HistoryType.EXPIRED -> PointItemStatus.EXPIRED
                HistoryType.CANCELED -> PointItemStatus.CANCELED
                else -> PointItemStatus.SPENDING
            }
            else -> PointItemStatus.SAVING
        }
        // A fixed 50dp badge that is centered vertically in the row; exactly one of the four
        // status checks below adds its shape decoration.
        var statusModifier = Modifier
            .size(50.dp)
            .align(Alignment.CenterVertically)
        if (status == PointItemStatus.EXPIRED) {
            statusModifier = statusModifier.then(Modifier.border(1.dp, KreamColors.paletteColor33, CircleShape))
        }
        if (status == PointItemStatus.SPENDING) {
            statusModifier = statusModifier.then(Modifier.border(1.dp, KreamColors.paletteColor94, CircleShape))
        }
        if (status == PointItemStatus.SAVING) {
            // SAVING is the only status drawn as a filled circle; the other three get a 1dp
            // circular outline.
            statusModifier = statusModifier.then(Modifier.background(KreamColors.paletteColor3, CircleShape))
        }
        if (status == PointItemStatus.CANCELED) {
            statusModifier = statusModifier.then(Modifier.border(1.dp, KreamColors.paletteColor33, CircleShape))
        }
        Box(
            modifier = statusModifier,
            contentAlignment = Alignment.Center
        ) {
            // This when has no else branch, so each PointItemStatus value must map to a text color
            // here.
            val statusStyle = body2TextStyle().copy(
                color = when (status) {
                    PointItemStatus.EXPIRED -> KreamColors.paletteColor27
                    PointItemStatus.SPENDING -> KreamColors.paletteColor89
                    PointItemStatus.SAVING -> KreamColors.paletteColor67
                    PointItemStatus.CANCELED -> KreamColors.paletteColor27
                }
            )
            val statusText = when (status) {
                PointItemStatus.EXPIRED -> stringResource(R.string.S5)
                PointItemStatus.SPENDING -> stringResource(R.string.gf)
                PointItemStatus.SAVING -> stringResource(R.string.Ad)
                PointItemStatus.CANCELED -> stringResource(R.string.d1)
            }
            Text(
                text = statusText,
                style = statusStyle
            )
        }
        Spacer(modifier = Modifier.width(16.dp))
        Column(
            modifier = Modifier
                .weight(1f)
                .align(Alignment.CenterVertically)
        ) {
            Text(
                text = formatShortDate(itemData.dateCreated),
                style = body2TextStyle().copy(color = KreamColors.paletteColor27)
            )
            Spacer(modifier = Modifier.height(1.dp))
            Text(
                text = itemData.title,
                style = body1TextStyle().copy(color = KreamColors.paletteColor3)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Row {
                // The 4dp gap is added only together with the description, so a row with only a
                // chevron has no leading space.
                if (itemData.description.isNotEmpty()) {
                    Text(
                        text = itemData.description,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = body2TextStyle().copy(color = KreamColors.paletteColor24)
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                }
                // The chevron appears only for a non-blank URL, which is stricter than the null
                // check that gates the click.
                if (!itemData.destinationUrl.isNullOrBlank()) {
                    KreamAsyncImage(
                        R.drawable.D2,
                        Modifier
                            .width(6.dp)
                            .height(10.dp)
                            .align(Alignment.CenterVertically)
                    )
                }
            }
            Spacer(modifier = Modifier.height(2.dp))
            // The expiry line appears only when dateExpires is non-null. The 2dp spacer above it
            // is always emitted.
            itemData.dateExpires?.let {
                Text(
                    text = stringResource(R.string.Fa, formatShortDateTime(it)),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = captionTextStyle().copy(color = KreamColors.paletteColor27)
                )
            }
        }
        Spacer(modifier = Modifier.width(4.dp))
        // The badge status also picks the amount style: SAVING is bold body1, CANCELED is regular
        // body1, and EXPIRED and SPENDING share body2.
        Text(
            text = itemData.amount.formatThousands(true, true),
            modifier = Modifier.align(Alignment.CenterVertically),
            style = when (status) {
                PointItemStatus.SAVING -> body1BoldTextStyle().copy(color = KreamColors.paletteColor3)
                PointItemStatus.CANCELED -> body1TextStyle().copy(color = KreamColors.paletteColor27)
                else -> body2TextStyle().copy(color = KreamColors.paletteColor89)
            }
        )
    }

}

@Composable
fun PointMainTop(
    modifier: Modifier,
    pointViewModel: PointViewModel,
    onBack: () -> Unit = {}
) {
    // Both balances come from the same orbit state snapshot type; each read subscribes this
    // composable, so it recomposes when the state changes.
    val totalPoint = pointViewModel.collectAsState().value.usableCredit
    val subPoint = pointViewModel.collectAsState().value.expiringCredit
    Column(
        modifier = modifier.fillMaxWidth()
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        // The button only forwards clicks to onBack; the screen passes its own onBack through to
        // here.
        Button(
            onClick = { onBack() },
            modifier = Modifier
                .height(44.dp)
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = KreamColors.paletteColor67,
                contentColor = KreamColors.paletteColor3
            ),
            border = BorderStroke(1.dp, KreamColors.paletteColor39)
        ) {
            Text(
                text = stringResource(R.string.s0)
            )
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = stringResource(R.string.s0),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = body2TextStyle().copy(color = KreamColors.paletteColor24)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = buildAnnotatedString {
                // Only the formatted number is bold; the "P" suffix is appended outside the span
                // and keeps the headline style's weight.
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(totalPoint.formatThousands())
                }
                append("P")
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            style = headlineTextStyle().copy(color = KreamColors.paletteColor3)
        )
        Spacer(modifier = Modifier.height(13.dp))
        Text(
            text = buildAnnotatedString {
                // A space is concatenated after the resource string so that the bold number does
                // not touch the label.
                append(stringResource(R.string.P5) + " ")
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(subPoint.formatThousands())
                }
                append("P")
            },
            modifier = Modifier.padding(horizontal = 16.dp),
            style = body2TextStyle().copy(color = KreamColors.paletteColor3)
        )
        Spacer(modifier = Modifier.height(6.dp))
        Text(
            text = stringResource(R.string.Ea),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = body2TextStyle().copy(color = KreamColors.paletteColor27)
        )
        Spacer(modifier = Modifier.height(20.dp))
        // The 8dp divider is the last child, so it forms the bottom edge of the measured header
        // height that feeds toolbarOffset.
        Divider(
            thickness = 8.dp,
            color = KreamColors.paletteColor45
        )
    }
}

@Composable
fun PointMainTopPinned() {
    // A single-item LazyColumn; its height is the 10dp top and bottom padding plus one line of
    // body2 text.
    LazyColumn {
        item {
            Box(
                modifier = Modifier
                    .padding(vertical = 10.dp)
            ) {
                Text(
                    text = stringResource(R.string.s0),
                    style = body2TextStyle()
                )
            }
        }
    }
}

@Preview
@Composable
private fun PreviewPointEmpty() {
    KreamTheme {
        // A background is applied here because PointEmpty draws none of its own.
        PointEmpty(modifier = Modifier.background(KreamColors.paletteColor67))
    }
}

/**
 * CreditHistoryPreviewProvider supplies the PointItem values; the preview renders one PointItem
 * for each value it yields.
 */
@Preview
@Composable
private fun PreviewPointItem(
    @PreviewParameter(CreditHistoryPreviewProvider::class)
    data: PointListItem.PointItem
) {
    KreamTheme {
        PointItem(data = data)
    }
}

@Preview
@Composable
private fun PreviewPointMainTopPinned() {
    KreamTheme {
        PointMainTopPinned()
    }
}
