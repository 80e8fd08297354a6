/*
 * Inflates a SavedFragmentBinding as a function value that takes an inflater, a nullable parent
 * and an attach flag.
 */
package com.dorrivan.kream.ui.saved

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.SavedFragmentBinding
import kotlin.jvm.functions.Function3

private object SavedFragmentBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, SavedFragmentBinding> {
    /**
     * All three arguments pass straight through to inflate unchanged.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup?, attachParent: Boolean): SavedFragmentBinding =
        SavedFragmentBinding.inflate(layoutInflater, parent, attachParent)
}
