/*
 * Renders a full-width tappable banner: one remote image on a solid background, where a tap passes
 * the banner's link to the caller's handler. A preview shows it with an empty image URL and link.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickable

/**
 * The click lambda is remembered with link and onClick as keys, so recomposition with the same
 * values reuses it, and a new link or handler rebuilds it.
 */
@Composable
fun BannerView(
    imageUrl: String,
    backgroundColor: Color,
    link: String,
    onClick: (String) -> Unit,
) {

    // A blank link makes the banner do nothing when tapped
    val onClickAction =
        remember(link, onClick) { { if (link.isNotBlank()) onClick(link) } }

    // Background and click handling cover the whole column, so taps beside the image also fire the
    // action.
    Column(
        modifier = Modifier.fillMaxWidth().background(backgroundColor).clickable(onClick = onClickAction),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Height is capped at 80dp and width follows the 4.875 ratio, so at the cap the image is
        // 390dp wide.
        KreamAsyncImage(
            imageUrl,
            modifier = Modifier.wrapContentWidth().heightIn(max = 80.dp).aspectRatio(4.875f),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun BannerViewPreview() {
    // The empty link means this preview banner ignores taps.
    BannerView(
        imageUrl = "",
        backgroundColor = colorResource(R.color.banner_background),
        link = "",
        onClick = {}
    )
}
