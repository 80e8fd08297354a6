/*
 * Inflates the Compose host binding for a strong title row from an inflater and parent group, with
 * false so it is not attached to the parent.
 */
package com.dorrivan.kream.ui.common

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.ComposeViewBinding

object StrongTitleRowInflater : ((LayoutInflater, ViewGroup) -> ComposeViewBinding){
    override fun invoke(inflater: LayoutInflater, group: ViewGroup): ComposeViewBinding = ComposeViewBinding.inflate(inflater,group,false)
}
