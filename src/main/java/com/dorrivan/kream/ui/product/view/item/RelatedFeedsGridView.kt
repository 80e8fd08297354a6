/*
 * Lays out a product's related feed posts as a photo grid of square-based cells, choosing the row
 * shapes from the first post's aspect ratio and the item count. RelatedFeedsGridView picks a
 * sequence of row composables and passes each one the whole list plus the start index of that row.
 * Each row reads its cells by position with getOrNull and reports a click with the item's index in
 * the full list. Grid1X3View draws three equal squares, and the two large-left rows pair one big
 * cell with a column of two or three small squares. A rounded more button is appended below when
 * the count passes a threshold.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductReviewItem
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.post.AspectRatio
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Used both as the padding under each row and as the vertical spacing inside the small-cell
 * columns, so vertical gaps match the 3dp horizontal gridSpacing.
 */
private val gridPaddingBottom = 3.dp
/**
 * Horizontal gap between cells in every row; the large-left rows also add it once to the large
 * cell's weight.
 */
private val gridSpacing = 3.dp
/**
 * Item with every constructor argument null, used only by the previews below to fill cells.
 */
private val placeholderItem = ProductReviewItem(null, null, null, null, null, null)

/**
 * Draws one row of three equal square cells for items index, index+1 and index+2. Each cell has
 * weight 1 and aspect ratio 1, so a 360dp-wide row with two 3dp gaps gives three cells of 118dp. A
 * position past the end of the list, or a null list, gets an empty spacer of the same size.
 */
@Composable
private fun Grid1X3View(
    items: ImmutableList<ProductReviewItem>?,
    index: Int,
    onItemClick: (ProductReviewItem, Int) -> Unit = { _, _ -> },
) {
    Row(
        modifier = Modifier.padding(bottom = gridPaddingBottom),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalAlignment = Alignment.Top
    ) {
        // i is the position in the full list, not in the row, so clicks report the absolute index;
        // for index 3 the cells read items 3, 4 and 5, and with a five-item list the third cell is
        // a spacer.
        for (i in index until index + 3) {
            val item = items?.getOrNull(i)
            if (item != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .weight(1f)
                        .clickableRipple {
                            onItemClick(item, i)
                        }
                ) {
                    // Crop fills the square cell whatever the source ratio, trimming the overflow.
                    KreamAsyncImage(
                        imageUrl = item.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        imageScale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder,
                        contentScale = ContentScale.Crop
                    )
                    // Video posts get a 20dp icon in the top-right corner; the offset moves it 8dp
                    // left and 8dp down so it sits inside the cell rather than on its edge.
                    if (item.postType == PostType.Video) {
                        Image(
                            painter = painterResource(R.drawable.icon_video),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .offset(x = (-8).dp, y = 8.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            } else {
                // keeps the cell's space when there is no item
                Spacer(modifier = Modifier.aspectRatio(1f).weight(1f))
            }
        }
    }
}

/**
 * Preview with three placeholder items filling the row from index 0.
 */
@Preview(showBackground = true)
@Composable
fun Grid1X3ViewPreview() {
    Grid1X3View(
        items = listOf(placeholderItem, placeholderItem, placeholderItem).toImmutableList(),
        index = 0
    )
}

/**
 * Draws a large square cell for item index on the left and a column with items index+1 and index+2
 * stacked on the right, three items in all. Unlike Grid1X3View, a missing position draws nothing
 * in its place.
 */
@Composable
private fun GridLargeLeft2X3View(
    items: ImmutableList<ProductReviewItem>?,
    index: Int,
    onItemClick: (ProductReviewItem, Int) -> Unit = { _, _ -> },
) {
    // One third of the screen width, used only to build weights. Only the ratio between weights
    // matters, so the row's real width need not equal the screen: on a 360dp screen the weights
    // are 243 and 120, and the 357dp left after the gap splits into about 239dp and 118dp.
    val itemWidth = (LocalConfiguration.current.screenWidthDp.dp) / 3f
    Row(
        modifier = Modifier.padding(bottom = gridPaddingBottom),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalAlignment = Alignment.Top
    ) {
        val largeItem = items?.getOrNull(index)
        if (largeItem != null) {
            // weights follow the widths: two cells plus one gap against one cell
            Box(
                modifier = Modifier
                    .weight(2f * itemWidth.value + gridSpacing.value)
                    .aspectRatio(1f)
                    .clickableRipple {
                        onItemClick(largeItem, index)
                    }
            ) {
                KreamAsyncImage(
                    imageUrl = largeItem.imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    imageScale = ProductImageScale.Medium,
                    placeholder = R.drawable.image_placeholder,
                    contentScale = ContentScale.Crop
                )
                if (largeItem.postType == PostType.Video) {
                    Image(
                        painter = painterResource(R.drawable.icon_video),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .offset(x = (-8).dp, y = 8.dp)
                            .align(Alignment.TopEnd)
                    )
                }

            }
        }
        // Two 118dp squares plus the 3dp gap between them come to about 239dp, matching the large
        // square's height, so both sides of the row end level.
        Column(
            modifier = Modifier.weight(itemWidth.value),
            verticalArrangement = Arrangement.spacedBy(gridPaddingBottom),
            horizontalAlignment = Alignment.Start
        ) {
            // Small cells report index+1 and index+2, their positions in the full list.
            val item2 = items?.getOrNull(index + 1)
            if (item2 != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickableRipple {
                            onItemClick(item2, index + 1)
                        }
                ) {
                    KreamAsyncImage(
                        imageUrl = item2.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        imageScale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder,
                        contentScale = ContentScale.Crop
                    )
                    if (item2.postType == PostType.Video) {
                        Image(
                            painter = painterResource(R.drawable.icon_video),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .offset(x = (-8).dp, y = 8.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
            val item3 = items?.getOrNull(index + 2)
            if (item3 != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickableRipple {
                            onItemClick(item3, index + 2)
                        }
                ) {
                    KreamAsyncImage(
                        imageUrl = item3.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        imageScale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder,
                        contentScale = ContentScale.Crop
                    )
                    if (item3.postType == PostType.Video) {
                        Image(
                            painter = painterResource(R.drawable.icon_video),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .offset(x = (-8).dp, y = 8.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
        }
    }
}

/**
 * Preview with three placeholder items, one large and two small.
 */
@Preview(showBackground = true)
@Composable
fun GridLargeLeft2X3ViewPreview() {
    GridLargeLeft2X3View(
        items = listOf(placeholderItem, placeholderItem, placeholderItem).toImmutableList(),
        index = 0
    )
}

/**
 * Follows the same left-large pattern as the 2x3 row, but with three small cells on the right
 * (items index+1 to index+3), four items in all. The large cell is taller and uses the large image
 * scale.
 */
@Composable
private fun GridLargeLeft3X3View(
    items: ImmutableList<ProductReviewItem>?,
    index: Int,
    onItemClick: (ProductReviewItem, Int) -> Unit = { _, _ -> },
) {
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp / 3f
    // The row itself is square, so its height equals its width; padding comes before aspectRatio,
    // so the bottom padding sits outside the square.
    Row(
        modifier = Modifier
            .padding(bottom = gridPaddingBottom)
            .aspectRatio(1f),
        horizontalArrangement = Arrangement.spacedBy(gridSpacing),
        verticalAlignment = Alignment.Top
    ) {
        val largeItem = items?.getOrNull(index)
        if (largeItem != null) {
            // weights follow the widths: two cells plus one gap against one cell
            Box(
                modifier = Modifier
                    .weight(2f * itemWidth.value + gridSpacing.value)
                    .clickableRipple {
                        onItemClick(largeItem, index)
                    }
            ) {
                // The box has no aspect ratio of its own, so fillMaxSize stretches the image to
                // the full height of the square row while the width stays about two thirds, giving
                // a tall cell that loads at the Large scale with the large placeholder.
                KreamAsyncImage(
                    imageUrl = largeItem.imageUrl,
                    modifier = Modifier.fillMaxSize(),
                    imageScale = ProductImageScale.Large,
                    placeholder = R.drawable.image_placeholder_large,
                    contentScale = ContentScale.Crop
                )
                if (largeItem.postType == PostType.Video) {
                    Image(
                        painter = painterResource(R.drawable.icon_video),
                        contentDescription = null,
                        modifier = Modifier
                            .size(20.dp)
                            .offset(x = (-8).dp, y = 8.dp)
                            .align(Alignment.TopEnd)
                    )
                }

            }
        }
        // Three 118dp squares plus two 3dp gaps come to about 360dp on a 360dp screen, filling the
        // square row's height beside the tall large cell.
        Column(
            modifier = Modifier.weight(itemWidth.value),
            verticalArrangement = Arrangement.spacedBy(gridPaddingBottom),
            horizontalAlignment = Alignment.Start
        ) {
            val item2 = items?.getOrNull(index + 1)
            if (item2 != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickableRipple {
                            onItemClick(item2, index + 1)
                        }
                ) {
                    KreamAsyncImage(
                        imageUrl = item2.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        imageScale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder,
                        contentScale = ContentScale.Crop
                    )
                    if (item2.postType == PostType.Video) {
                        Image(
                            painter = painterResource(R.drawable.icon_video),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .offset(x = (-8).dp, y = 8.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
            val item3 = items?.getOrNull(index + 2)
            if (item3 != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickableRipple {
                            onItemClick(item3, index + 2)
                        }
                ) {
                    KreamAsyncImage(
                        imageUrl = item3.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        imageScale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder,
                        contentScale = ContentScale.Crop
                    )
                    if (item3.postType == PostType.Video) {
                        Image(
                            painter = painterResource(R.drawable.icon_video),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .offset(x = (-8).dp, y = 8.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
            // With the large cell, this row uses items index to index+3, four in all; that is why
            // the 1x3 row drawn after it starts at index 4.
            val item4 = items?.getOrNull(index + 3)
            if (item4 != null) {
                Box(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clickableRipple {
                            onItemClick(item4, index + 3)
                        }
                ) {
                    KreamAsyncImage(
                        imageUrl = item4.imageUrl,
                        modifier = Modifier.fillMaxSize(),
                        imageScale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder,
                        contentScale = ContentScale.Crop
                    )
                    if (item4.postType == PostType.Video) {
                        Image(
                            painter = painterResource(R.drawable.icon_video),
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .offset(x = (-8).dp, y = 8.dp)
                                .align(Alignment.TopEnd)
                        )
                    }
                }
            }
        }

    }
}

/**
 * Preview with four placeholder items, one large and three small.
 */
@Preview(showBackground = true)
@Composable
fun GridLargeLeft3X3ViewPreview() {
    GridLargeLeft3X3View(
        items = listOf(
            placeholderItem,
            placeholderItem,
            placeholderItem,
            placeholderItem
        ).toImmutableList(),
        index = 0
    )
}

/**
 * Full-width 40dp rounded button with 16dp insets at the sides and top; it passes its own
 * localized label to onClick.
 */
@Composable
private fun MoreButton(
    onClick: (String) -> Unit,
) {
    // The label is read once so the same text is both shown and handed to the click callback.
    val text = stringResource(R.string.moreButtonText)
    // Padding comes before background, so the fill is inset. Clip comes before clickableRipple, so
    // the ripple stays inside the 10dp rounded corners, and the border is drawn with the same
    // shape.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp)
            .height(40.dp)
            .background(
                color = KreamColors.paletteColor67,
                shape = RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp))
            .border(
                border = BorderStroke(width = 1.dp, color = KreamColors.paletteColor57),
                shape = RoundedCornerShape(10.dp)
            )
            .clickableRipple { onClick.invoke(text) },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val textStyle = KreamTypography.bodyStyle.copy(color = KreamColors.paletteColor3)
        Text(text = text, style = textStyle, textAlign = TextAlign.Center)
    }
}

/**
 * Preview of the button with a no-op click.
 */
@Preview
@Composable
private fun MoreButtonPreview() {
    MoreButton(onClick = {})
}

/**
 * Picks the rows to draw from the first item's aspect ratio and itemCount, then optionally the
 * more button. itemCount drives the choice of rows, while cells read items by position, so a count
 * larger than the list leaves trailing cells empty or missing.
 */
@Composable
fun RelatedFeedsGridView(
    itemCount: Int = 0,
    label: String? = null,
    items: ImmutableList<ProductReviewItem>? = null,
    onItemClick: (ProductReviewItem, Int) -> Unit = { _, _ -> },
    onMoreClick: (String, String?) -> Unit,
) {
    Column(
        modifier = Modifier.padding(bottom = 28.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // the first item's aspect ratio decides the grid layout
        val item = items?.firstOrNull()
        // Null when items is null or empty; then no branch below draws a row, and only the more
        // button may appear.
        val ratio = item?.let {
            // A null ratio counts as square. For example, 0.75 maps to ThreeOnFour, 1.33 to
            // FourOnThree, and exactly 1 or null to OneOnOne.
            val ratio = it.aspectRatio ?: 1f
            when {
                ratio < 1f -> AspectRatio.ThreeOnFour
                ratio > 1f -> AspectRatio.FourOnThree
                else -> AspectRatio.OneOnOne
            }
        }
        when (ratio) {
            // Portrait feeds: up to 3 items give one plain row; 4 to 6 give the square large-left
            // row of four items; 7 or more add a plain row for items 4 to 6, so at most seven are
            // drawn.
            AspectRatio.ThreeOnFour -> {
                when {
                    itemCount <= 3 -> Grid1X3View(items, index = 0, onItemClick = onItemClick)
                    // With 5 or 6 items only the first four appear here, and the more button is
                    // shown because the count is above 3.
                    itemCount <= 6 -> GridLargeLeft3X3View(
                        items,
                        index = 0,
                        onItemClick = onItemClick
                    )

                    else -> {
                        GridLargeLeft3X3View(items, index = 0, onItemClick = onItemClick)
                        Grid1X3View(items, index = 4, onItemClick = onItemClick)
                    }
                }
            }

            // Square and landscape feeds: up to 3 items give one row; 4 or 5 give two plain rows
            // for items 0 to 5; 6 to 8 give the large-left 2x3 row plus a row for items 3 to 5; 9
            // or more add a row for items 6 to 8, so at most nine are drawn.
            AspectRatio.OneOnOne,
            AspectRatio.FourOnThree -> {
                when {
                    itemCount <= 3 -> Grid1X3View(items, index = 0, onItemClick = onItemClick)
                    itemCount <= 5 -> {
                        Grid1X3View(items, index = 0, onItemClick = onItemClick)
                        Grid1X3View(items, index = 3, onItemClick = onItemClick)
                    }

                    itemCount <= 8 -> {
                        GridLargeLeft2X3View(items, index = 0, onItemClick = onItemClick)
                        Grid1X3View(items, index = 3, onItemClick = onItemClick)
                    }

                    else -> {
                        GridLargeLeft2X3View(items, index = 0, onItemClick = onItemClick)
                        Grid1X3View(items, index = 3, onItemClick = onItemClick)
                        Grid1X3View(items, index = 6, onItemClick = onItemClick)
                    }
                }
            }

            else -> {}
        }
        // shown when there are more items than the grid displays
        val needMoreButton = if (ratio == AspectRatio.ThreeOnFour) itemCount > 3 else itemCount > 5
        // Portrait feeds show the button above 3 items and the others above 5. For example, 4
        // portrait items show it while 4 square items do not, and with no first item the rule for
        // non-portrait counts applies.
        if (needMoreButton) {
            // The callback gets the button's text together with this view's label, which may be
            // null.
            MoreButton(onClick = { onMoreClick(it, label) })
        }
    }
}
