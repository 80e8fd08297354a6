/*
 * Builds a product header as one vertical Compose column: a title, a description, a header text,
 * an optional notice banner, a zoomable main image, an info title and subtitle, a divider, an info
 * description and a gallery of images. Each section is drawn only when its input is present, and
 * most text sections also need a non-empty value, so callers can pass null for anything they lack.
 * Sections always appear in that fixed order, and each one's top padding sets the gap to the one
 * above. Only the divider depends on other inputs: it looks at the info texts and the image list
 * together. The preview fills every parameter with sample values.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.stable.toStableTextDisplayItem

import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ImageDisplayItem
import com.dorrivan.kream.models.common.NoticeDisplayItem
import com.dorrivan.kream.ui.common.createImageDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeValue
import com.dorrivan.kream.ui.widget.compose.zoomable.KreamZoomableLayout
import com.dorrivan.kream.util.ProductImageScale

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Renders the header from ready-made display items and keeps no state of its own, so recomposition
 * with new arguments simply redraws the sections. Gallery taps are forwarded unchanged through
 * onImageClick to the images view.
 */
@Composable
internal fun ProductDisplayTitleHeaderImagesView(
    title: String?,
    description: String?,
    headerDescription: StableTextDisplayItem?,
    notice: NoticeDisplayItem?,
    image: ImageDisplayItem?,
    infoTitle: StableTextDisplayItem?,
    infoSubTitle: StableTextDisplayItem?,
    infoDescription: StableTextDisplayItem?,
    images: ImmutableList<String>?,
    onImageClick: (String) -> Unit
) {
    // The 24dp vertical padding frames the whole block, so the first section shown starts 24dp
    // below the top.
    Column(
        modifier = Modifier.padding(vertical = 24.dp)
    ) {
        // The check skips null and "" but not a blank string such as "  ", which still takes a
        // line. The `?: ""` below is only for the compiler, since calling .not() on the result
        // hides the null check from smart casting.
        if (title.isNullOrEmpty().not()) {
            Text(
                text = title ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                ,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = KreamTypography.titleStyle().copy(
                    color = KreamColors.paletteColor3
                )
            )
        }

        // Unlike the title, which is cut to one line with an ellipsis, the description has no line
        // limit and wraps as far as needed.
        if (description.isNullOrEmpty().not()) {
            Text(
                text = description ?: "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                ,
                style = KreamTypography.bodyStyle.copy(
                    color = KreamColors.paletteColor18
                )
            )
        }

        // takeIf drops an item whose value is null or empty, so a present item with no text draws
        // nothing and adds no 20dp gap.
        headerDescription?.takeIf { it.value.isNullOrEmpty().not() }?.let { headerDescriptionItem ->
            textDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                item = headerDescriptionItem,
                style = KreamTypography.descriptionStyle.copy(
                    color = KreamColors.paletteColor18,
                    textAlign = TextAlign.Center
                )
            )
        }

        notice?.also {
            // The order of the modifiers matters: the first padding is an outer margin, background
            // then paints the rounded box within it, and the last padding insets the content
            // inside that box.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .fillMaxWidth()
                    .background(
                        color = (notice.backgroundColor ?: "").toComposeValue(),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .padding(vertical = 12.dp, horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The notice icon is a fixed 32dp square at the small image scale, shown with a
                // placeholder drawable and 12dp of space before the title.
                notice.image?.also {
                    KreamAsyncImage(
                        url = it.urlText,
                        modifier = Modifier
                            .padding(end = 12.dp)
                            .width(32.dp)
                            .height(32.dp),
                        imageScale = ProductImageScale.Small,
                        drawableRes = R.drawable.notice_image_placeholder
                    )
                }

                // The notice title is not checked for empty text the way the other text items are,
                // so a present but empty title is still passed to textDisplayItemView.
                notice.title?.also { noticeTitle ->
                    textDisplayItemView(
                        modifier = Modifier,
                        item = noticeTitle.toStableTextDisplayItem(),
                        style = KreamTypography.bodyStyle.copy(
                            color = KreamColors.paletteColor3
                        )
                    )
                }
            }
        }

        image?.also {
            // The main image sits inside a layout that can be zoomed and scrolled vertically, and
            // its background colour comes from the image item, with "" used when bgcolorValue is
            // null.
            KreamZoomableLayout(
                modifier = Modifier
                    .padding(top = 16.dp),
                bgcolor = (image.bgcolorValue ?: "").toComposeValue(),
                zoomEnabled = true,
                scrollEnabled = true,
                orientation = Orientation.Vertical
            ) {
                KreamAsyncImage(
                    url = image.urlText,
                    modifier = Modifier
                        .fillMaxWidth(),
                    drawableRes = R.drawable.product_image_placeholder
                )
            }
        }

        // Info title and subtitle are centred and are filtered the same way as the header
        // description, so null or empty values leave no gap.
        infoTitle?.takeIf { it.value.isNullOrEmpty().not() }?.let { infoTitleItem ->
            textDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 32.dp, end = 16.dp),
                item = infoTitleItem,
                style = KreamTypography.sectionTitleStyle.copy(
                    color = KreamColors.paletteColor3,
                    textAlign = TextAlign.Center
                )
            )
        }

        infoSubTitle?.takeIf { it.value.isNullOrEmpty().not() }?.let { infoSubTitleItem ->
            textDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 4.dp, end = 16.dp),
                item = infoSubTitleItem,
                style = KreamTypography.subTitleStyle().copy(
                    color = KreamColors.paletteColor3,
                    textAlign = TextAlign.Center
                )
            )
        }

        // The divider is left out when a description or images follow without any info title or subtitle
        val abc = (infoDescription?.value.isNullOrEmpty().not() || images.isNullOrEmpty().not())
                && (infoTitle?.value.isNullOrEmpty().not() || infoSubTitle?.value.isNullOrEmpty().not()).not()

        // For example, with images present but no info title or subtitle, abc is true and no
        // divider is drawn. With an info title set, or with no info description and no images at
        // all, abc is false and the divider is drawn, even when every info section is empty.
        if (abc.not()) {
            Divider(
                modifier = Modifier
                    .padding(top = 20.dp, start = 16.dp, end = 16.dp),
                color = KreamColors.paletteColor39,
                thickness = 1.dp
            )
        }

        // The info description is not centred, unlike the title and subtitle above it.
        infoDescription?.takeIf { it.value.isNullOrEmpty().not() }?.let { infoDescriptionItem ->
            textDisplayItemView(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 20.dp, end = 16.dp),
                item = infoDescriptionItem,
                style = KreamTypography.descriptionStyle.copy(
                    color = KreamColors.paletteColor3
                )
            )
        }

        // The negated isNullOrEmpty check lets images be smart-cast to a non-null list, so it can
        // be passed as imageUrls without `!!`.
        if (!images.isNullOrEmpty()) {
            ProductDisplayZoomableImagesView(
                modifier = Modifier.padding(top = 28.dp),
                imageUrls = images,
                onImageClick = onImageClick
            )
        }
    }
}

/**
 * The preview fills every section with sample values; because an info title is present, abc is
 * false and the divider shows between the subtitle and the description.
 */
@Preview(showBackground = true)
@Composable
internal fun ProductDisplayTitleHeaderImagesViewPreview() {
    ProductDisplayTitleHeaderImagesView(
        title = "Title",
        description = "Description",
        headerDescription = createTextDisplayItem("Header > Description").toStableTextDisplayItem(),
        notice = NoticeDisplayItem(
            title = createTextDisplayItem(text = "Header > Notice Title", textColor = "#22222280"),
            image = createImageDisplayItem(url = "url"),
            backgroundColor = "#f4f4f4f4"
        ),
        image = createImageDisplayItem(url = "url"),
        infoTitle = createTextDisplayItem("Header > Info Title", "#222222").toStableTextDisplayItem(),
        infoSubTitle = createTextDisplayItem("Header > Info SubTitle", "#222222cc").toStableTextDisplayItem(),
        infoDescription = createTextDisplayItem("Header > Info Description", "#222222cc").toStableTextDisplayItem(),
        images = listOf("asdf", "qwer").toImmutableList(),
        onImageClick = {}
    )
}
