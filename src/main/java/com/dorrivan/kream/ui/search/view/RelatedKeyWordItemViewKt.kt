/*
 * Draws a block of related search keywords: an optional thick top divider, a header row with left
 * and center titles, and a two-column grid of pill-shaped keyword chips, followed by a bottom area
 * that depends on whether a product carousel is present. RelatedKeyWordItemList reads the carousel
 * once through its getter and hands that same value on to RelatedSearchPreview. It builds one
 * RelatedKeyWordItemView per keyword, and each chip reports its destination URL and grid position
 * back through onKeywordClick. No state is kept here; everything comes from parameters, and the
 * two previews only assemble sample data.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductCarouselItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.VerticalGrid
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.getPreviewProduct
import kotlinx.collections.immutable.persistentListOf
import search.item.StableKeywordComponent
import relatedsearch.StableKeywordHeader
import search.item.StableKeywordItem
import relatedsearch.StableKeywordMeta
import search.item.StableProductCarousel
import search.item.StableProductCarouselHeader
import app.ui.stable.StableTagItem

/**
 * Composes the whole keyword section and decides, from showBottomDivider and the carousel, how the
 * section ends; click callbacks are passed straight through to the chips and the carousel preview
 * without being wrapped.
 */
@Composable
fun RelatedKeyWordItemList(
    modifier: Modifier,
    component: StableKeywordComponent?,
    getProductCarousel: () -> StableProductCarousel?,
    showTopDivider: Boolean = true,
    showBottomDivider: Boolean = true,
    onProductClick: (Product, Int) -> Unit,
    onButtonAction: (ButtonActionType?, String?) -> Unit,
    onKeywordClick: (destinationUrl: String?, index: Int) -> Unit,
) {
    // The getter runs before the null check on component, so it is invoked on every recomposition
    // even when nothing is drawn.
    val productCarousel = getProductCarousel.invoke()
    // A null component produces no UI at all, not even the dividers requested by the flags.
    if (component != null) {
        Column(modifier = modifier) {
            if (showTopDivider) {
                Divider(
                    thickness = 8.dp,
                    color = KreamColors.paletteColor45
                )
                // The 24dp gap exists only together with the top divider, so with showTopDivider
                // false the header starts directly at the top of the column.
                Spacer(modifier = Modifier.height(24.dp))
            }

            Row(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                // weight(1f, fill = false) lets the left title take only the space left after the
                // center title is measured, so a long left title shrinks instead of pushing the
                // center title out of the row.
                component.header?.titleLeft?.let {
                    TextDisplayItemView(
                        modifier = Modifier.weight(1f, fill = false),
                        item = it,
                        style = KreamTypography.headerTextStyle
                    )
                }
                component.header?.titleCenter?.let {
                    TextDisplayItemView(item = it, style = KreamTypography.headerTextStyle)
                }
            }
            // With two columns, four keywords form two rows of two chips each.
            VerticalGrid(
                modifier = Modifier.padding(horizontal = 16.dp),
                columns = 2,
                horizontalSpacing = 6.dp,
                verticalSpacing = 6.dp,
            ) {
                // A null items list leaves the grid empty; the index is the item's position in the
                // list and is handed back unchanged on click.
                component.items?.forEachIndexed { index, keywordItem ->
                    RelatedKeyWordItemView(
                        item = keywordItem,
                        index = index,
                        onKeywordClick = onKeywordClick
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // Only the first matching branch runs. Null carousel with showBottomDivider true gives
            // a divider plus a 16dp box. Null carousel with the flag false matches neither branch,
            // so the block ends at the 20dp spacer. A present carousel always gets the top divider
            // and preview, and the closing divider only when the flag is true.
            when {
                showBottomDivider && productCarousel == null -> {
                    Divider(
                        thickness = 8.dp,
                        color = KreamColors.paletteColor45
                    )
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp))
                }
                productCarousel != null -> {
                    Divider(
                        thickness = 8.dp,
                        color = KreamColors.paletteColor45
                    )
                    // The lambda returns the value already read at the top, so the preview shows
                    // the same instance the branch condition tested rather than calling
                    // getProductCarousel again.
                    RelatedSearchPreview(
                        getCarousel = { productCarousel },
                        onProductClick = onProductClick,
                        onButtonAction = onButtonAction
                    )
                    if (showBottomDivider) {
                        Divider(
                            thickness = 8.dp,
                            color = KreamColors.paletteColor45
                        )
                        Box(modifier = Modifier
                            .fillMaxWidth()
                            .height(16.dp))
                    }
                }
            }
        }
    }
}

/**
 * A single tappable keyword chip: an optional icon, a fixed 7dp gap, then the optional text, all
 * centered vertically.
 */
@Composable
fun RelatedKeyWordItemView(
    item: StableKeywordItem,
    index: Int,
    onKeywordClick: (destinationUrl: String?, index: Int) -> Unit
) {
    // The modifier order matters here. clip comes before background so the fill follows the
    // rounded shape, and the border uses the same shape. The 100dp radius is larger than half of
    // the 44dp height, so both ends come out fully round. clickable is placed before padding, so
    // the whole pill, padding included, responds to touch.
    Row(
        modifier = Modifier
            .height(44.dp)
            .clip(shape = RoundedCornerShape(100.dp))
            .background(color = KreamColors.paletteColor38)
            .border(width = 1.dp,
                color = KreamColors.paletteColor45,
                shape = RoundedCornerShape(100.dp)
            )
            .clickable {
                // The destination URL may be null; it is forwarded as is together with the index.
                onKeywordClick.invoke(item.destinationUrl, index)
            }
            .padding(horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When the icon is null the tag is skipped, but the spacer below is still added, so the
        // text starts 7dp in from the padding.
        item.icon?.let {
            TagItemView(
                size = Modifier.size(18.dp),
                tag = it,
                textStyle = KreamTypography.keywordTextStyle
            )
        }
        Spacer(modifier = Modifier.width(7.dp))
        item.text?.let {
            TextDisplayItemView(
                item = it,
                style = KreamTypography.keywordTextStyle.copy(color = KreamColors.paletteColor39),
            )
        }
    }
}

/**
 * Sample data with only a left title, four keywords (a 2x2 grid), and a non-null carousel; with
 * the default flags this exercises the third branch, including its bottom divider.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRelatedKeyWordItemList() {
    RelatedKeyWordItemList(
        modifier = Modifier,
        component = StableKeywordComponent(
            StableKeywordMeta(null, null),
            StableKeywordHeader(
                StableTextDisplayItem("연관 검색어", null, "222222", DescriptionType.Text, null, LineBreakMode.ByTruncatingTail, null, null),
                null
            ),
            persistentListOf(
                StableKeywordItem(
                    null, null,
                    StableTextDisplayItem("나이키 검정", null, "222222", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null)
                ),
                StableKeywordItem(
                    null, null,
                    StableTextDisplayItem("빠더너스", null, "222222", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null)
                ),
                StableKeywordItem(
                    null, null,
                    StableTextDisplayItem("피그먼트", null, "222222", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null)
                ),
                StableKeywordItem(
                    null, null,
                    StableTextDisplayItem("녹타 후드", null, "222222", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null)
                )
            )
        ),
        getProductCarousel = {
            StableProductCarousel(
                StableProductCarouselHeader(
                    null,
                    StableTextDisplayItem("나이키 빈티지", null, "222222", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null),
                    StableTextDisplayItem(" 검색 결과", null, "A7A7A7", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null),
                    null,
                    StableTextDisplayItem("더보기", null, "222222CC", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null)
                ),
                null,
                listOf(
                    ProductCarouselItem(
                        null, getPreviewProduct()
                    ),
                    ProductCarouselItem(
                        null, getPreviewProduct()
                    ),
                    ProductCarouselItem(
                        null, getPreviewProduct()
                    ),
                    ProductCarouselItem(
                        null, getPreviewProduct()
                    )
                ),
                null
            )
        },
        onProductClick = { _, _ -> },
        onButtonAction = { _, _ -> },
        onKeywordClick = { _, _ -> }
    )
}

/**
 * The keyword here has a non-null icon whose fields are all null, so the TagItemView branch is
 * composed at 18dp alongside the text.
 */
@Preview
@Composable
fun PreviewRelatedKeyWordItemView() {
    RelatedKeyWordItemView(
        item = StableKeywordItem(
            "",
            StableTagItem(null, null, null, null, null, null),
            StableTextDisplayItem("나이키 검정", null, "222222", DescriptionType.Text, 2, LineBreakMode.ByTruncatingTail, null, null)
        ),
        index = 0,
        onKeywordClick = { _, _ -> }
    )
}
