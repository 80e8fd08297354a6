/*
 * Displays one selectable payment option tile with a name and an icon. init reads the title and
 * icon from XML attributes, and onFinishInflate applies them. The checked property sets the root's
 * selected state, which the background selector uses, and then restyles the name. setEnabled
 * reapplies the same styling, so the result is the same whichever of the two is set last.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils
import databinding.NormalPaymentViewBinding
import styleables.InputBoxStyleable
import androidx.viewbinding.ViewBindings

class NormalPaymentView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: NormalPaymentViewBinding
    var titleText: String? = null
    /**
     * -1 means no icon; it is also the default passed to getResourceId.
     */
    var iconResId: Int = -1

    init {
        LayoutInflater.from(context).inflate(R.layout.normal_payment_view, this)
        val image = ViewBindings.findChildViewById<ImageView>(this, R.id.image)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.image)}")
        val paymentName = ViewBindings.findChildViewById<TextView>(this, R.id.paymentName)
            ?: throw NullPointerException("Missing required view with ID: ${resources.getResourceName(R.id.paymentName)}")
        binding = NormalPaymentViewBinding(this, image, paymentName, 0)
        // With null attrs, as when the view is created in code, titleText stays null and iconResId
        // stays -1, so onFinishInflate hides both the name and the icon.
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                InputBoxStyleable.NORMAL_PAYMENT_VIEW
            ).apply {
                // Indices 0 and 1 are positions in the InputBoxStyleable.NORMAL_PAYMENT_VIEW
                // array, and recycle must run only after both reads.
                titleText = getString(0)
                iconResId = getResourceId(1, -1)
                recycle()
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Editor previews keep the layout as inflated, without styling.
        if (isInEditMode) return
        binding.run {
            root.setBackgroundResource(R.drawable.selector_bg_payment_view)
            ViewUtils.setVisible(paymentName, !titleText.isNullOrBlank())
            paymentName.text = titleText
            ViewUtils.setVisible(image, iconResId != -1)
            if (iconResId != -1) {
                image.setImageResource(iconResId)
            }
            // Goes through the setter, so the selection is cleared and updateState runs.
            checked = false
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        updateState(checked)
    }

    /**
     * The name is bold only when the view is both enabled and checked. Its colour depends only on
     * enabled: full strength when enabled, the a50 variant when disabled.
     */
    fun updateState(isChecked: Boolean) = binding.run {
        ViewUtils.setBold(paymentName, isEnabled && isChecked)
        paymentName.setTextColor(
            ViewUtils.getColor(
                if (isEnabled) R.color.colorOnBackground
                else R.color.colorOnBackground_a50
            )
        )
    }

    /**
     * The initializer writes the backing field directly, without calling the setter; the setter's
     * side effects first run in onFinishInflate.
     */
    var checked: Boolean = false
        set(value) {
            field = value
            binding.root.isSelected = value
            updateState(value)
        }
}
