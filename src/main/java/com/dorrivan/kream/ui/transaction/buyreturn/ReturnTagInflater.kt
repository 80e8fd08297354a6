/*
 * Inflates an unattached TagBinding, the binding type that ReturnProductBinder fills.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.TagBinding

internal val ReturnTagInflater: (LayoutInflater, ViewGroup) -> TagBinding = {
    inflater, container ->
    TagBinding.inflate(inflater, container, false)
}
