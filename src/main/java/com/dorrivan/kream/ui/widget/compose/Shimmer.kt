/*
 * Fills the available height or width with as many copies of a placeholder item as fit, for
 * shimmer-style loading lists. Each function first lays out a box that fills the space and an
 * invisible sample of the item. It records both sizes in pixels through onGloballyPositioned into
 * remembered int states. Only after both are known does it compose a lazy list whose item count is
 * their integer quotient. Writing those states triggers recomposition, so the list appears on a
 * later frame than the measuring boxes.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.ui.theme.KreamTheme

/**
 * Preview with 40 dp tall, full-width items, so the column shows about its height divided by 40 dp
 * rows.
 */
@Preview
@Composable
private fun PreviewShimmerColumn() {
    KreamTheme {
        ShimmerColumn(modifier = Modifier, content = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
            )
        })
    }
}

/**
 * Preview with 40 dp wide, full-height items laid out horizontally.
 */
@Preview
@Composable
private fun PreviewShimmerRow() {
    KreamTheme {
        ShimmerRow(modifier = Modifier, content = {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(40.dp)
            )
        })
    }
}

@Composable
fun ShimmerColumn(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    itemHeight: Int = 0
) {
    // viewHeight receives the sample item's height and viewWidth the filling box's height, both in
    // pixels; zero means not yet measured.
    val viewHeight = remember { mutableIntStateOf(0) }
    val viewWidth = remember { mutableIntStateOf(0) }
    Box {
        // Measures the available space
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .onGloballyPositioned { viewWidth.intValue = it.size.height }
        ) {}
        // Invisible sample item, measured to know how many items fit
        Box(
            modifier = Modifier
                .alpha(0f)
                .wrapContentHeight()
                .onGloballyPositioned {
                    // Inside a Box the Spacer and content overlap, so this size is the larger of
                    // itemHeight dp and the content's own height.
                    viewHeight.intValue = it.size.height
                }) {
            Spacer(
                modifier = Modifier
                    .height(itemHeight.dp)
            )
            content()
        }
        // Skips the list until both sizes are known, which also keeps the division below from
        // dividing by zero.
        if (viewHeight.intValue != 0 && viewWidth.intValue != 0) {
            LazyColumn(modifier = modifier) {
                // Integer division drops any partial item: 1000 px of space and a 120 px sample
                // give 8 items, and space smaller than one item gives 0.
                items(viewWidth.intValue / viewHeight.intValue) {
                    Spacer(
                        modifier = Modifier
                            .height(itemHeight.dp)
                    )
                    content()
                }
            }
        }
    }
}

@Composable
fun ShimmerRow(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
    itemWidth: Int = 0
) {
    // Mirrors ShimmerColumn along the horizontal axis: viewHeight receives the sample's width and
    // viewWidth the filling box's width.
    val viewHeight = remember { mutableIntStateOf(0) }
    val viewWidth = remember { mutableIntStateOf(0) }
    Box {
        // Measures the available space
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { viewWidth.intValue = it.size.width }
        ) {}
        // Invisible sample item, measured to know how many items fit
        Box(
            modifier = Modifier
                .alpha(0f)
                .wrapContentWidth()
                .onGloballyPositioned {
                    // As in the column, the Spacer and content overlap, so this width is the
                    // larger of itemWidth dp and the content's width.
                    viewHeight.intValue = it.size.width
                }) {
            Spacer(
                modifier = Modifier
                    .width(itemWidth.dp)
            )
            content()
        }
        // Same guard as the column: no list until both widths are nonzero.
        if (viewHeight.intValue != 0 && viewWidth.intValue != 0) {
            LazyRow(modifier = modifier) {
                // For example, 1080 px of width and a 200 px wide sample yield 5 items.
                items(viewWidth.intValue / viewHeight.intValue) {
                    Spacer(
                        modifier = Modifier
                            .width(itemWidth.dp)
                    )
                    content()
                }
            }
        }
    }
}
