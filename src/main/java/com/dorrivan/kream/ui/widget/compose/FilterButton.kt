/*
 * Renders the pill-shaped filter chips: a chip whose border, fill and text style follow the
 * `selected` flag, a shimmering placeholder sized like a chip, and a circular reset button, plus
 * previews of each. The caller owns the selection state and the click handler; these composables
 * only draw and forward clicks. Icons are passed as drawable resource ids and loaded as vector
 * images.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.valentinilk.shimmer.shimmer

@Composable
fun FilterButton(
    modifier: Modifier = Modifier,
    text: String,
    selected: Boolean,
    leadingIcon: Int? = null,
    trailingIcon: Int? = null,
    onClick: () -> Unit,
) {
    // Modifier order matters: clip comes before background and clickableRipple so the fill and
    // ripple stay inside the rounded shape, and padding comes last so it insets the content inside
    // the clickable area. Only the unselected chip gets the 1dp outline.
    Row(
        modifier = modifier
            .heightIn(min = 32.dp)
            .clip(RoundedCornerShape(30.dp))
            .then(
                if (selected) Modifier
                else Modifier.border(1.dp, KreamColors.paletteColor39, RoundedCornerShape(30.dp))
            )
            .background(if (selected) KreamColors.paletteColor3 else KreamColors.paletteColor67)
            .clickableRipple(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null icon skips both the image and its spacer, so no stray 3dp gap is left beside the
        // text.
        leadingIcon?.let {
            Image(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = null,
            )
            Spacer(modifier = Modifier.width(3.dp))
        }
        // maxLines = 1 keeps the chip one line tall. The color is forced with copy, so it
        // overrides any color in the theme styles.
        BasicText(
            text = text,
            style = if (selected) KreamTypography.selectedFilterText.copy(color = Color.White)
            else KreamTypography.filterText.copy(color = KreamColors.paletteColor18),
            maxLines = 1,
        )
        trailingIcon?.let {
            Spacer(modifier = Modifier.width(3.dp))
            Image(
                imageVector = ImageVector.vectorResource(it),
                contentDescription = null,
            )
        }
    }
}

@Composable
fun FilterButtonShimmer() {
    // The fixed 80x32dp size matches the chip's 32dp minimum height and 30dp rounding, so swapping
    // placeholder for chip does not shift the row vertically.
    Box(
        modifier = Modifier
            .size(80.dp, 32.dp)
            .clip(RoundedCornerShape(30.dp))
            .shimmer()
            .background(KreamColors.paletteColor44),
    )
}

@Composable
fun FilterResetButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The border is drawn before the clip, so the clip does not cut it. A 30dp corner on a 32dp
    // box is scaled down to 16dp, so the outline is a circle like the CircleShape clip.
    Box(
        modifier = modifier
            .size(32.dp)
            .border(1.dp, KreamColors.paletteColor39, RoundedCornerShape(30.dp))
            .clip(CircleShape)
            .clickableRipple(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.reset_icon),
            contentDescription = null,
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewFilterButtonDefault() {
    FilterButton(
        text = "버튼명",
        selected = false,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewFilterButtonSelected() {
    FilterButton(
        text = "버튼명",
        selected = true,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewFilterButtonShimmer() {
    FilterButtonShimmer()
}

@Preview(showBackground = true)
@Composable
fun PreviewFilterButtonWithDrawable() {
    // Shows both icon slots, each with its 3dp spacer between the icon and the text.
    FilterButton(
        text = "버튼명",
        selected = false,
        leadingIcon = R.drawable.leading_icon,
        trailingIcon = R.drawable.trailing_icon,
        onClick = {},
    )
}

@Preview(showBackground = true)
@Composable
fun PreviewFilterResetButton() {
    FilterResetButton(onClick = {})
}
