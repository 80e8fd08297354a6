/*
 * Renders a section with a title above a free-form description in a full-width padded column, both
 * in the same palette color but with different theme text styles. A preview shows it with a short
 * sample title and description.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.descriptionTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle

/**
 * The layout matches TitleWithBullets except for a 20dp bottom padding, and its body is one Text
 * that wraps a description of any length.
 */
@Composable
fun TitleDescription(title: String, description: String) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 20.dp),
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = 12.dp),
            style = titleTextStyle().copy(color = KreamColors.paletteColor3)
        )
        // The description has no padding of its own; the gap above it comes from the title's 12dp
        // bottom padding.
        Text(
            text = description,
            style = descriptionTextStyle().copy(color = KreamColors.paletteColor3)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun DescriptionPreview() {
    TitleDescription(
        "판매 기간",
        "4월 20일(화) 15:00~4월 29일(목) 23:59"
    )
}
