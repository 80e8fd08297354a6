/*
 * Shows product images in a vertically scrolling, zoomable column. When there is more than one
 * image, it starts collapsed to a single image under a gradient and a more button. Each image goes
 * through DisplayImageItem, which tracks its own load state and keeps at least 300 dp of height
 * and a loading or retry graphic until the load succeeds. It retries by bumping a counter handed
 * to KreamAsyncImage. ProductDisplayZoomableImagesView holds the saveable collapsed flag; the
 * button clears it, which expands the column to every image and calls onMoreClick.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.captionTextStyle
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.ui.widget.compose.zoomable.KreamZoomableLayout
import com.dorrivan.kream.util.getString
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Column-scoped composable value that draws the images label in the caption style.
 */
val zoomableImagesLambda: @Composable ColumnScope.() -> Unit = {
    Text(
        text = stringResource(R.string.product_zoomable_images_label),
        style = captionTextStyle().copy(
            color = KreamColors.paletteColor3,
        )
    )
}


/**
 * Per-image state is held with plain remember, so it belongs to this item's position in the list
 * and is not kept across configuration changes.
 */
@Composable
private fun DisplayImageItem(imageUrl: String) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = KreamColors.paletteColor45),
    ) {
        val loadingState = remember { mutableStateOf(ImageState.Loading) }
        // Each retry increments this counter; KreamAsyncImage receives the state object itself as
        // reload.
        val imageReloadCount = remember { mutableIntStateOf(0) }
        // Reserve space for the placeholder until the image has loaded
        val heightModifier = remember(loadingState.value) {
            // While the state is Loading or Error the image is at least 300 dp tall, which gives
            // the centered graphic room. Once Success is set, the minimum drops to 0 dp and the
            // image's own aspect ratio decides its height.
            Modifier.heightIn(min = if (loadingState.value != ImageState.Success) 300.dp else 0.dp)
        }
        KreamAsyncImage(
            imageUrl = imageUrl,
            modifier = Modifier
                .fillMaxWidth()
                .then(heightModifier),
            keepAspectRatio = true,
            onLoadSuccess = { loadingState.value = ImageState.Success },
            onLoadFailed = { loadingState.value = ImageState.Error },
            contentScale = ContentScale.FillWidth,
            reload = imageReloadCount
        )
        // Any state other than Loading, which here can only be Error, shows the retry graphic, and
        // only that graphic reacts to taps.
        if (loadingState.value != ImageState.Success) {
            Image(
                painter = painterResource(
                    when (loadingState.value) {
                        ImageState.Loading -> R.drawable.loading_placeholder
                        else -> R.drawable.retry_placeholder
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .then(
                        // Tapping the error placeholder retries the load
                        if (loadingState.value == ImageState.Error) Modifier.clickableNonIndication(
                            onClick = {
                                loadingState.value = ImageState.Loading
                                imageReloadCount.intValue++
                            }
                        ) else Modifier
                    )
            )
        }
    }
}

/**
 * onMoreClick receives a resource string when the collapsed view is expanded; images holds the
 * URLs to display.
 */
@Composable
fun ProductDisplayZoomableImagesView(
    modifier: Modifier = Modifier,
    images: ImmutableList<String>,
    onMoreClick: (String) -> Unit
) {
    // rememberSaveable computes the initial value once. The flag therefore starts true only if the
    // first images list has at least two entries, and later changes to images do not reset it.
    val showMoreButton = rememberSaveable { mutableStateOf(images.size > 1) }
    // Only the first image is shown until the more button is clicked
    val displayImages = if (showMoreButton.value) listOf(images.firstOrNull()) else images
    // filterNotNull drops the null that listOf(firstOrNull()) would hold for an empty list.
    // Example: three URLs give one image while collapsed and all three after expanding.
    val imageList = displayImages.filterNotNull().toImmutableList()

    Box(modifier = modifier) {
        // With no URLs at all, the zoomable layout is not composed.
        if (imageList.isNotEmpty()) {
            // Clipping to a rectangle keeps zoomed images inside the layout's bounds.
            KreamZoomableLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RectangleShape),
                zoomEnabled = true,
                scrollEnabled = true,
                orientation = Orientation.Vertical
            ) {
                Column {
                    imageList.forEach { imageUrl ->
                        DisplayImageItem(imageUrl = imageUrl)
                    }
                }
            }
        }
        if (showMoreButton.value) {
            // A 92 dp gradient over the bottom of the first image; it is composed before the
            // button, so the button draws on top of it.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(92.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colorStops = arrayOf(
                                0f to KreamColors.paletteColor115,
                                0.607f to KreamColors.paletteColor77,
                                1f to KreamColors.paletteColor67
                            )
                        )
                    )
                    .align(Alignment.BottomCenter)
            )
            // Clearing the flag removes the gradient and the button and switches displayImages to
            // the full list on the next recomposition; the click is then reported through
            // onMoreClick.
            Button(
                onClick = {
                    showMoreButton.value = false
                    onMoreClick(getString(R.string.productImagesMore))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .padding(horizontal = 16.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    contentColor = KreamColors.paletteColor3,
                    containerColor = KreamColors.paletteColor67
                ),
                border = BorderStroke(1.dp, KreamColors.paletteColor57),
                contentPadding = PaddingValues()
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(R.drawable.more_button_icon),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 3.dp)
                            .size(20.dp)
                    )
                    // The line height is 15 × 1.333333, about 20 sp, set to match the 15 sp font
                    // size.
                    Text(
                        text = stringResource(R.string.moreButtonText),
                        color = KreamColors.paletteColor3,
                        style = TextStyle(
                            fontSize = 15.sp,
                            fontWeight = FontWeight.Medium,
                            lineHeight = (15 * 1.333333f).sp
                        )
                    )
                }
            }
        }
    }
}
