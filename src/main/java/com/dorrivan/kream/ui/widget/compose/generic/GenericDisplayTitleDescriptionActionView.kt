package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Written from its caller (TitleDescriptionActionRowBinder): the title and description of a row with an
 * action text at its end; tapping the action hands its action type and value to [onAction]. A
 * null background falls back to paletteColor115, as the other generic rows do.
 */
@Composable
fun GenericDisplayTitleDescriptionActionView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    action: TextDisplayItem?,
    onAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>) -> Unit,
    backgroundColor: Color?,
) {
    TitleDescriptionAccessory(
        title, description, action, backgroundColor,
        accessoryModifier = Modifier.padding(start = 6.dp).clickableNonIndication {
            val type = action?.actionType ?: return@clickableNonIndication
            onAction(type, action.actionValue.orEmpty(), persistentListOf())
        },
        accessoryColor = KreamColors.paletteColor3,
    )
}
