package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.view.shimmer.ImageViewShimmer
import com.dorrivan.kream.ui.product.view.shimmer.DetailPriceViewShimmer
import com.dorrivan.kream.ui.product.view.shimmer.DisplayTitleLeftAlignedDescriptionShimmer
import com.dorrivan.kream.ui.product.view.shimmer.InformationViewShimmer
import com.dorrivan.kream.ui.product.view.shimmer.ProductNameShimmer
import com.dorrivan.kream.ui.product.view.shimmer.SizeSelectViewShimmer
import com.dorrivan.kream.ui.product.view.shimmer.DeliveryInformationViewShimmer

/**
 * The opt-in is needed because pointerInteropFilter is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
val shimmerFullLambda: @Composable () -> Unit =
    {
        val requestDisallowInterceptTouchEvent = remember {
            // Remembered so that the filter and the call below share one instance across
            // recompositions.
            RequestDisallowInterceptTouchEvent()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // The filter's handler returns false, so touches are not consumed here. The width is
            // capped and centered inside the full-width Box, so the shimmer stays centered on wide
            // screens.
            Column(
                modifier = Modifier
                    .pointerInteropFilter(requestDisallowInterceptTouchEvent) { false }
                    .align(Alignment.Center)
                    .widthIn(max = dimensionResource(R.dimen.content_max_width)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The children stack from top to bottom: image, gap, then the bottom section.
                ImageViewShimmer()
                // An empty Spacer with 10dp of padding takes up 10dp, which makes the gap.
                Spacer(modifier = Modifier.padding(bottom = 10.dp))
                ProductDetailBottomShimmerView()
            }
        }
        // Keep parent views from intercepting touch events while the shimmer is shown
        requestDisallowInterceptTouchEvent(true)
    }

val shimmerColumnLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .widthIn(max = dimensionResource(R.dimen.content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The call order sets the vertical order of the placeholder blocks.
        DetailPriceViewShimmer()
        ProductNameShimmer()
        SizeSelectViewShimmer()
        InformationViewShimmer()
        callSpaceShimmerView(1.dp, 16.dp)
        Spacer(modifier = Modifier.padding(bottom = 10.dp))
        DisplayTitleLeftAlignedDescriptionShimmer()
        DisplayTitleLeftAlignedDescriptionShimmer()
        DisplayTitleLeftAlignedDescriptionShimmer()
        Spacer(modifier = Modifier.padding(top = 10.dp))
        callSpaceShimmerView(1.dp, 16.dp)
        DeliveryInformationViewShimmer()
        callSpaceShimmerView(80.dp)
        Spacer(modifier = Modifier.padding(top = 10.dp))
        callSpaceShimmerView(500.dp, 16.dp)
        callSpaceShimmerView(1.dp, 16.dp)
        Spacer(modifier = Modifier.padding(top = 10.dp))
        callSpaceShimmerView(500.dp)
        Spacer(modifier = Modifier.padding(top = 10.dp))
        callSpaceShimmerView(1.dp, 16.dp)
        Spacer(modifier = Modifier.padding(top = 10.dp))
        callSpaceShimmerView(500.dp)
    }
}

val shimmerSectionLambda: @Composable () -> Unit = {
    ProductDetailShimmerView()
}

val shimmerInfoLambda: @Composable () -> Unit = {
    ProductDetailBottomShimmerView()
}

val shimmerPlaceholderLambda: @Composable () -> Unit = {
    Inventory95DetailShimmerView()
}
