/*
 * Inflates the video item binding with attach set to false, so attaching is left to the caller.
 */
package com.dorrivan.kream.ui.watch

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.WatchVideoItemBinding

class WatchVideoItemInflater : (LayoutInflater, ViewGroup) -> WatchVideoItemBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup) =
        WatchVideoItemBinding.inflate(inflater, parent, false)
}
