/*
 * Draws the header row of a shop feed, with the total item count on the left and, when a sort
 * label is present, a clickable sort label with an icon on the right. A matching shimmer
 * placeholder is shown while loading. Both rows use the same 44dp height, 16dp side padding and
 * top alignment, so swapping one for the other keeps the layout steady. A weighted Spacer pushes
 * the right-hand part to the end in both.
 */
package com.dorrivan.kream.ui.shop.feed.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.formatThousands
import com.valentinilk.shimmer.shimmer

@Preview(showBackground = true)
@Composable
fun PreviewShopSortItem() {
    // Sample data is passed by position to SortItem. onClick is a no-op because previews take no
    // input.
    ShopSortItem(ShopAdapterItem.SortItem(
        100, "인기순"
    ), onClick = {})
}

@Preview(showBackground = true)
@Composable
fun PreviewShopSortShimmer() {
    ShopSortShimmer()
}

@Composable
fun ShopSortItem(item: ShopAdapterItem.SortItem, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        BasicText(
            text = stringResource(
                R.string.shop_sort_total_count,
                formatThousands(item.totalValue)
            ),
            modifier = Modifier.padding(
                vertical = 4.dp
            ),
            style = KreamTypography.body.copy(
                color = KreamColors.paletteColor18
            )
        )
        // weight(1f) takes all leftover width in the Row, so the sort control sits at the right
        // edge.
        Spacer(
            Modifier.weight(1f)
        )
        // When sortDisplayValue is null, no sort control is drawn and the row shows only the
        // count.
        item.sortDisplayValue?.let { sortDisplay ->
            Row(
                modifier = Modifier
                    .clickableRipple(
                        onClick = onClick
                    )
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                BasicText(
                    text = sortDisplay,
                    modifier = Modifier.padding(
                        end = 4.dp
                    ),
                    style = KreamTypography.body.copy(
                        color = KreamColors.paletteColor3
                    )
                )
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_shop_sort),
                    contentDescription = null
                )
            }
        }
    }
}

@Composable
fun ShopSortShimmer(modifier: Modifier = Modifier) {
    // The shimmer and background chain is built once and added to both boxes through then, so the
    // two placeholders share one look.
    val brush = remember {
        Modifier
            .shimmer()
            .background(color = KreamColors.paletteColor44)
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // 총 개수 text
        Box(
            modifier = Modifier
                .size(width = 80.dp, height = 24.dp)
                .then(brush)
        )
        // This mirrors the spacer in ShopSortItem, so the sort placeholder lines up with the real
        // sort control.
        Spacer(
            Modifier.weight(1f)
        )
        // 정렬 버튼
        Box(
            modifier = Modifier
                .size(width = 100.dp, height = 24.dp)
                .then(brush)
        )
    }
}
