package spannable

import android.widget.TextView

/** Sets a styled text on a view (written from its caller, the buy screen's points help sheet). */
object SpannableTextHelper {
    fun setSpannableText(text: CharSequence, view: TextView) {
        view.text = text
    }
}
