/*
 * Shows a brand name as one row of auto-resizing text, optionally followed by a decorative vector
 * icon, in a large and a small variant. The large variant takes a prepared StableTextDisplayItem
 * and sizes its text between 14.dp and 20.dp. The small variant wraps a plain String in an
 * AnnotatedString, fixes its colour from the theme palette, and keeps it to one ellipsized line.
 * The previews render each variant with a short name and with an overlong name.
 */
package com.dorrivan.kream.ui.widget.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.common.createTextDisplayItem as createTextDisplay
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import app.ui.stable.toStableTextDisplayItem

@Composable
fun BrandNameViewLarge(
    modifier: Modifier = Modifier,
    item: StableTextDisplayItem,
    showIcon:Boolean,
){
    // height() fixes only the height to 25.dp, so the width follows the text and icon.
    Row(
        modifier = modifier.height(25.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Row measures the unweighted icon first, so this weighted text only gets the width that
        // is left. With fill = false, a short name such as "Celine" keeps its own width and the
        // icon sits right after it, not at the row's far end.
        AutoResizeText(modifier = Modifier.weight(1f,false),
            item,
            KreamTypography.brandNameTextStyle(),
            fontSizeRange = FontSizeRange(14.dp,20.dp)
        )

        // A null contentDescription keeps the icon out of accessibility, so the text alone carries
        // the brand name.
        if(showIcon){
            Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_brand_name_large),
                contentDescription = null,
                modifier = Modifier.padding(start = 4.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BrandNameViewLargePreview(){
    BrandNameViewLarge(
        item = createTextDisplay(
            text = "Celine",
            color = "#222222",
        ).toStableTextDisplayItem(),
        showIcon = true
    )
}

@Preview(showBackground = true)
@Composable
fun BrandNameViewLargeMaxPreview(){
    // This mixed-script string is far wider than the row, so it shows how the text behaves when it
    // cannot fit at 20.dp.
    BrandNameViewLarge(
        item = createTextDisplay(
            text = "가나다라마바사아자차타파하1234567890ABCDEFGHIJK",
            color = "#222222",
        ).toStableTextDisplayItem(),
        showIcon = true
    )
}

/**
 * By default the row is 20.dp high, with text sized between 8.dp and 14.dp.
 */
@Composable
fun BrandNameViewSmall(
    modifier: Modifier = Modifier,
    text: String,
    showIcon: Boolean,
    size:Dp = 20.dp,
    minFontSize : Dp = 8.dp,
    maxFontSize :  Dp = 14.dp,
){
    Row(
        modifier = modifier.height(size),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // Unlike the large variant, the colour comes from the copied style rather than from the
        // item. Any text that still does not fit at minFontSize is cut with an ellipsis.
        AutoResizeTextLayout(modifier = Modifier.weight(1f,false),
            text = AnnotatedString(text),
            fontSizeRange = FontSizeRange(minFontSize,maxFontSize),
            overflow = TextOverflow.Ellipsis,
            lineCount = 1,
            textStyle = KreamTypography.brandNameTextStyle().copy(color = KreamColors.Instance.paletteColor21),
        )
        if(showIcon){
            Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_brand_name_small),
                contentDescription = null,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BrandNameViewSmallPreview(){
    BrandNameViewSmall(
        text = "Celine",
        showIcon = true
    )
}

@Preview(showBackground = true)
@Composable
fun BrandNameViewSmallMaxPreview(){
    // The repeated name overflows the default 20.dp row so the preview shows shrinking and
    // truncation.
    BrandNameViewSmall(
        text = "CelineCelineCelineCelineCelineCelineCelineCelineCeline",
        showIcon = true
    )
}
