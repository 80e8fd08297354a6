/*
 * Draws one square tile for a saved post: its image is loaded, cropped to fill the width, and
 * overlaid with a badge when the post is a video. A shimmering square stands in while posts are
 * still loading. Both tiles use fillMaxWidth with aspectRatio 1, so a grid keeps the same cell
 * size when real tiles replace shimmer tiles.
 */
package com.dorrivan.kream.ui.saved.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale
import com.valentinilk.shimmer.shimmer

@Preview(showBackground = true)
@Composable
fun PreviewSavedPostItem() {
    // A null postType never equals PostType.Video, so this preview shows no badge.
    SavedPostItem(
        imageUrl = null,
        postType = null,
        onClick = {}
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewSavedPostShimmerItem() {
    SavedPostShimmerItem()
}

@Composable
fun SavedPostItem(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    postType: PostType?,
    onClick: () -> Unit
) {
    // The caller's modifier and the click handler go on the image, not on this Box. The Box only
    // takes its size from the image and lets the badge be placed over it.
    Box(contentAlignment = Alignment.Center) {
        KreamAsyncImage(
            model = imageUrl,
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clickableRipple(onClick = onClick),
            scale = ProductImageScale.Medium,
            placeholder = R.drawable.image_placeholder,
            contentScale = ContentScale.Crop,
        )
        // Video posts get a small badge in the corner
        if (postType == PostType.Video) {
            // The 20dp badge is aligned to the Box's bottom-end corner and then moved by the
            // offset, 8dp left and 8dp down.
            Image(
                painter = painterResource(R.drawable.video_badge),
                contentDescription = null,
                modifier = Modifier
                    .size(20.dp)
                    .offset(-8.dp, 8.dp)
                    .align(alignment = Alignment.BottomEnd)
            )
        }
    }
}

@Composable
fun SavedPostShimmerItem() {
    // shimmer() comes before background in the chain, so the shimmer effect covers the filled
    // color.
    Box(
        modifier = Modifier
            .shimmer()
            .background(color = KreamColors.paletteColor44)
            .fillMaxWidth()
            .aspectRatio(1f)
    )
}
