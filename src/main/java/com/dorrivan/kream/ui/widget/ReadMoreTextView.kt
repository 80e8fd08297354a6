/*
 * A TextView that shows at most a set number of lines while collapsed, ending the last line with
 * an ellipsis and a coloured read-more label, and switches between collapsed and expanded on each
 * click. After every layout or size change, updateEllipsizedLayout checks whether the text has
 * more lines than maxLines and, if so, builds a separate StaticLayout from buildEllipsizedText.
 * onDraw draws that layout in place of the normal one. The state setter is the one place that
 * changes maxLines and notifies changeListener, and the caller's click listener runs after the
 * built-in toggle.
 */
package com.dorrivan.kream.ui.widget

import android.graphics.Canvas
import android.graphics.Rect
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.StaticLayout
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.content.Context
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.dorrivan.kream.R
import com.dorrivan.kream.util.ViewUtils
import extensions.isIndexValid
import kotlin.math.max

class ReadMoreTextView(context: Context, attr: AttributeSet) : AppCompatTextView(context, attr, 0) {

    enum class State {
        EXPANDED,
        COLLAPSED
    }

    /**
     * Line limit used while collapsed, read from the ReadMoreTextView_maxLines attribute and
     * falling back to DEFAULT_VALUE.
     */
    private var collapsedMaxLines = DEFAULT_VALUE
    val ellipsis = "... "
    var clickListener: View.OnClickListener? = null
    var readMoreText: String = ViewUtils.getString(R.string.read_more)
    var readMoreColor = ViewUtils.getColor(R.color.colorOnBackground_a50)
    var changeListener: ((State) -> Unit)? = null
    // Written from its one reader (ReadMoreLinkMovementMethod): when set, touches pass by the links.
    var shouldSkipLinkHandling: Boolean = false
    /**
     * Expanding sets maxLines to Int.MAX_VALUE, so lineCount > maxLines becomes false: onDraw
     * falls back to the normal drawing and updateEllipsizedLayout clears the custom layout.
     * Setting the same value again still calls changeListener, so collapse and expand return
     * early.
     */
    var state: State = State.COLLAPSED
        private set(value) {
            field = value
            maxLines = if (value == State.COLLAPSED) collapsedMaxLines else Int.MAX_VALUE
            changeListener?.invoke(value)
        }

    /**
     * Returns the custom layout when one is built and the platform layout otherwise, matching what
     * onDraw draws.
     */
    val ellipsizeLayout: Layout?
        get() = ellipsizedLayout ?: layout

    val ellipsizeText: CharSequence?
        get() = ellipsizedLayout?.text

    private var ellipsizedLayout: StaticLayout? = null

    /**
     * These overrides report that no text is selected, whatever the underlying view holds.
     */
    override fun hasSelection(): Boolean = false
    override fun getSelectionStart(): Int = -1
    override fun getSelectionEnd(): Int = -1

    init {
        // Attributes that are absent keep the ViewUtils defaults already held by the fields.
        context.obtainStyledAttributes(attr, R.styleable.ReadMoreTextView, 0, 0).apply {
            collapsedMaxLines = getInt(R.styleable.ReadMoreTextView_maxLines, DEFAULT_VALUE)

            readMoreText =
                getString(R.styleable.ReadMoreTextView_readMoreText) ?: readMoreText

            readMoreColor =
                getColor(R.styleable.ReadMoreTextView_readMoreColor, readMoreColor)
        }.recycle()

        // super is called here because this class overrides setOnClickListener to only store the
        // listener, so the override would never register the toggle.
        super.setMaxLines(collapsedMaxLines)
        super.setOnClickListener {
            state = if (state == State.EXPANDED) State.COLLAPSED else State.EXPANDED
            clickListener?.onClick(it)
        }
    }

    override fun onDraw(canvas: Canvas?) {
        // The custom layout is drawn only when the text overflows the current limit and a layout
        // was built. Translating by the padding places it where the normal text would start.
        if (lineCount > maxLines) {
            ellipsizedLayout?.let {
                if (canvas != null) {
                    canvas.save()
                    canvas.translate(compoundPaddingLeft.toFloat(), extendedPaddingTop.toFloat())
                    it.draw(canvas)
                    canvas.restore()
                }
                return
            }
        }
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The ellipsized text depends on line breaks and width, so it is rebuilt after each layout
        // pass.
        updateEllipsizedLayout()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateEllipsizedLayout()
    }

    fun collapse() {
        if(state == State.COLLAPSED) return
        state = State.COLLAPSED
    }

    fun expand() {
        if(state == State.EXPANDED) return
        state = State.EXPANDED
    }

    private fun buildEllipsizedText(text: CharSequence): SpannedString {
        val visibleEndIndex = collapsedMaxLines - 2
        val readMoreLayoutText = readMoreText

        val calculateText = text.substring(
            if (visibleEndIndex >= 0) layout.getLineVisibleEnd(visibleEndIndex) else 0,
            layout.getLineVisibleEnd(visibleEndIndex + 1)
        )

        val bounds = Rect()
        paint.getTextBounds(calculateText, 0, calculateText.length, bounds)

        // Drop characters from the end of the last visible line until it fits together with the ellipsis and read-more text
        var removeTextIndex = 0
        // Widths are compared against the text area width inside the padding.
        do {
            val textEnd = calculateText.length - removeTextIndex
            var removeLength = 0
            if (textEnd != 0) {
                // Step back until the removed part spans two code points, then keep the length of the last character
                do {
                    // This steps back until the range holds two code points, then backs off one
                    // step, so removeLength is the length of the last character. For a trailing
                    // surrogate pair it reaches 3 and ends at 2. If only one code point is left,
                    // start goes negative and the whole remainder is removed.
                    removeLength++
                    val start = textEnd - removeLength
                } while (start >= 0 && calculateText.codePointCount(start, textEnd) < 2)
                removeLength = max(1, removeLength - 1)
            }
            val newTextStr = calculateText.substring(0, textEnd - removeLength)

            val newText = "$newTextStr$ellipsis$readMoreLayoutText"
            paint.getTextBounds(newText, 0, newText.length, bounds)
            removeTextIndex += removeLength
        } while (textEnd != 0 && bounds.width() > width - compoundPaddingLeft - compoundPaddingRight)

        // Turns the trim into an offset in the full text: the end of the last visible line minus
        // every character dropped above.
        val endTextIndex = layout.getLineVisibleEnd(collapsedMaxLines - 1) - removeTextIndex
        val endText = text.toString()
        var endTextRemoveTextIndex = 0
        // Uses the same backward step to cut one more code point before endTextIndex. If
        // isIndexValid rejects the shorter index, the cut stays at endTextIndex.
        if (endTextIndex != 0) {
            do {
                endTextRemoveTextIndex++
                val start = endTextIndex - endTextRemoveTextIndex
            } while (start >= 0 && endText.codePointCount(start, endTextIndex) < 2)
            endTextRemoveTextIndex = max(1, endTextRemoveTextIndex - 1)
        }

        val forReplaceText =
            text.subSequence(
                0,
                if (isIndexValid(
                        endTextIndex - endTextRemoveTextIndex,
                        false
                    )
                ) endTextIndex - endTextRemoveTextIndex else endTextIndex
            )
        val newestTextBuilder = SpannableStringBuilder()
        newestTextBuilder.append(forReplaceText)
        newestTextBuilder.append(ellipsis)

        // The start argument is read before apply appends the label, so the span covers exactly
        // readMoreText. For example, with 40 characters plus the ellipsis the span runs from 44 to
        // 44 + label length.
        newestTextBuilder.setSpan(
            ForegroundColorSpan(readMoreColor),
            newestTextBuilder.length,
            newestTextBuilder.apply {
                append(readMoreLayoutText)
            }.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return SpannedString(newestTextBuilder)
    }

    private fun updateEllipsizedLayout() {
        ellipsizedLayout =
            if (text != null && lineCount > maxLines) {
                // Any exception thrown while building leaves the field null, so onDraw uses the
                // normal drawing instead.
                try {
                    val text = buildEllipsizedText(text)
                    StaticLayout.Builder.obtain(
                        text,
                        0,
                        text.length,
                        paint,
                        width - compoundPaddingLeft - compoundPaddingRight
                    ).apply { setMaxLines(collapsedMaxLines) }.build()
                } catch (e: Exception) {
                    null
                }
            } else
                null
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Only stores the listener; the toggle registered in init calls it after the state
        // changes.
        clickListener = l
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val preText = this.text
        val preLines = lineCount
        super.setText(text, type)

        // Rebuilds here only when the text content changed, the line count stayed the same, and
        // the view is collapsed and still overflowing.
        if (preText?.toString() != text?.toString()) {
            val currentLines = lineCount
            if (
                preLines == currentLines &&
                (
                        state == State.COLLAPSED &&
                                lineCount > maxLines
                        )
            )
                updateEllipsizedLayout()
        }
    }

    companion object {
        /**
         * Collapsed line limit used when the maxLines attribute is not set.
         */
        const val DEFAULT_VALUE = 2
    }

}
