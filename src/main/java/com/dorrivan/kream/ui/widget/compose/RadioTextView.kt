/*
 * Draws a full-width selectable row with a title and a description on the left and a radio
 * indicator on the right. The caller owns the selection state: the row only reports taps through
 * onClick and redraws from the selected flag. Two previews render the unselected and selected
 * looks.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple

@Composable
fun RadioTextView(
    title: String,
    description: String,
    selected: Boolean,
    onClick: (() -> Unit)? = null
) {
    // The click modifier comes before padding, so the 16 dp side and 20 dp vertical padding is
    // part of the tappable area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableRipple {
                // When onClick is null, the ?. call skips the invoke and the tap does nothing.
                onClick?.invoke()
            }
            .padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp,
                bottom = 20.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all width left after the 26 dp radio, and the end
        // padding keeps a 12 dp gap before it.
        Column(
            modifier = Modifier
                .padding(end = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection only switches the title between bold and regular weight; the color is
            // paletteColor3 in both cases.
            Text(
                text = title,
                modifier = Modifier
                    .height(18.dp),
                style =
                if (selected) KreamTypography.bodyBold.copy(
                    color = KreamColors.paletteColor3
                ) else KreamTypography.bodyRegular().copy(
                    color = KreamColors.paletteColor3
                )
            )
            // The 18 dp height includes the 3 dp top padding, leaving 15 dp for the caption
            // itself.
            Text(
                text = description,
                modifier = Modifier
                    .height(18.dp)
                    .padding(top = 3.dp),
                style = KreamTypography.caption.copy(color = KreamColors.paletteColor15)
            )
        }
        // The button gets no handler of its own, so its state comes only from selected and taps
        // are left to the row.
        RadioButton(
            selected = selected,
            onClick = null,
            modifier = Modifier
                .width(26.dp)
                .height(26.dp)
        )
    }
}

/**
 * Renders the unselected state with sample text and a no-op click.
 */
@Preview(showBackground = true)
@Composable
fun RadioGroupDisplayViewDisSelectedPreview() {
    RadioTextView(
        "\ubbf8\uc2e0\uccad",
        "\u2018\uac80\uc218 \ubd88\ud569\uaca9\u2019 \ucc98\ub9ac\ub418\uc5b4 \ubc18\uc1a1 \uc8fc\uc18c\ub85c \uc0c1\ud488\uc774 \ubc18\uc1a1\ub429\ub2c8\ub2e4.",
        false
    ) {}
}

/**
 * Renders the selected state, with a bold title and a checked radio.
 */
@Preview(showBackground = true)
@Composable
fun RadioGroupDisplayViewSelectedPreview() {
    RadioTextView(
        "\uc2e0\uccad",
        "\u201895\uc810 \ud569\uaca9\u2019\ub418\uc5b4 \ucc3d\uace0\ubcf4\uad00 \ud6c4, \ud310\ub9e4\uc785\ucc30\uc774 \uac00\ub2a5\ud569\ub2c8\ub2e4.",
        true
    ) {}
}
