/*
 * Failure callback for the header cover load. It turns the no-image drawable into a Bitmap and
 * posts it through BitmapPostAction with the value 0, while PostBitmapToCover posts loaded images
 * with 1. The error text is ignored, and nothing is posted when no bitmap can be produced.
 */
package com.dorrivan.kream.ui.product.viewholder

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import com.dorrivan.kream.R
import d8.ProductDisplayItem
import l8.BitmapPostAction
import s5.ProductDisplayTitleHeaderImagesBinding
import ub.DelegateViewHolder
import androidx.core.content.ContextCompat

/**
 * Shows the no-image drawable on the cover when the cover image fails to load.
 */
internal class PlaceholderBitmapLoader(
  private val holder: DelegateViewHolder<ProductDisplayItem, ProductDisplayTitleHeaderImagesBinding>
) : (String?) -> Unit {

    override fun invoke(error: String?) {
        // A null result here skips the whole conversion, and nothing is posted.
        val drawable = ContextCompat.getDrawable(holder.binding.root.context, R.drawable.product_no_image_l)

        if (drawable != null) {
            val width = drawable.intrinsicWidth
            val height = drawable.intrinsicHeight

            // A BitmapDrawable that holds no bitmap gives null, so the later let posts nothing.
            val bitmap = if (drawable is BitmapDrawable && drawable.bitmap == null) {
                null
            } else if (drawable is BitmapDrawable) {
                val source = drawable.bitmap ?: throw IllegalArgumentException("bitmap is null")
                // The source bitmap is reused as is when it already matches the intrinsic size.
                // Otherwise a filtered, scaled copy is made: for example, a 300×300 source with a
                // 600×600 intrinsic size becomes a new 600×600 bitmap.
                if (width == source.width && height == source.height) source
                else Bitmap.createScaledBitmap(source, width, height, true)
            } else {
                // Draw at the intrinsic size, then restore the original bounds.
                val bounds = drawable.bounds
                val left = bounds.left
                val top = bounds.top
                val right = bounds.right
                val bottom = bounds.bottom
                // Other drawable types are drawn into a new ARGB_8888 bitmap. createBitmap rejects
                // a width or height of zero or below, so this branch needs a drawable with a
                // positive intrinsic size.
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                drawable.setBounds(0, 0, width, height)
                drawable.draw(Canvas(bitmap))
                drawable.setBounds(left, top, right, bottom)
                bitmap
            }

            // Posting hands the bitmap to the root view's queue, so it is applied there and not
            // inside the load callback.
            bitmap?.let {
                holder.binding.root.post(BitmapPostAction(holder, it, 0))
            }
        }
    }
}
