/*
 * Inflates the button-row binding used by the counts row, without attaching it to the parent
 * group.
 */
package com.dorrivan.kream.ui.search.result

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ButtonRowBinding2

object CountsItemBindingFactory : (LayoutInflater, ViewGroup) -> ButtonRowBinding2 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup) = ButtonRowBinding2.inflate(inflater, group, false)
}
