package com.dorrivan.kream.ui.widget.compose

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The basic buttons' heights (written from BasicButton.kt and its callers: Small, Medium and Custom,
 * whose height the caller gives; Custom's own is Medium's).
 */
enum class BasicButtonSize(val height: Dp) {
    Small(36.dp),
    Medium(44.dp),
    Custom(44.dp)
}
