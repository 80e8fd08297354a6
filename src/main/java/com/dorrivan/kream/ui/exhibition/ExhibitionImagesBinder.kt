/*
 * Renders the images of an ExhibitionUiModel.ImagesUiModel as a vertical Column inside the
 * holder's Compose view, in list order. Each image gets horizontal padding and full width. When
 * both second dimensions are known, it also gets a fixed aspect ratio.
 */
package com.dorrivan.kream.ui.exhibition

import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.util.BindingViewHolder

/**
 * @see [ExhibitionUiModel.ImagesUiModel]
 */
val ExhibitionImagesBinder: (@JvmSuppressWildcards BindingViewHolder<ExhibitionUiModel.ImagesUiModel, ComposeViewBinding>) -> Unit = {
    it.bind {
        it.binding.composeView.setContent {
            Column {
                it.item.images.forEachIndexed { index, image ->
                    val imageWidth2 = image.imageWidth2
                    val imageHeight2 = image.imageHeight2

                    var modifier = Modifier
                        .padding(horizontal = 16.dp)

                    // A ratio is set only when both dimensions are non-null; otherwise
                    // ExhibitionImage decides the height. Converting to Float before dividing
                    // matters: 300 by 200 gives 1.5, where integer division would give 1. Padding
                    // comes first, so the ratio applies inside it.
                    if (imageWidth2 != null && imageHeight2 != null) {
                        modifier = modifier.aspectRatio(imageWidth2.toFloat() / imageHeight2.toFloat())
                    }

                    modifier = modifier
                        .fillMaxWidth()

                    ExhibitionImage(modifier, image)

                    // A 40dp gap goes only between images, so three images get two spacers and a
                    // single image gets none.
                    if (index < it.item.images.size - 1) {
                        Spacer(modifier = Modifier.height(40.dp))
                    }
                }
            }
        }
    }
}
