/*
 * Draws the player's video as one full-frame sprite plus one named sprite per AutoCam taken from
 * the media's "autocam" extra, each sprite cropping the source rectangle that its camera reports
 * for the current content position. setup builds the sprite list whenever the player, its media
 * dimension or an explicit call changes it. Source rectangles are then refreshed in one of two
 * ways: lazily on every glObjects read, or, once tracing is on, by a 30 ms main-thread timer.
 * Tracing is switched from onRenderRequested, and the tracing flag is shared by that switch, the
 * glObjects getter and the timer.
 */
package com.naver.prismplayer.video

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import com.naver.prismplayer.Frame
import com.naver.prismplayer.Media
import com.naver.prismplayer.MediaDimension
import com.naver.prismplayer.multiview.AutoCam
import com.naver.prismplayer.player.PrismPlayer
import com.naver.prismplayer.utils.addDisposable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.functions.Function0

class MultiView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GlRenderView(
    context,
    attrs,
    defStyleAttr
) {


    private var player2: PrismPlayer ? = null
    override var player: PrismPlayer?
        get() = player2
        set(value) {
            // Reassigning the same player is a no-op, so the sprites are not rebuilt. A non-null
            // player whose media is null leaves the current sprites in place.
            if (player2 == value)
                return
            player2 = value
            if (value == null) {
                setup(null)
            } else {
                value.media?.let {
                    setup(it)
                }
            }
        }

    override val projectionMode = GlRenderView.ProjectionMode.PERSPECTIVE

    private val glObjects2 = mutableListOf<GlRenderView.GlObject>()
    override val glObjects: MutableList<GlRenderView.GlObject>
        get() {
            // The refresh runs here only while the timer is off, so each read returns rectangles
            // for the current position. A sprite with no camera of the same name, or whose camera
            // returns null, keeps its last source.
            if (!tracing) {
                player?.contentPosition?.let { offset->
                    glObjects2.forEach {
                        val cam = autoCamList.find { cam -> it.name == cam.name }
                        val rect = cam?.rectAt(offset) ?: return@forEach
                        it.source.set(rect)
                    }
                }
            }
            return glObjects2
        }

    /**
     * The cameras are kept so that sprites can be matched to them by name on every refresh.
     */
    val autoCamList = mutableListOf<AutoCam>()
    private val disposables = CompositeDisposable()

    override fun onDimensionChanged(dimension: MediaDimension) {
        player?.media?.let { setup(it) }
    }

    /**
     * A null media resets the view to a single unnamed full-frame sprite. Media whose extras hold
     * no List under "autocam" leave both lists unchanged.
     */
    fun setup(media: Media?) {
        if (null == media) {
            glObjects.setAll(listOf(GlRenderView.GlVideoSprite()))
            requestRender()
            return
        }
        (media.extras["autocam"] as? List<AutoCam>)?.let {
            autoCamList.clear()
            autoCamList.addAll(it)

            val list = mutableListOf<GlRenderView.GlObject>()
            // The unnamed full-frame sprite comes first, ahead of the named camera sprites.
            list += GlRenderView.GlVideoSprite()

            val offset = player?.contentPosition ?: 0L
            list += autoCamList.map { cam ->
                val rect = cam.rectAt(offset) ?: RectF()
                GlRenderView.GlVideoSprite(RectF(rect), RectF(), cam.name)
            }
            glObjects.setAll(list)
            requestRender()
        }
    }

    fun setRenderViewCallback(function: Function0<Unit>?) {
    }

    override fun onRenderRequested() {
        // Tracing is wanted as soon as any named sprite has a non-empty target.
        var autoCam = false
        for (g in glObjects) {
            if (g.name.isNotEmpty() && !g.target.isEmpty) {
                autoCam = true
                break
            }
        }
        setTrace(autoCam)
    }

    private fun setTrace(trace: Boolean) {
        // The early return keeps a second interval from being subscribed while one is already
        // running.
        if (tracing == trace)
            return
        tracing = trace
        if (trace) {
            disposables.addDisposable(
                Observable.interval(30, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                    .subscribe {
                        applyAutoCam()
                    }
            )
        } else {
            // clear() disposes the running interval but keeps the container usable for a later
            // subscription.
            disposables.clear()
        }
    }

    private var tracing = false

    fun applyAutoCam() {
        // Outside PLAYING the position does not advance, so no update or render request is made.
        if (player?.state != PrismPlayer.State.PLAYING)
            return
        var updated = 0
        player?.contentPosition?.let { offset->
            glObjects.forEach {
                val cam = autoCamList.find { cam -> it.name == cam.name }
                val rect = cam?.rectAt(offset) ?: return@forEach
                it.source.set(rect)
                updated += 1
            }
        }
        // A redraw is requested only if at least one sprite had a matching camera with a
        // rectangle.
        if (updated > 0)
            requestRender()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    /**
     * Expresses the child frame as fractions of the parent. For a 1920x1080 parent and a child at
     * (960, 0) sized 960x540: left = 0.5, top = 0, right = 0.5 + 0.5 = 1.0, bottom = 0.5 + 0 =
     * 0.5.
     */
    fun computeViewport(parent: Frame, child: Frame): RectF {
        val width = parent.width.toFloat()
        val height = parent.height.toFloat()

        val left = child.x / width
        val top = child.y / height
        val right = child.width.toFloat() / width + left
        val bottom = child.height.toFloat() / height + top
        return RectF(left, top, right, bottom)
    }

    fun selectCamera(name: String?) {
        if (null == name) {
            glObjects.setAll(listOf(GlRenderView.GlVideoSprite()))
            requestRender()
            return
        }
        // The matching camera is looked up but not applied
        autoCamList.find {
            it.name == name
        }
    }


    /**
     * Picking a name moves that sprite to the end of glObjects.
     */
    var pickedProjectionName: String? = null
        set(value) {
            if (field == value)
                return
            field = value
            if (value != null) {
                val find = glObjects.indexOfFirst { it.name == value }
                // The range 0..size-2 excludes both not-found (-1) and an object that is already
                // last. With 4 objects and a match at index 1, the object moves to index 3.
                if (find in 0..(glObjects.size - 2)) {
                    glObjects.add(glObjects.removeAt(find))
                    requestRender()
                }
            }
        }

    companion object {
        const val TAG = "MultiView"
    }
}
