/*
 * Inflates the title, description and action row layout and binds its generated binding class to
 * the root view that was inflated.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.R
import w3.DisplayTitleDescriptionActionItemBinding

/**
 * Passing false keeps the view detached, so the parent only supplies layout parameters and the
 * caller must attach the view.
 */
val CommonDisplayAdapter30: (inflater:LayoutInflater,parent: ViewGroup) -> DisplayTitleDescriptionActionItemBinding = {inflater,parent->
        DisplayTitleDescriptionActionItemBinding.bind(inflater.inflate(R.layout.display_title_description_action_item,parent,false))
    }
