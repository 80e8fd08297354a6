/*
 * Inflates one rounded square thumbnail for a comment row's nested photo list, passing false so
 * the list attaches it.
 */
package com.dorrivan.kream.ui.cs.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.RoundedSquareImageBinding

internal object PhotoImageBindingFactory :
    Function2<LayoutInflater, ViewGroup, RoundedSquareImageBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): RoundedSquareImageBinding {
        return RoundedSquareImageBinding.inflate(inflater, parent, false)
    }
}
