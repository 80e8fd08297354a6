/*
 * Renders a horizontally scrolling strip of related products: a divider, an optional header row, a
 * row of fixed-width product cards, an optional full-width button and a closing section divider.
 * The header title is drawn in two passes: it first measures its own width and the text, then
 * composes nested ConstraintLayouts whose chains are built by the two private ConstraintSet
 * helpers at the bottom and matched to children through layoutId strings. The price line under
 * each card is a SubcomposeLayout that measures the discount and price texts before deciding
 * whether they share one line. Data arrives through supplier lambdas, and clicks go back out
 * through callbacks.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.theme.ThemeColors
import com.dorrivan.kream.ui.theme.ThemeDimens
import com.dorrivan.kream.ui.theme.buttonTextStyle
import com.dorrivan.kream.ui.theme.headerTextStyle
import com.dorrivan.kream.ui.theme.productNameTextStyle
import com.dorrivan.kream.ui.theme.tagStyle
import com.dorrivan.kream.ui.widget.KreamCallback
import com.dorrivan.kream.ui.widget.ProductItemSubButton
import com.dorrivan.kream.ui.widget.compose.AdultBadge
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.pxToDp
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatDiscountRate
import com.dorrivan.kream.util.formatPrice
import com.dorrivan.kream.ui.shop.feed.FeedItem
import app.ui.stable.toStableTagItem

/**
 * Preview that feeds each FeedItem from RelatedHeaderItemPreviewProvider into the header and
 * ignores button actions.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRelatedHeaderItem(
    @PreviewParameter(provider = RelatedHeaderItemPreviewProvider::class) item: FeedItem,
) {
    RelatedHeaderItem(
        supplier = { item },
        onButtonActionType = { _, _ -> },
    )
}

/**
 * Preview of one card built from a default Product with DisplayType.None, so the regular price is
 * shown.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRelatedItem() {
    RelatedItemView(
        supplier = { Product() },
        displayType = DisplayType.None,
        i = 0,
        relatedClick = {},
        careerClick = {},
    )
}

/**
 * Preview that unpacks each provider Triple as width, discount text and price text.
 */
@Preview(showBackground = true)
@Composable
fun PreviewRelatedPriceItem(
    @PreviewParameter(provider = RelatedPriceItemPreviewProvider::class) data: Triple<Dp, String, String>,
) {
    RelatedPriceItem(data.first, data.second, data.third)
}

/**
 * Lays out up to four text parts in one row that takes the remaining weight. When the combined
 * text is too wide, the primary part still keeps a minimum width instead of being squeezed out by
 * its neighbours. The left part is chained before a "back" group, which chains the secondary,
 * primary and right parts.
 */
@Composable
fun RowScope.RecommendHeaderTitle(
    leftText: StableTextDisplayItem?,
    centerSecondaryText: StableTextDisplayItem?,
    centerPrimaryText: StableTextDisplayItem?,
    rightText: StableTextDisplayItem?,
    leftTextStyle: TextStyle,
    textStyle: TextStyle,
) {
    val primaryText = centerPrimaryText?.text ?: ""
    // Null parts count as empty, so the measured width covers only the parts that are present.
    val fullText = (leftText?.text ?: "") + (centerSecondaryText?.text ?: "") + primaryText + (rightText?.text ?: "")
    val textMeasurer = rememberTextMeasurer()
    // Width in px reserved for the centered part; -1 until measured
    var reservedWidth by remember(fullText) { mutableIntStateOf(-1) }
    // Before measurement this receives pxToDp(-1), but no children are composed yet, so that value
    // never constrains visible text.
    ConstraintLayout(
        constraintSet = createLeftAlignedBackConstraintSet(leftText != null, pxToDp(reservedWidth)),
        modifier = Modifier
            .weight(1f)
            .onGloballyPositioned { coordinates ->
                if (reservedWidth < 0) {
                    // Measures the whole concatenated string in the centre style, plus a 10 px
                    // margin. For example, text 340 px wide in a 300 px row gives a required 350
                    // px, which is more than 300, so the branch below reserves the width of the
                    // first five primary characters.
                    val requiredWidth = textMeasurer.measure(fullText, textStyle).size.width + 10
                    // When the whole text does not fit, keep room for the first characters of the primary text
                    reservedWidth = if (coordinates.size.width < requiredWidth && primaryText.isNotEmpty()) {
                        textMeasurer.measure(primaryText.take(5), textStyle).size.width
                    } else {
                        // When everything fits, or there is no primary text, no minimum is
                        // reserved.
                        0
                    }
                }
            },
    ) {
        // Children appear only after onGloballyPositioned has stored a value, so the first frame
        // shows an empty weighted box. Setting the state triggers the recomposition that fills it.
        if (reservedWidth >= 0) {
            leftText?.let {
                TextDisplayItemView(Modifier.layoutId("left"), it, leftTextStyle)
            }
            // The reserved width is passed on as the primary text's minimum, so the left part and
            // the right part give up space before the primary part does.
            ConstraintLayout(
                constraintSet = createCenterAlignedRightConstraintSet(rightText != null, pxToDp(reservedWidth)),
                modifier = Modifier.layoutId("back"),
            ) {
                centerSecondaryText?.let {
                    TextDisplayItemView(Modifier.layoutId("centerSecondary"), it, textStyle)
                }
                centerPrimaryText?.let {
                    TextDisplayItemView(Modifier.layoutId("centerPrimary"), it, textStyle)
                }
                rightText?.let {
                    TextDisplayItemView(Modifier.layoutId("right"), it, textStyle)
                }
            }
        }
    }
}

/**
 * Header row for the related strip: an optional 28 dp image, the title and an optional tappable
 * action text.
 */
@Composable
fun RelatedHeaderItem(
    supplier: () -> FeedItem,
    onButtonActionType: (ButtonActionType, String) -> Unit,
) {
    val item = supplier()
    Column {
        // With an image, the top and bottom gaps shrink from 24/16 dp to 20/12 dp.
        Spacer(modifier = Modifier.height((if (item.image == null) 24 else 20).dp))
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            item.image?.let { image ->
                KreamAsyncImage(
                    image.imageUrl,
                    Modifier
                        .size(28.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(parseColor(image.backgroundColor ?: "#00000000"))
                        .border(0.5.dp, parseColor(image.borderColor ?: "#00000000"), RoundedCornerShape(4.dp)),
                    ProductImageScale.Small,
                    placeholder = R.drawable.image_placeholder_small,
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            // No secondary centre part is passed here, so the inner chain holds only the primary
            // and right texts.
            RecommendHeaderTitle(
                leftText = item.leftText,
                centerSecondaryText = null,
                centerPrimaryText = item.centerText,
                rightText = item.rightText,
                leftTextStyle = headerTextStyle(),
                textStyle = headerTextStyle(),
            )
            // The action text reports its own actionType and actionValue to the caller when
            // tapped.
            item.actionText?.let { actionText ->
                Spacer(modifier = Modifier.width(6.dp))
                TextDisplayItemView(
                    Modifier
                        .clickable { onButtonActionType(actionText.actionType, actionText.actionValue) }
                        .padding(horizontal = 6.dp, vertical = 1.dp),
                    actionText,
                    buttonTextStyle().copy(color = ThemeColors.textPrimary),
                )
            }
        }
        Spacer(modifier = Modifier.height(if (item.image == null) 16.dp else 12.dp))
    }
}

/**
 * Stacks the divider, the optional header, the horizontally scrolling cards and the optional
 * bottom button. The callbacks receive each product's position in the list together with the
 * product.
 */
@Composable
fun RelatedItemListView(
    modifier: Modifier,
    supplier: () -> FeedItem?,
    buttonBottom: GenericButton?,
    supplier2: () -> List<Product>,
    relateChecker: KreamCallback,
    onRelatedClick: (Int, Product) -> Unit,
    onCareerSelected: (Int, Product) -> Unit,
    onButtonActionType: (ButtonActionType, String) -> Unit,
    onGenericButtonClick: (ButtonActionType, String, kotlinx.collections.immutable.ImmutableList<ButtonActionParameter>) -> Unit,
) {
    // The scroll state is remembered across recompositions, so the strip keeps its offset unless
    // the effect below resets it.
    val scrollState = rememberScrollState()
    val products = supplier2()
    val header = supplier()
    // Scroll back to the start whenever the product list changes
    LaunchedEffect(products.map { it.id }) {
        scrollState.scrollTo(0)
    }
    Column(modifier = modifier) {
        Divider(
            modifier = Modifier.padding(horizontal = 16.dp),
            thickness = 1.dp,
            color = ThemeColors.lineLight,
        )
        if (header != null) {
            RelatedHeaderItem({ header }, onButtonActionType)
        }
        // Padding works out to 16 dp at the start, and 8 dp after each card plus 8 dp more, so 16
        // dp at the end.
        Row(modifier = Modifier.horizontalScroll(scrollState)) {
            Spacer(modifier = Modifier.width(16.dp))
            products.forEachIndexed { index, product ->
                RelatedItemView(
                    supplier = { product },
                    displayType = DisplayType.None,
                    i = relateChecker.check(product.id),
                    relatedClick = { onRelatedClick(index, it) },
                    careerClick = { onCareerSelected(index, it) },
                )
                Spacer(modifier = Modifier.width(8.dp))
            }
            Spacer(modifier = Modifier.width(8.dp))
        }
        if (buttonBottom != null) {
            Spacer(modifier = Modifier.height(16.dp))
            // The button spans the width inside 16 dp side padding and forwards its action type,
            // value and parameters unchanged.
            GenericButtonView(
                Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                buttonBottom,
                42.dp,
                10.dp,
                onClick = onGenericButtonClick,
            )
        }
        // The 24 dp, 8 dp section divider and 24 dp sequence closes the block in every case, even
        // with no button.
        Spacer(modifier = Modifier.height(24.dp))
        Divider(thickness = 8.dp, color = ThemeColors.lineSection)
        Spacer(modifier = Modifier.height(24.dp))
    }
}

/**
 * One 100 dp product card. The whole column is clickable, and its clip leaves the bottom-start
 * corner square.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RelatedItemView(
    supplier: () -> Product,
    displayType: DisplayType,
    i: Int,
    relatedClick: (Product) -> Unit,
    careerClick: (Product) -> Unit,
) {
    val product = supplier()
    // DisplayType.E never shows a discount rate, even for discounted products.
    val discountText = if (product.isDiscounted && displayType != DisplayType.E) {
        formatDiscountRate(product.discountRate)
    } else {
        ""
    }
    // DisplayType.E prices the card from alternativePrice; every other type uses price.
    val priceText = when (displayType) {
        DisplayType.E -> formatPrice(product.alternativePrice, "-")
        else -> formatPrice(product.price, "-")
    }
    Column(
        modifier = Modifier
            .width(100.dp)
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomEnd = 10.dp))
            .clickable { relatedClick(product) },
    ) {
        Box {
            // With no image URLs, null is passed and the card depends on KreamAsyncImage's
            // placeholder handling.
            KreamAsyncImage(
                product.imageSet.imageUrls.firstOrNull(),
                Modifier
                    .size(100.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .background(parseColor(product.backgroundColor), RoundedCornerShape(10.dp)),
                ProductImageScale.Medium,
                placeholder = R.drawable.image_placeholder_medium,
            )
            if (product.isAdult) {
                AdultBadge()
            }
        }
        Spacer(modifier = Modifier.height(8.dp))
        // Names are cut to a single line with an ellipsis so every card keeps the same height
        // above the price.
        Text(
            text = product.name,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = productNameTextStyle().copy(color = ThemeColors.textPrimary),
        )
        Spacer(modifier = Modifier.height(4.dp))
        val tags = product.badge?.tags
        // The tag block and its 6 dp gap appear only when the tag list is non-null and non-empty.
        if (!tags.isNullOrEmpty()) {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(ThemeDimens.tagSpacing),
                verticalArrangement = Arrangement.spacedBy(ThemeDimens.tagSpacing),
                maxItemsInEachRow = Int.MAX_VALUE,
            ) {
                product.badge?.tags?.forEach { tag ->
                    TagItemView(
                        tagItem = tag.toStableTagItem(),
                        textStyle = tagStyle,
                        contentPadding = PaddingValues(horizontal = 4.dp, vertical = 3.dp),
                        maxLines = 2,
                    )
                }
            }
            Spacer(modifier = Modifier.height(6.dp))
        }
        RelatedPriceItem(100.dp, discountText, priceText)
        // The sub button's tap reports the product through careerClick, separately from the card's
        // own click.
        if (product.showsSubButton) {
            Spacer(modifier = Modifier.height(12.dp))
            ProductItemSubButton(Modifier, product.subButtonLabel, product.subButtonStatus) {
                careerClick(product)
            }
        }
    }
}

/**
 * Places discount and price side by side when they fit in the given width, otherwise stacks the
 * price under the discount.
 */
@Composable
fun RelatedPriceItem(
    width: Dp,
    discount: String,
    price: String,
) {
    // The gap is 2 dp, converted to px, only when there is a discount. With a blank discount the
    // price starts at x equal to the discount's width and the gap is zero.
    val spacing = dpToPx(if (discount.isNotBlank()) 2 else 0)
    SubcomposeLayout(
        modifier = Modifier
            .width(width)
            .wrapContentHeight(),
    ) { constraints ->
        val maxWidth = width.roundToPx()
        // The text itself serves as the slot id, and each Text is measured with a zero minimum and
        // the full width as maximum.
        val discountPlaceable = subcompose(discount) {
            Text(text = discount)
        }.first().measure(constraints.copy(minWidth = 0, maxWidth = maxWidth))
        val pricePlaceable = subcompose(price) {
            Text(text = price)
        }.first().measure(constraints.copy(minWidth = 0, maxWidth = maxWidth))
        // Discount and price go on separate lines only when both do not fit in one
        val isMultiLine = !(discount.isBlank() || discountPlaceable.width + spacing + pricePlaceable.width <= maxWidth)
        // Single-line height uses only the price's height. Stacked height adds the discount's
        // height, the gap and the price's height.
        layout(
            maxWidth,
            if (isMultiLine) discountPlaceable.height + spacing + pricePlaceable.height else pricePlaceable.height,
        ) {
            discountPlaceable.placeRelative(0, 0)
            if (isMultiLine) {
                pricePlaceable.placeRelative(0, discountPlaceable.height + spacing)
            } else {
                pricePlaceable.placeRelative(discountPlaceable.width + spacing, 0)
            }
        }
    }
}

/**
 * Child ids must match the layoutId strings in RecommendHeaderTitle. The primary text wraps its
 * content but never goes below the reserved minimum, and Packed(0f) packs the chain against the
 * start edge.
 */
private fun createCenterAlignedRightConstraintSet(hasRight: Boolean, minPrimaryWidth: Dp): ConstraintSet =
    ConstraintSet {
        val centerSecondary = createRefFor("centerSecondary")
        val centerPrimary = createRefFor("centerPrimary")
        val right = createRefFor("right")
        constrain(centerPrimary) {
            width = Dimension.preferredWrapContent.atLeast(minPrimaryWidth)
        }
        // The right text gets a strict wrap-content width only when present.
        if (hasRight) {
            constrain(right) {
                width = Dimension.wrapContent
            }
        }
        createHorizontalChain(centerSecondary, centerPrimary, right, chainStyle = ChainStyle.Packed(0f))
    }

/**
 * Chains "left" and "back" against the start edge. The back group keeps at least the reserved
 * width, so the left text is the one that yields space.
 */
private fun createLeftAlignedBackConstraintSet(hasLeft: Boolean, minBackWidth: Dp): ConstraintSet =
    ConstraintSet {
        val left = createRefFor("left")
        val back = createRefFor("back")
        if (hasLeft) {
            constrain(left) {
                width = Dimension.preferredWrapContent
            }
        }
        constrain(back) {
            width = Dimension.preferredWrapContent.atLeast(minBackWidth)
        }
        createHorizontalChain(left, back, chainStyle = ChainStyle.Packed(0f))
    }
