/*
 * Renders a product section as a vertical stack: an optional title, an optional description, then
 * a zoomable image area built from the given image strings. The title and description are each
 * drawn only when non-null. The image list and the onTextChange callback are passed straight
 * through to ProductDisplayZoomableImagesView, so any handling of them happens there.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import kotlinx.collections.immutable.toImmutableList
import kotlinx.collections.immutable.ImmutableList

@Composable
fun ProductDisplayTitleImagesView(
    title: String?,
    description: String?,
    images: ImmutableList<String>,
    onTextChange: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(vertical = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // run is entered for any non-null title, so an empty string still takes a row with its
        // 12dp bottom padding; the title is cut to one line with an ellipsis.
        title?.run {
            Text(
                text = this,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                style = KreamTypography.sectionTitleStyle.copy(
                    color = KreamColors.Instance.paletteColor3
                ),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
        // Unlike the title, the description has no line limit and wraps to as many lines as it
        // needs.
        description?.run {
            Text(
                text = this,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 12.dp),
                style = KreamTypography.sectionDescriptionStyle.copy(
                    color = KreamColors.Instance.paletteColor3
                ),
            )
        }
        ProductDisplayZoomableImagesView(images = images, onTextChange = onTextChange)
    }
}


@Preview(showBackground = true)
@Composable
fun ProductDisplayTitleImagesViewPreview() {
    // Preview with every field set, so the title, the description and a two-image area all show.
    ProductDisplayTitleImagesView(
        title = "상세 정보", description = "상품 설명",
        images =
        listOf("asdf", "qwer").toImmutableList(),
        onTextChange = {})
}
