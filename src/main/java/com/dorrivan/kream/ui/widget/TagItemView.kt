/*
 * Shows a tag as an optional icon followed by text, with an optional rounded, colored and outlined
 * background. The constructor reads XML attributes into fields, using -1 to mean "not set".
 * onFinishInflate then applies those fields to the inflated text and image views. At runtime, bind
 * fills the views from a TagItem, replacing or clearing the background each time.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.ImageTextItemBinding
import androidx.annotation.Px

class TagItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ImageTextItemBinding = ImageTextItemBinding.inflateInto(
        LayoutInflater.from(context), this
    )
    val tagText: TextView = binding.textView
    /**
     * Size in pixels from the textSize attribute; -1 keeps the layout's own size.
     */
    private var textSize: Int = -1
    private var textStyle: Int = Typeface.NORMAL
    /**
     * Raw integer from the fontWeight attribute; only the value 600 changes anything.
     */
    private var fontWeight: Int = -1
    private var iconWidth: Int = -1

    init {
        // With no AttributeSet, as when built in code, every field keeps its default.
        attrs?.also { nonNullAttributeSet ->
            val typedArray =
                context.obtainStyledAttributes(
                    nonNullAttributeSet, R.styleable.TagItemView, 0, 0
                )
            typedArray.run {
                textSize = getDimensionPixelSize(
                    R.styleable.TagItemView_textSize, -1
                )
                textStyle = getInt(
                    R.styleable.TagItemView_textStyle,
                    Typeface.NORMAL
                )
                fontWeight = getInt(
                    R.styleable.TagItemView_fontWeight,
                    -1
                )
                iconWidth = getDimensionPixelSize(
                    R.styleable.TagItemView_iconWidth,
                    -1
                )
            }
            // The fields above already hold plain values, so the TypedArray can be recycled here.
            typedArray.recycle()
        }
    }

    /**
     * Android calls this only after XML inflation, so a view built in code never gets these
     * attribute settings.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        if (textSize > -1) {
            // COMPLEX_UNIT_PX applies the already converted pixel value as is: 42 px stays 42 px
            // instead of being scaled again as sp.
            binding.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        if (iconWidth > -1) {
            // Reassigning layoutParams, rather than only changing width, makes the view request a
            // new layout.
            binding.imageView.layoutParams = binding.imageView.layoutParams.also {
                it.width = iconWidth
            }
        }
        // A font weight of 600 is shown with the bold font.
        if (fontWeight == 600) binding.textView.setBoldFont(true)
        // Runs after the bold font so the style is applied on top of whatever typeface is now set.
        binding.textView.setTypeface(binding.textView.typeface, textStyle)
    }

    fun bind(tagDisplayItem: TagItem?, @Px cornerRadius: Int = 0) {
        // A null item leaves the view exactly as it was.
        tagDisplayItem ?: return
        setText(tagDisplayItem.tag)
        setTextColor(tagDisplayItem.tagColor.parseColorOrDefault())
        if (tagDisplayItem.backgroundColor != null || tagDisplayItem.borderColor != null) {
            val backgroundDrawable = GradientDrawable().also {
                tagDisplayItem.backgroundColor?.let { backgroundColor ->
                    it.setColor(backgroundColor.parseColorOrDefault())
                }
                tagDisplayItem.borderColor?.let { borderColor ->
                    it.setStroke(1.dpIntToPx(), borderColor.parseColorOrDefault())
                }
                it.cornerRadius = cornerRadius.dpIntToPx().toFloat()
            }
            background = backgroundDrawable
        } else {
            // Clearing the background stops a reused view from keeping a previous tag's drawable.
            background = null
        }
        setIcon(tagDisplayItem.iconUrl)
    }

    fun setIcon(imageUrl: String?) {
        binding.imageView.apply {
            // A null url loads nothing, and the image is then passed false for visibility.
            imageUrl?.let { url ->
                load(url)
            }
            setVisibleOrGone(imageUrl != null)
        }
    }

    fun setText(text: CharSequence?) {
        binding.textView.text = text
    }

    fun setTextColor(@ColorInt color: Int) {
        binding.textView.setTextColor(color)
    }
}
