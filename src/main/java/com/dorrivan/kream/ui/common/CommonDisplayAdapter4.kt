/*
 * Inflates the bullet title info row layout, detached from the parent, and binds its generated
 * binding class to the inflated root view.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorrivan.kream.R
import w3.DisplayInfoBulletTitleItemBinding

val CommonDisplayAdapter4: (inflater:LayoutInflater,parent: ViewGroup) -> DisplayInfoBulletTitleItemBinding = {inflater,parent->
    DisplayInfoBulletTitleItemBinding.bind(inflater.inflate(R.layout.display_info_bullet_title_item,parent,false))
}
