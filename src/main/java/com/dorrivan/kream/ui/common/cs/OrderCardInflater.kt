/*
 * Creates the ProfileCardBinding2 used for order cards, by calling its inflateInto with false as
 * the third argument, in the shape of a two-argument inflater function.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ProfileCardBinding2

internal object OrderCardInflater : (LayoutInflater, ViewGroup) -> ProfileCardBinding2 {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ProfileCardBinding2 {
        return ProfileCardBinding2.inflateInto(inflater, parent, false)
    }
}
