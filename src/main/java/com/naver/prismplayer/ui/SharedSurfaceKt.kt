package com.naver.prismplayer.ui

import android.graphics.SurfaceTexture
import android.view.Surface

/**
 * Decrement the reference count of this Surface if it is a [SharedSurface].
 * The Surface is released when its reference count reaches zero.
 */
@Suppress("unused")
fun Surface.releaseSurface(reason: String? = null) {
    (this as? SharedSurface)?.decrementRefCount2(reason)
}

/**
 * Find a Surface of this SurfaceTexture, or null if it does not exist
 */
internal fun SurfaceTexture.findSharedSurface(): SharedSurface? {
    // Searches only registered instances, and released ones are removed from the list.
    return SharedSurface.findBySurfaceTexture(this)
}

/**
 * Increment the reference count of this Surface if it is a [SharedSurface].
 *
 * @return the Surface (for function chaining), or null if it is a [SharedSurface] that has already been released.
 */
internal fun Surface.acquireSurface(reason: String? = null): Surface? {
    // A plain Surface is returned unchanged with no counting. A released SharedSurface yields
    // null.
    return if (this is SharedSurface) incrementRefCount2(reason) else this
}
