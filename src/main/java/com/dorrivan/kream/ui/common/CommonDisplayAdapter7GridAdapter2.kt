/*
 * Inflates a single image cell layout, detached from its parent, and binds the generated image
 * item binding to the inflated view.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.R
import w3.DisplayImageItemBinding

val CommonDisplayAdapter7GridAdapter2: (inflater:LayoutInflater,parent: ViewGroup) -> DisplayImageItemBinding = {inflater,parent->
    DisplayImageItemBinding.bind(inflater.inflate(R.layout.display_image_item,parent,false))
}
