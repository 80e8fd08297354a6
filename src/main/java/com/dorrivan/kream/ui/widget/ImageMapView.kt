/*
 * Shows an image and turns taps on it into a destination string, using image-map rectangles given
 * as fractions of the displayed image. onLayout works out where the scaled drawable sits in the
 * view. Both the tap test and the debug overlay convert each map's fractions against that
 * rectangle. The gesture detector reacts only to confirmed single taps, and the listener fires
 * only when destinationUrl is not blank. Until the first layout with a drawable, imageRect is
 * empty, so every map rectangle is (0,0,0,0).
 */
package com.dorrivan.kream.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.GestureDetectorCompat
import com.dorrivan.kream.R
import com.dorrivan.kream.models.event.ExhibitionItemImageMap
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.nullIfBlank
import kotlin.math.roundToInt

@StabilityInferred(parameters = 0)
class ImageMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    /**
     * When true, onDraw fills each map rectangle with the debug colour.
     */
    var showImageMapForDebug = false
    private var imageMaps: List<ExhibitionItemImageMap>? = null
    private var destinationUrl: String? = null
    /**
     * Displayed image bounds in view pixels; onLayout writes them, and taps and drawing read them.
     */
    private val imageRect = Rect()
    private val tapRect = Rect()
    private val matrixValues = FloatArray(9)
    private var onImageMapClickListener: ((String) -> Unit)? = null
    private val gestureDetector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // Stops at the first map whose rectangle holds the tap, and a missing coordinate
            // counts as 0. Example: with imageRect at (0,100) sized 1000x500, the fractions
            // 0.5/0.2/1.0/0.6 give tapRect (500,200,1000,400), which holds a tap at (600,300).
            imageMaps?.firstOrNull {
                tapRect.set(
                    (imageRect.left + (it.left ?: 0.0) * imageRect.width()).toInt(),
                    (imageRect.top + (it.top ?: 0.0) * imageRect.height()).toInt(),
                    (imageRect.left + (it.right ?: 0.0) * imageRect.width()).toInt(),
                    (imageRect.top + (it.bottom ?: 0.0) * imageRect.height()).toInt(),
                )
                tapRect.contains(e.x.toInt(), e.y.toInt())
            }?.apply {
                destinationUrl.nullIfBlank()?.let {
                    onImageMapClickListener?.invoke(it)
                }
                // A hit consumes the tap even when no listener call is made.
                return true
            }

            // No image map was hit: fall back to the destination of the whole image
            destinationUrl.nullIfBlank()?.let {
                onImageMapClickListener?.invoke(it)
            }
            return true
        }
    })
    private val paint = Paint().apply {
        style = Paint.Style.FILL
        isAntiAlias = true
        color = getColorInt(R.color.imageMapDebugFill)
    }

    fun setImageMapData(imageMaps: List<ExhibitionItemImageMap>?, destinationUrl: String?) {
        this.imageMaps = imageMaps
        this.destinationUrl = destinationUrl
        invalidate()
    }

    fun setOnImageMapClickListener(onClickListener: ((String) -> Unit)?) {
        onImageMapClickListener = onClickListener
    }

    /**
     * Reused across draws so that onDraw allocates nothing.
     */
    private val hitRect = Rect()
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showImageMapForDebug && imageMaps != null) {
            imageMaps?.forEach { map ->
                hitRect.set(
                    (imageRect.left + imageRect.width() * (map.left ?: 0.0)).toInt(),
                    (imageRect.top + imageRect.height() * (map.top ?: 0.0)).toInt(),
                    (imageRect.left + imageRect.width() * (map.right ?: 0.0)).toInt(),
                    (imageRect.top + imageRect.height() * (map.bottom ?: 0.0)).toInt()

                )
                canvas.drawRect(hitRect, paint)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Bounds of the scaled drawable, centered in the view
        drawable?.let { drawable ->
            imageMatrix.getValues(matrixValues)
            // Only the scale entries are read, and the position comes from centring. Example: a
            // 200x100 drawable at scale 2 is 400x200, and in a 600x400 view both offsets are 100,
            // giving imageRect (100,100,500,300).
            val scaleX = matrixValues[Matrix.MSCALE_X]
            val scaleY = matrixValues[Matrix.MSCALE_Y]
            val imageWidth = drawable.intrinsicWidth
            val imageHeight = drawable.intrinsicHeight
            val realImageWidth = (imageWidth * scaleX).roundToInt()
            val realImageHeight = (imageHeight * scaleY).roundToInt()
            val viewWidth = width
            val viewHeight = height
            val centreX = (viewWidth - realImageWidth) * 0.5
            val centreY = (viewHeight - realImageHeight) * 0.5
            imageRect.top = centreY.roundToInt()
            imageRect.left = centreX.roundToInt()
            imageRect.bottom = imageRect.top + realImageHeight
            imageRect.right = imageRect.left + realImageWidth
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returns true every time, so the view keeps receiving the rest of each gesture after
        // ACTION_DOWN, which the detector needs in order to confirm a tap.
        gestureDetector.onTouchEvent(event)
        return true
    }
}
