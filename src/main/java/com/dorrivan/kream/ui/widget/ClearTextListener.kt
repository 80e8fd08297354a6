package com.dorrivan.kream.ui.widget

import android.text.Editable
import android.view.View
import com.dorrivan.kream.R
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.setVisible

/**
 * Written from InputBox, which adds it to a clear-text box (`ClearTextListener(this, 0)`): as the
 * text changes, the box's clear icon shows while there is text and hides when it is empty.
 */
class ClearTextListener(private val inputBox: InputBox, private val which: Int) : SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        if (which == 0) {
            setVisible(inputBox.findViewById<View>(R.id.endIcon), inputBox.hasText())
        }
    }
}
