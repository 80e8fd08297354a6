package com.dorrivan.kream.ui.my.point

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

/**
 * A field's watcher (the point code page's field, kind 1): once the text changes, the error the field
 * showed for the text before is cleared.
 */
class ClearTextListener(private val field: EditText, private val kind: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (field.error != null) field.error = null
    }
}
