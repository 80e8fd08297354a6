/*
 * Inflates the section layout and builds a SectionItemBinding from its ConstraintLayout root and
 * four children, looked up in order as action, emphasizedLine, title and topSeparator. The binding
 * is returned only when all four are found; otherwise the id of the first missing child names the
 * failure.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

import com.dorrivan.kream.R

import databinding.SectionItemBinding

class SectionItemCreator :
    Function2<LayoutInflater, ViewGroup, SectionItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SectionItemBinding {
        val view = inflater.inflate(R.layout.display_section_item, parent, false)
        // id of the child looked up last, reported when it is missing
        var id = R.id.action
        val action = ViewBindings.findChildViewById<Button>(view, R.id.action)
        if (action != null) {
            id = R.id.emphasizedLine
            val emphasizedLine = ViewBindings.findChildViewById<View>(view, R.id.emphasizedLine)
            if (emphasizedLine != null) {
                id = R.id.title
                val title = ViewBindings.findChildViewById<TextView>(view, R.id.title)
                if (title != null) {
                    id = R.id.topSeparator
                    val topSeparator = ViewBindings.findChildViewById<View>(view, R.id.topSeparator)
                    if (topSeparator != null) {
                        return SectionItemBinding(view as ConstraintLayout, action, emphasizedLine, title, topSeparator)
                    }
                }
            }
        }
        // Example: if action and emphasizedLine exist but title does not, id still holds
        // R.id.title here, so the message names the title resource and topSeparator is never
        // looked up.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    companion object {
        @JvmField
        val instance = SectionItemCreator()
    }
}
