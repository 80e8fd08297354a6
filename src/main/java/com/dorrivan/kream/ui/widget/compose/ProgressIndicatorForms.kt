package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable

/** Written from its callers (the storage-sell screens): the progress, dimming what is behind it when asked. */
@Composable
fun LoadingProgressIndicator(applyDimmed: Boolean) = LoadingProgressIndicator(withBackground = applyDimmed)
