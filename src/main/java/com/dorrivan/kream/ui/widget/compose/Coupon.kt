/*
 * Draws a ticket-style coupon in three pieces: a top with rounded top corners, a bottom with
 * rounded bottom corners, and a divider with a dashed line between circles at both edges. Each
 * piece draws its outline on a Canvas: the top and bottom sit behind their content, while the
 * divider has no content and takes its size from the modifier. The status only picks default
 * colors: Selected changes the border and Invalid changes the background, and colors passed in
 * explicitly override both. The top's side lines run to its bottom edge and the bottom's side
 * lines start at 0, so stacking them vertically keeps the outline continuous.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.stableModel.JalvaLiaStatus
import kotlin.math.roundToInt

/**
 * 쿠폰 위쪽 부분
 */
@Composable
fun CouponTop(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 1.dp,
    status: JalvaLiaStatus = JalvaLiaStatus.Normal,
    borderColor: Color = if (status === JalvaLiaStatus.Selected)
        KreamColors.Instance.paletteColor3 else KreamColors.Instance.paletteColor39,
    backgroundColor: Color = if (status === JalvaLiaStatus.Invalid)
        KreamColors.Instance.paletteColor49 else KreamColors.Instance.paletteColor67,
    cornerRadius: Dp = 10.dp,
    content: @Composable () -> Unit
) = Box(modifier = modifier) {
    // matchParentSize makes the Canvas follow the Box's size, which its content sets. Every
    // coordinate is inset by half the stroke so the stroke stays inside the clip. The straight
    // lines start at radius/2 so they overlap the arcs drawn in a 2×radius square. At density 1
    // with a 10px radius and a 1px stroke, the left arc spans x 0.5 to 20.5, and its leftmost
    // point meets the left line at x 0.5.
    Canvas(modifier = Modifier
        .matchParentSize()
        .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
        .background(backgroundColor), onDraw = {
        val radius = cornerRadius.toPx()
        drawLine(
            borderColor,
            Offset(strokeWidth.toPx() / 2f, radius / 2f),
            Offset(strokeWidth.toPx() / 2f, size.height),
            strokeWidth.toPx()
        )
        drawLine(
            borderColor,
            Offset(radius / 2f, strokeWidth.toPx() / 2f),
            Offset(size.width - radius / 2f, strokeWidth.toPx() / 2f),
            strokeWidth.toPx()
        )
        drawLine(
            borderColor,
            Offset(size.width - strokeWidth.toPx() / 2f, radius / 2f),
            Offset(size.width - strokeWidth.toPx() / 2f, size.height),
            strokeWidth.toPx()
        )
        drawArc(
            borderColor,
            -90f,
            -90f,
            false,
            Offset(strokeWidth.toPx() / 2f, strokeWidth.toPx() / 2f),
            Size(radius * 2f, radius * 2f),
            style = Stroke(width = strokeWidth.toPx())
        )
        drawArc(
            borderColor,
            -90f,
            90f,
            false,
            Offset(size.width - radius * 2f - strokeWidth.toPx() / 2f, strokeWidth.toPx() / 2f),
            Size(radius * 2f, radius * 2f),
            style = Stroke(width = strokeWidth.toPx())
        )
    })
    // Box draws its children in order, so the content paints over the border and background.
    content()
}

/**
 * 쿠폰 아래쪽 부분
 */
@Composable
fun CouponBottom(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 1.dp,
    status: JalvaLiaStatus = JalvaLiaStatus.Normal,
    borderColor: Color = if (status === JalvaLiaStatus.Selected)
        KreamColors.Instance.paletteColor3 else KreamColors.Instance.paletteColor39,
    backgroundColor: Color = if (status === JalvaLiaStatus.Invalid)
        KreamColors.Instance.paletteColor49 else KreamColors.Instance.paletteColor67,
    cornerRadius: Dp = 10.dp,
    content: @Composable () -> Unit
) = Box(modifier = modifier) {
    // This mirrors CouponTop vertically. The side lines run from 0 to height−radius/2. The left
    // arc sweeps from 180° back to 90° (left edge to bottom), and the right arc sweeps from 0° to
    // 90°.
    Canvas(modifier = Modifier
        .matchParentSize()
        .clip(RoundedCornerShape(bottomEnd = cornerRadius, bottomStart = cornerRadius))
        .background(backgroundColor), onDraw = {
        val radius = cornerRadius.toPx()
        drawLine(
            borderColor,
            Offset(strokeWidth.toPx() / 2f, 0f),
            Offset(strokeWidth.toPx() / 2f, size.height - radius / 2f),
            strokeWidth.toPx()
        )
        drawLine(
            borderColor,
            Offset(radius / 2f, size.height - strokeWidth.toPx() / 2f),
            Offset(size.width - radius / 2f, size.height - strokeWidth.toPx() / 2f),
            strokeWidth.toPx()
        )
        drawLine(
            borderColor,
            Offset(size.width - strokeWidth.toPx() / 2f, 0f),
            Offset(size.width - strokeWidth.toPx() / 2f, size.height - radius / 2f),
            strokeWidth.toPx()
        )
        drawArc(
            borderColor,
            180f,
            -90f,
            false,
            Offset(strokeWidth.toPx() / 2f, size.height - radius * 2f - strokeWidth.toPx() / 2f),
            Size(radius * 2f, radius * 2f),
            style = Stroke(width = strokeWidth.toPx())
        )
        drawArc(
            borderColor,
            0f,
            90f,
            false,
            Offset(
                size.width - radius * 2f - strokeWidth.toPx() / 2f,
                size.height - radius * 2f - strokeWidth.toPx() / 2f
            ),
            Size(radius * 2f, radius * 2f),
            style = Stroke(width = strokeWidth.toPx())
        )
    })
    // The content is drawn last, so it sits on top of the outline.
    content()
}

/**
 * 쿠폰 중간 부분 (양쪽 구멍과 점선)
 */
@Composable
fun CouponDivider(
    modifier: Modifier = Modifier,
    height: Dp = 1.dp,
    status: JalvaLiaStatus = JalvaLiaStatus.Normal,
    borderColor: Color = if (status === JalvaLiaStatus.Selected)
        KreamColors.Instance.paletteColor3 else KreamColors.Instance.paletteColor39,
    backgroundColor: Color = if (status === JalvaLiaStatus.Invalid)
        KreamColors.Instance.paletteColor49 else KreamColors.Instance.paletteColor67
) {
    // The density is read during composition because the clip shape is built outside the draw
    // scope. The height value serves both as the stroke width and as the shape's parameter.
    val heightPx = with(LocalDensity.current) { height.toPx() }
    // This 4.dp is both the dash length and the base gap before the gaps are stretched.
    val dashGapPx = with(LocalDensity.current) { 4.dp.toPx() }
    // The left circle has a radius of size.height/2. The right drawCircle passes no radius, so
    // Compose uses size.minDimension/2, which equals the same value when the width is larger than
    // the height.
    Canvas(modifier = modifier
        .fillMaxWidth()
        .clip(
            CouponDividerShape(heightPx)
        )
        .background(backgroundColor), onDraw = {
        // The dashed line is inset by half of this width at each end
        val edgeSize = Size(size.height - height.toPx() / 2f, size.height - height.toPx() / 2f)
        val intervals = run {
            // In the preview at density 1 (300×100 with a 1px stroke), edgeSize.width is 99.5 and
            // lineLength is 200.5.
            val lineLength = size.width - edgeSize.width
            // This is the leftover after whole dash+gap periods of 8px: 200.5 % 8 = 0.5.
            val tempLength = lineLength % (dashGapPx * 2f)
            // This uses exact float equality, so it is true only when the leftover is exactly one
            // dash. Then the line can end on a dash without adding one.
            val tempIsCool = tempLength == dashGapPx
            // The dash count is 200.5/8 + 1 = 26.06, which rounds to 26.
            val tempMid =
                ((lineLength / (dashGapPx * 2f)) + (if (tempIsCool) 0 else 1)).roundToInt()
            // The gaps are stretched so the dashes exactly fill the line: (200.5 − 26·4)/25 =
            // 3.86, and 26·4 + 25·3.86 = 200.5. When tempIsCool is true, the divisor is the dash
            // count itself.
            val tempGap =
                (lineLength - tempMid * dashGapPx) / (tempMid - (if (tempIsCool) 0 else 1))
            // The intervals are [on, off], and the phase is 0, so a dash starts right at the
            // line's start.
            floatArrayOf(dashGapPx, tempGap)
        }
        drawCircle(
            borderColor,
            size.height / 2f,
            Offset(0f, size.height / 2f)
        )
        drawLine(
            borderColor,
            Offset(height.toPx() / 2f, 0f),
            Offset(height.toPx() / 2f, size.height),
            height.toPx()
        )
        drawLine(
            borderColor,
            Offset(edgeSize.width / 2f, size.height / 2f),
            Offset(
                size.width - edgeSize.width / 2f,
                size.height / 2f
            ),
            height.toPx(),
            pathEffect = PathEffect.dashPathEffect(intervals, 0f)
        )
        drawCircle(
            borderColor,
            center = Offset(size.width, size.height / 2f)
        )
        drawLine(
            borderColor,
            Offset(size.width - height.toPx() / 2f, 0f),
            Offset(size.width - height.toPx() / 2f, size.height),
            height.toPx()
        )
    })
}

/**
 * This previews the top at a fixed 300×100.dp with default Normal colors.
 */
@Preview
@Composable
fun PreviewCouponTop() {
    KreamTheme {
        // The fixed size overrides the Box's content-driven size, so the border fills the whole
        // preview.
        CouponTop(modifier = Modifier.size(300.dp, 100.dp)) {
            BasicText("tt", modifier = Modifier.padding(8.dp))
        }
    }
}

/**
 * This is the bottom piece under the same preview setup as the top.
 */
@Preview
@Composable
fun PreviewCouponBottom() {
    KreamTheme {
        CouponBottom(modifier = Modifier.size(300.dp, 100.dp)) {
            BasicText("tt", modifier = Modifier.padding(8.dp))
        }
    }
}

/**
 * This is the divider alone. The 100.dp height makes each edge circle's radius 50.dp.
 */
@Preview
@Composable
fun PreviewCouponDivider() {
    KreamTheme {
        // No height is passed, so the stroke and vertical edge lines use the 1.dp default.
        CouponDivider(modifier = Modifier.size(300.dp, 100.dp))
    }
}
