/*
 * Inflates the related-keyword row binding against the given parent without attaching it, so the
 * list can attach the row itself.
 */
package com.dorrivan.kream.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TextViewLayout5Binding

object RelatedKeywordInflater : (LayoutInflater, ViewGroup) -> TextViewLayout5Binding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): TextViewLayout5Binding {
        return TextViewLayout5Binding.inflate(inflater, group, false)
    }
}
