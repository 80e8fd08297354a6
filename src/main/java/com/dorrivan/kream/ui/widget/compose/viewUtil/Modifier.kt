/*
 * Compose modifier extensions for click handling, conditional chaining, nested horizontal
 * scrolling inside Android views, minimum sizing and test-tag semantics. Both click modifiers wrap
 * onClick in a listener that ignores taps arriving within intervalMillis of the last accepted tap.
 * That last-tap time is remembered per composition. The nested-scroll modifier watches raw pointer
 * events. From the drag direction and the scroll state, it decides whether an ancestor Android
 * view may intercept the touch stream.
 */
package com.dorrivan.kream.ui.widget.compose.viewUtil

import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.ripple
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

fun Modifier.clickableNonIndication(
    intervalMillis: Long = 0,
    interactionSource: MutableInteractionSource? = null,
    onClick: () -> Unit,
) = composed {
    // Remembered apart from the listener, so the throttle time survives when the listener is
    // rebuilt for a new interval or onClick.
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // A caller-supplied source lets the caller observe press interactions; otherwise a remembered
    // private one is used.
    val interactionSourceValue = interactionSource ?: remember { MutableInteractionSource() }

    val clickListener = remember(intervalMillis, onClick) {
        {
            val currentTime = SystemClock.elapsedRealtime()
            // With intervalMillis 500 and the last accepted tap at 1000, a tap at 1300 is dropped
            // (1500 > 1300) and a tap at 1600 passes. With 0, every tap passes.
            if (lastClickTime.longValue + intervalMillis <= currentTime) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
    this.clickable(
        interactionSource = interactionSourceValue,
        indication = null,
        onClick = clickListener
    )
}

fun Modifier.clickableRipple(
    enabled: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    intervalMillis: Long = 0,
    onClick: () -> Unit
): Modifier = composed {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    // Always a private remembered source, so callers cannot observe pressed state here.
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(enabled, radius, color)

    val clickListener = remember(intervalMillis, onClick) {
        {
            val currentTime = SystemClock.elapsedRealtime()
            if (lastClickTime.longValue + intervalMillis <= currentTime) {
                lastClickTime.longValue = currentTime
                onClick()
            }
        }
    }
    this.clickable(
        interactionSource = interactionSource,
        indication = indication,
        onClick = clickListener
    )
}


/**
 * ifTrue is applied to a fresh Modifier rather than to this chain, and its result is appended, so
 * the lambda only adds elements.
 */
inline fun Modifier.conditional(
    condition: Boolean,
    ifTrue: Modifier.() -> Modifier
): Modifier {
    return when {
        condition -> then(ifTrue(Modifier))
        else -> this
    }
}

fun Modifier.nestedScrollHostForViewPager(scrollState: ScrollableState): Modifier = composed {
    // The view used below is the parent of the hosting view, and interception requests go to that
    // view's own parent.
    val view = LocalView.current.parent as View // 注意：这行可能会抛出异常
    val viewConfig = ViewConfiguration.get(view.context)
    val touchSlop = viewConfig.scaledTouchSlop
    var xDown = 0f
    var yDown = 0f
    Modifier.pointerInput(true) {
        awaitEachGesture {
            while (true) {
                val event = awaitPointerEvent(PointerEventPass.Initial)

                when (event.type) {
                    PointerEventType.Press -> {
                        val firstDown = event.changes.firstOrNull()
                        if (firstDown != null) {
                            xDown = firstDown.position.x
                            yDown = firstDown.position.y
                        }
                        // Each press first claims the gesture, so ancestors cannot intercept
                        // before a direction is known.
                        view.parent.requestDisallowInterceptTouchEvent(true)
                    }

                    PointerEventType.Move -> {
                        val firstMove = event.changes.firstOrNull()
                        if (firstMove != null) {
                            val deltaX = firstMove.position.x - xDown
                            val deltaY = firstMove.position.y - yDown
                            // Horizontal distance is halved, so it must exceed twice the slop.
                            // With slop 16, a 40 px horizontal and 10 px vertical move gives 20
                            // against 10, so the move counts as horizontal.
                            val deltaXAbs = abs(deltaX) * 0.5f
                            val deltaYAbs = abs(deltaY) * 1.0f
                            val slop = touchSlop.toFloat()
                            if (deltaXAbs > slop || deltaYAbs > slop) {
                                if (deltaYAbs > deltaXAbs) {
                                    // Vertical-dominant drags are released to ancestors.
                                    view.parent.requestDisallowInterceptTouchEvent(false)
                                } else if ((deltaX < 0 && scrollState.canScrollForward) ||
                                    (deltaX > 0 && scrollState.canScrollBackward)
                                ) {
                                    // A horizontal drag stays claimed only while the scroll state
                                    // can move in that direction. Moving left needs forward room,
                                    // and moving right needs backward room.
                                    view.parent.requestDisallowInterceptTouchEvent(true)
                                } else {
                                    view.parent.requestDisallowInterceptTouchEvent(false)
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}

/**
 * Only a minimum size: larger content keeps its own measured size.
 */
fun Modifier.oneDpSize(): Modifier = this then Modifier
    .widthIn(min = 1.dp)
    .heightIn(min = 1.dp)

@OptIn(ExperimentalComposeUiApi::class)
@Stable
fun Modifier.testTagsAsResourceId(): Modifier {
    // mergeDescendants false keeps child semantics separate. The flag exposes test tags as
    // resource ids to UI Automator.
    return this.semantics(
        mergeDescendants = false
    ) {
        this.testTagsAsResourceId = true
    }
}

/**
 * The click the search screens' rows name (written from RecentQueryView): a ripple, bounded to the
 * element unless bounded is false.
 */
fun Modifier.customClickable(bounded: Boolean = true, onClick: () -> Unit): Modifier =
    clickableRipple(bounded, onClick = onClick)
