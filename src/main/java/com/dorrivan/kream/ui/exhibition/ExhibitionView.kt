/*
 * Composable pieces of an exhibition screen: an image with a loading and retry placeholder, an
 * image with a title that overlaps its bottom edge, a centered product header and a list of
 * notices, plus previews for each. ExhibitionImage keeps its load state locally, and
 * KreamAsyncImage's success and error callbacks update it. ExhibitionImageTitle places
 * ExhibitionImage inside a custom Layout that stacks the title partly over the image. The header
 * and warning views only render the fields of their UI models, skipping empty parts.
 */
package com.dorrivan.kream.ui.exhibition

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.exhibition.StringUtils
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.event.ExhibitionItemImage
import com.dorrivan.kream.models.event.ExhibitionItemProductHeader
import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.ImageTitleUiModel
import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.ProductHeaderUiModel
import com.dorrivan.kream.ui.exhibition.ExhibitionUiModel.WarningUiModel
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.TextDisplayItemView
import com.dorrivan.kream.ui.widget.compose.TextLineIconView
import com.dorrivan.kream.ui.widget.compose.mapper.StableTextDisplayItem
import com.dorrivan.kream.ui.widget.compose.viewUtil.debounceClickable
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.bodyTextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.headlineTextStyle
import com.dorrivan.kream.ui.theme.subtitleTextStyle
import com.dorrivan.kream.ui.theme.titleTextStyle

/**
 * Shows the image for a non-null item and covers it with a grey box and icon until loading
 * succeeds. When image is null nothing loads, so imageState stays Loading and the grey box with
 * the loading icon remains.
 */
@Composable
fun ExhibitionImage(
    modifier: Modifier = Modifier,
    image: ExhibitionItemImage?,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Kept as state so that bumping it from the retry tap reaches KreamAsyncImage across
    // recompositions.
    val retryCount = remember { mutableIntStateOf(0) }
    // Starts as Loading, so the placeholder shows from the first frame until onSuccess fires.
    var imageState by remember {
        mutableStateOf(ImageState.Loading)
    }

    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        when {
            image != null -> {
                // The two callbacks are the only way imageState leaves Loading, apart from the
                // retry tap.
                KreamAsyncImage(
                    modifier = Modifier.fillMaxSize(),
                    imagePath = image.imageUrl,
                    onSuccess = {
                        imageState = ImageState.Success
                    },
                    onError = {
                        imageState = ImageState.Error
                    },
                    contentScale = contentScale,
                    retryCount = retryCount
                )
            }
            else -> { }
        }
        // Drawn after KreamAsyncImage inside the Box, so the placeholder covers the image until loading
        // succeeds.
        if(imageState != ImageState.Success) {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(color = KreamColors.paletteColor45))
            // Centers the icon within the enclosing Box through the BoxScope align modifier.
            var imageModifier = Modifier.align(Alignment.Center)
            if(imageState == ImageState.Error) {
                // Tapping the error icon shows the loading state and asks for another attempt
                imageModifier = imageModifier.then(
                    Modifier.debounceClickable {
                        // Switches back to Loading first, so the retry icon and its click handler
                        // go away before the next attempt starts.
                        imageState = ImageState.Loading
                        // The changed retryCount state is passed to KreamAsyncImage on the next
                        // recomposition.
                        retryCount.value += 1
                    }
                )
            }
            // Loading shows the loading drawable and Error shows the retry drawable. Success never
            // gets here because of the enclosing check.
            Image(
                modifier = imageModifier,
                painter = painterResource(
                    id = if(imageState == ImageState.Loading) R.drawable.img_image_loading else R.drawable.img_image_retry
                ),
                contentDescription = null)
        }
    }
}

/**
 * The Layout always gets exactly two children. Index 0 is the image box and index 1 is either the
 * title or an empty Box. The measure policy reads them by position.
 */
@Composable
fun ExhibitionImageTitle(
    isWide: Boolean,
    uiModel: ImageTitleUiModel,
) {
    Layout(
        modifier = Modifier,
        measurePolicy = { measurables, constraints ->
            val placeables = measurables
                .map {
                    // Each child is measured with the parent's constraints unchanged, so both can
                    // take the full width.
                    it.measure(constraints)
                }

            val imageMeasureable = placeables.first()
            val titleMeasureable = placeables[1]

            // The title overlaps the bottom of the image by this amount
            val centerCutHeight = 15.dp.toPx().toInt()
            val image = uiModel.image
            val title = uiModel.title
            val height = when {
                // Cases are checked in order. An image counts only when its URL is non-empty, even
                // though its box is always measured.
                image?.imageUrl?.isNotEmpty() == true && title?.textValue?.isNotEmpty() == true -> {
                    // For example, at density 2 the cut is 30 px, so a 375 px image and a 120 px
                    // title give 375 + 120 - 30 = 465 px.
                    imageMeasureable.height + titleMeasureable.height - centerCutHeight
                }
                uiModel.title?.textValue?.isNotEmpty() == true -> {
                    titleMeasureable.height
                }
                image?.imageUrl?.isNotEmpty() == true -> {
                    imageMeasureable.height
                }
                else -> 0
            }
            layout(width = imageMeasureable.width, height = height) {
                when {
                    image?.imageUrl?.isNotEmpty() == true && title?.textValue?.isNotEmpty() == true -> {
                        placeables[0].place(0, 0)
                        // The title is placed after the image, so it draws on top of the
                        // overlapped 15 dp strip.
                        placeables[1].place(0, imageMeasureable.height - centerCutHeight)
                    }
                    uiModel.title?.textValue?.isNotEmpty() == true -> {
                        // With only a title, the image child is never placed and so never drawn.
                        placeables[1].place(0, 0)
                    }
                    image?.imageUrl?.isNotEmpty() == true -> {
                        placeables[0].place(0, 0)
                    }
                    else -> { }
                }
            }
        },
        content = {
            val boxModifier = Modifier.fillMaxWidth()
            Box(modifier = if (isWide) boxModifier.height(500.dp) else boxModifier.aspectRatio(1f)) {
                ExhibitionImage(modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop, image = uiModel.image)
                // The overlay vector is drawn over the image and stretched to the full box.
                Image(
                    imageVector = ImageVector.vectorResource(R.drawable.bg_exhibition_image_overlay),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
            }
            when {
                uiModel.title != null -> {
                    TextDisplayItemView(modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp), textDisplayItem = uiModel.title, style = headlineTextStyle().copy(
                        color = KreamColors.textSecondColor
                    ))
                }
                else -> {
                    // An empty placeholder keeps placeables[1] present when there is no title, so
                    // the index lookup in the measure policy does not fail.
                    Box(modifier = Modifier)
                }
            }
        }
    )
}

/**
 * Title and description are each shown only when StringUtils reports them as non-empty.
 */
@Composable
fun ExhibitionProductHeader(header: ProductHeaderUiModel) {
    Column(
        modifier = Modifier.padding(top = 12.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        header.productHeader.title.takeIf {
            !StringUtils.isNullOrEmpty(it)
        }?.let { title ->
            Text(
                text = title,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(
                        top = 16.dp
                    ),
                textAlign = TextAlign.Center,
                style = titleTextStyle.copy(
                    color = KreamColors.textSecondColor
                )
            )
        }
        header.productHeader.description.takeIf {
            !StringUtils.isNullOrEmpty(it)
        }?.let {
        Text(
            text = it,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = if (header.productHeader.title.isNullOrEmpty()) 16.dp else 3.dp)
                .padding(horizontal = 30.dp),
            textAlign = TextAlign.Center,
            style = bodyTextStyle().copy(
                color = KreamColors.textThirdColor
            )
        ) }
    }
}

/**
 * The notice heading from resources is always shown, followed by one bullet line per warning
 * string in list order.
 */
@Composable
fun ExhibitionWarningView(warning: WarningUiModel) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .padding(top = 25.dp)
    ) {
        Text(
            text = stringResource(R.string.exhibition_notice_title),
            modifier = Modifier
                .padding(
                    bottom = 20.dp
                ),
            style = subtitleTextStyle.copy(
                color = KreamColors.textSecondColor
            )
        )
        warning.warnings.forEachIndexed { index, warningText ->
            TextLineIconView(
                text = warningText,
                icon = ImageVector.vectorResource(R.drawable.ic_warning_bullet),
                textStyle = captionTextStyle().copy(
                    color = KreamColors.textTertiaryColor
                ),
                spacerWidth = 8.dp,
            )
            // Spacing goes only between items, not after the last one. An empty list leaves just
            // the heading.
            if (index < warning.warnings.size - 1) {
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

/**
 * Preview of the header with both a title and a description present.
 */
@Composable
@Preview(showBackground = true)
private fun PreviewExhibitionProductHeader() {
    ExhibitionProductHeader(
        header = ProductHeaderUiModel(
            productHeader = ExhibitionItemProductHeader(
                "제품타이틀",
                "제품디스크립션"
            )
        )
    )
}

@Composable
@Preview
private fun PreviewExhibitionImageTitle() {
    // The image path is a non-empty string and the title has text, so the image-and-title branch
    // is taken.
    ExhibitionImageTitle(
        isWide = false,
        uiModel = ImageTitleUiModel(
            image = ExhibitionItemImage(
                "null", null, null, null, null, null, emptyList(), null, null, null, null, null, null, emptyList()
            ),
            title = StableTextDisplayItem(
                "오프닝 프로젝트\n단독 세일 진행",
                null, null, DescriptionType.Text, null, null, null, null
            )
        )
    )
}

@Composable
@Preview
private fun PreviewExhibitionImageNoTitle() {
    // With title null, the second child is the empty Box and the image-only branch sets the
    // height.
    ExhibitionImageTitle(
        isWide = false,
        uiModel = ImageTitleUiModel(
            image = ExhibitionItemImage(
                "null", null, null, null, null, null, emptyList(), null, null, null, null, null, null, emptyList()
            ),
            title = null
        )
    )
}

@Composable
@Preview
private fun PreviewExhibitionNoImageTitle() {
    // A null image makes the layout's height just the title's height, with the title placed at the
    // top.
    ExhibitionImageTitle(
        isWide = false,
        uiModel = ImageTitleUiModel(
            image = null,
            title = StableTextDisplayItem(
                "오프닝 프로젝트\n단독 세일 진행",
                null, null, DescriptionType.Text, null, null, null, null
            )
        )
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewExhibitionWarningView() {
    // Three warnings show the 10 dp spacing between items and none after the last.
    ExhibitionWarningView(
        warning = WarningUiModel(
            warnings = listOf(
                "15% 쿠폰은 발급 기간 내 계정 당 1회씩 다운 가능합니다.",
                "본 쿠폰은 해당 페이지 내 상품에 한해 적용 가능하며, 일부 상품은 적용 불가합니다.",
                "본 쿠폰은 당사 상황에 따라 변경 및 조기 종료될 수 있습니다."
            )
        )
    )
}
