/*
 * Builds the view binding for a saved sub-group row by passing the given inflater and parent
 * straight to the binding's inflate.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import s5.SavedSubGroupItemBinding

object SavedSubGroupInflater : (LayoutInflater, ViewGroup) -> SavedSubGroupItemBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup): SavedSubGroupItemBinding {
        return SavedSubGroupItemBinding.inflate(p1, p2)
    }
}
