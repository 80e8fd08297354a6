/*
 * Handles focus changes on a SearchTextView. Gaining focus asks for the soft keyboard; losing
 * focus clears the text.
 */
package com.dorrivan.kream.ui.shop.search

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatEditText
import com.dorrivan.kream.ui.widget.SearchTextView

class SearchFocusAction(private val searchView: SearchTextView) : (Boolean) -> Unit {
    override fun invoke(hasFocus: Boolean) {
        if (hasFocus) {
            (searchView.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.showSoftInput(searchView.binding.editText as AppCompatEditText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            searchView.clearText()
        }
    }
}
