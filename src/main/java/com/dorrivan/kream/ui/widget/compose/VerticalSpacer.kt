package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Written from its caller (the storage-sell review's notice): a gap of [height] in a column. */
@Composable
fun VerticalSpacer(height: Dp = 8.dp) = Spacer(Modifier.height(height))
