package com.naver.prismplayer.video

import android.content.Context
import android.view.SurfaceView

/**
 * A render surface whose size can be held fixed (written from VideoView, which looks it up among
 * its render view's children to fix or release the viewport).
 */
class ResizableSurfaceView(context: Context) : SurfaceView(context) {
    var fixed: Boolean = false
        private set

    fun setFixed(fixed: Boolean, toCollapse: Boolean) {
        this.fixed = fixed
        requestLayout()
    }

    fun applyFixed(fixed: Boolean) {
        this.fixed = fixed
        requestLayout()
    }
}
