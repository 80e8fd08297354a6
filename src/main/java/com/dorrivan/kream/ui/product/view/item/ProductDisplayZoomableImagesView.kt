package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.v0_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.captionTextStyle

/**
 * Shows the zoomable-images label in caption style, with the color overridden to paletteColor3.
 */
val zoomableImagesLambda: @Composable v0_2.() -> Unit = {
    Text(
        text = stringResource(R.string.product_zoomable_images_label),
        style = captionTextStyle().copy(
            color = KreamColors.paletteColor3,
        )
    )
}
