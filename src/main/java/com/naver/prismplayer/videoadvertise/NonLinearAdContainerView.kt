/*
 * A frame layout that passes visibility and scale-bias notifications from callers on to optional
 * listeners and tracks whether its alpha has reached zero. The disappearance flag is seeded from
 * the starting alpha and then kept up to date in setAlpha, which notifies its listener only when
 * the flag flips.
 */
package com.naver.prismplayer.videoadvertise

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import java.math.BigDecimal
import kotlin.jvm.JvmOverloads

/**
 * Container view for non-linear ads that reports UI visibility, scale bias and
 * disappearance (alpha at or below zero) changes to its listeners.
 */
class NonLinearAdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    // state indicator

    var disappearance = false

    // observers

    var changeUiVisibilityChangeListener: UiVisibilityChangeListener? = null

    var changeScaleBiasListener: ScaleBiasChangeListener? = null

    var disappearanceChangeListener: DisappearanceChangeListener? = null

    init {
        // BigDecimal equality here depends on scale, while setAlpha compares with compareTo. With
        // the usual starting alpha of 1.0 the flag begins as false.
        disappearance = BigDecimal(alpha.toString()) == ZERO
    }

    fun notifyUiVisibilityChanged(visible: Boolean) {
        changeUiVisibilityChangeListener?.onUiVisibilityChanged(visible)
    }

    fun notifyScaleBiasChanged(scaleBias: Float) {
        changeScaleBiasListener?.onScaleBiasChanged(scaleBias)
    }

    /**
     * Only the visibility listener is dropped on detach; the scale-bias and disappearance
     * listeners stay set.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        changeUiVisibilityChangeListener = null
    }

    override fun setAlpha(alpha: Float) {
        super.setAlpha(alpha)
        // Any alpha at or below zero counts as disappeared, so 0.0 gives true and 0.01 gives
        // false.
        val willDisappear = BigDecimal(alpha.toString()) <= ZERO
        // Notifies only on a change, so repeated setAlpha(0f) calls report once.
        if (disappearance != willDisappear) {
            disappearance = willDisappear
            disappearanceChangeListener?.onDisappearanceChanged(value = willDisappear)
        }
    }

    companion object {
        private val ZERO = BigDecimal("0.0")

        const val TAG = "NonLinearAdContainer"
    }

    // the listeners' types, written from the calls above
    fun interface UiVisibilityChangeListener {
        fun onUiVisibilityChanged(visible: Boolean)
    }

    fun interface ScaleBiasChangeListener {
        fun onScaleBiasChanged(scaleBias: Float)
    }

    fun interface DisappearanceChangeListener {
        fun onDisappearanceChanged(value: Boolean)
    }
}
