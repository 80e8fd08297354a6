/*
 * Shows a decoded preview bitmap in the fragment's postImage view. When the item carries a
 * non-identity imageMatrix recorded against other dimensions, the matrix is rescaled in place so
 * its crop and offset carry over to the new bitmap. A null bitmap shows a placeholder colour
 * instead. loadPreviewImage calls this on the main thread once decoding ends.
 */
package com.dorrivan.kream.ui.social.post.imagepicker

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.ColorDrawable
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getColorInt
import logging.Logger2

/**
 * ImagePickerFragment.applyPreview(fragment, bitmap, item)
 */
internal fun applyPreview(fragment: ImagePickerFragment, bitmap: Bitmap?, item: PostMediaItem.ImageItem2) {
    if (bitmap != null) {
        fragment.binding.postImage.setImageBitmap(bitmap)
        // An identity matrix makes the whole chain yield null, so the view's current matrix is
        // left untouched.
        item.imageMatrix.takeIf { !it.isIdentity }?.let {
            // (originalIndex ?: bitmap.width) = original length associated with imageMatrix
            val isSameSizeW = (item.originalIndex ?: bitmap.width) == bitmap.width
            val isSameSizeH = (item.editedIndex ?: bitmap.height) == bitmap.height
            // Matching sizes, or null originalIndex and editedIndex, keep the stored matrix as it
            // is, and it is still applied to the view below.
            if (isSameSizeW && isSameSizeH)
                return@let it
            // From here on, trimIndex, rotateIndex, originalIndex and editedIndex must all be
            // non-null, because each !! below throws otherwise.
            Logger2.log(":::: imageItem view = (${item.trimIndex}, ${item.rotateIndex})")
            Logger2.log(":::: imageItem bitmap = (${item.originalIndex}, ${item.editedIndex})")
            Logger2.log(":::: imageMatrix = ${item.imageMatrix.toShortString()}")
            Logger2.log(":::: view = (${fragment.binding.postImage.width}, ${fragment.binding.postImage.height})")
            Logger2.log(":::: bitmap = (${bitmap.width}, ${bitmap.height})")
            // get old default scale associated with imageMatrix
            val oldDefaultScale = maxOf(
                item.trimIndex!!.toFloat() / item.originalIndex!!,
                item.rotateIndex!!.toFloat() / item.editedIndex!!
            )
            // new scale for centerCrop
            val newDefaultScale = maxOf(
                fragment.binding.postImage.width.toFloat() / bitmap.width,
                fragment.binding.postImage.height.toFloat() / bitmap.height
            )
            // coordinates scale, assume sx=sy is scale of oldBitmap/originalSize
            val bitmapScale = bitmap.width.toFloat() / item.originalIndex!!
            // current translation of imageMatrix
            val px = item.imageMatrix.run { FloatArray(9).let { getValues(it); it[Matrix.MTRANS_X] } }
            val py = item.imageMatrix.run { FloatArray(9).let { getValues(it); it[Matrix.MTRANS_Y] } }
            // move back to the origin
            item.imageMatrix.postTranslate(-px, -py)
            // scale to new default scale
            with(newDefaultScale / oldDefaultScale) {
                // Example: view 1000x1000, trimIndex and rotateIndex 1000, originalIndex 250,
                // editedIndex 200, bitmap 500x400. The old scale is max(4, 5)=5 and the new scale
                // is max(2, 2.5)=2.5, so the matrix shrinks by 0.5 about the origin. With
                // bitmapScale 500/250=2, a translation of -100 becomes -100*2*0.5=-100.
                item.imageMatrix.postScale(this, this, 0f, 0f)
            }
            // translation with bitmapScale and newDefaultScale
            item.imageMatrix.postTranslate(
                px * bitmapScale * newDefaultScale / oldDefaultScale,
                py * bitmapScale * newDefaultScale / oldDefaultScale
            )
            Logger2.log(":::: bitmapScale = $bitmapScale")
            Logger2.log(":::: oldDefaultScale = $oldDefaultScale")
            Logger2.log(":::: newDefaultScale = $newDefaultScale")
            Logger2.log(":::: imageMatrix = ${item.imageMatrix.toShortString()}")
            // The matrix is changed in place, so the item keeps the rescaled values after this
            // call.
            item.imageMatrix
        }?.also { imageMatrix ->
            fragment.binding.postImage.imageMatrix = imageMatrix
        }
    } else {
        fragment.binding.postImage.setImageDrawable(
            ColorDrawable(getColorInt(R.color.placeholderBackground))
        )
    }
}
