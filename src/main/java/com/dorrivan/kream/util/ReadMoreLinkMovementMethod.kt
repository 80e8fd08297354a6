/*
 * Link movement method for text views that may show a read-more shortened layout. On touch down
 * and up it finds the clickable span under the finger, using a ReadMoreTextView's ellipsized
 * layout and text when present. The event goes to the optional parent group instead of the link
 * when no span is hit, the touch is outside the line's text, or the release lands on a different
 * span than the press. It also goes there when the view asks to skip links; otherwise standard
 * LinkMovementMethod handling runs.
 */
package com.dorrivan.kream.util

import android.text.Selection
import android.text.Spannable
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.ui.widget.ReadMoreTextView

class ReadMoreLinkMovementMethod constructor(private val group: ViewGroup? = null) :
    LinkMovementMethod() {
    private var pressedSpan: ClickableSpan? = null
    companion object {
        /**
         * Created lazily on first read of movementMethod and then reused by every caller that
         * passes no group.
         */
        var sharedInstance: ReadMoreLinkMovementMethod? = null
        val movementMethod: MovementMethod?
            get() {
                if (sharedInstance == null) {
                    sharedInstance = ReadMoreLinkMovementMethod()
                }
                return sharedInstance
            }

        /**
         * Each group gets its own instance because the instance keeps the group it forwards
         * touches to.
         */
        fun create(attachedViewGroup: ViewGroup? = null): MovementMethod? {
            return attachedViewGroup?.let {
                ReadMoreLinkMovementMethod(it)
            } ?: movementMethod
        }
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_DOWN -> {
                // Converts the touch to layout coordinates; a touch at x 50 with left padding 16
                // and no scroll gives 34.
                var x = event.x.toInt()
                var y = event.y.toInt()
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY
                val eliipsizeAwareTextView = widget as? ReadMoreTextView
                val readMoreLayout = eliipsizeAwareTextView?.ellipsizeLayout ?: widget.layout
                val line = readMoreLayout.getLineForVertical(y)
                val left = readMoreLayout.getLineLeft(line)
                val right = readMoreLayout.getLineRight(line)
                val off = readMoreLayout.getOffsetForHorizontal(line, x.toFloat())
                val readMoreText =
                    eliipsizeAwareTextView?.ellipsizeText as? Spanned ?: buffer
                val link: Array<ClickableSpan> =
                    readMoreText.getSpans(off, off, ClickableSpan::class.java)
                if (event.action == MotionEvent.ACTION_DOWN) {
                    // The span under the press is kept so the release can be checked against it.
                    pressedSpan = link.firstOrNull()
                }
                val outsideMove =
                    event.action == MotionEvent.ACTION_UP && link.isEmpty().not() && pressedSpan != link.firstOrNull()
                val skipLinkHandling = eliipsizeAwareTextView?.shouldSkipLinkHandling == true
                // Returning true consumes the event after forwarding it to the group, so the link
                // is not clicked.
                if (link.isEmpty() or (x > right) or (x < left && x >= 0) or outsideMove or skipLinkHandling) {
                    Selection.removeSelection(buffer)
                    group?.onTouchEvent(event)
                    return true
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // Cancel goes to the group, then still falls through to the standard handling
                // below.
                group?.onTouchEvent(event)
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
