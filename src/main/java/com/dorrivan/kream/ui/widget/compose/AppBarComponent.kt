/*
 * Builds app bar controls in Compose: an animated back arrow, a 24 dp icon button that can paint a
 * badge dot, and a 24 dp develop-mode button, each with a preview. The back arrow's visibility is
 * held in a MutableTransitionState, which the caller may pass in to show or hide it from outside.
 * A tap on the arrow can start its exit animation, and onClick runs after a 200 ms pause. The two
 * icon buttons take taps through clickableRipple.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * When no visibleState is passed, one is remembered here and starts visible. hideOnClick can still
 * hide it, but only a caller-supplied state can show it again.
 */
@Composable
fun AppBarBackButton(
    hideOnClick: Boolean = false,
    visibleState: MutableTransitionState<Boolean> = remember { MutableTransitionState(true) },
    // The arrow's word (its art is a placeholder shape).
    contentDescription: String? = null,
    onClick: () -> Unit,
) {
    Row {
        // This scope is cancelled when the button leaves composition, so a pending onClick whose
        // delay has not finished never runs.
        val coroutineScope = rememberCoroutineScope()
        // Enter takes 400 ms and exit takes 200 ms. The exit time matches the delay before
        // onClick.
        AnimatedVisibility(
            visibleState,
            enter = expandHorizontally(tween(400)) + fadeIn(keyframes { durationMillis = 400 }),
            exit = shrinkHorizontally(tween(200)) + fadeOut(keyframes { durationMillis = 200 })
        ) {
            Image(painter = painterResource(id = R.drawable.ic_arrow_back),
                contentDescription = contentDescription,
                modifier = Modifier
                    .padding(start = 16.dp, end = 4.dp)
                    .clickableRipple(false) {
                        if (hideOnClick) {
                            // A false target starts the shrink and fade exit. Each tap launches
                            // its own delayed onClick, so two quick taps call it twice.
                            visibleState.targetState = false
                        }
                        // Let the exit animation run before handling the click
                        coroutineScope.launch {
                            // The pause also applies when hideOnClick is false, so every click
                            // reaches onClick 200 ms late.
                            delay(200)
                            onClick()
                        }
                    })
        }
    }
}

@Preview(showBackground = true)
@Composable
fun AppBarBackButtonPreview() {
    AppBarBackButton {}
}

/**
 * The caller's modifier comes first, and the fixed 24 x 24 dp size is added after it.
 */
@Composable
fun AppBarDrawable(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    showBadge: Boolean,
    // The icon's word (its art is a placeholder shape): what the button opens.
    contentDescription: String? = null,
    onClick: () -> Unit,
) {

    Image(painter = painterResource(id = iconRes),
        contentDescription = contentDescription,

        modifier = modifier
            .width(24.dp)
            .height(24.dp)
            .clickableRipple(false) {
                onClick()
            }
            .drawWithContent {
                drawContent()
                if (showBadge) {
                    // The center (24 dp, 0) is the top-right corner of the 24 dp box, so the 3 dp
                    // dot spills outside the bounds. At density 2 this is center (48 px, 0) with
                    // radius 6 px.
                    drawCircle(
                        SolidColor(KreamColors.Instance.paletteColor85),
                        center = Offset(24.dp.toPx(), 0.dp.toPx()),
                        radius = 3.dp.toPx()
                    )
                }
            })
}

@Preview(showBackground = true)
@Composable
fun AppBarDrawablePreview() {
    AppBarDrawable(iconRes = R.drawable.ic_menu, showBadge = true) {

    }
}

/**
 * Uses the same size and ripple click as AppBarDrawable, but with a fixed icon, no badge and no
 * content description.
 */
@Composable
fun DevelopModeButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    Image(painter = painterResource(id = R.drawable.ic_develop),
        contentDescription = null,
        modifier = modifier
            .width(24.dp)
            .height(24.dp)
            .clickableRipple(false) {
                onClick()
            })
}

@Preview(showBackground = true)
@Composable
fun DevelopModeButtonPreview() {
    DevelopModeButton {

    }
}
