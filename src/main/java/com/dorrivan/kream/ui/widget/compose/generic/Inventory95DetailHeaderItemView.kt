/*
 * Draws a fixed header banner: a localized string centered on a full-width tinted strip. The strip
 * is inset by the horizontal padding dimension, with extra space above and below. It takes no
 * parameters, so its text, colors and spacing all come from resources and theme objects. A preview
 * renders it unchanged.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography

@Composable
fun Inventory95DetailHeaderItemView() = Row(
    modifier =
        Modifier.padding(
            start = dimensionResource(R.dimen.horizontal_padding),
            top = 28.dp,
            end = dimensionResource(R.dimen.horizontal_padding),
            bottom = 20.dp
        ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    val s = stringResource(R.string.inventory_95_detail_header)
    // The 13dp vertical padding comes after the background in the chain, so it sets the strip's
    // height around the text instead of adding uncolored space outside it.
    Text(
        s,
        modifier =
            Modifier.fillMaxWidth()
                .background(color = KreamColors.paletteColor3)
                .padding(top = 13.dp, bottom = 13.dp),
        textAlign = TextAlign.Center,
        style =
            KreamTypography.titleStyle()
                .copy(color = KreamColors.paletteColor67)
    )
}

@Preview(showBackground = true)
@Composable
fun Inventory95DetailHeaderItemViewPreview() = Inventory95DetailHeaderItemView()
