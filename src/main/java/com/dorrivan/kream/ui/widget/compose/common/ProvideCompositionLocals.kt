package com.dorrivan.kream.ui.widget.compose.common

import androidx.compose.runtime.Composable

/**
 * The outermost wrapper of a compose activity's content. The tree declares no app-wide locals
 * beyond KreamTheme's, which the activities set inside it, so the content runs as given.
 */
@Composable
fun ProvideCompositionLocals(content: @Composable () -> Unit) {
    content()
}
