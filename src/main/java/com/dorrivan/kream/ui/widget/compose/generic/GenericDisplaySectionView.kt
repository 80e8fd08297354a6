/*
 * Draws a section header: a Column with optional top and bottom dividers around a Row that holds
 * the title and an optional button. The nullable SectionStyle picks one of four SectionStyleLookup
 * entries from a SectionStyleItem. That entry sets the title's font size, bold flag and top and
 * bottom padding. defaultSectionStyle builds such an item, and the previews render one header per
 * enum case with it. Button taps pass through onButtonAction to GenericButtonView unchanged.
 */
package com.dorrivan.kream.ui.widget.compose.generic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.SectionStyle
import com.dorrivan.kream.ui.common.SectionStyleItem
import com.dorrivan.kream.ui.common.SectionStyleLookup
import com.dorrivan.kream.ui.common.toGenericButton
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.boldTextStyle
import com.dorrivan.kream.ui.theme.buttonTextStyle
import com.dorrivan.kream.ui.theme.regularTextStyle
import com.dorrivan.kream.ui.theme.scaledSp
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.pxToDp
import kotlinx.collections.immutable.ImmutableList

@Composable
fun GenericDisplaySectionView(
    title: String?,
    sectionStyle: SectionStyle?,
    style: SectionStyleItem,
    button: GenericButton?,
    showTopDivider: Boolean,
    showBottomDivider: Boolean,
    backgroundColor: Color?,
    onButtonAction: (actionType: ButtonActionType?, actionId: String?, parameters: ImmutableList<ButtonActionParameter>?) -> Unit = { _, _, _ -> }
) {

    // The four lookups are copied into locals here because inside the Row the name style is
    // rebound to the selected lookup.
    val defaultStyle = style.defaultStyle
    val emptyHeaderStyle = style.emptyHeaderStyle
    val tightTextStyle = style.tightTextStyle
    val plainStyle = style.plainStyle

    // A null backgroundColor falls back to paletteColor115. Only horizontal padding comes from the
    // dimension resource, so the title's vertical padding sets the header height.
    Column(
        modifier = Modifier
            .background(backgroundColor ?: KreamColors.paletteColor115)
            .padding(horizontal = dimensionResource(R.dimen.sectionHorizontalPadding), vertical = 0.dp)
    ) {
        if (showTopDivider) {
            Divider(
                thickness = 2.dp,
                color = KreamColors.paletteColor21
            )
        }

        // The 20dp top gap is added only when the top divider is drawn, to keep the title off the
        // line.
        Row(
            modifier = if (showTopDivider) Modifier.padding(top = 20.dp) else Modifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Plain and PlainShortBottomMargin share one lookup. Any other value, including null
            // and Emphasized, uses the default lookup, so the Emphasized preview renders with
            // defaultStyle.
            val style = when (sectionStyle) {
                SectionStyle.Plain, SectionStyle.PlainShortBottomMargin -> plainStyle
                SectionStyle.TightText -> tightTextStyle
                SectionStyle.EmptyHeader -> emptyHeaderStyle
                else -> defaultStyle
            }

            // Both base styles take the lookup's font size; the flag picks the bold one
            val titleTextStyle = if (style.bold) {
                boldTextStyle().copy(fontSize = scaledSp(style.fontSize))
            } else {
                regularTextStyle().copy(fontSize = scaledSp(style.fontSize))
            }

            // Lookup paddings are held in pixels (defaultSectionStyle fills them via dpToPx), so
            // they are converted back with pxToDp before being wrapped as dp. For example,
            // 17.5f.dpToPx() round-trips to 17.5dp here.
            val titlePadding = PaddingValues(
                top = style.topPadding.pxToDp().dp,
                bottom = style.bottomPadding.pxToDp().dp
            )

            // A null title becomes an empty string, so the Row still takes the line height plus
            // the lookup's padding. weight(1f) lets the title fill the remaining width and pushes
            // any button to the end.
            Text(
                text = title ?: "",
                modifier = Modifier
                    .padding(titlePadding)
                    .weight(1.0f),
                style = titleTextStyle.copy(color = KreamColors.paletteColor3),
            )
            // The button is fixed at 24dp with a 6dp start gap. Its action callback is
            // onButtonAction, which does nothing when the caller passes none.
            if (button != null) {
                GenericButtonView(
                    button = button,
                    paddingStart = 12.dp,
                    textStyle = buttonTextStyle().copy(color = KreamColors.paletteColor3),
                    modifier = Modifier.padding(start = 6.dp)
                        .size(24.dp),
                    onAction = onButtonAction
                )
            }
        }

        // Unlike the top divider, the bottom one uses paletteColor3 and leaves 12dp of space below
        // it.
        if (showBottomDivider) {
            Divider(
                modifier = Modifier.padding(bottom = 12.dp),
                thickness = 2.dp,
                color = KreamColors.paletteColor3
            )
        }
    }
}

/**
 * Three lookups set font sizes of 15 or 14, bold true and 17.5dp converted to pixels for both
 * paddings. The third is built with SectionStyleLookup's own defaults. Which slot each lookup
 * fills follows SectionStyleItem's constructor order.
 */
@Composable
fun defaultSectionStyle() = SectionStyleItem(
    SectionStyleLookup(
    (15f), (17.5f.dpToPx()), (17.5f.dpToPx()), (true)
),
    SectionStyleLookup(
    (14f), (17.5f.dpToPx()), (17.5f.dpToPx()), (true)
),
    SectionStyleLookup(),
    SectionStyleLookup(
    (15f), (17.5f.dpToPx()), (17.5f.dpToPx()), (true)
  )
)


/**
 * Emphasized reaches the else branch, and with both dividers on, the 20dp top gap is applied.
 */
@Composable
@Preview(showBackground = true)
fun GenericDisplaySectionViewEmphasizedPreview() {
    Column(
        modifier = Modifier
            .background(KreamColors.paletteColor12)
            .padding(vertical = 10.dp)
    ) {
        GenericDisplaySectionView(
            title = "Title",
            sectionStyle = SectionStyle.Emphasized,
            style = defaultSectionStyle(),
            button = "Action".toGenericButton(),
            showTopDivider = true,
            showBottomDivider = true,
            backgroundColor = KreamColors.paletteColor67
        )
    }

}

/**
 * With no button, the weighted title spans the full row width.
 */
@Composable
@Preview(showBackground = true)
fun GenericDisplaySectionViewPlainPreview() {
    Column(
        modifier = Modifier
            .background(KreamColors.paletteColor12)
            .padding(vertical = 10.dp)
    ) {
        GenericDisplaySectionView(
            title = "Title",
            sectionStyle = SectionStyle.Plain,
            style = defaultSectionStyle(),
            button = null,
            showTopDivider = false,
            showBottomDivider = false,
            backgroundColor = KreamColors.paletteColor67
        )
    }

}

@Composable
@Preview(showBackground = true)
fun GenericDisplaySectionViewTightTextPreview() {
    Column(
        modifier = Modifier
            .background(KreamColors.paletteColor12)
            .padding(vertical = 10.dp)
    ) {
        // The style argument is passed positionally in its declared third slot, which Kotlin
        // allows among named arguments.
        GenericDisplaySectionView(
            title = "Title",
            sectionStyle = SectionStyle.TightText,
            defaultSectionStyle(),
            button = "Action".toGenericButton(),
            showTopDivider = false,
            showBottomDivider = false,
            backgroundColor = KreamColors.paletteColor67
        )
    }

}

@Composable
@Preview(showBackground = true)
fun GenericDisplaySectionViewEmptyHeaderPreview() {
    Column(
        modifier = Modifier
            .background(KreamColors.paletteColor12)
            .padding(vertical = 10.dp)
    ) {
        // The null title shows that an empty header still takes height from the text line and the
        // lookup's padding.
        GenericDisplaySectionView(
            title = null,
            sectionStyle = SectionStyle.EmptyHeader,
            defaultSectionStyle(),
            button = null,
            showTopDivider = false,
            showBottomDivider = false,
            backgroundColor = KreamColors.paletteColor67
        )
    }

}
