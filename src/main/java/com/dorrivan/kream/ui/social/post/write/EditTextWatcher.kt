/*
 * Watches a post's text field: after each edit it re-normalizes the text with highlighting, then
 * finds a hashtag or, failing that, a mention at the cursor and passes it, or null, to the
 * write-post view model as the current keyword.
 */
package com.dorrivan.kream.ui.social.post.write

import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import com.dorrivan.kream.util.getHashTagAt
import com.dorrivan.kream.util.getMentionAt
import com.dorrivan.kream.util.normalizeEditable

class EditTextWatcher(
    val text: AppCompatEditText,
    val fragment: WritePostFragment
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun afterTextChanged(s: Editable?) {
        // The selection end serves as the cursor for both lookups, and a hashtag match wins over a
        // mention.
        val selection = text.selectionEnd
        s?.let { sb ->
            sb.normalizeEditable(highlight = true)
            fragment.writePostViewModelOf.updateKeyword(
                sb.getHashTagAt(selection) ?: sb.getMentionAt(selection)
            )
        }
    }
}
