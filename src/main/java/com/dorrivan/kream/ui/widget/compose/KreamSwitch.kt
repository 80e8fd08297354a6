/*
 * Styles a Material 3 Switch with the app's palette colors for every checked, unchecked and
 * disabled combination, drawn at 94% opacity. An optional check or cross icon inside the thumb
 * follows the checked value. The preview lays out all eight combinations of checked, enabled and
 * icon. A two-argument overload forwards to the main form, leaving the switch enabled and the icon
 * hidden.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.ui.theme.KreamColors

/**
 * The switch is stateless. It shows checked exactly as passed and only reports taps through
 * onCheckedChange, so the caller must update checked itself. A null callback leaves the switch
 * non-interactive, as in the preview.
 */
@Composable
fun KreamSwitch(
    checked : Boolean,
    enabled : Boolean = true,
    showIcon : Boolean = false,
    onCheckedChange: ((Boolean) -> Unit)?
) {
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier
            .alpha(0.94f),
        thumbContent = if (showIcon) {
            {
                Icon(
                    imageVector = if (checked) Icons.Filled.Check else Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(SwitchDefaults.IconSize)
                )
            }
        } else {
            null
        },
        enabled = enabled,
        colors = SwitchDefaults.colors(
            checkedThumbColor = KreamColors.paletteColor67,
            checkedTrackColor = KreamColors.paletteColor3,
            checkedBorderColor = KreamColors.paletteColor3,
            checkedIconColor = KreamColors.paletteColor3,
            uncheckedTrackColor = KreamColors.paletteColor6,
            uncheckedThumbColor = KreamColors.paletteColor3,
            uncheckedBorderColor = KreamColors.paletteColor6,
            uncheckedIconColor = KreamColors.paletteColor67,
            disabledCheckedThumbColor = KreamColors.paletteColor45,
            disabledCheckedTrackColor = KreamColors.paletteColor11,
            disabledCheckedBorderColor = KreamColors.paletteColor11,
            disabledCheckedIconColor = KreamColors.paletteColor14,
            disabledUncheckedThumbColor = KreamColors.paletteColor11,
            disabledUncheckedTrackColor = KreamColors.paletteColor39,
            disabledUncheckedBorderColor = KreamColors.paletteColor8,
            disabledUncheckedIconColor = KreamColors.paletteColor14
        )
    )
}

/**
 * The top row is checked and the bottom row unchecked. Each row goes enabled without icon,
 * disabled without icon, enabled with icon, then disabled with icon, and the null callbacks keep
 * them from toggling.
 */
@Preview(showBackground = true)
@Composable
fun PreviewKreamSwitchViews() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            KreamSwitch(checked = true, enabled = true, showIcon = false, onCheckedChange = null)
            KreamSwitch(checked = true, enabled = false, showIcon = false, onCheckedChange = null)
            KreamSwitch(checked = true, enabled = true, showIcon = true, onCheckedChange = null)
            KreamSwitch(checked = true, enabled = false, showIcon = true, onCheckedChange = null)
        }
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            KreamSwitch(checked = false, enabled = true, showIcon = false, onCheckedChange = null)
            KreamSwitch(checked = false, enabled = false, showIcon = false, onCheckedChange = null)
            KreamSwitch(checked = false, enabled = true, showIcon = true, onCheckedChange = null)
            KreamSwitch(checked = false, enabled = false, showIcon = true, onCheckedChange = null)
        }
    }
}

/** The form the laboratory's switch rows call (checkedValue, onChecked). */
@Composable
fun KreamSwitch(checkedValue: Boolean, onChecked: (Boolean) -> Unit) =
    KreamSwitch(checked = checkedValue, onCheckedChange = onChecked)
