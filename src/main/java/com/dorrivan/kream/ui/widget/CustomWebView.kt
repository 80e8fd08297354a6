/*
 * A WebView that passes its settings to WebSettingsUtil.resetTextZoom after inflation. On each
 * touch, it asks its ancestors not to intercept, so gestures inside scrolling parents reach the
 * page.
 */
package com.dorrivan.kream.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import kotlin.jvm.JvmOverloads

class CustomWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WebView(context, attrs, defStyleAttr) {

    override fun onFinishInflate() {
        super.onFinishInflate()
        WebSettingsUtil.resetTextZoom(settings)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Keep parent views from intercepting touch events.
        requestDisallowInterceptTouchEvent(true)
        // The disallow request is made for every event, including the initial down, before WebView
        // handles the event.
        return super.onTouchEvent(event)
    }
}
