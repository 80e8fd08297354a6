package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.dorrivan.kream.models.common.TextDisplayItem

/**
 * Written from its caller (InfoBulletTitleItemDelegate): an information line, drawn as a bullet line.
 */
@Composable
fun GenericDisplayInfoBulletTitleView(item: TextDisplayItem?, color: Color?) = GenericDisplayBulletTitleView(item, color)
