/*
 * Covers the video with a bitmap of the last rendered frame while the attached player is paused or
 * finished. The view registers itself as an event listener on the player given to setPlayer, and
 * every state change or window focus change runs updateVisibility. The frame is taken from
 * renderView when needed and kept as a SoftReference in the player's customProperties under one
 * key, so it is stored on the player rather than on the view and can be freed by the garbage
 * collector at any time.
 */
package com.naver.prismplayer.video

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import java.lang.ref.SoftReference

class ShutterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), EventListener {
    companion object {
        fun prepare(player: PrismPlayer) {}
    }

    /**
     * The player currently listened to; setPlayer moves the listener registration when this
     * changes.
     */
    private var player: PrismPlayer? = null
    /**
     * Source of captured bitmaps; when it is null, captureLastFrame stores null, which removes any
     * stored frame.
     */
    internal var renderView: RenderView? = null

    fun setPlayer(player: PrismPlayer?) {
        // Unregisters from the previous player first, so events from only one player reach this
        // view.
        this.player?.removeEventListener(this)
        this.player = player
        player?.addEventListener(this)
        // Applies the new player's state at once; a null player gives a null state, which clears
        // and hides.
        updateVisibility(player?.state)
    }

    fun captureLastFrame() {
        player?.let {
            storeLastFrame(it, renderView?.captureBitmap()?.let { bitmap ->
                SoftReference(bitmap)
            })
        }
    }

    /**
     * Removes the listener but keeps the player reference, so focus changes still read its state.
     */
    fun detachPlayer() {
        player?.removeEventListener(this)
    }

    fun getLastFrame(player: PrismPlayer): SoftReference<Bitmap>? {
        // Returns null when the key is missing or holds something other than a SoftReference.
        return player.customProperties["shutter.lastFrame"] as? SoftReference<Bitmap>
    }

    fun storeLastFrame(player: PrismPlayer, reference: SoftReference<Bitmap>?) {
        // Null removes the key rather than storing a null value.
        if (reference == null) {
            player.customProperties.remove("shutter.lastFrame")
        } else {
            player.customProperties["shutter.lastFrame"] = reference
        }
    }

    /**
     * Shows the stored last frame while the player is paused or finished and the window has focus;
     * in any other state the stored frame is dropped and the view is hidden.
     */
    fun updateVisibility(state: PrismPlayer.State?) {
        if (state == PrismPlayer.State.PAUSED || state == PrismPlayer.State.FINISHED) {
            // On FINISHED, a missing or cleared frame is captured before the display check.
            if (state == PrismPlayer.State.FINISHED && player?.let {
                    getLastFrame(
                        it
                    )?.get()
                } == null) {
                captureLastFrame()
            }
            if (hasWindowFocus() && player?.let { getLastFrame(it)?.get() } != null) {
                setImageBitmap(player?.let { getLastFrame(it)?.get() })
                visibility = VISIBLE
                return
            }
            // Example: PAUSED with focus and nothing stored captures here but returns without
            // showing, so the frame appears only on the next updateVisibility call.
            if (player?.let { getLastFrame(it)?.get() } == null) {
                captureLastFrame()
            }
        } else{
            // Any other state, including null, drops the stored frame, so the next pause starts
            // without one.
            player?.let {
                storeLastFrame(
                    it,
                    null
                )
            }
            visibility = INVISIBLE
        }
    }

    override fun onStateChanged(state: PrismPlayer.State) {
        updateVisibility(state)
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        updateVisibility(player?.state)
        super.onWindowFocusChanged(hasWindowFocus)
    }
}
