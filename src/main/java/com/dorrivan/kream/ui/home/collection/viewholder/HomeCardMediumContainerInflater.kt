/*
 * Inflates the nested recycler binding for the medium container row, leaving it unattached to the
 * parent group.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.NestedRecyclerBinding

class HomeCardMediumContainerInflater:(LayoutInflater, ViewGroup) -> NestedRecyclerBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): NestedRecyclerBinding = NestedRecyclerBinding.inflate(inflater,group,false)
}
