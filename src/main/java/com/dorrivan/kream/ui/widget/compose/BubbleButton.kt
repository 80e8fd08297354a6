/*
 * Draws a pill-shaped, single-line chip button: a 33dp-high row whose fill and text colors come
 * from BubbleStyle, with an optional circular leading image and an optional trailing action icon.
 * The row and the trailing icon each carry their own click handler, so taps on the icon go to
 * onIconClick and taps elsewhere go to onClick. The previews below render the plain, filled and
 * image variants inside KreamTheme.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale

/**
 * The enabled flag does not block clicks; it only decides whether the trailing action icon is
 * shown and how much end padding the text gets.
 */
@Composable
fun BubbleButton(
    modifier: Modifier = Modifier,
    text: String = "",
    style: BubbleStyle = BubbleStyle.GRAY_LINE,
    imageSource: ImageSource? = null,
    enabled: Boolean = false,
    onClick: (() -> Unit)? = null,
    onIconClick: (() -> Unit)? = null
) {
    // The background fill is chosen per style, while the 1dp border color stays the same for both
    // styles.
    val styleColor = when (style) {
        BubbleStyle.GRAY_LINE -> KreamColors.Instance.paletteColor67
        BubbleStyle.GRAY_LINE_FILLED -> KreamColors.Instance.paletteColor45
    }

    // The text color is picked separately so each fill keeps its own matching text color.
    val textStyleColor = when (style) {
        BubbleStyle.GRAY_LINE -> KreamColors.Instance.paletteColor3
        BubbleStyle.GRAY_LINE_FILLED -> KreamColors.Instance.paletteColor18
    }

    // A 20dp corner is more than half of the 33dp height, so the corners are capped at half the
    // height and the ends draw as full semicircles.
    val rounded = RoundedCornerShape(20.dp)

    // Clipping comes before the click modifier so the ripple stays inside the rounded shape.
    // Padding comes after it, so the 8dp side insets are still part of the tap area.
    Row(
        modifier = modifier
            .height(33.dp)
            .background(styleColor, rounded)
            .border(1.dp, KreamColors.Instance.paletteColor39, rounded)
            .clip(rounded)
            .clickableRipple(onClick = { onClick?.invoke() })
            .padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // With no image source, nothing is drawn, and the text begins right after the row's 8dp
        // start padding.
        when (imageSource) {
            null -> {}
            is ImageSource.LocalImage -> {
                Image(
                    painter = painterResource(id = imageSource.resId),
                    modifier = Modifier
                        .width(19.dp)
                        .height(19.dp)
                        .clip(CircleShape),
                    contentDescription = null
                )
            }
            is ImageSource.RemoteImage -> {
                // Remote images are cropped to fill the 19dp circle, which matches the size of the
                // local-image branch.
                KreamAsyncImage(
                    model = imageSource.url,
                    modifier = Modifier
                        .width(19.dp)
                        .height(19.dp)
                        .clip(CircleShape),
                    scale = ProductImageScale.Small,
                    contentScale = ContentScale.Crop
                )
            }
        }

        // When the icon follows, the end padding shrinks from 4dp to 2dp to keep the text close to
        // the icon.
        BasicText(
            text = text,
            modifier = Modifier.padding(
                start = 4.dp,
                end = if (enabled) 2.dp else 4.dp
            ),
            style = KreamTypography.bubbleText.copy(color = textStyleColor),
            maxLines = 1
        )

        // The icon's own click handler has no indication, so a tap on it shows no ripple.
        if (enabled) {
            Image(
                painter = painterResource(id = R.drawable.ic_bubble_button_action),
                contentDescription = null,
                modifier = Modifier.clickableNonIndication(onClick = { onIconClick?.invoke() })
            )
        }
    }
}

/**
 * Uses the default GRAY_LINE style with no image and no icon.
 */
@Preview
@Composable
fun BubbleButtonPlainPreview() {
    KreamTheme {
        BubbleButton(text = "플레인 타입")
    }
}

@Preview
@Composable
fun BubbleButtonPlainGrayLineFilledPreview() {
    KreamTheme {
        BubbleButton(text = "플레인 타입", style = BubbleStyle.GRAY_LINE_FILLED)
    }
}

@Preview
@Composable
fun BubbleButtonRemoteImagePreview() {
    KreamTheme {
        // Combines a remote image with the filled style to preview that color pairing.
        BubbleButton(
            text = "이미지 타입",
            imageSource = ImageSource.RemoteImage(""),
            style = BubbleStyle.GRAY_LINE_FILLED
        )
    }
}

@Preview
@Composable
fun BubbleButtonLocalImagePreview() {
    KreamTheme {
        BubbleButton(
            text = "이미지 타입",
            imageSource = ImageSource.LocalImage(R.drawable.default_person)
        )
    }
}
