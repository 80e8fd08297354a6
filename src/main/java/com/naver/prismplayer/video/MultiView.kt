/*
 * Renders a multi-track video as a set of GL sprites, showing either a grid layout or a single
 * track full screen, depending on which track the current frame belongs to. setup copies the given
 * sprites into glObjects. Frame callbacks then map each frame timestamp to a track id through
 * timestamps, and shouldRender turns a detected change into onTrackChanged. onTrackChanged
 * rewrites each sprite's source rectangle and hands the new list to updateGlObjects. Player events
 * record the active track and pause rendering while buffering toward a track that is not yet on
 * screen, and onMediaChanged resumes rendering once that track's frame arrives.
 */
package com.naver.prismplayer.video

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import com.naver.prismplayer.Frame
import com.naver.prismplayer.MultiTrack
import com.naver.prismplayer.logger.Logger
import com.naver.prismplayer.multiview.MultiviewListener
import com.naver.prismplayer.multiview.Timestamps
import com.naver.prismplayer.multiview.setFrameMetadataListener
import com.naver.prismplayer.player.EventListener
import com.naver.prismplayer.player.PrismPlayer
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmOverloads
import kotlin.jvm.Synchronized
import com.naver.prismplayer.scheduler.postToMainThread

@Suppress("MemberVisibilityCanBePrivate", "unused")
class MultiView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : GlRenderView(context, attrs, defStyleAttr), MultiviewListener {

    companion object {
        const val TAG = "MultiView"

        /**
         * Maps [innerFrame] into normalized (0..1) coordinates relative to [frame].
         */
        fun mapToRect(frame: Frame, innerFrame: Frame): RectF {
            // Example: a 1920x1080 frame with an inner frame at (960, 0) sized 960x540 gives
            // RectF(0.5, 0, 1.0, 0.5).
            val x = innerFrame.x / frame.width
            val y = innerFrame.y / frame.height
            return RectF(x, y, innerFrame.width / frame.width + x, innerFrame.height / frame.height + y)
        }
    }

    var pickedProjectionName: String? = null
        set(value) {
            if (field == value) return
            field = value
            if (value != null) {
                // Move the picked object to the end of the list so that it is drawn last.
                val index = glObjects.indexOfFirst { it.name == value }
                // An index of -1 (no match) or the last index leaves the list alone. With three
                // objects, only indices 0 and 1 are moved, so syncGlObjects runs only when the
                // order really changes.
                if (index in 0 until glObjects.size - 1) {
                    glObjects.add(glObjects.removeAt(index))
                    syncGlObjects()
                }
            }
        }

    var defaultProjectionName: String = ""
        private set
    var initialGlVideoSprites: List<GlVideoSprite> = emptyList()
        private set

    /**
     * Guards activeTrackId and the track lookup in onTrackChanged; fillEmptySegments is guarded by
     * the instance monitor instead of this lock.
     */
    private val lock = Any()

    /**
     * Read by onTrackChanged to choose between filling every sprite and showing only the selected
     * track's sprite.
     */
    @get:Synchronized
    @set:Synchronized
    var fillEmptySegments = false

    private val timestamps = Timestamps()

    private var currentTrackId: String = ""
    private var activeTrackId: String = ""

    /**
     * One-shot flag that setup sets only when an ad is playing; shouldRender consumes it to force
     * one onTrackChanged pass.
     */
    private val renderingEnabled = AtomicBoolean(false)

    interface TrackMarker

    interface TrackListener {
        fun onSurfaceSizeChanged(width: Int, height: Int)
        fun onTrackChanged2(trackId: String)
    }

    /**
     * Copy-on-write, so callbacks can iterate while listeners are added or removed; adding the
     * same listener twice has no effect.
     */
    private val listeners = CopyOnWriteArraySet<TrackListener>()

    fun addListener(listener: TrackListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: TrackListener) {
        listeners.remove(listener)
    }

    private fun runDeferred(block: () -> Unit) {
    }

    private fun notifyTrackChanged(trackId: String) {
        // Delivered on the main thread, unlike onSurfaceSizeChanged, which runs on the thread
        // calling onSizeChanged.
        postToMainThread {
            Logger.info(TAG, "notifyTrackChanged: $trackId")
            listeners.forEach { it.onTrackChanged2(trackId) }
        }
    }

    fun onTrackChanged(trackId: String) {
        val objects = synchronized(lock) {
            // These returns leave onTrackChanged entirely because synchronized is inline, so a
            // missing player, track set or track skips updateGlObjects and the listener
            // notification.
            val player = player ?: return@onTrackChanged
            val tracks = player.media?.multiTrackSet?.tracks ?: return@onTrackChanged
            val track = tracks.find { it.trackId == trackId } ?: return@onTrackChanged

            // Collect the active objects
            ArrayList<GlObject>().apply {
                addCopiesOf(this@MultiView.activeGlObjects)
                val layout = track.trackLayout
                if (layout != null) {
                    // Grid: every source gets its own area of the layout frame.
                    Logger.info(
                        TAG, "onTrackChanged(GRID): Change all `source` to its own area."
                    )
                    // Sprites whose name matches no layout frame keep their previous source.
                    for (frame in layout.layout) {
                        this.find { it.name == frame.idValue }?.source?.set(
                            mapToRect(
                                layout.frame, frame
                            )
                        )
                    }
                } else if (fillEmptySegments) {
                    Logger.info(TAG,
                        "onTrackChanged(FULL, `$trackId`): Change all `source` to full screen.")
                    this.forEach { it.source?.set(0f, 0f, 1f, 1f) }
                } else {
                    Logger.info(TAG,
                        "onTrackChanged(FULL, `$trackId`): Change the selected `source` to full screen.")
                    // Example: trackId "B" with sprites A, B and C makes B full screen and gives A
                    // and C empty sources.
                    this.forEach {
                        if (it.name == track.trackId) {
                            it.source?.set(0f, 0f, 1f, 1f)
                        } else {
                            it.source?.setEmpty()
                        }
                    }
                }
            }
        }
        // Runs outside the lock; listeners are told about the change only through this completion
        // callback.
        updateGlObjects(objects) {
            notifyTrackChanged(trackId)
        }
    }

    override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(width, height, oldw, oldh)
        listeners.forEach {
            it.onSurfaceSizeChanged(width, height)
        }
    }

    fun setup(glVideoSprites: List<GlVideoSprite>, defaultProjectionName: String?) {
        // An empty list falls back to a single sprite named "default".
        if (glVideoSprites.isEmpty()) {
            // Initial sprite
            setup(listOf(
                GlVideoSprite(name = "default")
            ), "default")
            renderingEnabled.set(player?.isAdPlaying == true)
            return
        }

        runDeferred {
            Logger.debug(
                TAG, "setup: " + glVideoSprites.joinToString(
                    prefix = "\n[", postfix = "\n]", separator = "",
                ) { "\n   ${it.name}: ${it.source.toShortString()} >>> ${it.target.toShortString()}" }
            )
        }
        // Uses list equality, so passing equal sprites again keeps the current glObjects,
        // including any reordering done by pickedProjectionName.
        if (glVideoSprites != initialGlVideoSprites) {
            initialGlVideoSprites = glVideoSprites
            glObjects.clear()
            glObjects.addAll(ArrayList<GlObject>().apply {
                glVideoSprites.forEach { add(it.copy()) }
            })
            // When no name is given, the first sprite's name becomes the default.
            this.defaultProjectionName = defaultProjectionName ?: initialGlVideoSprites.first().name
        }
        renderingEnabled.set(player?.isAdPlaying == true)
        player?.also { setFrameMetadataListener(it, this) }
        syncGlObjects()
    }

    override fun onMediaChanged(timestamp: Long, trackId: String) {
        // Ignores callbacks whose track id and timestamp pair is not recorded in timestamps.
        if (!timestamps.contains(trackId, timestamp)) return
        synchronized(lock) {
            // Resumes rendering once a frame of the track announced by onMultiTrackChanged
            // arrives, which ends the pause set in onStateChanged.
            if (activeTrackId.isNotEmpty() && activeTrackId == trackId) {
                rendererPaused = false
            }
        }
        // Each value is divided by 1E06, so the timestamp, System.nanoTime and their difference
        // are printed as milliseconds.
        Logger.verbose(
            TAG, "onMultiViewFrameAboutToBeRendered: ${String.format("%.04f", timestamp / 1E06)}" +
                    " (curr=${String.format("%.04f", System.nanoTime() / 1E06)}" +
                    ", diff=${String.format("%.04f", (timestamp - System.nanoTime()) / 1E06)})" +
                    ", trackId=$trackId"
        )
    }

    private var streamChangePending = false

    inner class PlayerEventHandler : EventListener {

        override fun onMultiTrackChanged(multiTrack: MultiTrack) {
            synchronized(lock) {
                activeTrackId = multiTrack.trackId
            }
        }

        override fun onStateChanged(state: PrismPlayer.State) {
            if (state == PrismPlayer.State.BUFFERING) {
                synchronized(lock) {
                    // Pauses only during a switch, that is, when the announced track is not yet
                    // the one whose frames are being shown.
                    if (activeTrackId.isNotEmpty() && activeTrackId != currentTrackId) {
                        rendererPaused = true
                    }
                }
            }
        }

        override fun onPlayStarted() {
            // Registers the frame metadata listener again each time playback starts.
            player?.also { setFrameMetadataListener(it, this@MultiView) }
        }
    }

    private val playerEventHandler: EventListener by lazy { PlayerEventHandler() }

    override fun onFrameUpdated(timestamp: Long) {
        val oldTrackId = currentTrackId
        // A timestamp with no recorded id keeps the current track, so no change is flagged.
        val newTrackId = timestamps.idAt(timestamp) ?: currentTrackId
        currentTrackId = newTrackId
        streamChangePending = oldTrackId != newTrackId
    }

    override fun shouldRender(): Boolean {
        // Because of short-circuit evaluation, a pending stream change leaves the ad flag set, and
        // the flag is consumed on a later call.
        if (streamChangePending || renderingEnabled.compareAndSet(true, false)) {
            streamChangePending = false
            Logger.verbose(TAG, "stream changed: $currentTrackId")
            onTrackChanged(currentTrackId)
        }
        return super.shouldRender()
    }

    override fun onPlayerAttached(player: PrismPlayer) {
        setFrameMetadataListener(player, this)
        player.addEventListener(playerEventHandler)
    }

    override fun onPlayerDetached(player: PrismPlayer) {
        setFrameMetadataListener(player, null)
        player.removeEventListener(playerEventHandler)
    }

    init {
        // Installs a default sprite so the view holds one object before any external setup call.
        setup(listOf(GlVideoSprite(name = "default")), "default")
    }

}
