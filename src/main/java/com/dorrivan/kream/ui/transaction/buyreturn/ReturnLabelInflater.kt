/*
 * Inflates a ConstraintLabelBinding for a title row without attaching it, so RecyclerView can add
 * the view itself.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ConstraintLabelBinding

internal val ReturnLabelInflater: (LayoutInflater, ViewGroup) -> ConstraintLabelBinding = {
    inflater, container ->
    ConstraintLabelBinding.inflate(inflater, container, false)
}
