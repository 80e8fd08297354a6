/*
 * Builds a KeywordItemBinding by inflating the keyword item layout unattached and casting its root
 * to TextView.
 */
package com.dorrivan.kream.ui.social.popular

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.dorrivan.kream.R
import w3.KeywordItemBinding

private object KeywordItemCreator : Function2<LayoutInflater, ViewGroup, KeywordItemBinding> {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): KeywordItemBinding {
        // The item layout's root is the keyword TextView itself.
        val view = layoutInflater.inflate(R.layout.popular_keyword_item_view, root, false) as TextView
        // The same TextView fills both constructor arguments, so the fields they back refer to one
        // view.
        return KeywordItemBinding(view, view)
    }
}
