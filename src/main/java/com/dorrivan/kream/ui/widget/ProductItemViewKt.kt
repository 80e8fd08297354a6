/*
 * Draws a shop product card in Jetpack Compose, plus a shimmer placeholder made of an image block,
 * text bars and a footer row. The main ProductItemView reads its Product once per composition and
 * stacks a square image box, a brand row, the name, and then either an event block or the tags,
 * price and wish/social row. The display type picks the overlay text on the image and where the
 * price comes from, and the sales category picks between the event layout and the regular layout.
 * The card tap and the event button both call onClick, the wish control calls onWishClick, and the
 * social row passes the product id to onLongClick.
 */
package com.dorrivan.kream.ui.widget

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.ripple
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TagType
import com.dorrivan.kream.models.product.DisplayType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.product.ProductEvent
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.theme.Dimensions
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.accentTextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.countTextStyle
import com.dorrivan.kream.ui.theme.priceStyle
import com.dorrivan.kream.ui.theme.productNameTextStyle
import com.dorrivan.kream.ui.theme.rateTextStyle
import com.dorrivan.kream.ui.theme.tagStyle
import com.dorrivan.kream.ui.widget.compose.AdultBadge
import com.dorrivan.kream.ui.widget.compose.BrandNameViewSmall
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.RankingBadge
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.ViewedBadge
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.ui.widget.compose.viewUtil.previewProduct
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatPercent
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.formatSignedPercent
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getCategoryLabelComposable
import com.dorrivan.kream.util.signColor
import com.valentinilk.shimmer.shimmer
import java.util.Date
import app.ui.stable.StableTagItem
import app.ui.stable.toStableTagItem

/**
 * Full-width button with rounded corners and a 12dp gap above it. Content padding is zero. The
 * content colour is textStyle.color whether or not the button is enabled, so disabled labels keep
 * the colour the caller chose. Only the container colour changes with the enabled state.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EventButton(
    text: String,
    textStyle: TextStyle,
    enabled: Boolean,
    border: BorderStroke? = null,
    containerColor: Color = KreamColors.textPrimary,
    disabledContainerColor: Color = KreamColors.buttonDisabled,
    onClick: () -> Unit
) {
    // Ripples are switched off only around this Button (KreamRippleTheme's alphas were all zero).
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Button(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
            enabled = enabled,
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = containerColor,
                contentColor = textStyle.color,
                disabledContainerColor = disabledContainerColor,
                disabledContentColor = textStyle.color
            ),
            border = border,
            contentPadding = PaddingValues()
        ) {
            Text(text = text, style = textStyle)
        }
    }
}

/**
 * Extends BoxScope so the text can align itself to the top-end corner of the enclosing image box,
 * with 8dp padding. It can only be called inside a Box.
 */
@Composable
private fun BoxScope.ExtraText(
    text: String, style: TextStyle
) {
    Text(
        text = text,
        modifier = Modifier
            .padding(8.dp)
            .align(Alignment.TopEnd),
        style = style
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewProductShimmerView() {
    ProductShimmerView()
}

/**
 * Shows the draw-result line, a price row and one status button. The button's label, style and
 * enabled flag come from the started, finished, isEntered and drawed flags of the event. Every
 * variant gets the same onClick as the card.
 */
@Composable
private fun ProductItemEventView(event: ProductEvent, onClick: () -> Unit) {
    Column {
        // A null draw-result URL becomes an empty string, so the Text is still composed and the
        // alpha step below can hide it.
        val drawUrl = event.drawResultUrl ?: ""
        // Keeps the line's height even when there is nothing to show
        val alpha = if (drawUrl.isEmpty()) 0f else 1f
        Text(
            text = drawUrl,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, top = 12.dp, end = 4.dp, bottom = 4.dp)
                .alpha(alpha),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = priceStyle.copy(color = KreamColors.textPrimary)
        )
        Row(
            modifier = Modifier.padding(start = 4.dp, end = 2.dp)
        ) {
            // The struck-through figure appears only when originalProductRecentPrice is non-null.
            // The coloured amount after it is always drawn, from price, with a space as formatWon's
            // second argument.
            event.originalProductRecentPrice?.let {
                Text(
                    text = buildAnnotatedString {
                        withStyle(
                            accentTextStyle().copy(
                                color = KreamColors.originalPrice,
                                textDecoration = TextDecoration.LineThrough
                            ).toSpanStyle()
                        ) {
                            append(event.originalProductRecentPrice.formatThousands())
                        }
                    },
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
            // The event price always shows, even when no original price precedes it.
            Text(
                text = formatWon(event.price, " "),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = priceStyle.copy(color = KreamColors.eventPrice)
            )
        }
        // Before start (started and finished both false), the button depends on entry and draw
        // state. While running (started and not finished), it is a disabled button. Every other
        // combination, including any case with finished true, falls through to the enabled
        // finished button.
        if (!event.started && !event.finished) {
            // Comparing with true folds a null isEntered into the else branch, so an unknown entry
            // state is handled like not entered.
            when (event.isEntered == true) {
                true -> {
                    // The user has already entered: the button is disabled and shows the entered
                    // label.
                    EventButton(
                        text = stringResource(R.string.event_entered),
                        textStyle = accentTextStyle().copy(color = KreamColors.textOnButton),
                        enabled = false,
                        onClick = onClick
                    )
                }
                else -> {
                    // Not entered and not yet drawn: a disabled outlined button, whose container
                    // matches its 1dp border colour. Once drawn, the button is enabled so a tap
                    // reaches onClick.
                    if (!event.drawed) {
                        EventButton(
                            text = stringResource(R.string.event_not_drawn),
                            textStyle = priceStyle.copy(color = KreamColors.textPrimary),
                            enabled = false,
                            border = BorderStroke(1.dp, KreamColors.outlineButton),
                            disabledContainerColor = KreamColors.outlineButton,
                            onClick = onClick
                        )
                    } else {
                        EventButton(
                            text = stringResource(R.string.event_drawn),
                            textStyle = priceStyle.copy(color = KreamColors.textOnButton),
                            enabled = true,
                            onClick = onClick
                        )
                    }
                }
            }
        } else if (event.started && !event.finished) {
            // The event has started but not finished, so the button is shown disabled with the
            // started label.
            EventButton(
                text = stringResource(R.string.event_started),
                textStyle = accentTextStyle().copy(color = KreamColors.textOnButton),
                enabled = false,
                onClick = onClick
            )
        } else {
            // Reached whenever finished is true, whatever started says, and also when started is
            // false and finished is true. It is the only state after the start where the button is
            // enabled.
            EventButton(
                text = stringResource(R.string.event_finished),
                textStyle = priceStyle.copy(color = KreamColors.textOnButton),
                enabled = true,
                onClick = onClick
            )
        }
    }
}

/**
 * Overlays one caption at the top-end corner of the image box, chosen by display type. A shows the
 * market price, C shows the release date, and D shows the rating. C and D show nothing for BRAND
 * sales, and every other display type draws nothing.
 */
@Composable
fun BoxScope.ProductItemExtraTextView(
    displayType: DisplayType,
    salesCategory: SalesCategory,
    price: Double?,
    date: Date?,
    rate: Float?
) {
    when (displayType) {
        DisplayType.A -> {
            // A null price and a price of 0.0 both skip the text. For example, 0.0 fails takeIf,
            // so let never runs.
            price?.takeIf { it != 0.0 }?.let {
                ExtraText(
                    text = stringResource(R.string.str_market_used, it.formatKoreanAmount(true)),
                    style = captionTextStyle().copy(color = KreamColors.overlayText)
                )
            }
        }
        DisplayType.C -> {
            if (salesCategory != SalesCategory.BRAND) {
                // A null date still draws the caption, with "-" placed into the string resource
                // instead of a formatted date.
                ExtraText(
                    text = stringResource(
                        R.string.str_onside_list_text,
                        date?.let { formatShortDate(it) } ?: "-"
                    ),
                    style = captionTextStyle().copy(color = KreamColors.overlayText)
                )
            }
        }
        DisplayType.D -> {
            if (salesCategory != SalesCategory.BRAND) {
                // A null rate shows "-", and exactly 0f shows the literal "0.0%" in the tertiary
                // colour, so zero gets no sign colouring. Any other value, for example 2.5f or
                // -1.2f, is formatted with its sign and coloured by signColor.
                when (rate) {
                    null -> ExtraText(
                        text = "-", style = rateTextStyle().copy(color = KreamColors.textTertiary)
                    )
                    0f -> ExtraText(
                        text = "0.0%", style = rateTextStyle().copy(color = KreamColors.textTertiary)
                    )
                    else -> ExtraText(
                        text = rate.formatSignedPercent(),
                        style = rateTextStyle().copy(color = rate.signColor())
                    )
                }
            }
        }

        else -> {}
    }
}

/**
 * Shows the product name on up to two lines and the translated name on one line, but only when
 * translatedName is non-null.
 */
@Composable
private fun ProductItemNameView(product: Product) {
    val salesCategory = product.salesCategory
    val name = product.name
    val engName = product.release.translatedName
    // EVENT products get a fixed 50dp column, so names of different lengths take the same vertical
    // space. Other categories wrap their content.
    Column(
        modifier = when (salesCategory) {
            SalesCategory.EVENT -> Modifier.height(50.dp)
            else -> Modifier.wrapContentHeight()
        }.padding(top = 2.dp)
    ) {
        Text(
            text = name,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = productNameTextStyle().copy(color = KreamColors.textPrimary)
        )
        engName?.let {
            Text(
                text = it,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = captionTextStyle().copy(color = KreamColors.secondaryTextColor)
            )
        }
    }
}

/**
 * Shows an optional discount percent, the price and a caption label under it.
 */
@Composable
private fun ProductItemPriceView(product: Product, displayType: DisplayType) {
    // Display type E prices from the release's original price, while every other type uses the
    // category price. Both pass "-" as formatWon's second argument.
    val price = when (displayType) {
        DisplayType.E -> formatWon(product.release.originalPrice, "-")
        else -> formatWon(product.categoryPrice, "-")
    }
    // The percent appears only for products on sale and never for type E. For example, an on-sale
    // product under type E shows the original price with no percent.
    val percent = if (product.isOnSale && displayType != DisplayType.E) {
        product.discountRate.formatPercent()
    } else {
        null
    }
    // Type E reads the discount label through the context. Other types ask the product for its
    // category label.
    val label = when (displayType) {
        DisplayType.E -> LocalContext.current.getString(R.string.str_main_discount)
        else -> product.getCategoryLabelComposable()
    }
    Column(modifier = Modifier.fillMaxWidth().padding(start = 4.dp, top = 12.dp, end = 4.dp)) {
        Row {
            percent?.let {
                Text(
                    text = it,
                    modifier = Modifier.padding(end = 3.dp),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = accentTextStyle().copy(color = KreamColors.discountText)
                )
            }
            Text(
                text = price,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = priceStyle.copy(color = KreamColors.textPrimary)
            )
        }
        Text(
            text = label,
            modifier = Modifier.padding(top = 2.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = captionTextStyle().copy(color = KreamColors.secondaryTextColor)
        )
    }
}

/**
 * Overload for feed items. It unwraps the DefaultItem and binds the wish callback to this item's
 * index, so the caller learns which row was wished. Here tagItem is always null, and position is
 * forwarded as the inner index.
 */
@Composable
fun ProductItemView(
    product: () -> ShopAdapterItem.DefaultItem,
    index: Int,
    padding: PaddingValues = PaddingValues(),
    onClick: () -> Unit,
    onWishClick: (Int) -> Unit,
    onLongClick: (Int) -> Unit,
    position: Int = 0
) {
    // The display type is read once at this level. The product stays behind a lambda, so the inner
    // call reads the current item when it composes.
    val displayType = product().displayType
    ProductItemView(
        product = { product().product },
        displayType = displayType,
        tagItem = null,
        padding = padding,
        onClick = onClick,
        onWishClick = { onWishClick(index) },
        onLongClick = onLongClick,
        index = position
    )
}

/**
 * Main card. Its layout branches on sales category, display type, adult flag and optional tag. See
 * the inline comments for the order of the rows.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalLayoutApi::class)
@Composable
fun ProductItemView(
    product: () -> Product,
    displayType: DisplayType,
    tagItem: StableTagItem? = null,
    padding: PaddingValues = PaddingValues(),
    onClick: () -> Unit,
    onWishClick: () -> Unit,
    onLongClick: (Int) -> Unit,
    index: Int = 0
) {
    // The lambda is invoked once, and every subview below reads this one snapshot of the product.
    val product = product()
    // Remembered so the same interaction source, and with it the ripple state, survives
    // recomposition.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding is applied before the clip and the clip before combinedClickable, so the ripple
    // stays inside the rounded 10dp shape and outside the outer padding.
    Column(
        modifier = Modifier
            .testTag("productItemView")
            .fillMaxWidth()
            .wrapContentHeight(Alignment.Top)
            .padding(padding)
            .clip(RoundedCornerShape(10.dp))
            .combinedClickable(
                interactionSource = interactionSource,
                indication = ripple(),
                onLongClick = {},
                onClick = onClick
            )
    ) {
        // aspectRatio(1f) on full width makes the image area square. Only its bottom corners get
        // an extra 10dp clip.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
                .drawBehind {
                    // The product's own background colour is painted under the image, so it shows
                    // wherever the image leaves the box uncovered.
                    drawRect(color = product.backgroundColor.toComposeColor())
                }
        ) {
            // The first image URL is passed, or null when imageUrls is empty. The image fills the
            // whole square box.
            KreamAsyncImage(
                model = product.imageUrls.firstOrNull(),
                modifier = Modifier.matchParentSize(),
                scale = ProductImageScale.Medium,
                placeholder = R.drawable.product_image_placeholder
            )
            // Only an explicit true counts as adult, so null shows the normal overlay. The adult
            // badge replaces the display-type caption rather than stacking with it.
            if (product.release.isForAdult == true) {
                AdultBadge()
            } else {
                ProductItemExtraTextView(
                    displayType = displayType,
                    salesCategory = product.salesCategory,
                    price = product.marketPrice,
                    date = product.releaseDate,
                    rate = product.marketRating
                )
            }

            // A tag whose tagType is null is drawn as a ranking badge, and a Viewed tag as a
            // viewed badge. Any other type draws nothing.
            tagItem?.let { item ->
                when (item.tagType) {
                    null -> RankingBadge(tag = item)
                    TagType.Viewed -> ViewedBadge(tag = item)
                    else -> {}
                }
            }
        }
        // The brand row is left out for EVENT products. A missing brand still shows the row, with
        // empty text.
        if (product.salesCategory != SalesCategory.EVENT) {
            BrandNameViewSmall(
                modifier = Modifier.padding(start = 4.dp, top = 6.dp, end = 6.dp),
                text = product.brand?.name ?: "",
                showIcon = product.isBrandSales
            )
        }
        ProductItemNameView(product)
        // For EVENT products, a null event leaves nothing below the name: no tags, no price and no
        // footer.
        if (product.salesCategory == SalesCategory.EVENT) {
            product.event?.let { event ->
                ProductItemEventView(event = event, onClick = onClick)
            }
        } else {
            // The tag row is composed only when the badge and its tags are non-null and the list
            // has at least one tag.
            product.badge?.tags?.takeIf {
                it.isNotEmpty()
            }?.let {
                FlowRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = Dimensions.SpaceXs,
                            top = Dimensions.SpaceM,
                            end = Dimensions.SpaceXs
                        ),
                    horizontalArrangement = Arrangement.spacedBy(Dimensions.SpaceS),
                    verticalArrangement = Arrangement.spacedBy(Dimensions.SpaceS)
                ) {
                    // Each tag is converted to a stable item and drawn with compact padding,
                    // wrapping to at most two lines.
                    product.badge?.tags?.forEach {
                        TagItemView(
                            tag = it.toStableTagItem(),
                            textStyle = tagStyle,
                            padding = PaddingValues(horizontal = 4.dp, vertical = 3.dp),
                            maxLines = 2
                        )
                    }
                }
            }
            ProductItemPriceView(product, displayType)
            // Exclusive products get no wish or social row. Within the row, the wish control
            // appears only when the footer is not hidden.
            if (product.salesCategory != SalesCategory.EXCLUSIVE) {
                // The product id, not the list position, is what SocialView hands to onLongClick.
                val productId = product.id
                Row {
                    if (!product.isFooterHidden) WishView(
                        modifier = Modifier.padding(
                            start = 4.dp, top = 12.dp, end = 4.dp
                        ),
                        isWished = product.hasMeOptions(),
                        count = product.wishCount,
                        onClick = onWishClick
                    )
                    // Within the footer row, the social counter is always shown, even when the
                    // wish control is hidden.
                    SocialView(
                        count = product.reviewCount, index = productId, onClick = onLongClick
                    )
                }
            }
        }
    }
}

/**
 * Preview of the card under display type A with the shared sample product.
 */
@Preview(showBackground = true)
@Composable
fun ProductItemViewDisplayTypeAPreview() {
    ProductItemView(
        product = { previewProduct },
        displayType = DisplayType.A,
        tagItem = null,
        onClick = { },
        onWishClick = { },
        onLongClick = { }
    )
}

/**
 * Preview of the card under display type C, where the caption shows the release date.
 */
@Preview(showBackground = true)
@Composable
fun ProductItemViewDisplayTypeCPreview() {
    ProductItemView(
        product = { previewProduct },
        displayType = DisplayType.C,
        tagItem = null,
        onClick = { },
        onWishClick = { },
        onLongClick = { }
    )
}

/**
 * Preview of the card under display type D, where the caption shows the signed rate.
 */
@Preview(showBackground = true)
@Composable
fun ProductItemViewDisplayTypeDPreview() {
    ProductItemView(
        product = { previewProduct },
        displayType = DisplayType.D,
        tagItem = null,
        onClick = { },
        onWishClick = { },
        onLongClick = { }
    )
}

/**
 * Preview of the card under display type E, with the original price and the discount label.
 */
@Preview(showBackground = true)
@Composable
fun ProductItemViewDisplayTypeEPreview() {
    ProductItemView(
        product = { previewProduct },
        displayType = DisplayType.E,
        tagItem = null,
        onClick = { },
        onWishClick = { },
        onLongClick = { }
    )
}

/**
 * Renders the same sample product and display type as the E preview. The event block appears only
 * if that product's salesCategory is EVENT.
 */
@Preview(showBackground = true)
@Composable
fun ProductItemViewEventPreview() {
    ProductItemView(
        product = { previewProduct },
        displayType = DisplayType.E,
        tagItem = null,
        onClick = { },
        onWishClick = { },
        onLongClick = { }
    )
}

/**
 * Loading placeholder. It has a rounded square block, a short 60x20dp bar, three full-width 20dp
 * bars and two 30x20dp boxes in a footer row, all with the same shimmer and background.
 */
@Composable
fun ProductShimmerView() {
    // The shimmer modifier is built once and then reused for every placeholder box below (shimmer()
    // is composable, so it is not built inside remember).
    val shimmer = run {
        Modifier
            .shimmer()
            .background(KreamColors.shimmerBackground)
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        // Only this block is clipped to rounded corners, and the clip comes before the shimmer
        // modifier so the shimmer follows the rounded shape.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(10.dp))
                .then(shimmer)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .size(60.dp, 20.dp)
                .then(shimmer)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(20.dp)
                .then(shimmer)
        )
        Spacer(modifier = Modifier.height(10.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(20.dp)
                .then(shimmer)
        )
        Spacer(modifier = Modifier.height(1.dp))
        Box(
            modifier = Modifier
                .padding(horizontal = 4.dp)
                .fillMaxWidth()
                .height(20.dp)
                .then(shimmer)
        )
        Row(modifier = Modifier.padding(horizontal = 4.dp, vertical = 12.dp)) {
            Box(
                modifier = Modifier
                    .size(30.dp, 20.dp)
                    .then(shimmer)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Box(
                modifier = Modifier
                    .size(30.dp, 20.dp)
                    .then(shimmer)
            )
        }
    }
}

/**
 * Social counter. The whole row is clickable without a visual indication, and a tap passes index
 * to onClick. The count text appears only when count is above zero, so zero and negative counts
 * show just the icon.
 */
@Composable
private fun SocialView(count: Long, index: Int, onClick: (Int) -> Unit) {
    Row(
        modifier = Modifier
            .clickableNonIndication(onClick = { onClick(index) })
            .padding(start = 8.dp, top = 12.dp, end = 4.dp)
    ) {
        Icon(
            imageVector = ImageVector.vectorResource(R.drawable.ic_social),
            contentDescription = null,
            modifier = Modifier.padding(end = 3.dp)
        )
        if (count > 0L) Text(
            text = count.formatKoreanAmount(true),
            style = countTextStyle().copy(color = KreamColors.textTertiary)
        )
    }
}

/**
 * A wished state draws the animated wish vector through a painter asked for its end state. An
 * unwished state draws the static wish vector. Toggling isWished swaps between the two images.
 */
@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
private fun WishIcon(isWished: Boolean) {
    if (isWished) {
        Image(
            painter = rememberAnimatedVectorPainter(
                animatedImageVector = AnimatedImageVector.animatedVectorResource(R.drawable.avd_wish),
                atEnd = true
            ),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 3.dp)
        )
    } else {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_wish),
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(end = 3.dp)
        )
    }
}

/**
 * Wish control: an icon plus the wish count, shown only when the count is above zero. The click
 * modifier comes before the caller's modifier, so any padding the caller adds lies inside the
 * clickable area.
 */
@Composable
fun WishView(
    modifier: Modifier, isWished: Boolean, count: Long, onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickableNonIndication(onClick = onClick)
            .then(modifier)
    ) {
        WishIcon(isWished = isWished)
        if (count > 0L)
            Text(
                text = count.formatKoreanAmount(true),
                style = countTextStyle().copy(color = KreamColors.textTertiary)
            )
    }
}
