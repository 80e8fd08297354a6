/*
 * Reports each finished edit of a text field to the optional onChanged callback as the item's key
 * paired with the new text.
 */
package com.dorrivan.kream.ui.common.cs

import android.text.Editable
import android.text.TextWatcher
import app.ui.binding.EditTextBinding
import com.dorrivan.kream.util.BindingViewHolder

class TextChangedWatcher(
    private val onChanged: ((String, String?) -> Unit)?,
    private val holder: BindingViewHolder<FormItem.TextFieldItem, EditTextBinding>,
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * holder.item is read on every edit, so the key is that of the currently bound item; a null
     * Editable is passed on as null.
     */
    override fun afterTextChanged(s: Editable?) {
        onChanged?.invoke(holder.item.key, s?.toString())
    }
}
