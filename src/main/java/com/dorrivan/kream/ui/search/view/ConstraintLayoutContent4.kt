/*
 * Composable wrapper that calls the given content directly, adding no layout.
 */
package com.dorrivan.kream.ui.search.view

import androidx.compose.runtime.Composable

@Composable
fun ConstraintLayoutContent4(content: @Composable () -> Unit) {
    content()
}
