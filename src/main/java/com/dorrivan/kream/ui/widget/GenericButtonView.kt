/*
 * Renders one server-described GenericButton onto a reusable AppCompatButton in one of three
 * forms: an icon-only button, an underlined link, or a filled button with a GradientDrawable
 * background and an optional trailing icon. Styling defaults are read from XML in init. Each call
 * to loadGenericButton, or to bind, which forwards to it, rewrites the text, colours, padding,
 * drawables and click listener, so one view can be rebound many times. Icons arrive asynchronously
 * through nonTargetLoad, and a generation counter drops any callback that belongs to an earlier
 * bind. A click either shows a toast or passes the action to the caller's onAction.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.ButtonDisplayType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.Shape
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.buildLookupText
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.nonTargetLoad
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.showToast
import androidx.annotation.Px
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import androidx.core.content.ContextCompat

/**
 * The view is styled entirely by loadGenericButton; its fields hold defaults read from XML and
 * state that survives between binds.
 */
@StabilityInferred(parameters = 0)
class GenericButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Foreground used by plain buttons; init replaces it with the buttonForeground attribute when
     * that is set, falling back to the same drawable.
     */
    private var foregroundDrawable: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.generic_button_foreground)
    /**
     * Pixel size for non-link text; the 12 here and in init is the fallback when buttonTextSize is
     * absent.
     */
    private var textSize = dpIntToPx(12).toFloat()
    private var defaultTextColor = getColorInt(R.color.genericButtonText)
    /**
     * Width and height given to both the leading and the trailing icon.
     */
    private var iconSize = dpIntToPx(14)
    /**
     * Padding from XML, kept so that plain buttons can restore it after an icon or link bind has
     * zeroed it.
     */
    private var paddingRect = Rect()
    /**
     * Incremented on every bind, and async icon callbacks compare it with the value they captured.
     * Example: bind A sets 1, then bind B sets 2 before A's icon loads, so A's callback sees 1 !=
     * 2 and returns without touching the view.
     */
    private var bindGeneration = 0

    init {
        // The typed array must be recycled once it has been read, which is why recycle() ends this
        // block.
        context.obtainStyledAttributes(attrs, R.styleable.GenericButtonView).run {
            foregroundDrawable =
                ContextCompat.getDrawable(
                    context,
                    getResourceId(
                        R.styleable.GenericButtonView_buttonForeground,
                        R.drawable.generic_button_foreground
                    )
                )
            // getDimension yields pixels, which is why the plain-button branch applies this value
            // with COMPLEX_UNIT_PX.
            textSize = getDimension(R.styleable.GenericButtonView_buttonTextSize, dpIntToPx(12).toFloat())
            defaultTextColor = getColorInt(
                getResourceId(
                    R.styleable.GenericButtonView_buttonTextColor,
                    R.color.genericButtonText
                )
            )
            recycle()
        }
        // Captured after super has applied the XML padding; the start and end values go into the
        // left and right slots of the Rect.
        paddingRect = Rect(paddingStart, paddingTop, paddingEnd, paddingBottom)
    }

    /** loadGenericButton in the call form the order details use. */
    fun bind(
        button: GenericButton,
        @Px defaultCornerRadius: Int = 0,
        onAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit
    ) = loadGenericButton(button, defaultCornerRadius, onAction)

    fun loadGenericButton(
        button: GenericButton,
        @Px defaultCornerRadius: Int = 0,
        onAction: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit
    ) {
        // Clears any icon a previous bind left behind, since the view may be reused.
        setCompoundDrawables(null, null, null, null)
        val generation = ++bindGeneration
        if (button.displayType == ButtonDisplayType.Icon) {
            // The icon form shows no text, only the loaded drawable placed as the left compound
            // drawable.
            text = null
            nonTargetLoad(
                context = context,
                model = button.iconUrl,
                scale = ProductImageScale.Small,
                onSuccessCallback = { _, result ->
                    if (generation != bindGeneration) return@nonTargetLoad
                    result.drawable.apply {
                        setBounds(0, 0, iconSize, iconSize)
                        setCompoundDrawables(this, null, null, null)
                    }
                }
            )
            // Padding stays zero until a later plain-button bind restores it.
            setPadding(0, 0, 0, 0)
        } else {
            text = button.title?.buildLookupText(button.lookups)
            // Picks the first variation whose status equals the button's; if none matches, every
            // lookup below falls back to the button's own fields.
            val variation = button.variations?.firstOrNull { it.status == button.status }
            (variation?.titleColor ?: button.titleColor)?.apply {
                setTextColor(parseColorOrDefault(this))
            } ?: kotlin.run {
                setTextColor(defaultTextColor)
            }
            if (button.displayType == ButtonDisplayType.Link) {
                foreground = GradientDrawable().apply {
                    setColor(getColorInt(R.color.genericButtonLinkBackground))
                }
                // Link text uses a fixed 13dp size instead of the XML text size.
                setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                background = GradientDrawable().apply { setColor(getColorInt(R.color.genericButtonLinkBackground)) }
                setPadding(0, 0, 0, 0)
            } else {
                foreground = foregroundDrawable
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                // Clears the underline that a previous link bind may have set.
                paintFlags = paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
                background = GradientDrawable().apply {
                    // Fill colour and the 1dp border each prefer the variation value over the
                    // button value; if both are null, the drawable gets no fill or no stroke.
                    variation?.backgroundColor?.apply {
                        setColor(parseColorOrDefault(this))
                    } ?: kotlin.run {
                        button.backgroundColor?.apply {
                            setColor(parseColorOrDefault(this))
                        }
                    }
                    variation?.borderColor?.apply {
                        setStroke(dpIntToPx(1), parseColorOrDefault(this))
                    } ?: kotlin.run {
                        button.borderColor?.apply {
                            setStroke(dpIntToPx(1), parseColorOrDefault(this))
                        }
                    }

                    // Rectangle gives 0 and RoundRectangle gives 10 before conversion; any other
                    // shape uses defaultCornerRadius.
                    button.shape.let { shape ->
                        val radius = when (shape) {
                            Shape.Rectangle -> 0
                            Shape.RoundRectangle -> 10
                            else -> defaultCornerRadius
                        }
                        cornerRadius = dpIntToPx(radius).toFloat()
                    }
                }

                // Both trailing-icon types load the same bundled drawable and rebuild the text
                // around it.
                if (button.displayType == ButtonDisplayType.TrailingIcon ||
                    button.displayType == ButtonDisplayType.TrailingIconDisabled
                ) {
                    nonTargetLoad(
                        context = context,
                        model = R.drawable.generic_button_trailing_icon,
                        scale = ProductImageScale.Small,
                        onSuccessCallback = { _, result ->
                            if (generation != bindGeneration) return@nonTargetLoad
                            result.drawable.apply {
                                setBounds(0, 0, iconSize, iconSize)
                                // The text becomes the title, then a space if the title is
                                // non-empty, then one placeholder character covered by the icon
                                // span. Example: the title "Buy" gives "Buy i", so start 4 and end
                                // 5 cover the "i"; a null title gives "i", covered from 0 to 1.
                                val builder = SpannableStringBuilder()
                                button.title?.buildLookupText(button.lookups)?.let { builder.append(it) }
                                if (!button.title.isNullOrEmpty()) builder.append(" ")
                                // Placeholder character replaced by the icon span
                                builder.append("i")
                                val start = builder.length - 1
                                val end = builder.length
                                val imageSpan = ImageSpan(this, ImageSpan.ALIGN_BASELINE)
                                builder.setSpan(
                                    imageSpan,
                                    start,
                                    end,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                )

                                text = builder
                            }
                        }
                    )
                }
                // Plain buttons restore the XML padding saved in init.
                setPadding(paddingRect.left, paddingRect.top, paddingRect.right, paddingRect.bottom)
            }
        }
        // Only Active status enables the button, whatever its display type.
        isEnabled = button.status == ButtonDisplayStatus.Active
        // The listener is replaced on each bind so that it captures the current button.
        setOnClickListener {
            if (button.actionType == ButtonActionType.Toast) {
                // A Toast action with a null or empty actionValue does nothing and is not
                // forwarded to onAction.
                button.actionValue?.apply {
                    takeIf { isNotEmpty() }?.let {
                        showToast(this)
                    }
                }
            } else {
                // Every other action type, null included, is handed to the caller with its
                // parameters as an immutable list.
                onAction.invoke(
                    button.actionType,
                    button.actionValue,
                    button.actionParameters?.toImmutableList()
                )
            }
        }
    }
}
