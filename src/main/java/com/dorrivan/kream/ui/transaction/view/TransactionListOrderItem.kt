/*
 * Draws the rows of a transaction list: a shimmer placeholder row and three order-row variants
 * that share the same frame. Each variant is a 104dp Row with a background parsed from
 * item.bgColor. A tap anywhere on the row passes the item to onClick. The product section fills
 * the width that is left, and fixed-width columns follow it, sized from the matching Tab entry.
 * The last column sends the item to onActionClick only when the item has a lastColumnActionType,
 * and all colours arrive as strings that are run through parseColor.
 */
package com.dorrivan.kream.ui.transaction.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.StableTagItem
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.TransactionListItem
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.valentinilk.shimmer.shimmer

/**
 * Placeholder laid out like an order row, with a 72dp rounded block where the image goes, two
 * stacked bars for the title and description, and two boxes for the right-hand columns. The two
 * right-hand boxes use fixed sizes here, not the Tab column widths.
 */
@Composable
fun TransactionOrderShimmerItem() {
    // Shared placeholder modifier for all shimmer blocks
    val shimmerModifier = Modifier.shimmer().background(KreamColors.paletteColor44)
    Row(
        Modifier
            .height(104.dp)
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clip comes before the shimmer background, so the shimmer is painted only inside the 10dp
        // rounded corners.
        Box(
            Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(10.dp))
                .then(shimmerModifier)
        )
        Spacer(Modifier.width(8.dp))
        // weight(1f) lets the two bars take whatever width the fixed-size boxes leave over.
        Column(modifier = Modifier.weight(1f)) {
            Box(
                shimmerModifier
                    .size(width = 140.dp, height = 22.dp)
            )
            Spacer(modifier = shimmerModifier.height(6.dp))
            Box(
                shimmerModifier
                    .size(width = 60.dp, height = 20.dp)
            )
        }
        Box(
            shimmerModifier
                .size(width = 60.dp, height = 22.dp)
        )
        Spacer(Modifier.width(20.dp))
        Box(
            shimmerModifier
                .size(width = 40.dp, height = 22.dp)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun TransactionOrderShimmerItemPreview() {
    TransactionOrderShimmerItem()
}

/**
 * Row used for the Request tab, laid out as product, then secondary column, then last column.
 */
@Composable
fun BiddingOrderItem(
    item: TransactionListItem.TransactionItem,
    onClick: (TransactionListItem.TransactionItem) -> Unit,
    onActionClick: (TransactionListItem.TransactionItem) -> Unit
) {
    // Modifier order matters here: background and ripple come before padding, so both cover the
    // full row including the 16dp side insets, while only the content is inset.
    Row(
        modifier = Modifier
            .height(104.dp)
            .background(parseColor(item.bgColor))
            .clickableRipple {
                onClick(item)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // TransactionListProduct applies this weight only to its text column. The 72dp image, the
        // 8dp spacer and the two fixed columns are measured first, and the title column fills the
        // rest.
        TransactionListProduct(item = item, modifier = Modifier.weight(1f))
        // Tab.Request widths are plain numbers turned into dp here, so changing them resizes these
        // columns for every bidding row.
        TransactionOrderSecondaryColumn(
            modifier = Modifier.width(Tab.Request.secondaryColumnWidth.dp), item = item
        )
        TransactionOrderLastColumn(
            modifier = Modifier.width(Tab.Request.lastColumnWidth.dp), item = item,
            onActionClick = onActionClick
        )
    }
}

/**
 * Preview with both tags set and lastColumnActionType null, so the last column shows but is not
 * separately tappable.
 */
@Preview(showBackground = true)
@Composable
private fun BiddingOrderItemPreview() {
    BiddingOrderItem(
        item = TransactionListItem.TransactionItem(
            id = 1,
            imageUrl = null,
            imageBgColor = "#f4f4f4",
            imageTag = StableTagItem(
                tag = "95점",
                tagColor = "#222222CC",
                backgroundColor = "#FFFFFF",
                borderColor = "#22222233",
                iconUrl = null
            ),
            bgColor = "#FFFFFF",
            tag = StableTagItem(
                tag = "빠른배송",
                tagColor = "#36A168",
                backgroundColor = "#F2F9F6",
                borderColor = null,
                iconUrl = ""
            ),
            title = "NIKE",
            description = "260",
            secondaryColumnTitle = "22,000원",
            secondaryColumnTitleColor = "222222",
            secondaryColumnBold = false,
            lastColumnTitle = "기한만료",
            lastColumnTitleColor = "222222",
            lastColumnTitleBold = true,
            lastColumnDescription = null,
            lastColumnDescriptionColor = "",
            lastColumnActionType = null,
            lastColumnActionValue = null,
            lastColumnDescriptionUnderline = false,
            null
        ),
        onClick = {},
        onActionClick = {}
    )
}

/**
 * Same frame as BiddingOrderItem, but the two column widths come from Tab.Finish.
 */
@Composable
fun FinishedOrderItem(
    item: TransactionListItem.TransactionItem,
    onClick: (TransactionListItem.TransactionItem) -> Unit,
    onActionClick: (TransactionListItem.TransactionItem) -> Unit
) {
    Row(
        modifier = Modifier
            .height(104.dp)
            .background(parseColor(item.bgColor))
            .clickableRipple {
                onClick(item)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TransactionListProduct(item = item, modifier = Modifier.weight(1f))
        TransactionOrderSecondaryColumn(
            modifier = Modifier.width(Tab.Finish.secondaryColumnWidth.dp),
            item = item
        )
        TransactionOrderLastColumn(
            modifier = Modifier.width(Tab.Finish.lastColumnWidth.dp),
            item = item,
            onActionClick = onActionClick
        )
    }
}

/**
 * Preview where lastColumnDescription is set and lastColumnDescriptionUnderline is true, so a
 * second underlined line shows under the last column title in its own colour.
 */
@Preview(showBackground = true)
@Composable
private fun FinishedOrderItemPreview() {
    FinishedOrderItem(
        item = TransactionListItem.TransactionItem(
            id = 1,
            imageUrl = null,
            imageBgColor = "#f4f4f4",
            imageTag = null,
            bgColor = "#FFFFFF",
            tag = null,
            title = "Asics x Diamond Supply Co x Ronnie Fieg Gel - Lyte V Tiffany Grey",
            description = "260",
            secondaryColumnTitle = "23/07/20",
            secondaryColumnTitleColor = "ff8824",
            secondaryColumnBold = false,
            lastColumnTitle = "취소완료",
            lastColumnTitleColor = "222222",
            lastColumnTitleBold = true,
            lastColumnDescription = "판매거부",
            lastColumnDescriptionColor = "e60721",
            lastColumnActionType = null,
            lastColumnActionValue = null,
            lastColumnDescriptionUnderline = true,
            null
        ),
        onClick = {},
        onActionClick = {}
    )
}

/**
 * Unlike the other two variants, this one has no secondary column. The secondaryColumn fields of
 * the item are never read, and the freed width goes to the weighted product text.
 */
@Composable
fun PendingOrderItem(
    item: TransactionListItem.TransactionItem,
    onClick: (TransactionListItem.TransactionItem) -> Unit,
    onActionClick: (TransactionListItem.TransactionItem) -> Unit
) {
    Row(
        modifier = Modifier
            .height(104.dp)
            .background(parseColor(item.bgColor))
            .clickableRipple {
                onClick(item)
            }
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        TransactionListProduct(item = item, modifier = Modifier.weight(1f))
        // Only the last column's width is fixed, taken from Tab.Processing.
        TransactionOrderLastColumn(
            modifier = Modifier.width(Tab.Processing.lastColumnWidth.dp),
            item = item,
            onActionClick = onActionClick
        )
    }
}

/**
 * Preview with secondaryColumnTitle null, which is fine here because this variant never renders
 * the secondary column.
 */
@Preview(showBackground = true)
@Composable
private fun PendingOrderItemPreview() {
    PendingOrderItem(
        item = TransactionListItem.TransactionItem(
            id = 1,
            imageUrl = null,
            imageBgColor = "",
            imageTag = null,
            bgColor = "#FFFFFF",
            tag = StableTagItem(
                tag = "빠른배송",
                tagColor = "#36A168",
                backgroundColor = "#F2F9F6",
                borderColor = null,
                iconUrl = ""
            ),
            title = "Asics x Diamond Supply Co x Ronnie Fieg Gel - Lyte V Tiffany Grey",
            description = "260",
            secondaryColumnTitle = null,
            secondaryColumnTitleColor = "",
            secondaryColumnBold = false,
            lastColumnTitle = "거래실패",
            lastColumnTitleColor = "222222",
            lastColumnTitleBold = true,
            lastColumnDescription = "발송지연",
            lastColumnDescriptionColor = "e60721",
            lastColumnActionType = null,
            lastColumnActionValue = null,
            lastColumnDescriptionUnderline = true,
            null
        ),
        onClick = {},
        onActionClick = {}
    )
}

// Emits the image box, a spacer and the text column directly into the caller's Row
@Composable
private fun TransactionListProduct(
    modifier: Modifier = Modifier,
    item: TransactionListItem.TransactionItem
) {
    // The image tag is drawn after the image inside a plain Box, so it sits on top of the image at
    // the Box's default top-start corner, inset by 3dp.
    Box {
        // The image background colour shows behind the picture and around it, and the placeholder
        // drawable is passed in for when no image is shown.
        KreamAsyncImage(
            model = item.imageUrl,
            modifier = Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(parseColor(item.imageBgColor)),
            scale = ProductImageScale.Small,
            placeholder = R.drawable.placeholder
        )
        // The overlay tag is drawn only when imageTag is non-null, and nothing is reserved for it
        // otherwise.
        item.imageTag?.let { tag ->
            TagItemView(
                Modifier.padding(3.dp),
                Modifier.height(8.dp),
                tag,
                KreamTypography.tagTextStyle,
                PaddingValues(horizontal = 4.dp, vertical = 2.dp),
                14
            )
        }
    }
    Spacer(Modifier.width(8.dp))
    // The caller's weight modifier lands here, on the text column, not on the image Box.
    Column(modifier = modifier) {
        // The tag and its 3dp spacer are added together, so a row without a tag starts its title
        // 21dp higher, that is 18dp of tag plus 3dp of spacer.
        item.tag?.let { tag ->
            TagItemView(
                Modifier.height(18.dp),
                Modifier.height(8.dp),
                tag,
                KreamTypography.tagLabelStyle(),
                PaddingValues(horizontal = 3.dp),
                2
            )
            Spacer(Modifier.height(3.dp))
        }
        // A null title becomes an empty string, so the Text still takes a line and the description
        // keeps its place.
        Text(
            text = item.title.orEmpty(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = KreamTypography.titleStyle().copy(color = KreamColors.paletteColor3)
        )
        // The description is limited to one line and sits 6dp below the title, in a different
        // palette colour.
        Text(
            text = item.description.orEmpty(),
            modifier = Modifier.padding(top = 6.dp),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = KreamTypography.titleStyle().copy(color = KreamColors.paletteColor15)
        )
    }
}

/**
 * Right-aligned single Text for the middle column, such as a price or a date.
 */
@Composable
private fun TransactionOrderSecondaryColumn(
    modifier: Modifier = Modifier,
    item: TransactionListItem.TransactionItem
) {
    Text(
        modifier = modifier,
        text = buildAnnotatedString { append(item.secondaryColumnTitle) },
        textAlign = TextAlign.End,
        style = (if (item.secondaryColumnBold) KreamTypography.bodyStyle else KreamTypography.grayStyle())
            .copy(color = parseColor(item.secondaryColumnTitleColor))
    )
}

/**
 * Right-hand column with a status title and an optional description line under it, both aligned to
 * the end of the fixed width.
 */
@Composable
private fun TransactionOrderLastColumn(
    modifier: Modifier = Modifier,
    item: TransactionListItem.TransactionItem,
    onActionClick: (TransactionListItem.TransactionItem) -> Unit
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = buildAnnotatedString { append(item.lastColumnTitle) },
            modifier = if (item.lastColumnActionType != null) {
                Modifier.clickableNonIndication {
                    onActionClick(
                        item
                    )
                }
            } else Modifier,
            textAlign = TextAlign.End,
            style = if (item.lastColumnTitleBold) KreamTypography.bodyStyle
                .copy(color = parseColor(item.lastColumnTitleColor))
            else KreamTypography.grayStyle()
                .copy(color = parseColor(item.lastColumnTitleColor))
        )
        // The description line is skipped for both null and empty strings. For example, a value of
        // "" draws nothing, while any non-empty text adds a second line.
        item.lastColumnDescription?.takeIf { it.isNotEmpty() }?.let { text ->
            Text(
                text = buildAnnotatedString { append(text) },
                modifier = if (item.lastColumnActionType != null) {
                    Modifier.clickableNonIndication {
                        onActionClick(
                            item
                        )
                    }
                } else Modifier,
                textAlign = TextAlign.End,
                style = KreamTypography.titleStyle()
                    .copy(color = parseColor(item.lastColumnDescriptionColor)),
                textDecoration = if (item.lastColumnDescriptionUnderline) TextDecoration.Underline else null
            )
        }
    }
}
