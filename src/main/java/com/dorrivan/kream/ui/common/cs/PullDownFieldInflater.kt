/*
 * Inflates the pull-down field layout unattached; the container only supplies layout parameters,
 * and the caller adds the view.
 */
package com.dorrivan.kream.ui.common.cs

import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.FrameTextBinding2

object PullDownFieldInflater : (LayoutInflater, ViewGroup) -> FrameTextBinding2 {
    override fun invoke(layoutInflater: LayoutInflater, container: ViewGroup): FrameTextBinding2 =
        FrameTextBinding2.inflate(layoutInflater, container, false)
}
