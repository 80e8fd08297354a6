/*
 * Groups the main ad container with optional nonlinear, ad-break and blackout layouts as a data
 * class for AdDisplayContainer2, with companion slots starting empty.
 */
package com.naver.prismplayer.videoadvertise

import android.view.ViewGroup
import android.widget.FrameLayout

data class AdDisplayContainer @JvmOverloads constructor(
    override var adContainer: ViewGroup,
    var nonLinearAdContainer: NonLinearAdContainerView? = null,
    var outerNonLinearAdContainer: FrameLayout? = null,
    var adBreakLayout: FrameLayout? = null,
    var blackOutContainer: FrameLayout? = null
) : AdDisplayContainer2 {
    override var companions: Collection<CompanionAdSlot> = setOf()
}
