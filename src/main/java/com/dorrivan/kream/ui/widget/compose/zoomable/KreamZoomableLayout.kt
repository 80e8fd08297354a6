/*
 * Wraps content in a full-size box that can be pinch-zoomed, panned, flung, and zoomed by double
 * tap or long press. The whole transform lives in one Animatable of x, y and zoom. That Animatable
 * and the measured size are saved across recreation. Whenever no animation runs, each composition
 * resets the bounds, which keep zoom within minScale..maxScale and the offset within half the
 * overhang of the scaled box. Gesture callbacks launch snapTo, animateTo or animateDecay through
 * the extensions at the end, graphicsLayer draws whatever value the Animatable holds, and a
 * consume callback tells the detector and the caller whether this layout takes the gesture or
 * leaves it to a parent.
 */
package com.dorrivan.kream.ui.widget.compose.zoomable

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector3D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import com.dorrivan.kream.util.clampFloat
import com.dorrivan.kream.util.detectTransformGesturesConsumable
import com.dorrivan.kream.util.orZero
import kotlinx.coroutines.launch

// 手势结束时，缩放比距离最小缩放比在此范围内则回弹到最小缩放比
const val ZOOM_SNAP_THRESHOLD = 0.03

/**
 * Packs x, y and zoom into one 3D vector, so a single Animatable animates, bounds and decays all
 * three together. NaN becomes 0 for the offset and 1 for zoom, so a bad value enters the animation
 * as no shift and no scale.
 */
private val layoutInfoTypeConverter = TwoWayConverter<ZoomableLayoutInfo, AnimationVector3D>(
    convertToVector = { layoutInfo ->
        AnimationVector3D(
            layoutInfo.x.orElseIfNaN(0f),
            layoutInfo.y.orElseIfNaN(0f),
            layoutInfo.zoom.orElseIfNaN(1f)
        )
    },
    convertFromVector = { vector ->
        ZoomableLayoutInfo(vector.v1, vector.v2, vector.v3)
    }
)

/**
 * Saves only the current value as "x/y/zoom", so bounds and any running animation are lost on
 * restore. The composable sets the bounds again on its next composition where nothing runs.
 */
private val layoutInfoSaver = object : Saver<Animatable<ZoomableLayoutInfo, AnimationVector3D>, String> {
    override fun restore(value: String): Animatable<ZoomableLayoutInfo, AnimationVector3D> {
        // A missing part goes through orZero, while a part that is not a number makes toFloat
        // throw NumberFormatException.
        val data = value.split("/")
        return Animatable(
            ZoomableLayoutInfo(
                data.getOrNull(0)?.toFloat().orZero(),
                data.getOrNull(1)?.toFloat().orZero(),
                data.getOrNull(2)?.toFloat().orZero()
            ),
            layoutInfoTypeConverter
        )
    }

    override fun SaverScope.save(value: Animatable<ZoomableLayoutInfo, AnimationVector3D>): String =
        "${value.value.x}/${value.value.y}/${value.value.zoom}"
}

/**
 * Zoomable布局
 * @param modifier [Modifier]
 * @param contentAlignment [Alignment]
 * @param backgroundColor 窗口背景颜色
 * @param minScale 最小缩放比
 * @param maxScale 最大缩放比
 * @param zoomEnabled 是否允许缩放
 * @param panEnabled 是否允许平移
 * @param doubleTapZoomEnabled 是否允许双击缩放
 * @param longPressZoomEnabled 是否允许长按缩放
 * @param orientation 判断是否消费手势时使用的方向
 * @param onGestureChanged 手势是否被消费的通知
 */
@Composable
fun KreamZoomableLayout(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.Center,
    backgroundColor: Color = Color.Unspecified,
    minScale: Float = 1f,
    maxScale: Float = 2f,
    zoomEnabled: Boolean = true,
    panEnabled: Boolean = true,
    doubleTapZoomEnabled: Boolean = false,
    longPressZoomEnabled: Boolean = false,
    orientation: Orientation? = null,
    onGestureChanged: (Boolean) -> Unit = {},
    content: @Composable BoxScope.() -> Unit
) {

    // Layout size in pixels, written by onSizeChanged. It is the unscaled size, because
    // graphicsLayer does not change layout. It stays 0 until first measured, which makes both
    // offset bounds 0.
    var width by rememberSaveable {
        mutableIntStateOf(0)
    }

    var height by rememberSaveable {
        mutableIntStateOf(0)
    }

    // Starts centred at minScale. Because rememberSaveable has no keys here, a later change of
    // minScale does not reset it.
    val layoutInfo = rememberSaveable(saver = layoutInfoSaver) {
        Animatable(
            initialValue = ZoomableLayoutInfo(
                0f,
                0f,
                minScale
            ),
            typeConverter = layoutInfoTypeConverter
        )
    }
    val zoom = layoutInfo.value.zoom
    // Half the extra width of the box when scaled about its centre. Width 1000 at zoom 2 gives
    // 500, so x may range from -500 to 500. Below zoom 1 the overhang counts as 0.
    val xBounds = remember(width, zoom) {
        derivedStateOf { width * (zoom - 1f).coerceAtLeast(0f) / 2 }
    }
    val yBounds = remember(height, zoom) {
        derivedStateOf { height * (zoom - 1f).coerceAtLeast(0f) / 2 }
    }
    // Bounds are only replaced while idle, so a running animation keeps the limits it started
    // with. Animatable clamps x, y and zoom each separately to these bounds on every snapTo and
    // every animation frame.
    if (!layoutInfo.isRunning) {
        layoutInfo.updateBounds(
            lowerBound =
            ZoomableLayoutInfo(
                -xBounds.value, -yBounds.value,
                minScale
            ), upperBound =
            ZoomableLayoutInfo(
                xBounds.value, yBounds.value,
                maxScale
            )
        )
    }
    val decay = rememberSplineBasedDecay<ZoomableLayoutInfo>()
    val scope = rememberCoroutineScope()
    // The modifier order matters. onSizeChanged before fillMaxSize reports the full box size. The
    // background and clip sit outside graphicsLayer, so the background stays unscaled and the
    // scaled content is clipped to the box. Both pointerInput blocks sit inside the layer.
    Box(
        modifier = modifier
            // 测量长宽
            .onSizeChanged {
                width = it.width
                height = it.height
            }
            .fillMaxSize()
            .background(backgroundColor)
            .clipToBounds()
            .graphicsLayer(
                scaleX = layoutInfo.value.zoom,
                scaleY = layoutInfo.value.zoom,
                translationX = layoutInfo.value.x,
                translationY = layoutInfo.value.y
            )
            .pointerInput(Unit) {
                // The key Unit keeps this block running across recompositions. It therefore sees
                // parameters such as minScale, panEnabled and orientation as they were when it
                // started, while width, height and layoutInfo are read from state and stay
                // current.
                detectTransformGesturesConsumable(
                    consume = {
                        // 未到达指定方向的边界时才消费手势
                        var consumed = false
                        when (orientation) {
                            // Taken only when zoomed and y lies strictly between the bounds. Since
                            // snapTo clamps to exactly ±bound, equality marks a reached edge and
                            // leaves the gesture to a parent. At minScale nothing is taken.
                            Orientation.Vertical -> if (layoutInfo.value.zoom != minScale) {
                                val bound = height * (layoutInfo.value.zoom - 1f).coerceAtLeast(0f) / 2
                                if (layoutInfo.value.y != bound && layoutInfo.value.y != -bound) {
                                    consumed = true
                                }
                            }

                            Orientation.Horizontal -> if (layoutInfo.value.zoom != minScale) {
                                val bound = width * (layoutInfo.value.zoom - 1f).coerceAtLeast(0f) / 2
                                if (layoutInfo.value.x != bound && layoutInfo.value.x != -bound) {
                                    consumed = true
                                }
                            }

                            // Without an orientation every gesture is taken.
                            null -> consumed = true
                        }
                        onGestureChanged(consumed)
                        consumed
                    },
                    onGesture = { centroid, pan, zoomChange, _, _ ->
                        val newZoom = layoutInfo.value.zoom * clampFloat(0.97, zoomChange, 1.03)
                        val newOffset = if (panEnabled) {
                            // clampFloat holds each event's zoom step between 0.97 and 1.03, so
                            // zoomChange 1.2 at zoom 1.5 gives 1.545. Panning needs a zoom above
                            // minScale, so a pinch starting at minScale keeps the current offset
                            // on its first step.
                            if (layoutInfo.value.zoom > minScale) {
                                // A pure pan adds the delta. Any zoom change instead replaces the
                                // offset with one derived from the centroid, scaled by how far
                                // newZoom lies from minScale toward maxScale. Width 1000, centroid
                                // x 800, min 1, max 2 and newZoom 1.5 give fraction 0.5 and x
                                // -150.
                                if (zoomChange == 1f) {
                                    layoutInfo.value.offset + pan
                                } else {
                                    // 以手势中心为基准按缩放进度偏移
                                    val fraction = (newZoom - minScale) / (maxScale - minScale)
                                    centroid.copy(
                                        x = -(centroid.x - width / 2),
                                        y = -(centroid.y - height / 2)
                                    ) * fraction
                                }
                            } else {
                                layoutInfo.value.offset
                            }
                        } else {
                            layoutInfo.value.offset
                        }
                        val targetZoom =
                            if (zoomEnabled && newZoom >= minScale) newZoom else layoutInfo.value.zoom
                        if (layoutInfo.value.offset != newOffset || layoutInfo.value.zoom != targetZoom) {
                            // Only a real change is snapped. snapTo cancels any running animation
                            // and clamps to the current bounds, which caps zoom at maxScale and
                            // the offset at the overhang.
                            scope.launch {
                                layoutInfo.snapLayout(newOffset, targetZoom)
                            }
                        }
                    },
                    onGestureEnd = { velocity ->
                        if (layoutInfo.value.zoom <= minScale + ZOOM_SNAP_THRESHOLD &&
                            layoutInfo.value.zoom > minScale
                        ) {
                            // A zoom just above minScale, such as 1.02 with minScale 1 and
                            // threshold 0.03, springs back to centre and minScale instead of
                            // staying slightly zoomed.
                            scope.launch {
                                layoutInfo.animateLayout(Offset.Zero, minScale)
                            }
                        } else if (panEnabled && layoutInfo.value.zoom != minScale &&
                            (velocity.x != 0f || velocity.y != 0f)
                        ) {
                            // A fling needs a non-zero velocity while zoomed. A gesture ending
                            // exactly at minScale neither springs back nor flings.
                            scope.launch {
                                layoutInfo.flingLayout(velocity, decay)
                            }
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                detectTapGestures(
                    onDoubleTap = { tapOffset ->
                        if (doubleTapZoomEnabled) {
                            scope.launch {
                                // At minScale, where the layout rests, it zooms
                                // in, and at any other zoom it resets to the centre and minScale.
                                if (layoutInfo.value.zoom == minScale) {
                                    // 以点击位置为中心放大
                                    layoutInfo.updateBounds(null, null)
                                    // Bounds are removed first because at minScale 1 the x and y
                                    // bounds are 0 and would clamp the target offset to 0; the
                                    // next idle composition sets them again. At zoom 2 the target
                                    // keeps the tapped point in place: width 1000 and tap x 800
                                    // give x -300, and 500 + (800 - 500) × 2 - 300 = 800. width /
                                    // 2 is integer division, so an odd width rounds down.
                                    layoutInfo.animateLayout(
                                        tapOffset.copy(
                                            x = -(tapOffset.x - width / 2),
                                            y = -(tapOffset.y - height / 2)
                                        ),
                                        maxScale
                                    )
                                } else {
                                    // animateTo cancels any running animation, so this reset
                                    // interrupts a fling or an earlier zoom.
                                    layoutInfo.animateLayout(Offset.Zero, minScale)
                                }
                            }
                        }
                    },
                    onLongPress = { tapOffset ->
                        if (longPressZoomEnabled) {
                            scope.launch {
                                // This mirrors double tap. At minScale it zooms toward
                                // the press point, and otherwise resets to minScale.
                                if (layoutInfo.value.zoom == minScale) {
                                    // 以点击位置为中心放大
                                    layoutInfo.updateBounds(null, null)
                                    // Same bound removal and target offset as the double-tap
                                    // branch.
                                    layoutInfo.animateLayout(
                                        tapOffset.copy(
                                            x = -(tapOffset.x - width / 2),
                                            y = -(tapOffset.y - height / 2)
                                        ),
                                        maxScale
                                    )
                                } else {
                                    layoutInfo.animateLayout(Offset.Zero, minScale)
                                }
                            }
                        }
                    }
                )
            },
        contentAlignment = contentAlignment
    ) {
        content()
    }
}

/**
 * Decays x and y from the fling velocity while zoom gets velocity 0, so zoom stays put. Animatable
 * ends the decay once any component reaches a bound, so hitting one edge stops both axes.
 */
private suspend fun Animatable<ZoomableLayoutInfo, AnimationVector3D>.flingLayout(
    velocity: Offset,
    decay: DecayAnimationSpec<ZoomableLayoutInfo>
) {
    animateDecay(ZoomableLayoutInfo(velocity.x, velocity.y, 0f), decay)
}

/**
 * A damping ratio of 1 is critically damped, so the spring settles without overshoot. Stiffness
 * 200 sets its pace.
 */
private suspend fun Animatable<ZoomableLayoutInfo, AnimationVector3D>.animateLayout(offset: Offset, zoom: Float) {
    animateTo(
        ZoomableLayoutInfo(offset.x, offset.y, zoom),
        spring(dampingRatio = 1f, stiffness = 200f)
    )
}

/**
 * Used by the converter to turn NaN into a default.
 */
private fun Float.orElseIfNaN(default: Float): Float = if (isNaN()) default else this

private suspend fun Animatable<ZoomableLayoutInfo, AnimationVector3D>.snapLayout(offset: Offset, zoom: Float) {
    snapTo(ZoomableLayoutInfo(offset.x, offset.y, zoom))
}
