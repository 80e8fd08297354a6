/*
 * Draws a radio button on a Canvas: a ring with a fixed 10dp outer radius and an inner filled dot
 * whose radius animates over 100 ms when `selected` changes. A non-null `onClick` makes it
 * interactive, adding a minimum touch target, selectable semantics with the RadioButton role and
 * an unbounded ripple. A null `onClick` leaves it display-only. The previews show the unselected,
 * selected and disabled states.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ripple
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors

/**
 * Diameter of the inner dot. It is halved to get the animation target, so a selected dot aims for
 * a 6dp radius.
 */
private val InnerDotSize: Dp = 12.dp
private val StrokeWidth: Dp = 1.dp
private const val AnimationDuration = 100
@Composable
public fun RadioButton(
    selected: Boolean,
    onClick: (() -> Unit)?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // Animates toward 6dp when selected and toward 0dp otherwise. On deselect, the dot shrinks
    // over 100 ms rather than vanishing at once.
    val dotRadius by animateDpAsState(
        targetValue = if (selected) InnerDotSize / 2 else 0.dp,
        animationSpec = tween(durationMillis = AnimationDuration),
        label = ""
    )
    Canvas(
        modifier
            .then(if (onClick != null) Modifier.minimumInteractiveComponentSize() else Modifier)
            .then(
                if (onClick != null) {
                    Modifier.selectable(
                        selected = selected,
                        onClick = onClick!!,
                        enabled = enabled,
                        role = Role.RadioButton,
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false, radius = 40.dp
                        )
                    )
                } else {
                    Modifier
                }
            )
            .wrapContentSize(Alignment.Center)
    ) {
        val strokeWidth = StrokeWidth.toPx()
        // Uses the accent color only when both selected and enabled. A selected but disabled
        // button uses `paletteColor33`.
        val radioColor =
            if (selected && enabled) KreamColors.paletteColor3
            else KreamColors.paletteColor33
        val radius = 10.dp.toPx()
        // The stroke is centred on the path, so the radius is reduced by half the stroke width.
        // For example, 10dp minus 0.5dp gives 9.5dp, which keeps the ring's outer edge at 10dp.
        drawCircle(
            color = radioColor,
            radius = radius - strokeWidth / 2,
            style = Stroke(strokeWidth)
        )
        // Drawing is skipped once the animated radius reaches 0, i.e. when the button is
        // unselected and the animation has finished.
        if (dotRadius > 0.dp)
            drawCircle(
                color = radioColor,
                radius = dotRadius.toPx() - strokeWidth / 2,
                style = Fill
            )
    }
}

@Preview(showBackground = true)
@Composable
public fun RadioButtonUnSelectedPreview() {
    RadioButton(false, {})
}

@Preview(showBackground = true)
@Composable
public fun RadioButtonSelectedPreview() {
    RadioButton(true, {})
}

@Preview(showBackground = true)
@Composable
public fun RadioButtonDisablePreview() {
    // Selected but disabled, so the ring and dot use `paletteColor33`.
    RadioButton(true, {}, enabled = false)
}
