package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem

@Composable
fun AutoResizeText(
    modifier: Modifier = Modifier,
    item: StableTextDisplayItem,
    style: TextStyle,
    fontSizeRange : FontSizeRange,
) {
    // A null textValue yields an empty string. Otherwise a present typeValue picks
    // formatDescription over plain text, and lookupList is applied either way.
    val annotatedString = item.textValue?.let {
        (item.typeValue?.let { itType->
            formatDescription(itType,it,item.colorValue)
        }?:buildAnnotatedString {
            append(it)
        }).applyLookups(item.lookupList)
    } ?: buildAnnotatedString { }
    AutoResizeTextLayout(
        modifier = modifier,
        text = annotatedString,
        fontSizeRange = fontSizeRange,
        lineCount = item.lineCount?:Int.MAX_VALUE,
        overflow = when (item.lineBreakValue) {
            // Only ByTruncatingTail gets this overflow; every other mode, null included, falls to
            // the else branch.
            LineBreakMode.ByTruncatingTail -> TextOverflow.Ellipsis
            else -> TextOverflow.Clip
        },
        textStyle = style
    )
}

@Composable
fun AutoResizeTextLayout(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    fontSizeRange : FontSizeRange,
    color: Color = Color.Unspecified,
    decoration: TextDecoration? = null,
    textAlign: TextAlign = TextAlign.Start,
    overflow : TextOverflow = TextOverflow.Ellipsis,
    lineCount: Int = Int.MAX_VALUE,
    textStyle : TextStyle = LocalTextStyle.current
){
    BoxWithConstraints(modifier = modifier) {
        val inspectionMode = LocalInspectionMode.current
        // remember is keyed on text and range, so fontSize and the done flag survive recomposition
        // while a new text or range restarts the search.
        var fontSize by remember(text, fontSizeRange) {
            mutableStateOf(fontSizeRange.max)
        }
        var colorReady by remember(text, fontSizeRange) {
            // In inspection mode (preview) the font size search is skipped
            mutableStateOf(inspectionMode)
        }

        // Shrink the font size step by step while the text does not fit, down to the minimum
        while (!colorReady) {

            // Only fontSize differs from the style later given to Text, so the measured layout
            // matches the drawn one.
            val new_text_style = textStyle.copy(
                fontSize = KreamTypography.dpToSp(fontSize)
            )

            // The size steps down by stepValue while this returns true and is clamped to minValue.
            // stepValue must be positive or the loop never ends. Example: max 16, step 3, min 10
            // gives 16, 13, then 10.
            if (checkTextFits(text,new_text_style,overflow,lineCount)){
                val nextFontSize = fontSize - fontSizeRange.step
                if (nextFontSize <= fontSizeRange.min){
                    fontSize = fontSizeRange.min
                    colorReady = true
                } else {
                    fontSize = nextFontSize
                }
            }else{
                // A false result keeps the current size and ends the search.
                colorReady = true
            }
        }

        Text(
            text = text,
            color = color,
            fontSize = KreamTypography.dpToSp(fontSize),
            textDecoration = decoration,
            textAlign = textAlign,
            overflow = overflow,
            maxLines = lineCount,
            style = textStyle,
        )
    }
}

@Composable
fun BoxWithConstraintsScope.checkTextFits(
    text: AnnotatedString,
    textStyle : TextStyle,
    overflow: TextOverflow,
    maxLines: Int
) : Boolean{
    // Density and font resolver come from the composition, so measuring uses the same units and
    // fonts as the rendered Text.
    // constraints are the BoxWithConstraints bounds, so the result depends on the space the
    // caller's modifier leaves.
    val inputState = rememberTextMeasurer().measure(
        text = text,
        style = textStyle,
        maxLines = maxLines,
        overflow = overflow,
        density = LocalDensity.current,
        fontFamilyResolver = LocalFontFamilyResolver.current,
        constraints = constraints,
        layoutDirection = LocalLayoutDirection.current,
    )

    // The resulting state from the text measurer
    return inputState.hasVisualOverflow
}
