/*
 * Lays out a product price block in Compose: an optional discounted price title, then a row with
 * an optional discount percentage beside the original price, then a label underneath. The single
 * showDiscount flag decides whether both discount-related texts are drawn. The original-price row
 * and the label are always shown.
 */
package com.dorrivan.kream.ui.widget

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.util.formatDiscountPercent
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon

/**
 * price and discountPercent are read only when showDiscount is true, so their defaults of null and
 * 0 matter only to callers that enable the discount without passing them. The modifier is applied
 * to the outer column alone.
 */
@Composable
fun ProductPriceView(
    modifier: Modifier = Modifier,
    showDiscount: Boolean,
    price: Double? = null,
    discountPercent: Int = 0,
    originalPrice: Double?,
    label: String
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center
    ) {
        if (showDiscount) {
            Text(
                text = formatThousands(price),
                style = KreamTypography.priceTitle.copy(
                    color = KreamColors.paletteColor15
                )
            )
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showDiscount) {
                Text(
                    text = formatDiscountPercent(discountPercent),
                    modifier = Modifier.padding(end = 3.dp),
                    style = KreamTypography.discountStyle.copy(color = KreamColors.paletteColor90),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            // Always drawn, kept to one line with an ellipsis so a long amount cannot push the row
            // onto a second line.
            Text(
                text = formatWon(originalPrice, "-"),
                style = KreamTypography.originalPrice.copy(color = KreamColors.paletteColor3),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        }

        // Unlike the texts above, this sets no maxLines, so a long label wraps across several
        // lines instead of being cut to one.
        Text(
            text = label,
            modifier = Modifier
                .padding(top = 2.dp),
            style = KreamTypography.labelStyle.copy(color = KreamColors.paletteColor14),
            overflow = TextOverflow.Ellipsis
        )
    }
}

/**
 * The preview renders only the discounted variant, so both discount texts are visible.
 */
@Preview(showBackground = true)
@Composable
fun ProductPriceViewPreview() {
    Column {
        ProductPriceView(
            showDiscount = true,
            price = 100000.0,
            discountPercent = 50,
            originalPrice = 50000.0,
            label = "구매가"
        )
    }
}
