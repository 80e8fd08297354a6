/*
 * Inflates the comment row's layout for the list, passing false so the list itself attaches the
 * view to its parent.
 */
package com.dorrivan.kream.ui.cs.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RecyclerListBinding5

internal object CommentBindingFactory :
    Function2<LayoutInflater, ViewGroup, RecyclerListBinding5> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RecyclerListBinding5 {
        return RecyclerListBinding5.inflate(inflater, parent, false)
    }
}
