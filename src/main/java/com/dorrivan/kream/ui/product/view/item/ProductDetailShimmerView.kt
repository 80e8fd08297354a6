/*
 * Builds shimmering loading skeletons for the product detail screen from gray bars and per-section
 * shimmer composables. SpaceShimmerView is the basic block: a full-width bar of a given height and
 * horizontal inset that carries the shimmer effect. The skeleton composables and lambda values
 * stack these blocks, 10 dp padding-only spacers and section shimmers in a fixed order. The two
 * full-page variants center a column capped at the content max width. They pass a remembered
 * RequestDisallowInterceptTouchEvent to pointerInteropFilter and invoke it with true after
 * composing the layout.
 */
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.valentinilk.shimmer.shimmer

/**
 * Full-page skeleton: the image shimmer above the bottom-section skeleton, in a column centered in
 * the Box and capped at the content max width.
 */
@OptIn(ExperimentalComposeUiApi::class)
val shimmerFullLambda: @Composable () -> Unit =
    {
        val requestDisallowInterceptTouchEvent = remember {
            // Remembered, so the instance given to pointerInteropFilter is the same one invoked
            // after the Box on every recomposition.
            RequestDisallowInterceptTouchEvent()
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .pointerInteropFilter(requestDisallowInterceptTouchEvent) { false }
                    .align(Alignment.Center)
                    .widthIn(max = dimensionResource(R.dimen.content_max_width)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                ImageViewShimmer()
                // A Spacer with only padding takes its size from that padding, so this adds a 10
                // dp vertical gap.
                Spacer(modifier = Modifier.padding(bottom = 10.dp))
                ProductDetailBottomShimmerView()
            }
        }
        // Keep parent views from intercepting touch events while the shimmer is shown
        requestDisallowInterceptTouchEvent(true)
    }

/**
 * Price, name, size and information shimmers, followed by the bottom skeleton's bar order. That
 * order is repeated here, except that the delivery shimmer is called without padding = true. The 1
 * dp bars inset by 16 dp act as separator lines.
 */
val shimmerColumnLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .widthIn(max = dimensionResource(R.dimen.content_max_width)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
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

/**
 * Composable values that only wrap the detail, bottom and Inventory95 skeletons, so the skeletons
 * can be passed where a composable lambda is expected.
 */
val shimmerSectionLambda: @Composable () -> Unit = {
    ProductDetailShimmerView()
}

val shimmerInfoLambda: @Composable () -> Unit = {
    ProductDetailBottomShimmerView()
}

val shimmerPlaceholderLambda: @Composable () -> Unit = {
    Inventory95DetailShimmerView()
}


/**
 * Alternate full-page skeleton. Compared with shimmerColumnLambda, it has padded price and name
 * shimmers, two description shimmers instead of three, and no size or information shimmer, then
 * the bottom bar order inline. Touch handling matches shimmerFullLambda.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Inventory95DetailShimmerView() {
    val touchEventFischer = remember {
        RequestDisallowInterceptTouchEvent()
    }
    // The Box aligns children to the top start, but the Column overrides that with align(Center),
    // so the width-capped column sits centered.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                // touch events are observed but never consumed
                .pointerInteropFilter(touchEventFischer) { false }
                .align(Alignment.Center)
                .widthIn(max = dimensionResource(id = R.dimen.content_max_width)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ImageViewShimmer()
            Spacer(modifier = Modifier.padding(bottom = 10.dp))
            DetailPriceViewShimmer(padding = true)
            ProductNameShimmer(padding = true)
            SpaceShimmerView(1.dp, 16.dp)
            Spacer(modifier = Modifier.padding(bottom = 10.dp))
            DisplayTitleLeftAlignedDescriptionShimmer()
            DisplayTitleLeftAlignedDescriptionShimmer()
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(1.dp, 16.dp)
            DeliveryInformationViewShimmer(padding = true)
            SpaceShimmerView(80.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(500.dp, 16.dp)
            SpaceShimmerView(1.dp, 16.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(500.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(1.dp, 16.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(500.dp)
        }
    }
    // Invoked after the layout is composed on every recomposition, with the same remembered
    // instance that the filter holds.
    touchEventFischer(true)
}

/**
 * Previews wrap the skeletons in a vertically scrollable box so that their full height, including
 * the 500 dp bars, can be scrolled through.
 */
@Preview(showBackground = true)
@Composable
private fun Inventory95DetailShimmerViewPreview() {
    KreamTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(KreamColors.paletteColor1)
                .verticalScroll(rememberScrollState())
        ) {
            Inventory95DetailShimmerView()
        }
    }
}

/**
 * Lower part of the detail skeleton: the delivery shimmer, an 80 dp bar, then alternating 500 dp
 * blocks and 1 dp separator lines with 10 dp gaps. It applies KreamTheme itself, so it is themed
 * even when called through shimmerInfoLambda or shimmerFullLambda, which add no theme.
 */
@Composable
fun ProductDetailBottomShimmerView() {
    KreamTheme {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            DeliveryInformationViewShimmer(padding = true)
            SpaceShimmerView(80.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(500.dp, padding = 16.dp)
            SpaceShimmerView(1.dp, padding = 16.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(500.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(1.dp, 16.dp)
            Spacer(modifier = Modifier.padding(top = 10.dp))
            SpaceShimmerView(500.dp)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductDetailBottomShimmerViewPreview() {
    KreamTheme {
        ProductDetailBottomShimmerView()
    }
}

/**
 * Skeleton for a list of sections: a name shimmer, four sections with the extra 48 dp bar, one
 * without it, a static 216 dp block, and six more sections without the bar.
 */
@Composable
fun ProductDetailShimmerView() {
    KreamTheme {
        // Local composable for one section: a 1 dp line, a 17 dp gap, a 30 dp bar, another 1 dp
        // line and a 1 dp gap, plus a 48 dp bar only when hasBorder is true. Bars are inset 20 dp
        // inside the column's own 21 dp padding, so each is 82 dp narrower than the available
        // width.
        @Composable
        fun sectionShimmerView(hasBorder: Boolean = false) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(21.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                SpaceShimmerView(
                    height = 1.dp,
                    padding = 20.dp
                )
                Spacer(modifier = Modifier.padding(top = 17.dp))

                SpaceShimmerView(
                    padding = 20.dp,
                    height = 30.dp
                )

                SpaceShimmerView(
                    height = 1.dp,
                    padding = 20.dp
                )
                Spacer(modifier = Modifier.padding(top = 1.dp))

                if (hasBorder) {
                    SpaceShimmerView(
                        padding = 20.dp,
                        height = 48.dp
                    )
                }
            }
        }

        Column {
        ProductNameShimmer()

        sectionShimmerView(true)

        sectionShimmerView(true)
        sectionShimmerView(true)
        sectionShimmerView(true)
        sectionShimmerView(false)
        // This block has no shimmer modifier, so it stays a plain colored area between the
        // shimmering sections.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(216.dp)
                .background(KreamColors.paletteColor57)
        )
        sectionShimmerView(false)
        sectionShimmerView(false)
        sectionShimmerView(false)
        sectionShimmerView(false)
        sectionShimmerView(false)
        sectionShimmerView(false)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun ProductDetailShimmerViewPreview() {
    KreamTheme {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(KreamColors.paletteColor1)
                .verticalScroll(rememberScrollState())
        ) {
            ProductDetailShimmerView()
        }
    }
}

/**
 * Padding comes before height and background, so the inset margins stay uncolored. The background
 * is applied after shimmer() so it lies within the shimmer effect. Example: with 16 dp padding, a
 * 360 dp wide parent gives a 328 dp bar.
 */
@Composable
private fun SpaceShimmerView(
    height: Dp,
    padding: Dp = 0.dp
) {
    Spacer(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = padding
            )
            .height(height)
            .shimmer()
            .background(KreamColors.paletteColor44)
    )
}

/** The shimmer column's form of SpaceShimmerView. */
@Composable
fun callSpaceShimmerView(height: Dp, padding: Dp = 0.dp) = SpaceShimmerView(height, padding)
