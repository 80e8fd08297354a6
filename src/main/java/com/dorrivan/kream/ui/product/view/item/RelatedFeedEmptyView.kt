/*
 * Renders the placeholder shown when there are no related feeds: an image stacked above a message,
 * centered horizontally in a full-width column. It takes no parameters, so the image and text come
 * only from resources.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle

@Composable
fun RelatedFeedEmptyView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 50.dp, end = 16.dp, bottom = 60.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image, so the message
        // text carries the meaning.
        Image(
            painterResource(R.drawable.img_related_feed_empty),
            contentDescription = null
        )

        // Copying bodyTextStyle keeps its other text settings and overrides only the color.
        Text(
            text = stringResource(R.string.related_feed_empty_message),
            style = bodyTextStyle().copy(color = KreamColors.secondaryTextColor)
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun RelatedFeedEmptyViewPreview() {
    RelatedFeedEmptyView()
}
