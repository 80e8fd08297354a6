/*
 * Shows a checkable row with a title, an optional description, an optional underlined link text
 * and a divider. The XML attributes are read into fields in init and applied in onFinishInflate.
 * That step also makes a tap anywhere on the row toggle the checkbox. The public setters later
 * update the same bound views directly. The attribute names map to different views: title goes to
 * status, description to title, and linkifyText to subtitle.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorrivan.kream.R
import com.dorrivan.kream.util.setTypefaceStyle
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.CheckableRowBinding

class TradeCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: CheckableRowBinding = CheckableRowBinding.inflate(
        LayoutInflater.from(context), this
    )

    private var title: String? = null

    private var description: String? = null

    /**
     * Read with getText, so styling from a string resource is kept until it is wrapped below.
     */
    private var linkifyText: CharSequence? = null

    /**
     * Holds the raw int from the attribute, which is assigned straight to the divider's
     * visibility.
     */
    private var dividerVisibility = View.VISIBLE

    fun isChecked(): Boolean {
        return binding.checkBox.isChecked
    }

    /**
     * Without attributes, all text fields stay null, so description and link text will be hidden.
     */
    init {
        attrs?.also { nonNullAttributeSet ->
            val typedArray = context.obtainStyledAttributes(nonNullAttributeSet, R.styleable.TradeCheckBox)
            typedArray.run {
                title = getString(R.styleable.TradeCheckBox_title)
                description = getString(R.styleable.TradeCheckBox_description)
                linkifyText = getText(R.styleable.TradeCheckBox_linkifyText)
                dividerVisibility = getInt(R.styleable.TradeCheckBox_dividerVisibility, View.VISIBLE)
            }
            typedArray.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.status.setText(title)
        // A null description hides the view; otherwise the text is set and shown.
        binding.title.setVisibleOrGone(
            description?.let { s ->
                binding.title.setText(s)
                true
            } ?: false
        )

        // Underlines the whole link text: the span covers from the start of the empty builder to
        // the end of the appended text. SpannedString then copies the result into a span-keeping
        // text.
        binding.subtitle.setVisibleOrGone(
            linkifyText?.let { s ->
                binding.subtitle.setText(SpannedString(SpannableStringBuilder()
                    .also { builder ->
                        val url = UnderlineSpan()
                        builder.append(
                            s, url, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }))
                true
            } ?: false
        )
        binding.divider.visibility = dividerVisibility
        // Toggling through isChecked also fires any listener set by setOnCheckedChangeListener.
        setOnClickListener {
            binding.checkBox.isChecked = !binding.checkBox.isChecked
        }
    }

    fun setChecked(checked: Boolean) {
        binding.checkBox.isChecked = checked
    }

    fun setDescription(text: CharSequence?) {
        binding.title.setVisibleOrGone(
            text?.let { s ->
                binding.title.setText(s)
                true
            } ?: false
        )
    }

    fun setDividerVisible(visible: Boolean) {
        // Hiding uses INVISIBLE, so the divider keeps its space. The XML attribute can instead
        // pass any visibility value.
        binding.divider.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun setLinkifyText(linkifyText: CharSequence?) {
        binding.subtitle.setVisibleOrGone(
            linkifyText?.let { s ->
                binding.subtitle.setText(SpannedString(SpannableStringBuilder()
                    .also { builder ->
                        val url = UnderlineSpan()
                        builder.append(
                            s, url, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }))
                true
            } ?: false
        )
    }

    /**
     * Replaces any earlier listener on the checkbox, and reports only the new checked state.
     */
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)) {
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            listener.invoke(isChecked)
        }
    }

    /**
     * Listens on the subtitle view only, so the row click still toggles the checkbox.
     */
    fun setOnLinkifyButtonClickListener(listener: (View) -> Unit) {
        binding.subtitle.setOnClickListener {
            listener.invoke(it)
        }
    }

    fun setTitle(title: CharSequence?) {
        binding.status.setText(title)
    }

    fun setTitleBold(isBold: Boolean) {
        binding.status.setTypefaceStyle(
            if (isBold) Typeface.BOLD else Typeface.NORMAL
        )
    }
}
