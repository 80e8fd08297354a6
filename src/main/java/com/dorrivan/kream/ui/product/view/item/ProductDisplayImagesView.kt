package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList

/*
 * Written from its caller (ProductDetailScreen draws the product's images with it, in the app bar
 * over the detail list): the images, one page each over the product's background colour, with the
 * page number when there are more than one.
 */

/** The product's images, one page each, over its background colour. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ProductDisplayImagesView(
    modifier: Modifier = Modifier,
    displayImages: ImmutableList<ProductDisplayImagesItem>,
    category: SalesCategory,
) {
    val pagerState = rememberPagerState { displayImages.size }
    Box(modifier = modifier.fillMaxWidth().aspectRatio(1f)) {
        HorizontalPager(state = pagerState) { page ->
            val image = displayImages[page]
            KreamAsyncImage(
                model = image.imageUrl.takeIf { it.isNotEmpty() },
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f)
                    .background(image.bgColor?.takeIf { it.isNotBlank() }?.let { parseColor(it) } ?: KreamColors.paletteColor3),
                scale = ProductImageScale.Large,
                placeholder = R.drawable.product_no_image_s,
                errorRes = R.drawable.product_no_image_s,
            )
        }
        if (displayImages.size > 1) {
            Text(
                text = "${pagerState.currentPage + 1}/${displayImages.size}",
                modifier = Modifier.align(Alignment.BottomEnd).padding(12.dp),
                color = Color.Gray,
            )
        }
    }
}
