/*
 * Inflates a ConstraintRecyclerBinding for the given parent, passing false so the view takes the
 * parent's layout parameters without being attached to that parent.
 */
package com.dorrivan.kream.ui.exhibition

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConstraintRecyclerBinding

internal object ExhibitionRecyclerBindingFactory :
    (LayoutInflater, ViewGroup) -> ConstraintRecyclerBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ConstraintRecyclerBinding =
        ConstraintRecyclerBinding.inflate(inflater, group, false)
}
