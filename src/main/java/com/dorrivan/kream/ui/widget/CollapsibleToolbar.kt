/*
 * Drives the MotionLayout's progress from the collapse offset of its direct AppBarLayout parent,
 * registering itself as a listener on attach.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.google.android.material.appbar.AppBarLayout
import kotlin.jvm.JvmOverloads

class CollapsibleToolbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MotionLayout(
    context, attrs,
    defStyleAttr
), AppBarLayout.OnOffsetChangedListener {
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val appBarLayout = parent as? AppBarLayout
        appBarLayout?.addOnOffsetChangedListener(this)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // Example: a scroll range of 200 and an offset of -50 give progress 0.25. A fully
        // collapsed offset of -200 gives 1.
        this.progress = -verticalOffset.toFloat() / appBarLayout?.totalScrollRange?.toFloat()!!
    }
}
