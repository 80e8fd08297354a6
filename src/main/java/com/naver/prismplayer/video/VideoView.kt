/*
 * Wraps a single RenderView in a FrameLayout and re-exposes its display, scaling, rotation,
 * mirroring, size and capture settings as pass-through properties and methods. The view also
 * reports its state to the attached player's PlayerProperties. The viewport size is written on
 * attach, on every size change and reset to zero on detach, and orientation is written on
 * configuration changes. Lifecycle calls pause or resume the renderer's projection and send
 * matching actions to the player. The player is read from the RenderView rather than stored here,
 * so it reflects whatever attachPlayer or detachPlayer last did there. XML attributes are applied
 * in init after the RenderView is added, each falling back to the RenderView's current value.
 */
package com.naver.prismplayer.video

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.naver.prismplayer.R
import com.naver.prismplayer.analytics.PlayerProperties
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.IntSize
import com.naver.prismplayer.utils.VideoMeasure
import com.naver.prismplayer.utils.findChild

class VideoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {
    val renderView: RenderView = RenderView(context)

    var scaleAnimateDurationMs: Long
        get() = renderView.scaleAnimateDurationMs
        set(value) {
            renderView.scaleAnimateDurationMs = value
        }

    var displayMode: DisplayMode
        get() = renderView.displayMode
        set(value) {
            renderView.displayMode = value
        }

    var onSizeChangeCallback: ((Int, Int, Boolean, Boolean) -> Unit)?
        get() = renderView.onSizeChangeCallback
        set(value) {
            renderView.onSizeChangeCallback = value
        }

    var scaleModeChangeCallback: Function1<Int, Unit>?
        get() = renderView.scaleModeChangeCallback
        set(value) {
            renderView.scaleModeChangeCallback = value
        }

    var onBindRenderViewCallback: Function0<Unit>?
        get() = renderView.onBindRenderViewCallback
        set(value) {
            renderView.onBindRenderViewCallback = value
        }

    var surfaceViewEnabled: Boolean
        get() = renderView.surfaceViewEnabled
        set(value) {
            renderView.surfaceViewEnabled = value
        }

    var renderViewGravity: Int
        get() = renderView.gravity
        set(value) {
            renderView.gravity = value
        }

    var scaleMode: Int
        get() = renderView.scaleMode
        set(value) {
            renderView.scaleMode = value
        }

    fun applyScale(factor: Float, targetScaleMode: Int) = renderView.setZoom(factor, targetScaleMode)

    /**
     * The viewport size is written only once the view has been laid out. Otherwise onSizeChanged
     * supplies it later.
     */
    fun attachPlayer(player: PrismPlayer?) {
        renderView.attachPlayer(player)
        // This refreshes the window's visible display frame into sourceRect; the sourceRect getter
        // fills it again on every read.
        renderView.getWindowVisibleDisplayFrame(sourceRect)
        if (width > 0 && height > 0) {
            PlayerProperties.fromPlayer(player).viewportSize = IntSize(width, height)
        }
    }

    fun changeCameraMode(cameraMode: CameraMode) = renderView.setCameraMode(cameraMode)

    fun detachPlayer() {
        // The player is captured before renderView.detachPlayer() runs, so the zero viewport is
        // written for the player that was attached when the call was made.
        val detachedPlayer = player
        renderView.detachPlayer()
        PlayerProperties.fromPlayer(detachedPlayer).viewportSize = IntSize(0, 0)
    }

    /**
     * Searches the RenderView's children for a ResizableSurfaceView. Nothing happens if none is
     * found.
     */
    fun fixViewport(toCollapse: Boolean) = renderView.findChild {
        it is ResizableSurfaceView
    }.let {
        (it as? ResizableSurfaceView)?.setFixed(true, toCollapse)
    }

    fun getCurrentFrame(): Bitmap? = captureFrame()

    fun getFrame(outWidth: Int): Bitmap? =
        captureFrame(outWidth)

    /**
     * A width and height of 0 are passed straight through to captureBitmap.
     */
    fun captureFrame(outWidth: Int = 0, outHeight: Int = 0): Bitmap? {
        return renderView.captureBitmap(outWidth, outHeight)
    }

    fun renderBitmap(bitmap: Bitmap) = renderView.captureInto(bitmap)

    fun onDestroy() {
        Logger.error(TAG, "onDestroy:")
        renderView.reset()
    }

    fun onPause() {
        Logger.error(TAG, "onPause:")
        renderView.pauseProjection()
        // The player is notified after the projection is paused. The action is skipped when no
        // player is attached.
        player?.sendAction("LIFECYCLE_PAUSED")
    }

    fun onResume() {
        Logger.error(TAG, "onResume:")
        renderView.resumeProjection()
        player?.sendAction("LIFECYCLE_RESUMED")
    }

    fun dispatchTouch(event: MotionEvent?) = renderView.dispatchTouch(event)

    fun setAnimated(animate: Boolean = false) {
        renderView.setAnimated(animate)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)

        val properties = PlayerProperties.fromPlayer(player)
        // Only landscape and portrait update isPortrait; any other orientation, or a null
        // configuration, leaves the stored value unchanged.
        when (newConfig?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> properties.isPortrait =
                false
            Configuration.ORIENTATION_PORTRAIT -> properties.isPortrait = true
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // VideoMeasure turns the video's width and height plus the incoming specs into a new pair
        // of specs, and FrameLayout then measures with that pair.
        VideoMeasure.measureVideo(
            renderView.videoWidth,
            renderView.videoHeight,
            widthMeasureSpec,
            heightMeasureSpec
        ).let {
            super.onMeasure(it.first, it.second)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // Publishes every new layout size as the player's viewport size.
        PlayerProperties.fromPlayer(player).viewportSize = IntSize(w, h)
    }

    fun isAnimating() = renderView.isScaling2()
    fun isTransforming() = renderView.usesProjectionRenderer()

    fun setScaling(value: Boolean) {
        renderView.scaling = value
    }

    var mirrorEnabled: Boolean
        get() = renderView.mirrorEnabled
        set(value) {
            renderView.mirrorEnabled = value
        }

    var maxX: Float
        get() = renderView.maxX
        set(value) {
            renderView.maxX = value
        }

    var maxY: Float
        get() = renderView.maxY
        set(value) {
            renderView.maxY = value
        }

    var currentWidth: Int
        get() = renderView.currentWidth
        set(value) {
            renderView.currentWidth = value
        }

    var currentHeight: Int
        get() = renderView.currentHeight
        set(value) {
            renderView.currentHeight = value
        }

    var maxHeight: Int
        get() = renderView.maxHeight
        set(value) {
            renderView.maxHeight = value
        }

    var minHeight: Int
        get() = renderView.minHeight
        set(value) {
            renderView.minHeight = value
        }

    var rotationMode: Int
        get() = renderView.rotationMode
        set(value) {
            renderView.rotationMode = value
        }

    var rotationDegree: Int
        get() = renderView.rotationDegree
        set(value) {
            renderView.rotationDegree = value
        }

    var disableScaleMode: Boolean
        get() = renderView.disableScaleMode
        set(value) {
            renderView.disableScaleMode = value
        }

    fun setVideoSize(videoWidth: Int, videoHeight: Int) {
        renderView.setVideoSize(videoWidth, videoHeight)
    }

    fun unfixViewport() = renderView.findChild {
        it is ResizableSurfaceView
    }.let {
        (it as? ResizableSurfaceView)?.applyFixed(false)
    }

    /**
     * The backing Rect is reused and overwritten on each read, so callers that keep it see later
     * updates.
     */
    val sourceRect = Rect()
        get() {
            renderView.getWindowVisibleDisplayFrame(field)
            return field
        }

    private val player: PrismPlayer?
        get() = renderView.player

    private var shutterEnabled: Boolean
        get() = renderView.shutterEnabled
        set(value) {
            renderView.shutterEnabled = value
        }

    val videoWidth
        get() = renderView.videoWidth

    val videoHeight
        get() = renderView.videoHeight

    companion object {
        const val TAG = "VideoView"
    }

    /**
     * The RenderView is added at index 0 before the attributes are read, because each property
     * setter below forwards to it.
     */
    init {
        addView(renderView, 0)

        val styleable =
            context.obtainStyledAttributes(attributeSet, R.styleable.VideoView)

        // Each attribute defaults to the RenderView's current value, so a missing attribute keeps
        // it unchanged. The scale animation duration is the exception and defaults to 200 ms.
        surfaceViewEnabled =
            styleable.getBoolean(R.styleable.VideoView_playerSurfaceViewEnabled, surfaceViewEnabled)

        scaleAnimateDurationMs = styleable.getInt(R.styleable.VideoView_playerScaleAnimationDuration, 200).toLong()


        shutterEnabled =
            styleable.getBoolean(R.styleable.VideoView_playerShutterEnabled, shutterEnabled)

        renderViewGravity =
            styleable.getInt(R.styleable.VideoView_playerGravity, renderViewGravity)

        mirrorEnabled =
            styleable.getBoolean(R.styleable.VideoView_playerMirrorEnabled, mirrorEnabled)

        // The TypedArray is recycled only after every attribute has been read.
        styleable.recycle()
    }
}
