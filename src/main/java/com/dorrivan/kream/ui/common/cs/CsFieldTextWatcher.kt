/*
 * Reports each edit of a form text field by passing the bound item's key and the new text to an
 * optional listener.
 */
package com.dorrivan.kream.ui.common.cs

import android.text.Editable
import android.text.TextWatcher
import com.dorrivan.kream.util.AdapterDelegateBuilder

class CsFieldTextWatcher(
    private val listener: ((key: String, value: String?) -> Unit)?,
    private val builder: AdapterDelegateBuilder<FormItem.TextViewItem, *>
) : TextWatcher {

    /**
     * Only the finished text is reported, so this callback and the next do nothing.
     */
    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {

    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {

    }

    override fun afterTextChanged(editable: Editable?) {
        // builder.item is read on every change, so the key comes from the item bound at that
        // moment. A null listener drops the edit, and a null editable sends null.
        listener?.invoke(builder.item.key, editable?.toString())
    }

}
