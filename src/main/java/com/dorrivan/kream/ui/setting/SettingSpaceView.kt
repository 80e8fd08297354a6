package com.dorrivan.kream.ui.setting

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A space row of the settings lists (written from its callers, the laboratory's rows): the gap the
 * settings hub leaves for its SpaceItem.
 */
@Composable
fun settingSpaceView() {
    Spacer(modifier = Modifier.fillMaxWidth().height(8.dp))
}
