/*
 * Inflates the loading row through its generated binding, detached from the parent, which only
 * supplies layout parameters.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import w3.LoadingDisplayItemsBinding

val CommonDisplayAdapter36: (inflater:LayoutInflater,parent: ViewGroup) -> LoadingDisplayItemsBinding = {inflater,parent->
    LoadingDisplayItemsBinding.inflate(inflater,parent,false)
}
