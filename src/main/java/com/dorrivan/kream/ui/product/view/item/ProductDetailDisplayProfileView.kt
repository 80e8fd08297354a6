/*
 * Renders a brand profile block for a product detail screen as a vertical stack of up to four
 * optional parts: a square image, a brand name, a description line and a full-width button. Each
 * part is drawn only when its argument is non-null, so a caller can omit any of them and the rest
 * close up in order. The composable holds no state, and button clicks go straight to the caller's
 * onButtonClick callback with the action type, string and parameter list that the button view
 * supplies. Two previews feed it sample data, one short and one with overlong text.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.LineBreakMode
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createImageDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.BrandNameViewLarge
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.colorStringToComposeColor
import com.dorrivan.kream.util.ProductImageScale
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTextDisplayItem
import kotlinx.collections.immutable.ImmutableList

/**
 * The top paddings on the brand name, description and button are fixed rather than conditional, so
 * if the image is null the brand name still starts 11 dp below the column's 28 dp top inset.
 */
@Composable
fun ProductDetailDisplayProfileView(
    image: ImageDisplayItem?,
    brandName: StableTextDisplayItem?,
    description: StableTextDisplayItem?,
    button: GenericButton?,
    isNotInSearchScreen: Boolean,
    onButtonClick: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?) -> Unit
) {

    // The 16 dp horizontal padding applies to every child, so the full-width button spans the
    // available width minus 32 dp.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 28.dp)
    ) {

        // The image is a fixed 56 by 56 dp square cropped to fill; a null bgcolorValue is still
        // passed to the color conversion, as an empty string, rather than the background being
        // skipped.
        image?.let {
            KreamAsyncImage(
                url = it.urlText,
                modifier = Modifier
                    .width(56.dp)
                    .height(56.dp)
                    .background(
                        it.bgcolorValue.orEmpty().colorStringToComposeColor()
                    ),
                imageScale = ProductImageScale.Small,
                placeholderRes = R.drawable.placeholder,
                contentScale = ContentScale.Crop
            )
        }

        // isNotInSearchScreen is forwarded unchanged and is never read by this composable itself.
        brandName?.let {
            BrandNameViewLarge(
                modifier = Modifier.padding(top = 11.dp),
                displayItem = it,
                isNotInSearchScreen = isNotInSearchScreen
            )
        }

        description?.let {
            textDisplayItemView(
                modifier = Modifier.padding(top = 4.dp),
                displayItem = it,
                typography = KreamTypography.descriptionText
            )
        }

        // The button always gets a 42 dp height and 10 dp corners, and its click goes directly to
        // onButtonClick with no wrapping.
        button?.let {
            GenericButtonView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                displayItem = button,
                height = 42.dp,
                cornerRadius = 10.dp,
                onClickListener = onButtonClick
            )
        }

    }

}

/**
 * Preview with short values for all four parts and an empty click handler.
 */
@Preview(showBackground = true)
@Composable
fun ProductDetailDisplayProfileViewPreview() {
    ProductDetailDisplayProfileView(
        image = createImageDisplayItem(
            urlText = "url"
        ),
        brandName = createTextDisplayItem(
            text = "NOVA",
            textColor = "#222222",
        ).toStableTextDisplayItem(),
        description = createTextDisplayItem(
            text = "노바 공식 브랜드샵",
            textColor = "#22222280",
        ).toStableTextDisplayItem(),
        button = createButton(
            text = "바로가기",
            bgColor = "#EBEBEBEB",
            textColor = "#FFFFFF",
            displayStatus = ButtonDisplayStatus.Active
        ),
        isNotInSearchScreen = true
    ) { _, _, _ ->

    }
}

/**
 * Preview in which the brand name and description run far longer than one line, with both set to
 * truncate at the tail, showing how overflow looks in this layout.
 */
@Preview(showBackground = true)
@Composable
fun ProductDetailDisplayProfileViewMaxPreview() {
    ProductDetailDisplayProfileView(
        image = createImageDisplayItem(
            urlText = "url"
        ),
        brandName = createTextDisplayItem(
            text = "NOVANOVANOVANOVANOVANOVANOVANOVANOVA",
            textColor = "#222222",
            lineBreakMode = LineBreakMode.ByTruncatingTail
        ).toStableTextDisplayItem(),
        description = createTextDisplayItem(
            text = "노바 공식 브랜드샵 노바 공식 브랜드샵 노바 공식 브랜드샵 노바 공식 브랜드샵 노바 공식 브랜드샵 노바 공식 브랜드샵",
            textColor = "#22222280",
            lineBreakMode = LineBreakMode.ByTruncatingTail
        ).toStableTextDisplayItem(),
        button = createButton(
            text = "바로가기",
            bgColor = "#EBEBEBEB",
            textColor = "#FFFFFF",
            displayStatus = ButtonDisplayStatus.Active
        ),
        isNotInSearchScreen = true
    ) { _, _, _ ->

    }
}
