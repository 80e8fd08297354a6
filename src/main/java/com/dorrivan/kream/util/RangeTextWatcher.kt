/*
 * Keeps an EditText's text inside an integer range by rewriting the field after every edit. Text
 * that is empty or not a number, a lone "-" included, becomes minValue; anything above maxValue
 * becomes maxValue.
 */
package com.dorrivan.kream.util

import android.text.Editable
import android.widget.EditText
import java.text.ParseException

/**
 * [RangeTextWatcher]를 EditText에 붙이면 입력값을 minValue~maxValue 범위로 맞춤
 * **/
class RangeTextWatcher(
    val editText: EditText,
    var minValue: Int = Int.MIN_VALUE,
    var maxValue: Int = Int.MAX_VALUE
): SimpleTextWatcher() {
    override fun afterTextChanged(editable: Editable?) {
        // setText would call this watcher again and recurse, so it is detached here and
        // re-attached at the end.
        editText.removeTextChangedListener(this)
        var inputRange: Int?
        try {
            inputRange = editable.toString().toIntOrNull()
            if (inputRange == null || inputRange < minValue) {
                inputRange = minValue
            } else if (inputRange > maxValue) {
                inputRange = maxValue
            }
            editText.setText(inputRange.toString())
            // setText resets the caret, so it is moved back to the end of the new text.
            editText.setSelection(editText.text.length)
        } catch (e: NumberFormatException) {
        } catch (e: ParseException) {
        }

        editText.addTextChangedListener(this)
    }
}
