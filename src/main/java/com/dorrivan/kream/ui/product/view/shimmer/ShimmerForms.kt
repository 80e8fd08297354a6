package com.dorrivan.kream.ui.product.view.shimmer

import androidx.compose.runtime.Composable

// The detail shimmer (ProductDetailShimmerView) calls these placeholders under shorter names.

@Composable
fun DisplayTitleLeftAlignedDescriptionShimmer() = ProductDisplayTitleLeftAlignedDescriptionViewShimmer()

/** The name rows' placeholder; they are inset already, so padding changes nothing. */
@Composable
fun ProductNameShimmer(@Suppress("UNUSED_PARAMETER") padding: Boolean = true) = ProductNameViewShimmer()

@Composable
fun DeliveryInformationViewShimmer(@Suppress("UNUSED_PARAMETER") padding: Boolean = true) = DeliveryInformationItemViewShimmer()
