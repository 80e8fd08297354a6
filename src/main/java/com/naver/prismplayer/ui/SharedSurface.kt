/*
 * A Surface over a SurfaceTexture that is shared by reference counting. The count starts at one,
 * incrementRefCount2 adds a reference unless the surface is already released, and
 * decrementRefCount2 releases the surface when the count reaches zero. Count changes and release
 * all run under a per-instance lock. The released flag turns any later release into a no-op. A
 * companion list of weak references tracks live instances under its own lock, so
 * findBySurfaceTexture can return the surface created for a given texture.
 */
package com.naver.prismplayer.ui

import android.annotation.SuppressLint
import android.graphics.SurfaceTexture
import android.view.Surface
import com.naver.prismplayer.logger.Logger
import java.lang.ref.WeakReference

@SuppressLint("Recycle")
internal class SharedSurface constructor(
    val surfaceTexture: SurfaceTexture,

    /**
     * if true, also release [surfaceTexture] when the reference count of this Surface drops to zero.
     */
    private val ownSurfaceTexture: Boolean = false,

    private val name: String = ""
) : Surface(surfaceTexture) {
    private val id = String.format("%04d", ++Companion.count)
    /**
     * The creator holds the first reference, so a single matching decrement releases the surface.
     */
    private var refCount = 1
    private var released = false
    private val refLock = Object()

    private fun instanceLabel(instCounts: Int = referenceCount) = ""

    init {
        /** This block is part of the constructor */
        Logger.debug(TAG, "${instanceLabel(referenceCount)} init() refCount=$refCount")
        addToReferenceList(this)
    }

    /**
     * Returns this on success so calls can chain, or null once released so the caller knows it
     * holds no reference.
     */
    fun incrementRefCount2(reason: String?) = synchronized(refLock) {
        if (released) {
            Logger.warn(
                TAG,
                "${instanceLabel(referenceCount)} incrementRefCount()" +
                        " Surface has already been released, reason=`$reason`"
            )
            null
        } else {
            refCount++
            Logger.debug(
                TAG, "${instanceLabel(referenceCount)} incrementRefCount()" +
                        " refCount=$refCount, reason=`$reason`"
            )
            this
        }
    }

    fun decrementRefCount2(reason: String?) = synchronized(refLock) {
        if (released) {
            Logger.warn(
                TAG,
                "${instanceLabel(referenceCount)} decrementRefCount()" +
                        " Surface has already been released, reason=`$reason`"
            )
        } else {
            --refCount
            Logger.debug(
                TAG, "${instanceLabel(referenceCount)} decrementRefCount()" +
                        " refCount=$refCount, reason=`$reason`"
            )
            // For example, creation (1) then one acquire (2) means two decrements go 2 → 1 → 0,
            // and the surface is released on the second.
            if (refCount == 0) {
                releaseInternal(true)
            }
        }
    }

    /**
     * byReferenceCount is true only when the count reached zero. Only then, and only with
     * ownSurfaceTexture, is the SurfaceTexture released as well.
     */
    private fun releaseInternal(byReferenceCount: Boolean) {
        if (released) {
            return
        }
        released = true
        // Removing the surface from the registry first means findBySurfaceTexture stops returning
        // it.
        removeFromReferenceList(this@SharedSurface)
        Logger.debug(
            TAG,
            "${instanceLabel(referenceCount)} release(byReferenceCount=$byReferenceCount)"
        )
        if (ownSurfaceTexture && byReferenceCount) {
            Logger.debug(TAG, "${instanceLabel(referenceCount)} release SurfaceTexture")
            surfaceTexture.release()
        }
        super.release()
    }

    /**
     * A direct release bypasses the count and leaves the SurfaceTexture alone. After it,
     * increments return null and decrements only warn.
     */
    override fun release() = synchronized(refLock) {
        releaseInternal(false)
    }

    override fun toString(): String = "SharedSurface(${instanceLabel(referenceCount)})"

    companion object {
        private const val TAG = "SharedSurface"
        val referenceLock = Object()
        private var count = 0

        // weak references to all live instances
        val referenceList = ArrayList<WeakReference<SharedSurface?>>()

        /**
         * Each add also prunes references whose instance was collected, so the list does not keep
         * growing.
         */
        private fun addToReferenceList(surface: SharedSurface) {
            synchronized(referenceLock) {
                referenceList.add(WeakReference(surface))
                // remove cleared references
                referenceList.removeAll { it.get() == null }
            }
        }

        fun removeFromReferenceList(surface: SharedSurface) {
            synchronized(referenceLock) {
                referenceList.removeAll { it.get() == null || it.get() == surface }
            }
        }

        private val referenceCount: Int
            get() = referenceList.size

        /**
         * Returns the first live match. Entries that were cleared give null from get() and never
         * match.
         */
        fun findBySurfaceTexture(surfaceTexture: SurfaceTexture): SharedSurface? {
            synchronized(referenceLock) {
                return referenceList.find { it.get()?.surfaceTexture == surfaceTexture }?.get()
            }
        }
    }
}
