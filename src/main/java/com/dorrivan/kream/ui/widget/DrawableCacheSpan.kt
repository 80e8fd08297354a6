/*
 * Draws an inline image inside text, centred on its line, and stretches the line's font metrics so
 * that a drawable taller than the text still fits. The drawable is fetched once and held through a
 * weak reference. getSize reports the image width and rewrites the metrics, and draw then centres
 * the image in the line box those metrics produced.
 */
package com.dorrivan.kream.ui.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

class DrawableCacheSpan @JvmOverloads constructor(drawable: Drawable?, verticalAlignment: Int = DynamicDrawableSpan.ALIGN_BOTTOM): ImageSpan(drawable!!, verticalAlignment) {
    private var drawableRef: WeakReference<Drawable>? = null
    private var descentPx = 0
    private var extraHeight = 0

    /**
     * Calls getDrawable again only when the weak reference is empty or has been cleared.
     */
    private val cachedDrawable: Drawable?
        get() {
            var d: Drawable? = drawableRef?.get()
            //缓存失效时重新获取并缓存
            if (d == null) {
                d = getDrawable()
                drawableRef = WeakReference(d)
            }
            return d
        }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int,
        paint: Paint
    ) {
        val b: Drawable? = this.cachedDrawable
        if (b != null) {
            canvas.save()
            // Centres the drawable's bounds height between top and bottom. For example, top 0,
            // bottom 60 and height 40 give transY 10.
            val transY = top + ((bottom - top) / 2) - b.bounds.height() / 2
            canvas.translate(x, transY.toFloat())
            b.draw(canvas)
            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint, text: CharSequence?, start: Int, end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        val drawable: Drawable = this.cachedDrawable!!
        val rect = drawable.bounds
        if (fm != null) {
            val drawableHeight = rect.bottom

            val lineHeight = fm.descent - fm.ascent
            val d = drawableHeight - lineHeight
            // descentPx and extraHeight change only when the drawable is at least as tall as the
            // line. A shorter drawable reuses the values kept from an earlier call, which start at
            // zero.
            if (d >= 0) {
                descentPx = fm.descent
                //如果图片高度大于行高的情况下 根据差值修改
                extraHeight = drawableHeight - lineHeight
            }

            //居中显示 descentPx 和 extraHeight 保持不变
            fm.descent = extraHeight / 2 + descentPx
            fm.bottom = fm.descent
            fm.top = -drawableHeight + fm.descent
            fm.ascent = -drawableHeight + fm.descent
        }
        // The span's advance width is the right edge of the drawable's bounds.
        return rect.right
    }
}
