/*
 * Renders product exhibitions as cards: a single exhibition fills the width, while any other count
 * becomes a horizontally scrolling, snapping row of fixed-width cards. ExhibitionsView picks the
 * layout and wraps each card's two-argument click callback so it also reports the card's position.
 * ExhibitionItemView builds one card from an image, a one-line title and a one-line description,
 * and forwards clicks only when the exhibition has a destination URL. The previews run one shared
 * sample exhibition through both layouts.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductExhibition
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.descriptionStyle
import com.dorrivan.kream.ui.theme.titleStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Sample data for the previews; all three URLs are null, so the preview image gets a null model
 * and tapping a card does nothing.
 */
val sampleExhibition = ProductExhibition(
    title = "일이삼사오육칠팔구십일이삼사오육칠팔구십",
    description = "옷장에 하나씩은 있어야 스타일 완성!",
    shareImageUrl = null,
    destinationUrl = null,
    shareUrl = null
)

@Composable
fun ExhibitionItemView(
    exhibition: ProductExhibition,
    isWide: Boolean,
    topPadding: Dp,
    bottomPadding: Dp,
    onItemClick: (String, String) -> Unit
) {
    // Define modifiers for wide and normal sizes
    val sizeModifier = if (isWide) Modifier.fillMaxWidth() else Modifier.width(302.dp)
    // In wide mode the image height comes from its width: a 390dp-wide image is about 200dp tall
    // (390 / 1.9523809). In carousel mode the height is fixed at 170dp.
    val imgSizeModifier = if (isWide) Modifier.wrapContentWidth().aspectRatio(1.9523809f) else Modifier.height(170.dp)

    // sizeModifier is reused below for the image without the vertical padding, so the image gets
    // the card's width but not its top and bottom padding.
    var modifier = sizeModifier
        .padding(top = topPadding, bottom = bottomPadding)
    if (isWide) {
        // Only the wide card adds its own 16dp side margins; in the carousel the LazyRow's
        // contentPadding supplies them instead.
        modifier = modifier.padding(start = 16.dp, end = 16.dp)
    }

    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .clickableRipple {
                // A null destinationUrl makes the card clickable with a ripple but silent. A null
                // title is passed on as an empty string.
                exhibition.destinationUrl?.let {
                    onItemClick(exhibition.title ?: "", it)
                }
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Image section
        Box(
            contentAlignment = Alignment.TopStart,
            content = {
                val isRetry = remember { mutableStateOf(false) }
                KreamAsyncImage(
                    modifier = sizeModifier.then(imgSizeModifier)
                        .clip(RoundedCornerShape(10.dp))
                        .background(KreamColors.paletteColor61),
                    model = exhibition.shareImageUrl,
                    scale = ProductImageScale.Large,
                    placeholder = R.drawable.placeholder,
                    onError = { isRetry.value = true },
                    onSuccess = { isRetry.value = false },
                    contentScale = ContentScale.Crop
                )
            }
        )

        // Title
        Text(
            modifier = Modifier.fillMaxWidth().padding(top = 10.dp, bottom = 6.dp),
            text = exhibition.title ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = titleStyle.copy(color = KreamColors.paletteColor3)
        )

        // Description
        Text(
            text = exhibition.description ?: "",
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = descriptionStyle.copy(color = KreamColors.secondaryTextColor)
        )
    }
}
@Preview(showBackground = true)
@Composable
fun ExhibitionItemViewPreview() {
    // Wide preview with zero padding, showing a single full-width card.
    ExhibitionItemView(
        exhibition = sampleExhibition,
        isWide = true,
        topPadding = 0.dp,
        bottomPadding = 0.dp,
        onItemClick = { _, _ -> }
    )
}
@Composable
fun ExhibitionsView(
    exhibitions: ImmutableList<ProductExhibition>,
    topPadding: Dp = 0.dp,
    bottomPadding: Dp = 0.dp,
    onItemClick: (
        title: String,
        link: String,
        index: Int
    ) -> Unit
) {
    // The Column only stacks the chosen layout; it has no spacing or padding of its own.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Exactly one item selects the wide layout. An empty list falls through to the else branch
        // and renders an empty LazyRow.
        if (exhibitions.size == 1) {
            // Wide layout
            val singleExhibition = exhibitions.firstOrNull()
            singleExhibition?.let {
                // The single wide card always reports index 0.
                ExhibitionItemView(
                    exhibition = it,
                    isWide = true,
                    topPadding = topPadding,
                    bottomPadding = bottomPadding,
                    onItemClick = { title, link -> onItemClick(title, link, 0) }
                )
            }
        } else {
            // Horizontal carousel with snapping behaviour
            val listState = rememberLazyListState()
            // Snapping is tied to listState, so a fling settles on an item boundary instead of
            // stopping mid-card.
            val flingBehavior = rememberSnapFlingBehavior(listState)

            // Items are spaced 8dp apart, with 16dp at both ends of the scrollable content.
            LazyRow(
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 0.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                flingBehavior = flingBehavior
            ) {
                // The index from itemsIndexed is captured per item, so each card's click reports
                // its own position in exhibitions.
                itemsIndexed(exhibitions) { index, exhibition ->
                    ExhibitionItemView(
                        exhibition = exhibition,
                        isWide = false,
                        topPadding = topPadding,
                        bottomPadding = bottomPadding,
                        onItemClick = { title, link -> onItemClick(title, link, index) },
                    )
                }
            }
        }
    }
}

/**
 * Three copies of the sample exercise the carousel branch.
 */
@Preview(showBackground = true)
@Composable
fun ExhibitionsViewPreview() {
    ExhibitionsView(
        exhibitions = arrayOf(sampleExhibition, sampleExhibition, sampleExhibition).asList().toImmutableList(),
        topPadding = 16.dp,
        bottomPadding = 0.dp,
        onItemClick = { _, _, _ -> }
    )
}

@Preview(showBackground = true)
@Composable
fun ExhibitionsViewSingleItemPreview() {
    // A one-element list exercises the wide branch.
    ExhibitionsView(
        exhibitions = listOf(sampleExhibition).toImmutableList(),
        topPadding = 16.dp,
        bottomPadding = 0.dp,
        onItemClick = { _, _, _ -> }
    )
}
