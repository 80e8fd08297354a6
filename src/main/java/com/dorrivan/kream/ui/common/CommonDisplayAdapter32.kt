/*
 * Inflates the padding row layout without attaching it to the parent, then binds the generated
 * binding class to the inflated root view.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.R
import w3.DisplayPaddingItemBinding

val CommonDisplayAdapter32: (inflater:LayoutInflater,parent: ViewGroup) -> DisplayPaddingItemBinding = {inflater,parent->
    DisplayPaddingItemBinding.bind(inflater.inflate(R.layout.display_padding_item,parent,false))
}
