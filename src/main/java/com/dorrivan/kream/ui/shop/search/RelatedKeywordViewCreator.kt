/*
 * Inflates one related keyword row and wraps it in a KeywordViewHolder.
 */
package com.dorrivan.kream.ui.shop.search

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.R
import s5.KeywordViewHolder

internal object RelatedKeywordViewCreator : (LayoutInflater, ViewGroup) -> KeywordViewHolder {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): KeywordViewHolder {
        // With attachToRoot false, inflate returns the row itself, still unattached, and uses the
        // parent only for layout params.
        val view =
            layoutInflater.inflate(R.layout.search_related_keyword_item_view, parent, false)
                ?: throw NullPointerException("rootView")
        return KeywordViewHolder(view as TextView)
    }
}
