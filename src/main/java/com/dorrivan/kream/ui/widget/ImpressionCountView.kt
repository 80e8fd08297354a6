/*
 * Displays an icon beside a count string and switches both between highlighted and default
 * colours.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.MergedTextImageBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getColorInt

@StabilityInferred(parameters = 0)
class ImpressionCountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MergedTextImageBinding.inflateInto(LayoutInflater.from(context), this)

    var count: String? = null
        set(value) {
            // Null is stored as "0", so reading count after any assignment never returns null.
            field = value ?: "0"
            binding.textView.text = field
        }

    fun setHighlighted(show: Boolean) {
        // When highlighted, the icon and text take the highlight colour; otherwise the icon tint
        // is cleared and the text takes the default colour.
        val (tintList, tintColorId) = if (show) ColorStateList.valueOf(getColorInt(R.color.impressionCountHighlighted)) to R.color.impressionCountHighlighted
        else null to R.color.impressionCountDefault
        binding.imageView.imageTintList = tintList
        binding.textView.setTextColor(getColorInt(tintColorId))
    }
}
