package com.dorrivan.kream.util

import android.text.Editable
import android.widget.EditText

/**
 * Keeps a price field's digits grouped by thousands as the user types ("189000" shows as "189,000"), with the cursor
 * at the end. Written from its callers (the stored item's live price); the digits alone are the price.
 */
class PriceTextWatcher(private val editText: EditText) : SimpleTextWatcher() {
    private var editing = false

    override fun afterTextChanged(s: Editable?) {
        if (editing || s == null) return
        val digits = s.toString().filter(Character::isDigit)
        val formatted = if (digits.isEmpty()) "" else digits.toBigInteger().toLong().formatThousands()
        if (formatted == s.toString()) return
        editing = true
        editText.setText(formatted)
        editText.setSelection(formatted.length)
        editing = false
    }
}
