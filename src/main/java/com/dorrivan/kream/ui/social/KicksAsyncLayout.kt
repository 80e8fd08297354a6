/*
 * Inflates the layout named by the asyncLayout attribute off the main thread and defers callbacks
 * until that content is added and the view is attached. whenReady runs an action at once or queues
 * it. Both the inflation callback and onAttachedToWindow call runPending, so queued actions run in
 * order once the second of those events fires.
 */
package com.dorrivan.kream.ui.social

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.dorrivan.kream.R
import kotlin.jvm.JvmOverloads

class KicksAsyncLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    FrameLayout(context, attrs, defStyle) {
    private val pendingActions = ArrayList<() -> Unit>()

    private var loaded = false
    private var attached = false

    val isReady
        get() = loaded && attached

    fun clearPending() {
        pendingActions.clear()
    }

    fun runPending() {
        if (isReady) {
            pendingActions.forEach { it() }
            pendingActions.clear()
        }
    }

    fun whenReady(action: () -> Unit) {
        if (isReady) action.invoke()
        else
            pendingActions.add(action)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        runPending()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Later whenReady calls queue again until the next attach, but loaded stays true.
        attached = false
    }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.KicksAsyncLayout).apply {
            // Without this attribute nothing sets loaded, so isReady stays false and actions stay
            // queued.
            if (hasValue(R.styleable.KicksAsyncLayout_asyncLayout)) {
                val layoutRes = getResourceId(R.styleable.KicksAsyncLayout_asyncLayout, 0)
                // Inflates the content off the main thread and adds it once ready
                AsyncLayoutInflater(context).inflate(layoutRes, this@KicksAsyncLayout) { view, resid, parent ->
                    addView(view)
                    loaded = true
                    runPending()
                }
            }
            recycle()
        }
    }
}
