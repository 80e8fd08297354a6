/*
 * Shows a product's main name with an optional secondary name stacked beneath it, left-aligned and
 * padded inside a full-width column. Long-pressing either line copies that line's text through the
 * context's copyToClipboard extension. The preview renders the view with sample names in both
 * lines.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ripple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.caption
import com.dorrivan.kream.ui.theme.subtitle
import com.dorrivan.kream.util.copyToClipboard

/**
 * The opt-in is needed for combinedClickable, which belongs to the experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductNameView(name: String, nameKr: String?) {
    // The context is read here during composition, because LocalContext.current can't be read
    // inside the click callbacks that use it.
    val context = LocalContext.current
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 20.dp)
    ) {
        // Remembered so the same interaction source, and its press and ripple state, survives
        // recomposition.
        val interaction = remember { MutableInteractionSource() }

        Text(
            text = name,
            modifier = Modifier.combinedClickable(
                interactionSource = interaction,
                indication = ripple(),
                onLongClick = {
                    context.copyToClipboard(text = name)
                },
                onClick = {}
            ),
            style = subtitle.copy(
                color = KreamColors.paletteColor3
            )
        )

        // When nameKr is null, no second line is drawn and its 2dp top gap is not added either.
        nameKr?.let {
            // Each name has its own interaction source, so pressing one line does not show a
            // ripple on the other.
            val interactionKr = remember { MutableInteractionSource() }
            // Padding is applied before combinedClickable, so the long-press area and the ripple
            // cover only the text and not the 2dp gap above it.
            Text(
                text = nameKr,
                modifier = Modifier
                    .padding(top = 2.dp)
                    .combinedClickable(
                        interactionSource = interactionKr,
                        indication = ripple(),
                        onLongClick = {
                            context.copyToClipboard(text = nameKr)
                        },
                        onClick = {}
                    ),
                style = caption.copy(
                    color = KreamColors.paletteColor15
                )
            )
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun ProductNameViewPreview() {
    ProductNameView(
        name = "Nike x Off-White Air Force 1 Low The Ten",
        nameKr = "나이키 x 오프화이트 에어포스 1 로우 더 텐"
    )
}
