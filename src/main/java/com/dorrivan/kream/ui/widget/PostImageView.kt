/*
 * Extends the uCrop gesture image view to pick the visible region of a post image, with rotation
 * turned off and the crop rectangle set to the whole view. Touching the view shows a thirds grid
 * until the finger lifts. On a resize, if the aspect ratio barely changes, the image transform is
 * rescaled to keep the same framing; otherwise the next wrap into the crop bounds runs without
 * animation. The flags skipNextWrap and pendingWrap carry that choice from onSizeChanged to the
 * next onImageLaidOut or setImageToWrapCropBounds call, and each flag is cleared once it is used.
 */
package com.dorrivan.kream.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.graphics.values
import com.dorrivan.kream.R
import com.dorrivan.kream.util.dpIntToPx
import com.yalantis.ucrop.view.GestureCropImageView
import kotlin.math.abs

class PostImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GestureCropImageView(context, attrs, defStyleAttr) {

    private val gridPaint = Paint().apply {
        color = resources.getColor(R.color.crop_grid_line, context.theme)
        strokeWidth = 1.dpIntToPx().toFloat()
    }

    private var showGrid = false
    private var skipNextWrap = false
    private var pendingWrap = false

    /**
     * A pending wrap is used up by one call, which runs without animation; later calls use the
     * base class default.
     */
    override fun setImageToWrapCropBounds() {
        if (pendingWrap) {
            super.setImageToWrapCropBounds(false)
            pendingWrap = false
        } else {
            super.setImageToWrapCropBounds()
        }
    }

    /**
     * The image is snapped inside the crop bounds without animation before the matrix is returned,
     * so callers see a position that fills the crop area.
     */
    val currentImageMatrix: Matrix
        get() {
            setImageToWrapCropBounds(false)
            return mCurrentImageMatrix
        }

    /**
     * Skipping once keeps the base layout step from resetting the matrix that onSizeChanged just
     * rescaled.
     */
    override fun onImageLaidOut() {
        if (!skipNextWrap) super.onImageLaidOut()
        else skipNextWrap = false
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (showGrid) {
            // Border and rule-of-thirds lines
            canvas.drawLine(0F, 0F, mThisWidth.toFloat(), 0F, gridPaint)
            // For a 900 by 600 view, the horizontal thirds fall at y = 200 and 400 and the
            // vertical ones at x = 300 and 600.
            canvas.drawLine(0F, mThisHeight / 3F, mThisWidth.toFloat(), mThisHeight / 3F, gridPaint)
            canvas.drawLine(0F, 2F * mThisHeight / 3, mThisWidth.toFloat(), 2F * mThisHeight / 3F, gridPaint)
            canvas.drawLine(0F, mThisHeight.toFloat(), mThisWidth.toFloat(), mThisHeight.toFloat(), gridPaint)
            canvas.drawLine(0F, 0F, 0F, mThisHeight.toFloat(), gridPaint)
            canvas.drawLine(mThisWidth / 3F, 0F, mThisWidth / 3F, mThisHeight.toFloat(), gridPaint)
            canvas.drawLine(2F * mThisWidth / 3, 0F, 2F * mThisWidth / 3F, mThisHeight.toFloat(), gridPaint)
            canvas.drawLine(mThisWidth.toFloat(), 0F, mThisWidth.toFloat(), mThisHeight.toFloat(), gridPaint)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With no drawable, no gesture is handled and the grid never appears.
        drawable ?: return false
        when (event?.action?.and(MotionEvent.ACTION_MASK) ?: 0) {
            MotionEvent.ACTION_DOWN -> {
                showGrid = true
                invalidate()
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                showGrid = false
                invalidate()
            }
        }
        return super.onTouchEvent(event)
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        // The layout step runs right after a new drawable is set, so a new image is fitted at once
        // unless a skip is pending.
        onImageLaidOut()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        isRotateEnabled = false
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Returns early on the first sizing from zero and on any collapse to zero, where there is
        // no ratio to compare.
        if (oldw == 0 || oldh == 0 || w == 0 || h == 0) {
            return
        }
        viewBitmap?.let {
            val old = oldw.toFloat() to oldh.toFloat()
            val new = w.toFloat() to h.toFloat()
            // Keep the current position when the aspect ratio stays about the same
            val canSkipWrap =
                abs(old.first / old.second - new.first / new.second) < 0.1f
            if (canSkipWrap) {
                // scaleX and scaleY are the cover scales for the old and new sizes, meaning the
                // smallest scale at which the bitmap fills that size; for a 2000 by 1000 bitmap
                // and the sizes above they are 1.0 and 1.05.
                val scaleX = maxOf(old.first / it.width, old.second / it.height)
                val scaleY = maxOf(new.first / it.width, new.second / it.height)
                val m = mCurrentImageMatrix
                val currentTranslateX = m.values()[Matrix.MTRANS_X]
                val currentTranslateY = m.values()[Matrix.MTRANS_Y]
                // Moves the image to the origin, scales it by the ratio of new to old cover scale,
                // then restores the translation scaled by the same factor; with a factor of 1.05,
                // a translation of -100 becomes -105.
                postTranslate(-currentTranslateX, -currentTranslateY)
                postScale(scaleY / scaleX, 0f, 0f)
                postTranslate(
                    currentTranslateX * scaleY / scaleX,
                    currentTranslateY * scaleY / scaleX
                )
                timber.log.Timber.d(":::: ${m.toShortString()}")
                setImageToWrapCropBounds(false)
                skipNextWrap = true
            } else {
                pendingWrap = true
            }
            // Runs in both branches, so the crop area always follows the new view size.
            setCropRect(RectF(0f, 0f, w.toFloat(), h.toFloat()))
        }
    }
}
