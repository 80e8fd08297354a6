/*
 * Composites a video stream onto a GLSurfaceView as a list of named rectangles: textured video
 * sprites with rounding, shadow, blur and tint, and gradient dim overlays, all drawn by one shader
 * program. The GL renderer owns a SurfaceTexture whose Surface is handed to registered
 * SurfaceCallbacks on the main thread, and the latest video frame is drawn once per active sprite,
 * each sprite cropping its own source region. Callers submit a new object list through
 * updateGlObjects; syncGlObjects diffs it against the active list under glObjectsLock and sets
 * dirty flags, and onDrawFrame snapshots the active list under the same lock and rebuilds vertex
 * buffers only for what changed. Window attachment, app lifecycle and rendererPaused together
 * decide whether the GL thread runs, and stopping it releases the program and surface.
 */
package com.naver.prismplayer.video

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Point
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.opengl.GLSurfaceView
import android.opengl.Matrix
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.FloatRange
import com.naver.prismplayer.Lifecycle
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.ui.SharedSurface
import com.naver.prismplayer.ui.releaseSurface
import gl.deleteProgram
import gl.deleteShaders
import gl.linkProgram
import gl.loadFragmentShader
import gl.loadVertexShader
import projection.ProjectionConfig
import projection.RendererAdapter
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.nio.IntBuffer
import java.util.LinkedList
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.opengles.GL10
import com.naver.prismplayer.scheduler.postToMainThread

/**
 * Hosts a full-size GLSurfaceView child and acts as a projection controller whose renderer adapter
 * only forwards projection events and surface callback registration. Two object lists exist:
 * glObjects, which holds what callers last submitted and is touched on the main thread, and
 * activeGlObjects, which the GL thread reads under glObjectsLock and which diffFrom updates in
 * place.
 */
@Suppress("unused", "LocalVariableName", "PrivatePropertyName", "MemberVisibilityCanBePrivate", "CanBeParameter",
    "LocalVariableName", "ProtectedInFinal", "PrivatePropertyName")
open class GlRenderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    RenderView.ProjectionController {
    /**
     * Main-thread list of the latest submitted objects; syncGlObjects compares it index by index
     * against activeGlObjects, so order matters and reordering same-typed objects shows up as a
     * name mismatch.
     */
    open val glObjects: MutableList<GlObject> = mutableListOf()
    /**
     * Read only in onSurfaceChanged to pick the matrix, so an override takes effect the next time
     * the GL surface changes.
     */
    open val projectionMode = ProjectionMode.ORTHOGONAL
    /**
     * Guards activeGlObjects between the main thread (syncGlObjects, updateGlObjects) and the GL
     * thread (snapshotting and buffer rebuilding in onDrawFrame).
     */
    private val glObjectsLock = Object()
    /**
     * Objects the renderer draws from. diffFrom copies changed values into these instances, and
     * the whole list is swapped only when its size, a type, a name or a depth changed.
     */
    val activeGlObjects: MutableList<GlObject> = mutableListOf()
    /**
     * True between an off-main-thread updateGlObjects and its posted main-thread step; while set,
     * syncGlObjects returns at once so a main-thread invalidate() cannot diff the stale glObjects
     * against the already updated active list and copy old values back into it.
     */
    private val glUpdatePending = AtomicBoolean(false)
    private val glSurfaceView = GLSurfaceView(context)
    private val renderer = GlRenderer()
    /**
     * Copy-on-write so callbacks can be added or removed while a posted notification is iterating
     * the set.
     */
    private val surfaceCallbacks = CopyOnWriteArraySet<SurfaceCallback>()
    /**
     * Size of the GL surface, written on the GL thread in onSurfaceChanged; -1 until then, which
     * makes onDrawFrame skip drawing.
     */
    private val surfaceSize = Point(-1, -1)
    /**
     * Size of this view, written on the main thread in onSizeChanged and read on the GL thread to
     * size frame captures; -1 until the first layout.
     */
    private val viewSize = Point(-1, -1)

    /**
     * Adapter handed out through RenderView.ProjectionController; see ProjectionRendererAdapter.
     */
    override val projectionRenderer: RendererAdapter = ProjectionRendererAdapter()
    /**
     * Setting the same player again does nothing; otherwise the old player is detached before the
     * new one is attached, and null only detaches.
     */
    override var player: PrismPlayer? = null
        set(value) {
            if (field == value) return
            val old = field
            field = value
            if (old != null) {
                onPlayerDetached(old)
            }
            if (value != null) {
                onPlayerAttached(value)
            }
        }

    /**
     * Unsubscribe handle from Lifecycle.subscribeAll, held between window attach and detach.
     */
    private var lifecycleUnsubscribe: Runnable? = null
    /**
     * Holds one pending capture callback; a second captureFrame before the next fully drawn frame
     * replaces the first, which is then never called.
     */
    private var frameCaptureCallback: ((Bitmap?) -> Unit)? = null

    /**
     * Mirrors window attachment; every real change reruns updateRendererState.
     */
    private var attached = false
        set(value) {
            if (field == value) return
            field = value
            updateRendererState()
        }

    /**
     * True while the app lifecycle is in background, as set by onLifecycleChanged.
     */
    private var paused = false
        set(value) {
            if (field == value) return
            field = value
            updateRendererState()
        }

    /**
     * External pause switch. Pausing only stops the GL thread and keeps the program and surface;
     * unpausing resumes it only if the view is attached and the app is not in background, and
     * otherwise leaves the decision to the next updateRendererState.
     */
    var rendererPaused = false
        @Synchronized
        set(value) {
            if (field == value) return
            field = value
            if (value) {
                glSurfaceView.onPause()
            } else if (!paused && attached) {
                glSurfaceView.onResume()
            }
        }
        @Synchronized
        get

    /**
     * Marks the underlying SurfaceView secure so its content is kept out of screenshots and
     * non-secure displays; repeating the current value does nothing.
     */
    var secure = false
        set(value) {
            if (field == value) return
            field = value
            glSurfaceView.setSecure(value)
        }

    /**
     * Requests an OpenGL ES 2.0 context, which the GLES20 shader code in GlRenderer needs, and
     * fills this layout with the GL surface.
     */
    init {
        glSurfaceView.setEGLContextClientVersion(2)
        glSurfaceView.setRenderer(renderer)
        addView(
            glSurfaceView,
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * Runs the GL thread only when attached, in foreground and not rendererPaused. On stop it also
     * releases the shader program and the shared surface, and both paths mark texture and objects
     * dirty so that after a restart every vertex buffer is rebuilt for the new GL context.
     */
    private fun updateRendererState() {
        Logger.debug(TAG, "${if (paused) "Pause" else "Play"} Renderer. attached=$attached")
        renderer.markDirty(texture = true, objects = true)
        if (attached && !paused && !rendererPaused) {
            glSurfaceView.onResume()
        } else {
            glSurfaceView.onPause()
            renderer.release()
        }
    }

    /**
     * Hook called from the player setter after the field already holds the new player.
     */
    open fun onPlayerAttached(player: PrismPlayer) {
    }

    open fun onPlayerDetached(player: PrismPlayer) {
    }

    /**
     * Callbacks are notified on the main thread when the renderer creates or resizes its shared
     * surface; one registered after creation receives only later events.
     */
    fun addSurfaceCallback(callback: SurfaceCallback) {
        surfaceCallbacks.add(callback)
    }

    fun removeSurfaceCallback(callback: SurfaceCallback) {
        surfaceCallbacks.remove(callback)
    }

    /**
     * Checked every frame after the newest video frame is latched, so returning false skips
     * drawing while SurfaceTexture frames are still consumed and onFrameUpdated still fires.
     */
    open fun shouldRender(): Boolean = true

    /**
     * On the main thread this only stores the list in glObjects and calls onComplete; the renderer
     * sees it at the next invalidate(). From another thread it checks that names are unique,
     * pushes the list straight into activeGlObjects under the lock, marks everything dirty, then
     * posts the rest to the main thread.
     */
    fun updateGlObjects(glObjects: List<GlObject>, onComplete: (() -> Unit)? = null) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            this.glObjects.replaceContents(glObjects)
            onComplete?.invoke()
        } else {
            // Buffers are keyed by name, so two objects with one name would share a buffer.
            // Example: names a, b, a give 2 distinct of 3, takeIf yields null and the elvis
            // throws.
            glObjects.distinctBy { it.name }
                .takeIf { it.size == glObjects.size }
                ?: throw Exception("code error = Duplicate GlObject name. The name property must be unique in list.")
            // Set before taking the lock so a main-thread syncGlObjects running meanwhile returns
            // early instead of undoing this update.
            glUpdatePending.set(true)
            synchronized(glObjectsLock) {
                activeGlObjects.replaceContents(glObjects)
            }
            renderer.markDirty(texture = true, objects = true)
            postToMainThread {
                // The main-thread half: glObjects catches up with the list the renderer already
                // has.
                this@GlRenderView.glObjects.replaceContents(glObjects)
                // Cleared only after glObjects matches the new list, so the following
                // syncGlObjects compares it with the active list that already holds the same
                // contents.
                glUpdatePending.set(false)
                syncGlObjects()
                onComplete?.invoke()
            }
        }
    }

    /**
     * Filters the main-thread list, so during a pending off-thread update it still returns the
     * previous sprites.
     */
    fun getGlVideoSprites(): List<GlVideoSprite> {
        return glObjects.filterIsInstance<GlVideoSprite>()
    }

    /**
     * Every invalidate also runs syncGlObjects, the main-thread path by which a list stored
     * through updateGlObjects reaches the renderer.
     */
    override fun invalidate() {
        super.invalidate()
        syncGlObjects()
    }

    /**
     * Hook called on the main thread whenever syncGlObjects found any change.
     */
    open fun onRenderRequested() {
    }

    /**
     * Hook called on the GL thread with the SurfaceTexture timestamp, in nanoseconds, of each
     * newly latched frame.
     */
    open fun onFrameUpdated(timestamp: Long) {
    }

    /**
     * The bitmap is read at the end of the next fully drawn frame and delivered on the main
     * thread; it is null when reading fails.
     */
    fun captureFrame(callback: (Bitmap?) -> Unit) {
        frameCaptureCallback = callback
        renderer.captureRequested.set(true)
    }

    @Suppress("RedundantIf")
    private fun syncGlObjects() {
        if (glUpdatePending.get()) {
            return
        }
        var targetChanged = false
        var sourceChanged = false
        var propertiesChanged = false
        synchronized(glObjectsLock) {
            // Duplicate names throw here on the main thread, the same rule updateGlObjects applies
            // off it.
            activeGlObjects.distinctBy { it.name }
                .takeIf { it.size == activeGlObjects.size }
                ?: throw Exception("code error = Duplicate GlObject name. The name property must be unique in list.")
            // The active list is replaced when its size, an object's type or name, or a depth changed
            var needsRedraw = true
            // A size change cannot be diffed by index, so every flag is set and the list is
            // replaced.
            if (glObjects.size != activeGlObjects.size) {
                targetChanged = true
                sourceChanged = true
                propertiesChanged = true
            } else {
                needsRedraw = false
                for ((index, glObject) in glObjects.withIndex()) {
                    val result = activeGlObjects[index].diffFrom(glObject)
                    // Tested before the bit checks because -1 has every bit set; a type or name
                    // mismatch marks target and source and stops diffing.
                    if (result == GlObject.CHANGE_INCOMPATIBLE) {
                        targetChanged = true
                        sourceChanged = true
                        needsRedraw = true
                        break
                    }
                    if (result has GlObject.CHANGE_TARGET) targetChanged = true
                    if (result has GlObject.CHANGE_SOURCE) sourceChanged = true
                    if (result has GlObject.CHANGE_PROPERTIES) propertiesChanged = true
                    // Depth becomes the z of the target quad, so it forces target rebuilding as
                    // well as a list swap.
                    if (result has GlObject.CHANGE_DEPTH) {
                        targetChanged = true
                        sourceChanged = true
                        needsRedraw = true
                    }
                }
            }

            // Swapped under the lock so the GL thread never snapshots a half-replaced list.
            if (needsRedraw) {
                activeGlObjects.replaceContents(glObjects)
            }
        }
        // texture rebuilds target buffers, objects rebuilds source buffers, and dim only forces a
        // fresh snapshot in onDrawFrame.
        renderer.markDirty(
            texture = targetChanged,
            objects = sourceChanged,
            dim = propertiesChanged
        )
        if (targetChanged || sourceChanged || propertiesChanged) {
            onRenderRequested()
        }
    }

    /**
     * Applies the current lifecycle at once so paused is correct before any event arrives, then
     * subscribes for later changes.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        onLifecycleChanged(Lifecycle.current())
        lifecycleUnsubscribe = Lifecycle.subscribeAll(::onLifecycleChanged)
    }

    /**
     * Unsubscribes before clearing attached; clearing attached pauses the GL thread and releases
     * the program and surface.
     */
    override fun onDetachedFromWindow() {
        lifecycleUnsubscribe?.run()
        lifecycleUnsubscribe = null
        attached = false
        super.onDetachedFromWindow()
    }

    /**
     * Stores the size under its own lock for the GL thread, which skips drawing while it is not
     * positive and uses it to size captures.
     */
    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        synchronized(viewSize) {
            viewSize.set(width, height)
        }
        renderer.markDirty()
    }

    /**
     * The base only maps background to paused, so an override that skips super keeps the renderer
     * running in background.
     */
    open fun onLifecycleChanged(lifecycle: Lifecycle) {
        paused = lifecycle.isInBackground
    }

    /**
     * Posted because it is called from the GL thread; the callback is cleared after use so each
     * captureFrame is answered at most once.
     */
    private fun notifyFrameCaptured(bitmap: Bitmap?) {
        postToMainThread {
            frameCaptureCallback?.invoke(bitmap)
            frameCaptureCallback = null
        }
    }

    /**
     * Called from the GL thread; the posted block runs the callbacks on the main thread.
     */
    private fun notifySurfaceChanged(surface: Surface, width: Int, height: Int) {
        postToMainThread {
            Logger.debug(TAG, "notifySurfaceChanged: ${width}x${height}")
            surfaceCallbacks.forEach {
                it.onSurfaceChanged(surface, width, height)
            }
        }
    }

    /**
     * Sends the newly built shared surface to every registered callback on the main thread.
     */
    private fun notifySurfaceCreated(surface: Surface) {
        postToMainThread {
            Logger.debug(TAG, "notifySurfaceCreated")
            surfaceCallbacks.forEach {
                it.onSurfaceCreated(surface)
            }
        }
    }

    /**
     * Called by the adapter's onProjectionCreated; empty here, open to nothing since the class
     * does not mark it open.
     */
    fun onProjectionUpdated() {
    }

    fun onProjectionReady() {
    }

    /**
     * Common shape of drawable items. source is a region of the video texture and target a region
     * of the view, both as 0..1 fractions with a top-left origin; depth feeds the quad z. diffFrom
     * returns an OR of CHANGE_* bits or CHANGE_INCOMPATIBLE.
     */
    interface GlObject {
        companion object {
            /**
             * -1 marks objects that cannot be diffed (other type or name); the rest are single
             * bits ORed together, e.g. source plus properties gives 2 or 8 = 10.
             */
            const val CHANGE_INCOMPATIBLE = -1
            const val CHANGE_NONE = 0
            const val CHANGE_TARGET = 1
            const val CHANGE_SOURCE = 2
            const val CHANGE_DEPTH = 4
            const val CHANGE_PROPERTIES = 8
        }

        val name: String
        var isActive: Boolean
        val depth: Float
        val source: RectF
        val target: RectF

        fun copy(): GlObject
        fun diffFrom(o: GlObject): Int

        /**
         * True only when the source is exactly one by one in size, as with the default 0,0,1,1.
         */
        fun isFullSize(): Boolean {
            return source.let {
                it.width() == 1F && it.height() == 1F
            }
        }

        /**
         * A square source counts as portrait because equal width and height pass the test.
         */
        fun isPortrait(): Boolean {
            return source.let { it.width() <= it.height() }
        }
    }

    /**
     * Video region drawn as a textured quad; the defaults show the whole frame over the whole
     * view.
     */
    data class GlVideoSprite(
        override val source: RectF = RectF(0F, 0F, 1F, 1F),
        override val target: RectF = RectF(0F, 0F, 1f, 1f),
        override val name: String = "",
        override var isActive: Boolean = true,

        @FloatRange(from = 0.0, to = 1.0)
        override var depth: Float = 0f,
        @FloatRange(from = 0.0, to = 1.0)
        var alpha: Float = 1f,
        @FloatRange(from = 0.0, to = 0.5)
        var roundness: Float = 0f,
        @FloatRange(from = 0.0, to = 0.5)
        var shadowSize: Float = 0f,

        var tintColor: Int = Color.BLACK,
        @FloatRange(from = 0.0, to = 1.0)
        var tintColorRate: Float = 0f,

        var blurSize: Int = 0,
        var blurStepSize: Float = 0f

    ) : GlObject {
        /**
         * Copies every changed value from o into this sprite and returns the change bits. Shadow
         * size counts as a target change because it widens the drawn quad. Example: o differing in
         * target and alpha gives CHANGE_TARGET or CHANGE_PROPERTIES = 9.
         */
        override fun diffFrom(o: GlObject): Int {
            if (o !is GlVideoSprite) {
                return GlObject.CHANGE_INCOMPATIBLE
            }
            if (name != o.name) {
                return GlObject.CHANGE_INCOMPATIBLE
            }
            var changed = GlObject.CHANGE_NONE
            if (source != o.source) {
                // source and target are vals holding mutable RectF, so they are updated through
                // set rather than replaced.
                source.set(o.source)
                changed = changed or GlObject.CHANGE_SOURCE
            }
            // 화면에서 출력될 위치의 변화
            if (target != o.target || shadowSize != o.shadowSize) {
                target.set(o.target)
                shadowSize = o.shadowSize
                changed = changed or GlObject.CHANGE_TARGET
            }
            // 전 후 변화
            if (depth != o.depth) {
                depth = o.depth
                changed = changed or GlObject.CHANGE_DEPTH
            }
            // 기타 프로퍼티들의 변화를 일괄로 그려줘야 할지만 확인
            if (alpha != o.alpha
                || roundness != o.roundness
                || tintColor != o.tintColor
                || tintColorRate != o.tintColorRate
                || isActive != o.isActive
                || blurSize != o.blurSize
                || blurStepSize != o.blurStepSize
            ) {
                alpha = o.alpha
                roundness = o.roundness
                tintColor = o.tintColor
                tintColorRate = o.tintColorRate
                isActive = o.isActive
                blurSize = o.blurSize
                blurStepSize = o.blurStepSize

                changed = changed or GlObject.CHANGE_PROPERTIES
            }
            return changed
        }

        /**
         * A plain data-class copy would share the RectF instances that diffFrom mutates, so both
         * rects are copied.
         */
        override fun copy(): GlObject {
            return copy(
                source = RectF(this.source),
                target = RectF(this.target)
            )
        }
    }

    /**
     * Gradient overlay quad; it samples no texture and gets no source buffer.
     */
    data class GlDim(
        override val source: RectF = RectF(0F, 0F, 1F, 1F),
        override val target: RectF = RectF(0F, 0F, 1f, 1f),
        override val name: String = "",
        override var isActive: Boolean = true,
        override var depth: Float = 0f,

        /**
         * 0 ~ 360 / 그라데이션 각도
         */
        @FloatRange(from = 0.0, to = 360.0)
        var dimAngle: Float = 0f,
        var dimStartColor: Int = Color.BLACK,
        var dimCenterColorRate: Float = 0f,
        var dimCenterColor: Int = Color.GRAY,
        var dimEndColor: Int = Color.WHITE,
        @FloatRange(from = 0.0, to = 1.0) var dimForce: Float = 0.5f

    ) : GlObject {
        /**
         * Same contract as the sprite version, without the shadow rule.
         */
        override fun diffFrom(o: GlObject): Int {
            if (o !is GlDim) {
                return GlObject.CHANGE_INCOMPATIBLE
            }
            if (name != o.name) {
                return GlObject.CHANGE_INCOMPATIBLE
            }
            var changed = GlObject.CHANGE_NONE
            if (source != o.source) {
                source.set(o.source)
                changed = changed or GlObject.CHANGE_SOURCE
            }
            // 화면에서 출력될 위치의 변화
            if (target != o.target) {
                target.set(o.target)
                changed = changed or GlObject.CHANGE_TARGET
            }
            // 전 후 변화
            if (depth != o.depth) {
                depth = o.depth
                changed = changed or GlObject.CHANGE_DEPTH
            }
            // 기타 프로퍼티들의 변화를 일괄로 그려줘야 할지만 확인
            if (isActive != o.isActive
                || dimAngle != o.dimAngle
                || dimStartColor != o.dimStartColor
                || dimCenterColorRate != o.dimCenterColorRate
                || dimCenterColor != o.dimCenterColor
                || dimEndColor != o.dimEndColor
                || dimForce != o.dimForce
            ) {
                isActive = o.isActive
                dimAngle = o.dimAngle
                dimStartColor = o.dimStartColor
                dimCenterColorRate = o.dimCenterColorRate
                dimCenterColor = o.dimCenterColor
                dimEndColor = o.dimEndColor
                dimForce = o.dimForce
                changed = changed or GlObject.CHANGE_PROPERTIES
            }
            return changed
        }

        override fun copy(): GlObject {
            return copy(
                source = RectF(this.source),
                target = RectF(this.target)
            )
        }
    }

    /**
     * Uniform names of the shaders; each ordinal indexes GlRenderer.uniformLocations. A name the
     * linked program lacks resolves to -1, and GL ignores uniform writes to location -1.
     */
    enum class GlLocations(val shaderValueName: String) {
        Matrix("uMatrix"),
        StMatrix("uSTMatrix"),
        Alpha("uAlpha"),
        Roundness("uRoundness"),
        ScreenRect("uScreenRect"),
        Dimed("uDimed"),
        CenterColorRate("uCenterColorRate"),
        DimedAngle("uDimedAngle"),
        DimedStartColor("uDimedStartColor"),
        DimedCenterColor("uDimedCenterColor"),
        DimedEndColor("uDimedEndColor"),
        ShadowSize("uShadowSize"),
        ShadowRadius("uShadowRadius"),
        TintColor("uTintColor"),
        TintColorRate("uTintColorRate"),
        BlurSize("uBlurSize"),
        BlurStepSize("uBlurStepSize"),
        TextureWidth("uTextureWidth"),
        TextureHeight("uTextureHeight")
    }

    /**
     * Runs on the GL thread except markDirty, release and onFrameAvailable, which are called from
     * outside it; state crossing threads goes through atomics or the view's locks.
     */
    inner class GlRenderer : GLSurfaceView.Renderer,
        SurfaceTexture.OnFrameAvailableListener {
        private var vertexShader = 0
        private var fragmentShader = 0
        private var program = 0
        /**
         * External OES texture the SurfaceTexture writes frames into; bound to unit 0 each frame.
         */
        private var textureId = 0
        private var positionLocation = 0
        private var texCoordLocation = 0
        private var surfaceTexture: SurfaceTexture? = null
        private var surface: Surface? = null
        /**
         * Set by onFrameAvailable and consumed by onDrawFrame with compareAndSet, so each signal
         * latches one frame.
         */
        private val frameAvailable = AtomicBoolean(false)
        /**
         * Dirty flags raised by markDirty and each cleared by compareAndSet in onDrawFrame; a flag
         * raised during a draw survives for the next one.
         */
        private val objectsChanged = AtomicBoolean(false)
        private val textureChanged = AtomicBoolean(false)
        private val dimChanged = AtomicBoolean(false)
        /**
         * Set by captureFrame and cleared only by a frame that reaches the end of onDrawFrame.
         */
        val captureRequested = AtomicBoolean(false)

        /**
         * Filled in initGlState by enum ordinal.
         */
        private val uniformLocations = Array(GlLocations.values().size) { 0 }
        private val projectionMatrix = FloatArray(16)
        private val viewMatrix = FloatArray(16)
        /**
         * Model-view-projection matrix built in onSurfaceChanged; projectionMatrix and viewMatrix
         * are its inputs in perspective mode.
         */
        private val mvpMatrix = FloatArray(16)
        /**
         * SurfaceTexture transform, refreshed with each latched frame.
         */
        private val textureMatrix = FloatArray(16)

        /**
         * GL-thread copy of activeGlObjects taken under the lock and iterated while drawing
         * outside it.
         */
        private val objectsSnapshot = mutableListOf<GlObject>()
        /**
         * Vertex buffers keyed by object name: source holds texture coordinates for sprites only,
         * target holds screen positions for every object; a null entry means an empty rect.
         */
        private val sourceBuffers = mutableMapOf<String, FloatBuffer?>()
        private val targetBuffers = mutableMapOf<String, FloatBuffer?>()

        /**
         * Spare direct buffers for reuse, touched only on the GL thread; recycleBuffers fills it
         * from the source buffers.
         */
        private val bufferPool = LinkedList<FloatBuffer>()
        /**
         * Scratch array for one quad: four vertices of x, y, z.
         */
        private val quadVertices = FloatArray(12)
        /**
         * Two triangles over the vertex order right-bottom, left-bottom, right-top, left-top
         * written by buildQuadBuffer.
         */
        private val indices = shortArrayOf(0, 1, 2, 1, 2, 3)
        /**
         * Direct, native-order buffer as GL needs for client-side index data; two bytes per short.
         */
        private val indexBuffer =
            ByteBuffer.allocateDirect(indices.size * 2)
                .order(ByteOrder.nativeOrder())
                .asShortBuffer()
                .put(indices)
                .also { it.position(0) }

        /**
         * Only raises flags; unset arguments leave flags as they are, so calls from several
         * threads merge.
         */
        fun markDirty(texture: Boolean = false, objects: Boolean = false, dim: Boolean = false) {
            if (texture) {
                textureChanged.set(true)
            }
            if (objects) {
                objectsChanged.set(true)
            }
            if (dim) {
                dimChanged.set(true)
            }
        }

        /**
         * Does nothing without a program. Deletes the program and both shaders, then releases the
         * shared surface; the texture and SurfaceTexture are kept.
         */
        fun release() {
            if (program == 0) {
                return
            }
            Logger.debug(TAG, "Renderer.reset()")
            deleteProgram(program)
            deleteShaders(vertexShader, fragmentShader)
            program = 0
            vertexShader = 0
            fragmentShader = 0
            surface?.run {
                releaseSurface(this, "GlRenderView.Renderer.reset()")
            }
            surface = null
        }

        /**
         * Draws one frame: waits for both sizes, latches the newest video frame, uploads matrices,
         * rebuilds dirty buffers under the lock, draws each active object as two triangles, then
         * serves a pending capture.
         */
        override fun onDrawFrame(gl: GL10) {
            val screenWidth: Float
            val screenHeight: Float
            synchronized(surfaceSize) {
                screenWidth = surfaceSize.x.toFloat()
                screenHeight = surfaceSize.y.toFloat()
            }
            // 최소 사이즈가 준비되지 않았으면 렌더하지 않음
            if (screenWidth <= 0 || screenHeight <= 0) {
                return
            }
            val viewWidth: Int
            val viewHeight: Int
            synchronized(viewSize) {
                viewWidth = viewSize.x
                viewHeight = viewSize.y
            }
            // view 사이즈가 준비되지 않았으면 렌더링하지 않음
            if (viewWidth <= 0 || viewHeight <= 0) {
                return
            }
            // updateTexImage must run on the GL thread that owns the texture, which is why the
            // frame callback only sets a flag.
            if (frameAvailable.compareAndSet(true, false)) {
                surfaceTexture?.run {
                    updateTexImage()
                    val frameTimestamp = timestamp
                    getTransformMatrix(textureMatrix)
                    onFrameUpdated(frameTimestamp)
                }
            }
            if (!shouldRender()) {
                return
            }
            // 클리어
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT or GLES20.GL_DEPTH_BUFFER_BIT)
            // 매트릭스 업데이트
            GLES20.glUniformMatrix4fv(
                getUniformLocation(GlLocations.Matrix),
                1,
                false,
                mvpMatrix,
                0
            )
            GLES20.glUniformMatrix4fv(
                getUniformLocation(GlLocations.StMatrix),
                1,
                false,
                textureMatrix,
                0
            )

            // 텍스처 업데이트
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            // The lock covers only the flag checks and buffer rebuilding, so the main thread waits
            // briefly.
            synchronized(glObjectsLock) {
                // 오브젝트 변경사항 업데이트
                val changed = objectsChanged.compareAndSet(true, false)
                if (changed) {
                    // All source buffers go back to the pool before rebuilding, so buffers of
                    // removed objects are reused as well.
                    recycleBuffers(sourceBuffers)
                }
                val targetChanged = textureChanged.compareAndSet(true, false)
                val propertiesChanged = dimChanged.compareAndSet(true, false)
                if (changed || targetChanged || propertiesChanged) {
                    // 변경이 일어나면 리스트를 업데이트하고 버퍼의 좌표를 갱신한다.
                    objectsSnapshot.replaceContents(activeGlObjects)
                    if (changed) {
                        objectsSnapshot
                            .filterIsInstance<GlVideoSprite>()
                            .forEach { sprite ->
                                sourceBuffers[sprite.name] = buildRectBuffer(sprite.source, false)
                            }
                    }
                    if (targetChanged) {
                        objectsSnapshot.forEach { glObject ->
                            targetBuffers[glObject.name] =
                                if (glObject is GlVideoSprite)
                                    // Sprite quads are widened by the shadow margin and take z = 1
                                    // - depth. Example: shadowSize 0.2 gives xScale 1.2, a margin
                                    // of 0.1 on every side; depth 0.3 gives z 0.7.
                                    buildRectBuffer(
                                        rect = glObject.target,
                                        flip = true,
                                        xScale = glObject.shadowSize + 1F,
                                        yScale = 1F - glObject.depth
                                    )
                                else
                                    buildRectBuffer(glObject.target, true)
                        }
                    }
                }
            }
            // 오브젝트 1개씩 렌더링 루프
            objectsSnapshot.forEach { glObject ->
                val targetBuffer = targetBuffers[glObject.name]
                // Skips inactive objects and those whose target rect was empty.
                if (targetBuffer == null || !glObject.isActive) {
                    return@forEach
                }
                when (glObject) {
                    is GlVideoSprite -> {
                        // A sprite with an empty source rect is skipped.
                        val sourceBuffer = sourceBuffers[glObject.name] ?: return@forEach
                        drawSprite(
                            sprite = glObject,
                            sourceBuffer = sourceBuffer,
                            targetBuffer = targetBuffer,
                            screenWidth = screenWidth,
                            screenHeight = screenHeight
                        )
                    }

                    is GlDim -> drawDim(
                        dim = glObject,
                        buffer = targetBuffer,
                        screenWidth = screenWidth,
                        screenHeight = screenHeight
                    )
                }
                // Uses the client-side index buffer, drawing six indices as two triangles.
                GLES20.glDrawElements(
                    GLES20.GL_TRIANGLES,
                    indices.size,
                    GLES20.GL_UNSIGNED_SHORT,
                    indexBuffer
                )
            }
            // Reads the view-sized region from the origin after every object is drawn.
            if (captureRequested.compareAndSet(true, false)) {
                notifyFrameCaptured(captureBitmap(0, 0, viewWidth, viewHeight, gl))
            }
        }

        /**
         * Sets only the position attribute and dim uniforms; the shader's dim branch samples no
         * texture.
         */
        private fun drawDim(
            dim: GlDim, buffer: FloatBuffer,
            screenWidth: Float, screenHeight: Float
        ) {
            enablePositionAttrib(buffer)
            applyDimUniforms(dim, screenWidth, screenHeight)
        }

        /**
         * uDimed carries dimForce as the output alpha and also selects the dim branch, which the
         * shader takes only when it is above 0.
         */
        private fun applyDimUniforms(dim: GlDim, screenWidth: Float, screenHeight: Float) {
            // 좌표계의 왼쪽 아래([0,0])가 앱 좌표계 왼쪽 위([0,0])
            GLES20.glUniform4f(
                getUniformLocation(GlLocations.ScreenRect),
                dim.target.left * screenWidth, (1f - dim.target.bottom) * screenHeight,
                dim.target.right * screenWidth, (1f - dim.target.top) * screenHeight
            )
            GLES20.glUniform1f(getUniformLocation(GlLocations.Dimed), dim.dimForce)
            GLES20.glUniform1f(getUniformLocation(GlLocations.DimedAngle), dim.dimAngle)
            GLES20.glUniform1f(getUniformLocation(GlLocations.CenterColorRate), dim.dimCenterColorRate)
            GLES20.glUniform3f(
                getUniformLocation(GlLocations.DimedStartColor),
                redComponent(dim.dimStartColor), greenComponent(dim.dimStartColor), blueComponent(dim.dimStartColor)
            )
            GLES20.glUniform3f(
                getUniformLocation(GlLocations.DimedCenterColor),
                redComponent(dim.dimCenterColor), greenComponent(dim.dimCenterColor), blueComponent(dim.dimCenterColor)
            )
            GLES20.glUniform3f(
                getUniformLocation(GlLocations.DimedEndColor),
                redComponent(dim.dimEndColor), greenComponent(dim.dimEndColor), blueComponent(dim.dimEndColor)
            )
        }

        /**
         * Uploads every sprite uniform each draw, since GL keeps uniform values between draws and
         * a previous dim left its own values behind.
         */
        private fun drawSprite(
            sprite: GlVideoSprite, sourceBuffer: FloatBuffer, targetBuffer: FloatBuffer,
            screenWidth: Float, screenHeight: Float
        ) {
            enablePositionAttrib(targetBuffer)
            applySpriteAlpha(sprite)
            GLES20.glUniform1f(getUniformLocation(GlLocations.ShadowSize), sprite.shadowSize)
            // Shadow radius in pixels, e.g. shadowSize 0.1, a 1000-pixel surface and target width
            // 0.5 give 50; the shader draws a black band of half that, 25 pixels, along the rect
            // edges and samples the texture unblurred inside it.
            GLES20.glUniform1f(
                getUniformLocation(GlLocations.ShadowRadius),
                (sprite.shadowSize * screenWidth) * sprite.target.width()
            )
            GLES20.glUniform1i(getUniformLocation(GlLocations.BlurSize), sprite.blurSize)
            GLES20.glUniform1f(getUniformLocation(GlLocations.BlurStepSize), sprite.blurStepSize)

            // Size in pixels the whole texture would have at this scale, used to turn blurStepSize
            // pixels into texture steps. Example: target width 0.5 on 1080 pixels with source
            // width 0.5 gives 1080. A zero-width source never reaches here because its source
            // buffer is null.
            GLES20.glUniform1f(
                getUniformLocation(GlLocations.TextureWidth),
                (sprite.target.width() * screenWidth) / sprite.source.width()
            )
            GLES20.glUniform1f(
                getUniformLocation(GlLocations.TextureHeight),
                (sprite.target.height() * screenHeight) / sprite.source.height()
            )

            GLES20.glUniform3f(
                getUniformLocation(GlLocations.TintColor),
                redComponent(sprite.tintColor), greenComponent(sprite.tintColor), blueComponent(sprite.tintColor)
            )
            GLES20.glUniform1f(getUniformLocation(GlLocations.TintColorRate), sprite.tintColorRate)

            applySpriteRect(sprite, screenWidth, screenHeight)
            enableTexCoordAttrib(sourceBuffer)
        }

        /**
         * Multiplies the sprite alpha by this view's own View alpha, and sets uDimed to 0 so the
         * shader takes the sprite branch.
         */
        private fun applySpriteAlpha(sprite: GlVideoSprite) {
            GLES20.glUniform1f(getUniformLocation(GlLocations.Alpha), alpha * sprite.alpha)
            GLES20.glUniform1f(getUniformLocation(GlLocations.Dimed), 0f)
        }

        /**
         * Roundness is a fraction of the on-screen width in pixels; the rect sent is the unscaled
         * target, not the shadow-widened quad.
         */
        private fun applySpriteRect(sprite: GlVideoSprite, screenWidth: Float, screenHeight: Float) {
            // 라운드
            GLES20.glUniform1f(getUniformLocation(GlLocations.Roundness), sprite.roundness)
            // 좌표계의 왼쪽 아래([0,0])가 앱 좌표계 왼쪽 위([0,0])
            GLES20.glUniform4f(
                getUniformLocation(GlLocations.ScreenRect),
                sprite.target.left * screenWidth, (1f - sprite.target.bottom) * screenHeight,
                sprite.target.right * screenWidth, (1f - sprite.target.top) * screenHeight
            )
        }

        /**
         * Only sets the flag and asks for a render, leaving updateTexImage to the GL thread.
         */
        override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
            frameAvailable.set(true)
            glSurfaceView.requestRender()
        }

        /**
         * Stores the surface size under its lock, rebuilds the matrix for projectionMode, and
         * reports the size to callbacks when a shared surface exists.
         */
        override fun onSurfaceChanged(gl: GL10, width: Int, height: Int) {
            Logger.debug(TAG, "Renderer.onSurfaceChanged(${width}x${height})")
            synchronized(surfaceSize) {
                surfaceSize.set(width, height)
            }
            when (projectionMode) {
                // With these bounds x and y pass through unchanged and z is negated, so quads
                // built in -1..1 fill the viewport as given.
                ProjectionMode.ORTHOGONAL ->
                    Matrix.orthoM(mvpMatrix, 0, -1f, 1f, -1f, 1f, -1f, 1f)
                // Camera at z 2 looking at the origin with a 90-degree field of view, so a quad at
                // z 1 with x in -1..1 spans the view and deeper objects shrink: depth 0.5 puts z
                // at 0.5, distance 1.5, giving two thirds the size.
                ProjectionMode.PERSPECTIVE -> {
                    Matrix.perspectiveM(projectionMatrix, 0, 90f, 1f, 0f, 2f)
                    Matrix.setLookAtM(viewMatrix, 0, 0f, 0f, 2f, 0f, 0f, 0f, 0f, 1f, 0f)
                    Matrix.multiplyMM(mvpMatrix, 0, projectionMatrix, 0, viewMatrix, 0)
                }
            }
            GLES20.glViewport(0, 0, width, height)
            surface?.run { notifySurfaceChanged(this, width, height) }
        }

        /**
         * Order matters: initGlState reads attribute and uniform locations from the program, and
         * the surface is announced only after GL state is set up. Runs again whenever the GL
         * context is recreated.
         */
        override fun onSurfaceCreated(gl: GL10, config: EGLConfig) {
            Logger.debug(TAG, "Renderer.onSurfaceCreated()")
            this.createProgram()
            this.initGlState()
            this.createSurfaceTexture()
        }

        /**
         * Creates the external texture and a SurfaceTexture on it, releases any previous shared
         * surface, and posts the new surface to callbacks.
         */
        fun createSurfaceTexture() {
            val textures = IntArray(1)
            GLES20.glGenTextures(1, textures, 0)
            textureId = textures[0]
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            // Nearest filtering when shrinking, linear when enlarging; external textures have no
            // mipmaps.
            GLES20.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST.toFloat()
            )
            GLES20.glTexParameterf(
                GLES11Ext.GL_TEXTURE_EXTERNAL_OES,
                GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR.toFloat()
            )
            surfaceTexture = SurfaceTexture(textureId).apply {
                setOnFrameAvailableListener(this@GlRenderer)
            }
            surface?.run {
                releaseSurface(this, "projection surface changed!")
            }
            val sharedSurface =
                SharedSurface(checkNotNull(surfaceTexture), true, this@GlRenderView::class.java.simpleName)
            surface = sharedSurface
            notifySurfaceCreated(sharedSurface)
        }

        /**
         * Standard alpha blending, so sprite alpha, rounded corners and dims composite over
         * earlier objects in list order.
         */
        fun initGlState() {
            // GL 설정 초기화
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
            // 우리가 사용할 쉐이더의 포지션 등의 Attribute, Uniform 등의 오브젝트의 핸들을 저장
            positionLocation = GLES20.glGetAttribLocation(program, "aPosition")
            texCoordLocation = GLES20.glGetAttribLocation(program, "aTexCoord")
            GlLocations.values().forEach {
                uniformLocations[it.ordinal] = GLES20.glGetUniformLocation(program, it.shaderValueName)
            }
        }

        fun createProgram() {
            // Passes positions through uMatrix and maps texture coordinates through the
            // SurfaceTexture matrix.
            vertexShader = loadVertexShader(
                """
                attribute vec4 aPosition;//Vertex Position
                attribute vec4 aTexCoord;//S T texture coordinates
                varying vec2 vTexCoord;
                uniform mat4 uMatrix;
                uniform mat4 uSTMatrix;
              
                void main() {
                    vTexCoord = (uSTMatrix * aTexCoord).xy;
                    gl_Position = uMatrix*aPosition;
                }
            """
            )
            // Each failure path deletes what was built and leaves program at 0, which release
            // treats as nothing to free.
            if (vertexShader == 0) {
                Logger.error(TAG, "Failed to create Vertex Shader")
                return
            }
            // Two branches chosen by uDimed: a gradient fill for dims, and for sprites a texture
            // color from the shadow path when uShadowSize is above 0 or else the blur path, then
            // tinted and faded by the smaller of uAlpha and the rounded-corner mask. Blur averages
            // 8 × uBlurSize + 1 equally weighted samples, e.g. 17 for blurSize 2 and one for 0.
            // Corners zero the alpha of pixels in a corner square outside the circle of radius
            // width × uRoundness, e.g. 40 pixels for width 400 and roundness 0.1.
            fragmentShader = loadFragmentShader(
                """
                #extension GL_OES_EGL_image_external : require
                precision mediump float;
                varying vec2 vTexCoord;
                uniform samplerExternalOES sTexture;
                
                uniform float uAlpha;
                uniform float uRoundness;
                uniform vec4 uScreenRect;   //left, bottom, right, top
                
                uniform float uDimed;
                uniform float uDimedAngle;
                uniform vec3 uDimedStartColor;
                uniform float uCenterColorRate;
                uniform vec3 uDimedCenterColor;
                uniform vec3 uDimedEndColor;
                
                uniform float uShadowSize;
                uniform float uShadowRadius;
                
                uniform int uBlurSize;
                uniform float uBlurStepSize;
                uniform float uTextureWidth;
                uniform float uTextureHeight;
                
                uniform float uTintColorRate;
                uniform vec3 uTintColor;
                
                //라운드에 넣을 알파를 계산하는 함수
                float getRoundnessAlpha(){
                    //0이면 불필요한 연산을 피하기 위해 리턴한다.
                    if(uRoundness == 0.0) 
                        return 1.0;
                    
                    //기준점이 될 거리. 
                    float radius = (uScreenRect[2] - uScreenRect[0]) * uRoundness;
                
                    vec2 vertices[4];
                    vec2 vertexOrigin[4];
                    
                    //네 귀퉁의의 좌표와 
                    vertices[0] = vec2(uScreenRect[0], uScreenRect[1]); //left top
                    vertices[1] = vec2(uScreenRect[0], uScreenRect[3]); //left bottom
                    vertices[2] = vec2(uScreenRect[2], uScreenRect[1]); //right top
                    vertices[3] = vec2(uScreenRect[2], uScreenRect[3]); //right bottom
                    
                    //프래그먼트 포지션과 거리를 계산할, 기준점. 네 귀퉁이로부터 (R , R)만큼 안쪽 방향으로 떨어져 있다
                    vertexOrigin[0] = vec2(vertices[0].x + radius, vertices[0].y + radius);
                    vertexOrigin[1] = vec2(vertices[1].x + radius, vertices[1].y - radius);
                    vertexOrigin[2] = vec2(vertices[2].x - radius, vertices[2].y + radius);
                    vertexOrigin[3] = vec2(vertices[3].x - radius, vertices[3].y - radius);
                    
                    //네 귀퉁이로부터 r / r 안에 들어와있고
                    //기준점으로 부터 거리가 r보다 크면 alpha = 0, 그 외에는 1
                    for(int i = 0 ; i < 4 ; ++i){
                        if(abs(gl_FragCoord.x - vertices[i].x) < radius 
                           && abs(gl_FragCoord.y - vertices[i].y) < radius 
                           && (gl_FragCoord.x - vertexOrigin[i].x) * (gl_FragCoord.x - vertexOrigin[i].x) 
                            + (gl_FragCoord.y - vertexOrigin[i].y) * (gl_FragCoord.y - vertexOrigin[i].y) 
                            > radius * radius)
                            return 0.0;
                    }
                
                    return 1.0;
                }
                
                //dim에 사용할 그라디언트 및 딤의 회전 각도 계
                vec3 getGradientColor(){
                    //0도의 기준점
                    vec2 center = (uScreenRect.zw - uScreenRect.xy) * 0.5;
                    float radian = radians(uDimedAngle);
                    float radius = center.x;
                
                    float xRate = cos(radian);
                    float yRate = sin(radian);
                
                    vec2 rotatedGradientOrigin = vec2(xRate * radius, yRate * radius);
                    vec2 start = center - rotatedGradientOrigin;
                    vec2 end = center + rotatedGradientOrigin;
                    
                    float screenWidth = (uScreenRect[2] - uScreenRect[0]);
                    float gradientLength = (gl_FragCoord.x - start.x) * xRate + (gl_FragCoord.y - start.y) * yRate;
                    float gradientRate = gradientLength / screenWidth;
                
                    if(uCenterColorRate == 0.0){
                        return mix(uDimedEndColor,uDimedStartColor, gradientRate );
                    }		    
                    else{
                
                        if(gradientRate < 0.5)
                            return mix(uDimedStartColor,uDimedCenterColor, gradientRate * 2.0 +  uCenterColorRate);
                        else
                            return mix(uDimedCenterColor,uDimedEndColor,  (gradientRate - 0.5) * 2.0 - uCenterColorRate);
                    }
                } 
                
                //영상 일부를 쉐도우로 대체. 
                vec4 getShadowColor(){
 
                    float radius = uShadowRadius * 0.5; 
                    float ratio = (uScreenRect[2] - uScreenRect[0]) / (uScreenRect[3] - uScreenRect[1]) ; 
            
                    float intensityX = 1.0;
                    float intensityY = 1.0;
            
                    if(gl_FragCoord.x < uScreenRect[0] + radius){
                        intensityX = 1.0 - (uScreenRect[0] + radius - gl_FragCoord.x) / radius;
                    }
                    if(gl_FragCoord.x > uScreenRect[2] - radius){
                        intensityX = 1.0 - (gl_FragCoord.x - (uScreenRect[2] - radius)) / radius;
                    }
                    if(gl_FragCoord.y < uScreenRect[1] + radius){
                        intensityY = 1.0 - (uScreenRect[1] + radius - gl_FragCoord.y) / radius;	
                    }
                    if(gl_FragCoord.y > uScreenRect[3] - radius){
                        intensityY = 1.0 - (gl_FragCoord.y - (uScreenRect[3] - radius)) / radius;  
                    }
                    
                    if(intensityX == 1.0 && intensityY == 1.0)
                        return vec4(texture2D(sTexture, vTexCoord).xyz,1);
                    else
                        return vec4(0.0,0.0,0.0, (intensityX + intensityY)* 0.25);   
                }
                
                //필터의 컬러 계산. 현재 블러만 적용 중.
                vec4 getFilterColor(){
                    
                    float stepX = uBlurStepSize / uTextureWidth;
                    float stepY = uBlurStepSize / uTextureHeight;
                    
                    float rate = 1.0 / float( uBlurSize * 8 + 1);
                        
                    vec4 color = texture2D(sTexture, vTexCoord) * rate;
                    
                    for(int i = 1 ; i <= uBlurSize ; i++)
                    {
                        float index = float(i);
                        color += texture2D(sTexture, vec2(vTexCoord.x + stepX * index, vTexCoord.y)) * rate;
                        color += texture2D(sTexture, vec2(vTexCoord.x - stepX * index, vTexCoord.y)) * rate;
                        color += texture2D(sTexture, vec2(vTexCoord.x, vTexCoord.y + stepY * index)) * rate;
                        color += texture2D(sTexture, vec2(vTexCoord.x, vTexCoord.y - stepY * index)) * rate;
                        
                        color += texture2D(sTexture, vec2(vTexCoord.x + stepX * index, vTexCoord.y + stepY * index)) * rate;
                        color += texture2D(sTexture, vec2(vTexCoord.x + stepX * index, vTexCoord.y - stepY * index)) * rate;
                        color += texture2D(sTexture, vec2(vTexCoord.x - stepX * index, vTexCoord.y + stepY * index)) * rate;
                        color += texture2D(sTexture, vec2(vTexCoord.x - stepX * index, vTexCoord.y - stepY * index)) * rate;
                    }
                    
                    return color;
                    
                }
                
                void main() {

                    //GlDim 렌더링
                    if(uDimed > 0.0){
                        vec3 gradientColor = getGradientColor();
                        gl_FragColor = vec4(gradientColor.xyz, uDimed);
                    } 
                    //GlVidoeSprite 렌더링
                    else{
                        float alpha = min(getRoundnessAlpha(), uAlpha);
                        vec4 color;
                        
                        if(uShadowSize > 0.0){
                            color = getShadowColor(); 
                        }
                        else{
                            color = getFilterColor();  
                        }
                        
                        gl_FragColor = vec4(color.xyz * (1.0 - uTintColorRate) + uTintColor * uTintColorRate, color.a * alpha);
                    } 
                }
                
            """
            )
            if (fragmentShader == 0) {
                Logger.error(TAG, "Failed to create Fragment Shader")
                GLES20.glDeleteShader(vertexShader)
                vertexShader = 0
                return
            }
            // The program is made current only when linking succeeds, and the uniform writes in
            // onDrawFrame rely on it being current.
            program = linkProgram(vertexShader, fragmentShader)
            if (program == 0) {
                Logger.error(TAG, "Failed to create Program")
                GLES20.glDeleteShader(vertexShader)
                vertexShader = 0
                GLES20.glDeleteShader(fragmentShader)
                fragmentShader = 0
                return
            }
            GLES20.glUseProgram(program)
        }

        /**
         * Returns the location cached in initGlState.
         */
        private fun getUniformLocation(location: GlLocations): Int {
            return uniformLocations[location.ordinal]
        }

        /**
         * Rewinds first because glVertexAttribPointer reads from the buffer's current position;
         * each vertex is three floats, 12 bytes apart.
         */
        private fun enablePositionAttrib(buffer: FloatBuffer) {
            buffer.position(0)
            GLES20.glEnableVertexAttribArray(positionLocation)
            GLES20.glVertexAttribPointer(
                positionLocation,
                POSITION_COMPONENTS,
                GLES20.GL_FLOAT,
                false,
                STRIDE_BYTES,
                buffer
            )
        }

        /**
         * Texture coordinates use the same three-float layout as positions; the z of 1 from the
         * default scale fills the attribute's third component.
         */
        private fun enableTexCoordAttrib(buffer: FloatBuffer) {
            buffer.position(0)
            GLES20.glEnableVertexAttribArray(texCoordLocation)
            GLES20.glVertexAttribPointer(
                texCoordLocation,
                POSITION_COMPONENTS,
                GLES20.GL_FLOAT,
                false,
                STRIDE_BYTES,
                buffer
            )
        }

        /**
         * Returns null for an empty rect. xScale grows every side by (xScale - 1) / 2, top and
         * bottom included, and yScale becomes the z of every vertex. Example: rect 0,0,1,1 with
         * xScale 1.2 becomes -0.1,-0.1,1.1,1.1.
         */
        private fun buildRectBuffer(
            rect: RectF, flip: Boolean,
            xScale: Float = 1f,
            yScale: Float = 1f
        ): FloatBuffer? {
            if (rect.isEmpty) {
                return null
            }
            // 버텍스 계산
            val additionalMarginFactor = (xScale - 1f) * 0.5f
            val sizeFactor = yScale
            val left = rect.left - additionalMarginFactor
            val top = rect.top - additionalMarginFactor
            val right = rect.right + additionalMarginFactor
            val bottom = rect.bottom + additionalMarginFactor
            return buildQuadBuffer(left, top, right, bottom, flip, sizeFactor)
        }

        /**
         * Converts top-left 0..1 values to a bottom-up y by 1 - value, then, when flip is set, to
         * -1..1 clip space by 2v - 1. Example: target 0,0,0.5,0.5 flipped gives x -1..0 and y
         * 0..1, the upper-left quarter; source 0,0,0.5,1 unflipped gives s 0..0.5 and t 0..1.
         */
        private fun buildQuadBuffer(
            leftFromLeft: Float,
            topFromTop: Float,
            rightFromLeft: Float,
            bottomFromTop: Float,
            flip: Boolean,
            sizeFactor: Float = 1f
        ): FloatBuffer {
            // 데이터 버텍스
            val left = normalize(flip, leftFromLeft)
            val top = normalize(flip, oneMinus(topFromTop))
            val right = normalize(flip, rightFromLeft)
            val bottom = normalize(flip, oneMinus(bottomFromTop))
            quadVertices[0] = right
            quadVertices[1] = bottom
            quadVertices[2] = sizeFactor
            quadVertices[3] = left
            quadVertices[4] = bottom
            quadVertices[5] = sizeFactor
            quadVertices[6] = right
            quadVertices[7] = top
            quadVertices[8] = sizeFactor
            quadVertices[9] = left
            quadVertices[10] = top
            quadVertices[11] = sizeFactor
            // 직사각형 면으로 갱신
            return if (bufferPool.isNotEmpty()) {
                bufferPool.poll().apply {
                    put(quadVertices)
                    position(0)
                }
            } else {
                ByteBuffer.allocateDirect(quadVertices.size * Float.SIZE_BYTES)
                    .order(ByteOrder.nativeOrder())
                    .asFloatBuffer()
                    .put(quadVertices)
                    .also { it.position(0) }
            }
        }

        private fun oneMinus(value: Float): Float = 1f - value

        private fun normalize(flip: Boolean, value: Float): Float =
            if (flip) value * 2 - 1 else value

        /**
         * Returns every non-null buffer to the pool and empties the map.
         */
        private fun recycleBuffers(buffers: MutableMap<String, FloatBuffer?>) {
            buffers.forEach { (_, buffer) ->
                buffer?.run { recycleBuffer(this) }
            }
            buffers.clear()
        }

        private fun recycleBuffer(buffer: FloatBuffer) {
            bufferPool.add(buffer)
        }

        /**
         * Scales 0..255 channels to 0..1 for vec3 uniforms, e.g. 0xFF8000 gives red 1.0, green
         * about 0.502, blue 0.
         */
        private fun redComponent(color: Int) = Color.red(color) / 255f
        private fun greenComponent(color: Int) = Color.green(color) / 255f
        private fun blueComponent(color: Int) = Color.blue(color) / 255f

        // Reads the frame, flips it vertically and swaps the red and blue channels
        private fun captureBitmap(x: Int, y: Int, width: Int, height: Int, gl: GL10): Bitmap? {
            // Any failure, including running out of memory for the two pixel arrays, yields null.
            return try {
                val buf = IntArray(width * height)
                val stamp = IntArray(width * height)
                val buffer = IntBuffer.wrap(buf)
                buffer.position(0)
                gl.glReadPixels(
                    x, y, width, height,
                    GL10.GL_RGBA, GL10.GL_UNSIGNED_BYTE, buffer
                )
                // Row i from the bottom of the GL image goes to row height - i - 1 of the bitmap.
                for (i in 0 until height) {
                    for (j in 0 until width) {
                        val pix = buf[i * width + j]
                        // Example: 0x11223344 keeps 0x11003300, moves 0x22 down and 0x44 up,
                        // giving 0x11443322.
                        val pb = pix shr 16 and 0xff
                        val pr = pix shl 16 and 0x00ff0000
                        val pix1 = pix and -0xff0100 or pr or pb
                        stamp[(height - i - 1) * width + j] = pix1
                    }
                }
                Bitmap.createBitmap(stamp, width, height, Bitmap.Config.ARGB_8888)
            } catch (e: Throwable) {
                null
            }
        }
    }

    /**
     * Fulfils RendererAdapter for this view: projection always reports enabled, no projection
     * config, display mode or camera mode is applied, touches are not consumed, and surface
     * callbacks go to the view's set.
     */
    inner class ProjectionRendererAdapter : RendererAdapter {
        private var surfaceCallback: SurfaceCallback? = null

        override fun applyProjectionConfig(baseView: View, projectionConfig: ProjectionConfig) {
        }

        override fun isProjectionEnabled() = true

        override fun onProjectionTouch(event: MotionEvent?) = false

        /**
         * onProjectionCreated and resetProjection only forward to the view's onProjectionUpdated
         * and onProjectionReady.
         */
        override fun onProjectionCreated() {
            onProjectionUpdated()
        }

        override fun setDisplayMode(displayMode: DisplayMode) {
        }

        override fun resetProjection() {
            onProjectionReady()
        }

        /**
         * Goes through the player setter, so the current player gets onPlayerDetached.
         */
        override fun clearPlayer() {
            player = null
        }

        /**
         * Keeps at most one callback registered through this adapter: the previous one is removed
         * before the new one is added, and null only removes.
         */
        override fun setSurfaceCallback(callback: SurfaceCallback?) {
            surfaceCallback?.run { removeSurfaceCallback(this) }
            surfaceCallback = callback
            callback?.run { addSurfaceCallback(this) }
        }

        override fun supportsCameraMode(cameraMode: CameraMode): Boolean {
            return false
        }
    }

    /**
     * Chooses the matrix built in onSurfaceChanged.
     */
    enum class ProjectionMode {
        ORTHOGONAL,
        PERSPECTIVE,
    }

    companion object {
        const val TAG = "GlRenderView"
        /**
         * Floats per vertex in both position and texture-coordinate buffers; the stride is their
         * byte size, 12.
         */
        const val POSITION_COMPONENTS = 3
        const val STRIDE_BYTES = POSITION_COMPONENTS * Float.SIZE_BYTES
    }
}
