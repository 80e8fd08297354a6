/*
 * Draws small round thumbnails and overlapping rows of them, for images passed as any model that
 * KreamAsyncImage is given. CircleChainImage and ProfileCircleChainImage lay their images out in a
 * Row with negative spacing. They pass each image to CircleImage or ProfileCircleImage, using the
 * chain placeholder. CircleImage builds its bordered, clipped Box from its parameters, while
 * ProfileCircleImage uses fixed 20dp metrics and adds an inner ring. The previews render each
 * composable with a sample drawable inside KreamTheme.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.util.ProductImageScale

@Composable
fun CircleChainImage(
    modifier: Modifier = Modifier,
    images: List<Any>,
    size: Dp = 18.dp,
    borderWidth: Dp = 1.dp,
    backgroundColor: Color = KreamColors.paletteColor45,
    spacing: Dp = (-6).dp
) {
    // spacedBy with a negative gap pulls each circle back over the one before it. With the
    // defaults each circle is 20dp wide, so three images span 3*20 - 2*6 = 48dp. Later children
    // draw on top, so each circle covers the right edge of its left neighbour.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // An empty list gives an empty Row. Only the size, border width and background are passed
        // on, so the border color is always CircleImage's default.
        images.forEach { image ->
            CircleImage(
                image = image,
                placeholder = R.drawable.chain_image_placeholder,
                imageSize = size,
                borderWidth = borderWidth,
                backgroundColor = backgroundColor
            )
        }
    }
}

@Composable
fun CircleImage(
    modifier: Modifier = Modifier,
    image: Any,
    @DrawableRes placeholder: Int? = R.drawable.circle_image_placeholder,
    imageSize: Dp = 18.dp,
    borderWidth: Dp = 1.dp,
    borderColor: Color = KreamColors.paletteColor67,
    backgroundColor: Color = KreamColors.paletteColor45
) {
    // Modifier order matters here. The border is drawn on the full box, then padding insets the
    // content by the border width. Clip comes before background so the fill is round. The defaults
    // give 1 + 18 + 1 = 20dp outer size, which leaves exactly imageSize for the image.
    Box(
        modifier = modifier
            .size(2 * borderWidth + imageSize)
            .border(borderWidth, borderColor, CircleShape)
            .padding(borderWidth)
            .clip(CircleShape)
            .background(backgroundColor)
    ) {
        KreamAsyncImage(
            model = image,
            scale = ProductImageScale.Small,
            placeholder = placeholder,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(imageSize).clip(CircleShape).align(Alignment.Center)
        )
    }
}

@Preview
@Composable
fun PreviewCircleChainImage() {
    // Three identical drawable resources are enough to show the overlap between circles.
    val images = listOf(
        R.drawable.preview_sample_image,
        R.drawable.preview_sample_image,
        R.drawable.preview_sample_image
    )
    KreamTheme() {
        CircleChainImage(images = images)
    }
}

@Preview
@Composable
fun PreviewCircleImage() {
    KreamTheme {
        CircleImage(image = R.drawable.preview_sample_image)
    }
}


@Preview
@Composable
fun PreviewProfileCircleChainImage() {
    val images = listOf(
        R.drawable.preview_sample_image,
        R.drawable.preview_sample_image,
        R.drawable.preview_sample_image
    )
    KreamTheme() {
        ProfileCircleChainImage(images = images)
    }
}

@Preview
@Composable
fun PreviewProfileCircleImage() {
    KreamTheme {
        ProfileCircleImage(image = R.drawable.preview_sample_image)
    }
}

@Composable
fun ProfileCircleChainImage(
    modifier: Modifier = Modifier,
    images: List<Any>,
    spacing: Dp = (-6).dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        images.forEach { image ->
            ProfileCircleImage(
                image = image,
                placeholder = R.drawable.chain_image_placeholder
            )
        }
    }
}

@Composable
fun ProfileCircleImage(
    modifier: Modifier = Modifier,
    image: Any,
    @DrawableRes placeholder: Int = R.drawable.circle_image_placeholder,
) {
    // This matches CircleImage's default 20dp outer size and 1dp ring, but the values are fixed
    // and there is no background fill, so the 18dp image exactly fills the padded area.
    Box(
        modifier = modifier
            .size(20.dp)
            .border(width = 1.dp, color = KreamColors.paletteColor67, shape = CircleShape)
            .padding(1.dp)
            .clip(shape = CircleShape)
    ) {
        KreamAsyncImage(
            model = image,
            scale = ProductImageScale.Small,
            placeholder = placeholder,
            contentScale = ContentScale.Crop,
            modifier = Modifier.size(18.dp).clip(CircleShape).align(Alignment.Center)
        )
        // Inner ring drawn over the image
        Box(
            modifier = Modifier
                .size(18.dp)
                .border(width = 1.dp, color = KreamColors.paletteColor6, shape = CircleShape)
                .clip(shape = CircleShape)
        )
    }
}
