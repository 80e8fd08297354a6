/*
 * Inflates the image collection row layout without attaching it to the parent, then binds the
 * generated binding class to the inflated view.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.R
import w3.DisplayImageCollectionItemBinding

val CommonDisplayAdapter6:(inflater:LayoutInflater,parent: ViewGroup) -> DisplayImageCollectionItemBinding = { inflater,parent->
    DisplayImageCollectionItemBinding.bind(inflater.inflate(R.layout.display_image_collection_item,parent,false))
}
