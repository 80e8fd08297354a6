package com.dorrivan.kream.ui.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Written from its caller (ProductDetailScreen's app bar): the bar with the icons at its end
 * given as trailingContent; they are KreamAppBar's actions.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun KreamAppBar(
    modifier: Modifier = Modifier,
    trailingContent: @Composable () -> Unit,
    onBackClick: () -> Unit = {},
) = KreamAppBar(modifier = modifier, onBackClick = onBackClick, actions = { trailingContent() })

/**
 * Written from its caller (the 95 inventory item page's app bar): the back button under the name
 * onBack, with the icons at its end.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun KreamAppBar(
    onBack: () -> Unit,
    actions: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = KreamAppBar(onBackClick = onBack, actions = actions)
