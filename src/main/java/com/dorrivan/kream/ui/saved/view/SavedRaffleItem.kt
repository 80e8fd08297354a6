/*
 * Draws one saved raffle entry as a fixed-height row, plus a shimmering placeholder row with the
 * same outline for use while data loads. SavedRaffleItem lays out a product image on the left, a
 * text column in the middle and a delete icon on the right. It reads every display field from a
 * SavedItem.RaffleItem and turns null fields into empty text or a zero count. Row taps and
 * delete-icon taps go to two separate callbacks owned by the caller. The two preview functions
 * render each composable with fixed sample data for design-time viewing.
 */
package com.dorrivan.kream.ui.saved.view

import androidx.compose.animation.graphics.ExperimentalAnimationGraphicsApi
import androidx.compose.animation.graphics.res.animatedVectorResource
import androidx.compose.animation.graphics.res.rememberAnimatedVectorPainter
import androidx.compose.animation.graphics.vector.AnimatedImageVector
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.saved.SavedItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.body1TextStyle
import com.dorrivan.kream.ui.theme.body2TextStyle
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import com.valentinilk.shimmer.shimmer

@Composable
@Preview(showBackground = true)
private fun PreviewSavedRaffleItem() {
    // Sample entry with fixed brand, product name, background colour and raffle count. Both
    // callbacks are no-ops, so taps in the preview do nothing.
    SavedRaffleItem(
        item = SavedItem.RaffleItem(
            null,
            null, null,
            imageBgColor =
            "#f4f4f4",
            brandName = "New Balance",
            productName = "Yeezy Boost 350 V2 'Blue Tint'",
            raffleCount = 82
        ), onClick = {}, onDeleteClick = {})
}

@Composable
@Preview(showBackground = true)
private fun PreviewSavedShimmerItem() {
    SavedShimmerItem()
}

@OptIn(ExperimentalAnimationGraphicsApi::class)
@Composable
fun SavedRaffleItem(
    modifier: Modifier = Modifier,
    item: SavedItem.RaffleItem,
    onClick: () -> Unit,
    onDeleteClick: () -> Unit
) {
    // The 128dp height minus 20dp top and bottom padding leaves 88dp of content height, which
    // exactly matches the 88dp image. The ripple click is applied before the padding, so the whole
    // row, padding included, is tappable.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(128.dp)
            .clickableRipple(onClick = onClick)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // A null imageBgColor is passed to parseColor as an empty string.
        KreamAsyncImage(
            item.imageUrl,
            modifier = Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(10.dp))
                .background((item.imageBgColor ?: "").parseColor()),
            scale = ProductImageScale.Medium,
            placeholder = R.drawable.img_product_placeholder,
        )
        // weight(1f) gives the column whatever width is left after the fixed 88dp image and the
        // delete icon, so long names ellipsize instead of pushing the icon off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            BasicText(
                text = item.brandName ?: "",
                style = body1TextStyle().copy(color = KreamColors.paletteColor21),
                modifier = Modifier.padding(top = 3.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            BasicText(
                text = item.productName ?: "",
                style = body2TextStyle().copy(color = KreamColors.paletteColor3),
                modifier = Modifier.padding(top = 3.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Takes up the leftover height of the 88dp column, pinning the raffle count line to
            // the bottom edge of the image whatever the height of the brand and product lines
            // above it.
            Spacer(modifier = Modifier.weight(1f))
            // A null raffleCount is formatted as 0 rather than leaving the line empty.
            BasicText(
                text = stringResource(
                    id = R.string.saved_raffle_quantity_format,
                    item.raffleCount ?: 0
                ),
                style = body2TextStyle().copy(color = KreamColors.paletteColor15)
            )
        }
        // With atEnd fixed to true, the painter always shows the final frame of the animated
        // vector and never plays the animation. translationX moves the icon 8 pixels right only
        // when drawn, without changing the space it takes in the row.
        Image(
            painter = rememberAnimatedVectorPainter(
                AnimatedImageVector.animatedVectorResource(R.drawable.avd_saved_delete),
                atEnd = true
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .graphicsLayer(translationX = 8f)
                .clickableRipple(
                    radius = 18.dp,
                    onClick = onDeleteClick
                )
        )
    }
}

@Composable
fun SavedShimmerItem() {
    // Shared shimmer background reused by every placeholder block (shimmer() is composable, so it
    // is not built inside remember)
    val shimmerModifier = run {
        Modifier
            .shimmer()
            .background(KreamColors.paletteColor44)
    }
    // Uses the same height, padding, image size and column weight as SavedRaffleItem, so replacing
    // the placeholder with a loaded row does not shift the list.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(128.dp)
            .padding(horizontal = 16.dp, vertical = 20.dp)
    ) {
        // The clip comes before the shared shimmer modifier, so the shimmer background is cut to
        // the same 10dp rounded corners as the real image.
        Box(
            Modifier
                .size(88.dp)
                .clip(RoundedCornerShape(10.dp))
                .then(shimmerModifier)
        )
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 12.dp)
        ) {
            Spacer(modifier = Modifier.height(3.dp))
            // The block widths of 80dp, full width and 40dp stand in for the brand, product and
            // count lines. The 3dp spacers repeat the top padding of the real text.
            Box(modifier = shimmerModifier
                .size(80.dp, 22.dp)
            )
            Spacer(modifier = Modifier.height(3.dp))
            Box(modifier = shimmerModifier
                .fillMaxWidth()
                .height(22.dp)
            )
            // Pushes the last block to the bottom of the 88dp column, the same way the count line
            // sits in the real row.
            Spacer(modifier = Modifier.weight(1f))
            Box(modifier = shimmerModifier
                .size(40.dp, 22.dp)
            )
        }
    }
}
