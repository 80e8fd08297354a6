/*
 * Builds a cropped thumbnail for each selected ImageItem2 and stores it on that item, working
 * through the selected images in list order.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.util.downscaleToMemoryLimit
import com.dorrivan.kream.util.getDrawable
import graphics.drawableToBitmap

class CompleteBitmapsAction(private val viewModel: ImagePickerViewModel) {
    suspend fun run() {
        viewModel.selectedImages.filterIsInstance<PostMediaItem.ImageItem2>()
            .forEachIndexed { index, image ->
                val drawable = getDrawable(KreamApp.instance, image.uri, useCache = false)
                // An image whose drawable cannot be loaded or converted is skipped, but it still
                // uses up its index, because index counts positions in the filtered list.
                drawable?.drawableToBitmap()?.downscaleToMemoryLimit(100)?.let { bitmap ->
                    val bc = viewModel.cropBitmapOf(index, bitmap, image)
                    image.setThumbnail(bc)
                }
            }
    }

}
