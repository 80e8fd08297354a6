/*
 * Lays out a full-width row: an optional title at the start, a column stacking an optional
 * description and accessory text, and, when an accessory item exists, a tappable icon at the
 * bottom edge. The accessory item drives both the extra text line and the icon. Tapping the icon
 * forwards that item's action type and value text to the caller's callback. Two previews render
 * the row without and with the accessory item.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.AppTypography
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.collections.immutable.ImmutableList

/**
 * Each of the three text items may be null, and its view is then skipped. A null backgroundColor
 * falls back to paletteColor115, and the default onButtonAction ignores every tap.
 */
@Composable
fun GenericDisplayHeadlinedTitleDescriptionAccessoryView(
    title: TextDisplayItem?,
    description: TextDisplayItem?,
    accessoryTitle: TextDisplayItem?,
    onButtonAction: (
        buttonActionType: ButtonActionType,
        buttonActionValueText: String,
        buttonActionParameters: ImmutableList<ButtonActionParameter>?
    ) -> Unit = { _, _, _ -> },
    backgroundColor: Color?
) {
    // Only 16dp of horizontal padding is applied here, so any vertical spacing must come from the
    // child views.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor ?: AppColors.instance.paletteColor115)
            .padding(
                horizontal = 16.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (title != null) {
            // The 4dp end padding keeps the title from touching the column beside it.
            TextDisplayItemView(
                modifier = Modifier.padding(
                    end = 4.dp
                ),
                item = title.toStableTextDisplayItem(),
                textStyle = AppTypography.title.copy(
                    color = AppColors.instance.paletteColor3
                )
            )
        }
        // The column is centered vertically within the row, overriding the row's Top alignment,
        // while the title stays at the top.
        Column(
            modifier = Modifier.align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (description != null) {
                TextDisplayItemView(
                    item = description.toStableTextDisplayItem(),
                    textStyle = AppTypography.descriptionStyle.copy(
                        color = AppColors.instance.paletteColor21
                    )
                )
            }
            // This is the same null check as the icon below, so the accessory text line and the
            // icon always appear or disappear together.
            if (accessoryTitle != null) {
                TextDisplayItemView(
                    item = accessoryTitle.toStableTextDisplayItem(),
                    textStyle = AppTypography.accessoryStyle.copy(
                        color = AppColors.instance.paletteColor15
                    )
                )
            }
        }
        if (accessoryTitle != null) {
            // The icon is aligned to the row's bottom. If the item's buttonActionType is null, the
            // labelled return leaves the click lambda before onButtonAction runs, so the tap does
            // nothing. A null actionValueText is passed as an empty string, and the parameter list
            // is always null.
            Image(
                painter = painterResource(id = R.drawable.accessory_icon),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Bottom)
                    .padding(4.dp)
                    .clickableRipple(
                        false,
                        12.dp,
                        onClick = {
                            onButtonAction(
                                accessoryTitle.buttonActionType ?: return@clickableRipple,
                                accessoryTitle.actionValueText.orEmpty(),
                                null
                            )
                        }
                    )
            )
        }
    }
}

/**
 * With accessoryTitle set to null, this preview shows only the title and description, with no
 * accessory line and no icon.
 */
@Preview(showBackground = true)
@Composable
fun GenericDisplayHeadlinedTitleDescriptionAccessoryViewPreview() {
    GenericDisplayHeadlinedTitleDescriptionAccessoryView(
        title = createTextDisplayItem(
            text = "Title"
        ),
        description = createTextDisplayItem(
            text = "Description"
        ),
        accessoryTitle = null,
        backgroundColor = AppColors.instance.paletteColor67
    )
}

/**
 * This preview uses the default callback, so the accessory icon is drawn but tapping it triggers
 * nothing.
 */
@Preview(showBackground = true)
@Composable
fun GenericDisplayHeadlinedTitleDescriptionAccessoryViewWithAccessoryTitlePreview() {
    GenericDisplayHeadlinedTitleDescriptionAccessoryView(
        title = createTextDisplayItem(
            text = "Title"
        ),
        description = createTextDisplayItem(
            text = "Description"
        ),
        accessoryTitle = createTextDisplayItem(
            text = "Accessory Title"
        ),
        backgroundColor = AppColors.instance.paletteColor67
    )
}
