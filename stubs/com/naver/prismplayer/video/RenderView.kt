package com.naver.prismplayer.video

// Stand-in for the player SDK's renderer view RenderView (VideoView's only child): a FrameLayout
// holding one TextureView whose surface it hands to the attached PrismPlayer. It has only the members
// VideoView calls. No GL rendering, 360/VR projection, zoom or scale animation: those settings are
// kept as plain values and change nothing on screen (GlRenderView, omnidirection and MultiView stay out).

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.widget.FrameLayout
import com.naver.prismplayer.player.PrismPlayer

open class RenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val textureView = TextureView(context)
    private var surface: Surface? = null

    var player: PrismPlayer? = null
        private set

    var videoWidth: Int = 0
        private set
    var videoHeight: Int = 0
        private set

    var scaleAnimateDurationMs: Long = 200L
    var displayMode: DisplayMode = DisplayMode.NORMAL
    var onSizeChangeCallback: ((Int, Int, Boolean, Boolean) -> Unit)? = null
    var scaleModeChangeCallback: ((Int) -> Unit)? = null
    var onBindRenderViewCallback: (() -> Unit)? = null
    var surfaceViewEnabled: Boolean = false
    var gravity: Int = Gravity.CENTER
    var scaleMode: Int = 0
    var scaling: Boolean = false
    var shutterEnabled: Boolean = false
    var maxX: Float = 0f
    var maxY: Float = 0f
    var currentWidth: Int = 0
    var currentHeight: Int = 0
    var maxHeight: Int = 0
    var minHeight: Int = 0
    var rotationMode: Int = 0
    var rotationDegree: Int = 0
    var disableScaleMode: Boolean = false

    /** Mirrors the picture horizontally. */
    var mirrorEnabled: Boolean = false
        set(value) {
            field = value
            textureView.scaleX = if (value) -1f else 1f
        }

    init {
        addView(textureView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
                surface = Surface(texture).also { player?.setSurface(it) }
            }

            override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {
                onSizeChangeCallback?.invoke(width, height, false, false)
            }

            override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
                if (player?.surface == surface) player?.setSurface(null)
                surface?.release()
                surface = null
                return true
            }

            override fun onSurfaceTextureUpdated(texture: SurfaceTexture) = Unit
        }
    }

    /** Hands this view's surface (once it exists) to the player. */
    fun attachPlayer(player: PrismPlayer?) {
        if (this.player !== player) detachPlayer()
        this.player = player
        surface?.let { player?.setSurface(it) }
        onBindRenderViewCallback?.invoke()
    }

    fun detachPlayer() {
        player?.let { if (it.surface == surface) it.setSurface(null) }
        player = null
    }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        this.videoWidth = videoWidth
        this.videoHeight = videoHeight
        requestLayout()
    }

    fun setZoom(factor: Float, targetScaleMode: Int) {
        scaleMode = targetScaleMode
    }

    fun setCameraMode(cameraMode: CameraMode) = Unit

    fun setAnimated(animate: Boolean) = Unit

    fun dispatchTouch(event: MotionEvent?): Boolean = false

    fun pauseProjection() = Unit

    fun resumeProjection() = Unit

    fun isScaling2(): Boolean = scaling

    fun usesProjectionRenderer(): Boolean = false

    /** The frame shown now, scaled to the given size when both are above 0. */
    fun captureBitmap(outWidth: Int, outHeight: Int): Bitmap? =
        if (outWidth > 0 && outHeight > 0) textureView.getBitmap(outWidth, outHeight) else textureView.bitmap

    fun captureInto(bitmap: Bitmap) {
        textureView.getBitmap(bitmap)
    }

    fun reset() {
        detachPlayer()
    }
}
