/*
 * A ConstraintLayout that shows up to three thumbnails of products tagged on a post, with a label
 * and sometimes a count, clipped to rounded corners. bindTags hides the whole view when there is
 * nothing to show; otherwise it picks a layout from the list size. One tag shows that release's
 * name. Two or more show a generic label plus a count. Each thumbnail loads the release's first
 * image URL, falling back to a placeholder, over a background colour parsed from the release
 * colour.
 */
package com.dorrivan.kream.ui.kicks

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dorrivan.kream.R
import com.dorrivan.kream.models.social.ProductTag
import com.dorrivan.kream.util.getString
import com.dorrivan.kream.util.getStringFormat
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ImageGroupBinding

class KicksProductView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated into this layout at construction, so the child views exist before any bindTags
     * call.
     */
    val binding = ImageGroupBinding.inflateInto(LayoutInflater.from(context), this)

    fun bindTags(productTags: List<ProductTag>?, hideProduct: Boolean) {
        // A null or empty list, or hideProduct, makes the view gone and leaves the image views
        // untouched, so they keep whatever they last showed.
        if (productTags.isNullOrEmpty() || hideProduct) setVisibleOrGone(false)
        else {
            setVisibleOrGone(true)
            // Empty lists were excluded above, so else covers three or more tags; with 5 tags, the
            // first three images show and the count reads 5.
            when (productTags.size) {
                2 -> {
                    binding.imageOne.isVisible = true
                    binding.imageTwo.isVisible = true
                    binding.imageThree.isVisible = false
                    binding.imageOne.load(productTags[0].product?.release?.imageUrls?.firstOrNull(), R.drawable.img_product_placeholder)
                    binding.imageOne.setBackgroundColor(parseColorOrDefault(productTags[0].product?.release?.color))
                    binding.imageTwo.load(productTags[1].product?.release?.imageUrls?.firstOrNull(), R.drawable.img_product_placeholder)
                    binding.imageTwo.setBackgroundColor(parseColorOrDefault(productTags[1].product?.release?.color))
                    binding.labelText.text = R.string.kicks_tagged_products.getString()
                    binding.nameText.isVisible = true
                    // The count is fixed at 2 because this branch only runs for exactly two tags.
                    binding.nameText.text = R.string.kicks_product_count.getStringFormat(2)
                }
                1 -> {
                    binding.imageOne.isVisible = true
                    binding.imageTwo.isVisible = false
                    binding.imageThree.isVisible = false
                    binding.imageOne.load(productTags[0].product?.release?.imageUrls?.firstOrNull(), R.drawable.img_product_placeholder)
                    binding.imageOne.setBackgroundColor(parseColorOrDefault(productTags[0].product?.release?.color))
                    // If product or release is missing, the label gets null; the count is hidden
                    // for a single tag.
                    binding.labelText.text = productTags[0].product?.release?.name
                    binding.nameText.isVisible = false
                }
                else -> {
                    binding.imageOne.isVisible = true
                    binding.imageTwo.isVisible = true
                    binding.imageThree.isVisible = true
                    binding.imageOne.load(productTags[0].product?.release?.imageUrls?.firstOrNull(), R.drawable.img_product_placeholder)
                    binding.imageOne.setBackgroundColor(parseColorOrDefault(productTags[0].product?.release?.color))
                    binding.imageTwo.load(productTags[1].product?.release?.imageUrls?.firstOrNull(), R.drawable.img_product_placeholder)
                    binding.imageTwo.setBackgroundColor(parseColorOrDefault(productTags[1].product?.release?.color))
                    binding.imageThree.load(productTags[2].product?.release?.imageUrls?.firstOrNull(), R.drawable.img_product_placeholder)
                    binding.imageThree.setBackgroundColor(parseColorOrDefault(productTags[2].product?.release?.color))
                    binding.labelText.text = R.string.kicks_tagged_products.getString()
                    binding.nameText.isVisible = true
                    // Uses the full list size, so the count can exceed the three images shown.
                    binding.nameText.text = R.string.kicks_product_count.getStringFormat(productTags.size)
                }
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Clip the view to rounded corners
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                // Reads the view's current width and height each time the outline is computed; the
                // radius is 8 dp converted to pixels.
                outline?.setRoundRect(0, 0, width, height, CORNER_RADIUS.dpIntToPx().toFloat())
            }
        }
        // Without this flag the outline would only shape shadows, and children would not be
        // clipped to the rounded corners.
        clipToOutline = true
    }

    companion object {
        /**
         * Corner radius in dp, converted to pixels when the outline is built.
         */
        private const val CORNER_RADIUS = 8
    }
}
