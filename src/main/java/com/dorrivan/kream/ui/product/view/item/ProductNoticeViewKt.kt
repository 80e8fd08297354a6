/*
 * Renders a product notice as a rounded, shadowed card that the user can tap. It shows an optional
 * tag and a one-line title on the top row, a description below them, and an optional trailing
 * icon. One rounded shape is shared by the surface, background, border and clip so that all their
 * corners match. Taps go to the caller's onClick, which does nothing by default.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyStyle
import com.dorrivan.kream.ui.theme.tagStyle
import com.dorrivan.kream.ui.theme.titleStyle
import com.dorrivan.kream.ui.widget.compose.TagItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import app.ui.stable.toStableTagItem

@Composable
fun ProductNoticeView(
    item: TagItem?,
    title: String,
    description: String,
    showIcon: Boolean,
    onClick: () -> Unit = {},
) {
    val shape = RoundedCornerShape(10.dp)

    // The outer 16dp padding is applied before the background, so the card sits inset from the
    // screen edges while the 6dp shadow follows the rounded shape.
    Surface(
        modifier =
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .background(KreamColors.paletteColor49, shape),
        shape = shape,
        shadowElevation = 6.dp,
    ) {
        // Modifier order matters here: clip comes before clickableRipple so the ripple stays
        // inside the rounded corners, and padding comes last so the inner 12dp margin is still
        // part of the tap area.
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(KreamColors.paletteColor49, shape)
                    .border(1.dp, KreamColors.paletteColor6, shape)
                    .clip(shape)
                    .clickableRipple { onClick() }
                    .padding(horizontal = 12.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the text column all the width the icon leaves over, so a long
            // description wraps instead of pushing the icon off the card.
            Column(modifier = Modifier.padding(end = 12.dp).weight(1f)) {
                // The row is fixed at 17dp high, so the tag's two allowed lines and the title are
                // both clipped to that height.
                Row(
                    modifier = Modifier.height(17.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The tag is drawn only when item is non-null; otherwise the title starts at
                    // the left edge.
                    item?.toStableTagItem()?.let {
                        TagItemView(
                            modifier = Modifier.padding(end = 4.dp),
                            tagItem = it,
                            textStyle = tagStyle,
                            contentPadding = PaddingValues(start = 3.dp, top = 2.dp, end = 3.dp, bottom = 3.dp),
                            maxLines = 2,
                        )
                    }

                    // The title is cut to one ellipsized line so it fits beside the tag.
                    Text(
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = titleStyle.copy(color = KreamColors.paletteColor3),
                    )
                }

                // The description has no line limit, so it sets the card's height.
                Text(
                    text = description,
                    modifier = Modifier.padding(top = 4.dp),
                    style = bodyStyle.copy(color = KreamColors.paletteColor15),
                )
            }

            // The icon has a null contentDescription, so accessibility services skip it as
            // decorative.
            if (showIcon) {
                Image(
                    painter = painterResource(R.drawable.ic_product_notice),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .width(25.dp)
                            .height(20.dp),
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun ProductNoticeViewPreview() {
    // The preview feeds in tag colours as hex strings without a leading '#', matching the format
    // TagItem takes here.
    ProductNoticeView(
        item =
            TagItem(
                "주의",
                fontColor = "ffffff",
                backgroundColor = "ff8824",
                borderColor = null,
                iconUrl = null,
            ),
        title = "상품 특이사항 안내",
        description = "해당 상품 거래시 유의사항 안내드립니다.",
        showIcon = true,
    )
}
