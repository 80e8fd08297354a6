/*
 * Draws a section header row with a title that takes the free width and, only when the subtitle is
 * non-null and non-empty, a trailing localized view-more link that passes that subtitle back
 * through onItemSelected. The preview renders it with sample values, so both parts show.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.linkTextStyle
import com.dorrivan.kream.ui.theme.sectionTitleTextStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

/**
 * With every default left in place it shows an empty title, no link, and a callback that does
 * nothing.
 */
@Composable
fun ProductRecommendHeaderView(
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onItemSelected: (String) -> Unit = {},
) {
    // The bottom padding is smaller than the top padding, so the header sits closer to the content
    // below it than to the content above.
    Row(
        modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the title fill all width the link does not use, which pushes the link to
        // the row's end; a null title is drawn as empty text.
        Text(
            text = title ?: "",
            modifier = Modifier.weight(1f),
            style = sectionTitleTextStyle().copy(color = KreamColors.paletteColor3)
        )

        // The link is only shown when there is a non-empty value to hand to the callback
        subtitle?.takeIf { it.isNotEmpty() }?.let { item ->
            Text(
                text = stringResource(R.string.view_more),
                modifier = Modifier.clickableRipple(false) { onItemSelected(item) },
                style = linkTextStyle().copy(color = KreamColors.paletteColor15)
            )
        }
    }
}

/**
 * The subtitle "abc" is non-empty, so the preview also draws the view-more link.
 */
@Preview(showBackground = true)
@Composable
fun ProductRecommendHeaderPreview() {
    ProductRecommendHeaderView(
        title = "최근 인기 상품",
        subtitle = "abc",
    )
}
