/*
 * An edit text that can tint its background to show an error, with two hooks: one runs before the
 * input method handles a key, and one runs after a paste from the context menu. The tint is a
 * single source-atop color filter built once. applyErrorTint and removeErrorTint set or clear that
 * filter together with the showError flag, while setShowError changes only the flag and leaves the
 * background as it is.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.Editable
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getColorInt

class ImeDetectableEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    private val errorTintFilter = PorterDuffColorFilter(getColorInt(R.color.error_tint), PorterDuff.Mode.SRC_ATOP)
    private var showError = false

    fun removeErrorTint() {
        showError = false
        background.clearColorFilter()
    }

    fun isShowError() = showError

    fun setShowError(showError: Boolean) {
        this.showError = showError
    }

    fun applyErrorTint() {
        showError = true
        background.colorFilter = errorTintFilter
    }


    var afterPasteOnClipboard: ((Editable?) -> Unit)? = null
    var onKeyPreIme: ((keyCode: Int, event: KeyEvent?) -> Boolean)? = null
    /**
     * When the hook returns true, the key counts as consumed and the default handling is skipped.
     * A null hook or a false result falls through to super.
     */
    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        onKeyPreIme?.let {
            if (it(keyCode, event)) {
                return true
            }
        }
        return super.onKeyPreIme(keyCode, event)
    }

    override fun onTextContextMenuItem(id: Int): Boolean {
        // Super performs the paste first, so the callback sees text that already includes the
        // pasted content. Super's result is returned unchanged.
        val consumed = super.onTextContextMenuItem(id)
        when (id) {
            android.R.id.paste -> {
                afterPasteOnClipboard?.let { it(text) }
            }
        }
        return consumed
    }
}
