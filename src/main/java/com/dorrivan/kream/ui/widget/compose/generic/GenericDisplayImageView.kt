package com.dorrivan.kream.ui.widget.compose.generic

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.ProductImageScale

/**
 * Written from its caller (GenericDisplayImageCollectionView): one square thumbnail of an image
 * collection, with its placeholder while it loads; a tap calls [onClicked].
 */
@Composable
fun GenericDisplayImageView(
    imageUrl: String?,
    @DrawableRes placeholderResId: Int,
    scale: ProductImageScale,
    onClicked: () -> Unit,
) {
    KreamAsyncImage(
        model = imageUrl,
        modifier = Modifier.aspectRatio(1f).clickableRipple { onClicked() },
        scale = scale,
        placeholder = placeholderResId,
    )
}
