/*
 * Inflates the nested-list binding for the large container row without attaching it to the parent
 * group.
 */
package com.dorrivan.kream.ui.home.collection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.NestedListBinding3

class HomeCardLargeContainerInflater: (LayoutInflater, ViewGroup) -> NestedListBinding3 {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): NestedListBinding3 {
        return NestedListBinding3.inflate(inflater,group,false)
    }
}
