/*
 * A compound view of an icon and a label, configured from XML attributes read once at
 * construction. After inflation the label shows the default text and the icon matches the
 * selection state. Later, setNumberCount replaces the label text and setSelected swaps the icon
 * image.
 */
package com.dorrivan.kream.ui.kicks

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.util.formatCompactCount
import com.dorrivan.kream.util.formatKoreanCompact
import app.ui.binding.ImageTextBinding3
import java.util.Locale

class KicksIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ImageTextBinding3.inflate(LayoutInflater.from(context), this)

    /**
     * -1 marks an attribute that was not given.
     */
    private var iconResId = -1

    private var selectedIconResId = -1

    private var defaultText = ""

    init {
        loadAttributes(context, attrs, defStyleAttr)
    }

    private fun loadAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val array = context.obtainStyledAttributes(attrs, R.styleable.KicksIconView, defStyleAttr, 0)
        iconResId = array.getResourceId(R.styleable.KicksIconView_iconResId, -1)
        selectedIconResId = array.getResourceId(R.styleable.KicksIconView_selectedIconResId, -1)
        defaultText = array.getString(R.styleable.KicksIconView_defaultText) ?: ""
        // The TypedArray must be recycled once its values are copied into the fields.
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.label.text = defaultText
        // The label is hidden when no default text was supplied.
        binding.label.visibility = if (defaultText.isNotBlank()) View.VISIBLE else View.GONE
        // Re-assigning the current state runs the setSelected override so the icon is drawn from
        // the loaded resource ids.
        isSelected = isSelected
    }

    fun setNumberCount(count: Long) {
        binding.label.text =
                when {
                    // A count of 0 shows defaultText instead of a number.
                    count == 0L -> defaultText
                    // The language is read on every call, and any language other than English gets
                    // the Korean compact format.
                    Locale.getDefault().language == "en" -> count.formatCompactCount()
                    else -> count.formatKoreanCompact()
                }
    }

    fun setOnIconClickListener(listener: OnClickListener) {
        binding.icon.setOnClickListener(listener)
    }

    fun setOnTextClickListener(listener: OnClickListener) {
        binding.label.setOnClickListener(listener)
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Without a selected icon resource, the normal icon shows in both states.
        if (selected && selectedIconResId != -1) {
            binding.icon.setImageResource(selectedIconResId)
        } else {
            binding.icon.setImageResource(iconResId)
        }
    }
}
