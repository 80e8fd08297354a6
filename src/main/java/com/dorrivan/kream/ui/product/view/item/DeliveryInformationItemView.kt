/*
 * Renders one delivery option as a row: a 40dp circular image loaded from a URL on the left, and a
 * text column on the right with title, price and an optional info icon on one line and a styled
 * description below. The composable holds no state and redraws purely from its parameters. Colors
 * and text styles come from the shared KreamColors and KreamTypography theme objects, each style
 * copied with an explicit color.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale

/**
 * The description is an AnnotatedString so callers can style parts of it, while title and price
 * stay plain strings. Because showInfoIcon defaults to false and onInfoClick to a no-op, a caller
 * that shows no icon can omit both.
 */
@Composable
fun DeliveryInformationItemView(
    title: String,
    price: String,
    imageUrl: String,
    description: AnnotatedString,
    showInfoIcon: Boolean = false,
    onInfoClick: () -> Unit = {},
) {
    // Vertical centering keeps the 40dp image aligned with the text column whether the description
    // takes one line or several.
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Image with KreamAsyncImage
        KreamAsyncImage(
            model = imageUrl,
            modifier = Modifier
                .width(40.dp)
                .height(40.dp)
                .clip(CircleShape)
                .background(KreamColors.paletteColor6),
            scale = ProductImageScale.Small,
            placeholder = R.drawable.ic_delivery_default,
        )

        // Text Column
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Title, price and icon use different styles and heights, so centering them vertically
            // keeps them on a common middle line.
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = title,
                    style = KreamTypography.titleTextStyle.copy(
                        color = KreamColors.paletteColor3,
                    ),
                )
                Text(
                    text = price,
                    modifier = Modifier.padding(start = 4.dp),
                    style = KreamTypography.priceTextStyle.copy(
                        color = KreamColors.paletteColor3,
                    ),
                )
                // When this is false the icon is not composed at all, so onInfoClick is never
                // attached to anything.
                if (showInfoIcon) {
                    // The null contentDescription gives accessibility services no label for this
                    // icon.
                    Image(
                        painter = painterResource(R.drawable.ic_info),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .clickableRipple(
                                enabled = false,
                            ) {
                                onInfoClick()
                            },
                    )
                }
            }

            // The column's fillMaxWidth lets a long description wrap within the width left after
            // the image and its 16dp start padding.
            Text(
                text = description,
                modifier = Modifier.padding(top = 4.dp),
                style = KreamTypography.descriptionTextStyle.copy(
                    color = KreamColors.paletteColor15,
                ),
            )
        }
    }
}

/**
 * Design-time preview with the icon shown, fixed sample values and a no-op click handler.
 */
@Composable
@Preview(showBackground = true)
fun DeliveryInformationItemViewPreview() {
    DeliveryInformationItemView(
        title = "빠른배송",
        price = "5,000원",
        imageUrl = "",
        description = AnnotatedString("지금 결제시 내일 1/6(금) 도착 예정"),
        showInfoIcon = true,
        onInfoClick = {},
    )
}
