/*
 * Inflates the layout for the issue list's empty row without attaching it, so the list can add the
 * view itself.
 */
package com.dorrivan.kream.ui.cs.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConstraintTextDividerBinding

internal object EmptyBindingFactory :
    Function2<LayoutInflater, ViewGroup, ConstraintTextDividerBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ConstraintTextDividerBinding {
        return ConstraintTextDividerBinding.inflate(inflater, parent, false)
    }
}
