/*
 * Wraps a uCrop view as a fixed square cropper whose saved result is capped at 512 pixels per
 * side, with an optional circular mask and circle border. The circleCrop flag is read from XML
 * attributes in init, and onFinishInflate then configures the overlay and the inner crop view from
 * it, so the flag only takes effect when set in layout. Callers load an image with cropImage and
 * watch loading and transforms through setTransformImageListener. dispatchDraw paints the border
 * on top of the image and the dim layer after the children draw.
 */
package com.dorrivan.kream.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import com.dorrivan.kream.R
import com.dorrivan.kream.util.getColorInt
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView
import kotlin.math.min

class CropImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : UCropView(context, attrs, defStyleAttr) {
    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
        it.style = Paint.Style.STROKE
        it.strokeWidth = 2f
    }
    private var circleCrop = false

    init {
        if (attrs != null) {
            val ary = context.obtainStyledAttributes(attrs, R.styleable.CropImageView)
            // Defaults to false when the attribute is absent, giving a square mask with no border.
            circleCrop = ary.getBoolean(R.styleable.CropImageView_circleCrop, false)
            ary.recycle()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Circle mode uses its own dimmed color for the area outside the crop circle.
        overlayView.setDimmedColor(if (circleCrop) getColorInt(R.color.dimmed_circle) else getColorInt(R.color.dimmed))
        borderPaint.color = getColorInt(R.color.border)
        overlayView.setCircleDimmedLayer(circleCrop)
        overlayView.setShowCropFrame(false)
        overlayView.setShowCropGrid(false)
        // A ratio of 1.0 keeps the crop rect square, so the border circle drawn later fits it
        // exactly.
        overlayView.setTargetAspectRatio(1.0F)
        cropImageView.isRotateEnabled = false
        cropImageView.setMaxResultImageSizeX(512)
        cropImageView.setMaxResultImageSizeY(512)
    }

    fun cropImage(imageUri: Uri, outputUri: Uri?) {
        cropImageView.setImageUri(imageUri, outputUri)
    }

    fun setTransformImageListener(transformImageListener: TransformImageView.TransformImageListener) {
        cropImageView.setTransformImageListener(transformImageListener)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        val rect = overlayView.cropViewRect
        // An empty rect means the overlay has no crop area yet, so no border is drawn.
        if (!rect.isEmpty) {
            // The radius is half the shorter side. For example, a 600 by 600 rect gives a 300 px
            // circle centred on the rect.
            if (circleCrop) {
                // Outline the circular crop area
                canvas.drawCircle(
                        rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2,
                        borderPaint
                )
            }
        }

    }
}
