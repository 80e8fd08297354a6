package com.dorrivan.kream.ui.widget.compose.viewUtil

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.ime
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

/*
 * The click modifiers and keyboard state the trade screens (ui/trade) import under these names,
 * on this file's clickableRipple/clickableNonIndication.
 */

/** A click that ignores repeats within half a second (a double tap opens one dialog), with the ripple. */
fun Modifier.debounceClickable(onClick: () -> Unit): Modifier = clickableRipple(intervalMillis = 500, onClick = onClick)

/** A ripple click; [enabled] false draws no ripple (the icon's tap area stays clickable). */
fun Modifier.rippleClickable(enabled: Boolean = true, onClick: () -> Unit): Modifier =
    if (enabled) clickableRipple(onClick = onClick) else clickableNonIndication(onClick = onClick)

/** Whether the software keyboard shows. */
enum class Keyboard { Opened, Closed }

/** The software keyboard's state, from the IME insets. */
@Composable
fun keyboardAsState(): State<Keyboard> {
    val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
    return rememberUpdatedState(if (isImeVisible) Keyboard.Opened else Keyboard.Closed)
}
