/*
 * Inflates the detail header row through its generated binding's inflate. The parent supplies
 * layout parameters, but the view is not attached to it.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import w3.Inventory95DetailHeaderItemBinding

val CommonDisplayAdapter34: (inflater:LayoutInflater,parent: ViewGroup) -> Inventory95DetailHeaderItemBinding = {inflater,parent->
    Inventory95DetailHeaderItemBinding.inflate(inflater,parent,false)
}
