/*
 * Inflates an EmptyMessageBinding row without attaching it to the container, so RecyclerView can
 * add the view itself.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.EmptyMessageBinding

internal val CautionViewInflater: (LayoutInflater, ViewGroup) -> EmptyMessageBinding = {
    inflater, container ->
    EmptyMessageBinding.inflate(inflater, container, false)
}
