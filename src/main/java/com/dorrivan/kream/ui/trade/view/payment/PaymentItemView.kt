/*
 * Draws one payment option as a bordered button, in a large and a compact size, with previews of
 * each state. Both composables treat the nullable availability flag as a hard switch: it disables
 * the button and picks one of three borders (unavailable, selected, idle). The caller owns the
 * selection state and passes it in as isSelected. A click hands the item's nameValue back through
 * onSelect. The large variant shows the label with an optional image at its end, while the compact
 * variant shows either the image or the label, never both.
 */
package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.market.PaymentItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage

@Composable
fun LargePaymentItemView(
    item: PaymentItem,
    isSelected: Boolean,
    onSelect: (String) -> Unit,
) {
    // A null flag counts as unavailable, so such an item is disabled and gets the unavailable
    // border.
    val isAvailable = item.availableFlag ?: false

    // The callback gets nameValue rather than displayName. An item whose nameValue is null still
    // renders and looks enabled, but its clicks do nothing.
    Button(
        onClick = { item.nameValue?.let(onSelect) },
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth(),
        enabled = isAvailable,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KreamColors.paletteColor67,
            disabledContainerColor = KreamColors.paletteColor49,
        ),
        border = if (!isAvailable) {
            // Unavailability is checked first, so an item that is disabled but marked selected
            // still gets this border and not the selected one.
            BorderStroke(1.dp, KreamColors.paletteColor39)
        } else if (isSelected) {
            BorderStroke(1.dp, KreamColors.paletteColor3)
        } else {
            BorderStroke(1.dp, KreamColors.paletteColor33)
        },
        contentPadding = PaddingValues(horizontal = 16.dp),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Colour depends only on availability, but the bold-style choice needs both flags. A
            // selected but unavailable item therefore keeps the default style.
            val textColor =
                if (isAvailable) KreamColors.paletteColor3 else KreamColors.paletteColor15
            val textStyle =
                if (isAvailable && isSelected) KreamTypography.selectedTextStyle()
                else KreamTypography.defaultTextStyle()
            // weight(1f) gives the label all leftover width, which pushes the image to the row's
            // end. The end padding keeps at least 20dp between the two.
            Text(
                text = item.displayName ?: "",
                style = textStyle.copy(color = textColor),
                modifier = Modifier
                    .padding(end = 20.dp)
                    .weight(1f)
            )
            val imageUrl = item.imageUrlValue
            // An empty URL is handled like null: no image slot is reserved and the label keeps the
            // full row.
            if (imageUrl != null && imageUrl.isNotEmpty()) {
                KreamAsyncImage(
                    imageUrl,
                    modifier = Modifier.size(40.dp),
                )
            }
        }
    }
}

@Composable
fun PaymentItemView(
    item: PaymentItem,
    isSelected: Boolean,
    onSelect: (String) -> Unit,
) {
    // Same availability rule as the large variant: null means disabled.
    val isAvailable = item.availableFlag ?: false
    Button(
        onClick = { item.nameValue?.let(onSelect) },
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth(),
        enabled = isAvailable,
        shape = RoundedCornerShape(10.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = KreamColors.paletteColor67,
            disabledContainerColor = KreamColors.paletteColor49,
        ),
        border = if (!isAvailable) {
            BorderStroke(1.dp, KreamColors.paletteColor39)
        } else if (isSelected) {
            BorderStroke(1.dp, KreamColors.paletteColor3)
        } else {
            BorderStroke(1.dp, KreamColors.paletteColor33)
        },
        contentPadding = PaddingValues(),
    ) {
        // The button here has no content padding, unlike the 16dp horizontal padding of the large
        // variant. This lets the 48dp image fill the 48dp-high button.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // An image, when present, replaces the text label
            val imageUrl = item.imageUrlValue
            // isNullOrEmpty sends an empty string to the text branch. The label has no weight, so
            // Arrangement.Start keeps it at the leading edge.
            if (imageUrl.isNullOrEmpty()) {
                val textStyle =
                    if (isAvailable && isSelected) KreamTypography.selectedTextStyle() else KreamTypography.defaultTextStyle()
                val textColor =
                    if (isAvailable) KreamColors.paletteColor3 else KreamColors.paletteColor15
                Text(
                    text = item.displayName ?: "",
                    style = textStyle.copy(color = textColor)
                )
            } else {
                // imageUrl is smart-cast to non-null here, since the empty and null cases were
                // handled above.
                KreamAsyncImage(
                    imageUrl,
                    modifier = Modifier.size(48.dp)
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun PaymentViewPreviewSelected() {
    // The three compact previews differ only in isSelected and the availability argument, covering
    // the selected, idle and disabled borders.
    PaymentItemView(
        PaymentItem("신용카드", "신용카드", null, null, null, true),
        isSelected = true,
        onSelect = {}
    )
}

@Composable
@Preview(showBackground = true)
fun PaymentViewPreview() {
    PaymentItemView(
        PaymentItem("신용카드", "신용카드", null, null, null, true),
        isSelected = false,
        onSelect = {}
    )
}

@Composable
@Preview(showBackground = true)
fun PaymentViewNotAvailablePreview() {
    PaymentItemView(
        PaymentItem("신용카드", "신용카드", null, null, null, false),
        isSelected = false,
        onSelect = {}
    )
}

@Composable
@Preview(showBackground = true)
fun PaymentViewLargeScreenPreview() {
    // Only the large variant's selected, available state is previewed.
    LargePaymentItemView(
        PaymentItem("신용카드", "신용카드", null, null, null, true),
        isSelected = true,
        onSelect = {}
    )
}

@Composable
@Preview(showBackground = true)
fun PaymentViewImagePreview() {
    // The names are empty, so this preview shows only the image branch of the compact view.
    PaymentItemView(
        PaymentItem("", "", null, null, "url", true),
        isSelected = false,
        onSelect = {}
    )
}
