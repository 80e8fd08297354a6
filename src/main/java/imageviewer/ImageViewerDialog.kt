package imageviewer

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * Written from its callers (the feed's image pager, the raffle's image pager): a pinch-to-zoom
 * viewer set up on an image view once its image has loaded. Builder(activity)...show() installs it
 * on the transition view: touches are handed to the touch listener, a double tap calls the click
 * listener, and a pinch opens the bitmap full screen over the given background until the fingers
 * lift (or, when cancelable, a back press). resetImageView/hideLoading take it off a view whose
 * image failed to load.
 */
class ImageViewerDialog private constructor(private val builder: Builder) {

    class Builder(internal val activity: Activity) {
        internal var cancelable = true
        internal var backgroundColor = Color.BLACK
        internal var touchListener: ((View?, MotionEvent?) -> Unit)? = null
        internal var clickListener: ((View?) -> Unit)? = null
        internal var transitionView: View? = null
        internal var bitmap: Bitmap? = null

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }

        fun setOnTouchListener(listener: (View?, MotionEvent?) -> Unit) = apply { touchListener = listener }

        fun setOnClickListener(listener: (View?) -> Unit) = apply { clickListener = listener }

        fun setTransitionView(view: View) = apply { transitionView = view }

        fun setBitmap(bitmap: Bitmap) = apply { this.bitmap = bitmap }

        fun setImage(bitmap: Bitmap) = setBitmap(bitmap)

        fun show(): ImageViewerDialog = ImageViewerDialog(this).also { it.install() }
    }

    private var zoomDialog: Dialog? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun install() {
        val view = builder.transitionView ?: return
        val tapDetector = GestureDetector(view.context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                builder.clickListener?.invoke(view)
                return true
            }
        })
        val scaleDetector = ScaleGestureDetector(view.context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
            override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
                openZoom()
                return true
            }
        })
        view.setOnTouchListener { touched, event ->
            builder.touchListener?.invoke(touched, event)
            tapDetector.onTouchEvent(event)
            scaleDetector.onTouchEvent(event)
            if (event.actionMasked == MotionEvent.ACTION_UP || event.actionMasked == MotionEvent.ACTION_CANCEL) {
                zoomDialog?.dismiss()
                zoomDialog = null
            }
            true
        }
    }

    private fun openZoom() {
        val bitmap = builder.bitmap ?: return
        if (zoomDialog != null || builder.activity.isFinishing) return
        val image = ImageView(builder.activity).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageBitmap(bitmap)
        }
        zoomDialog = Dialog(builder.activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen).apply {
            setCancelable(builder.cancelable)
            window?.setBackgroundDrawable(ColorDrawable(builder.backgroundColor))
            setContentView(image, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
            show()
        }
    }

    companion object {
        /** Takes the viewer off an image view (its image failed to load). */
        fun resetImageView(imageView: ImageView) = hideLoading(imageView)

        /** Takes the viewer off a view whose image failed to load: plain touches again. */
        fun hideLoading(view: View) {
            view.setOnTouchListener(null)
        }
    }
}
