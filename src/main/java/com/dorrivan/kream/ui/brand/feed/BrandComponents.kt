/*
 * Builds the header of a brand feed screen with Jetpack Compose. BrandScreenTop reads the brand
 * info, counters, trending keywords, follow flag, saved user images and a first-load flag from the
 * BrandViewModel's Orbit state. It stacks a background banner, BrandInfo, BrandCounter,
 * BrandScreenTopButtons, BrandKeywordList and a thick divider in one Column. The smaller
 * composables hold no state: they take plain data and lambdas, and BrandScreenTop routes every
 * click back to a view model method such as navigateWishUsers, navigateStyle, postBrandWish,
 * shareBrand or navigateKeywordItem.
 */
package com.dorrivan.kream.ui.brand.feed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.BrandFeedInfo
import com.dorrivan.kream.models.product.ProductBrandCounter
import com.dorrivan.kream.models.product.TrendingKeyword
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.getBrandNameStyle
import com.dorrivan.kream.ui.theme.getKeywordStyle
import com.dorrivan.kream.ui.theme.getStyleCountStyle
import com.dorrivan.kream.ui.theme.getStyleLabelStyle
import com.dorrivan.kream.ui.theme.themeFontSize
import com.dorrivan.kream.ui.widget.compose.BasicButtonSize
import com.dorrivan.kream.ui.widget.compose.BorderLightGrayButton
import com.dorrivan.kream.ui.widget.compose.CircleChainImage
import com.dorrivan.kream.ui.widget.compose.CircleImage
import com.dorrivan.kream.ui.widget.compose.DarkButton
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatThousands
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Lays out the wish counter and, only when there are reviews, a short vertical divider and the
 * style counter in one vertically centred row; the caller's modifier is extended with the row's
 * own side padding.
 */
@Composable
fun BrandCounter(
    modifier: Modifier,
    counter: ProductBrandCounter,
    savedUserImages: List<String>?,
    onWishUsersClick: () -> Unit,
    onStyleClick: () -> Unit
) {
    Row(
        modifier = modifier.padding(start = 15.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null savedCount is passed as 0, which makes BrandWiShCounter render its prompt text
        // instead of a clickable count.
        BrandWiShCounter(
            count = counter.savedCount ?: 0,
            savedUserImages = savedUserImages,
            onClick = onWishUsersClick
        )

        // Reading the property once into a local lets the null check smart-cast it for the
        // comparison and the call. A null or zero review count hides both the divider and the
        // style counter; for example, reviewCount 0 leaves the wish counter alone in the row.
        val reviewCount = counter.reviewCount
        if (reviewCount != null && reviewCount > 0) {
            VerticalDivider(
                modifier = Modifier.padding(horizontal = 12.dp).height(12.dp),
                thickness = 1.dp,
                color = KreamColors.getDividerColor()
            )
            BrandStyleCounter(count = reviewCount, onClick = onStyleClick)
        }
    }
}

/**
 * Draws the brand logo beside its name and translated name. It renders nothing when info is null,
 * so callers can pass a value that has not loaded yet.
 */
@Composable
fun BrandInfo(modifier: Modifier = Modifier, info: BrandFeedInfo?) {
    if (info == null) return

    Row(
        modifier = modifier.padding(horizontal = 16.dp).padding(top = 16.dp)
    ) {
        // A missing logo URL becomes an empty string, and no placeholder image is given.
        CircleImage(
            image = info.logoImageUrl.orEmpty(),
            placeholder = null,
            imageSize = 61.dp,
            borderWidth = 1.dp,
            borderColor = KreamColors.paletteColor6,
            backgroundColor = KreamColors.paletteColor43
        )
        Spacer(modifier = Modifier.width(10.dp))
        Column {
            Spacer(modifier = Modifier.height(8.dp))
            // Each name line is optional, and the 2 dp gap is added only when the name exists.
            // Both lines wrap to at most two lines and then ellipsize.
            info.name?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = getBrandNameStyle().copy(color = KreamColors.paletteColor3)
                )
                Spacer(modifier = Modifier.height(2.dp))
            }

            info.translatedName?.let {
                Text(
                    text = it,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = getStyleLabelStyle().copy(color = KreamColors.paletteColor15)
                )
            }

            Spacer(modifier = Modifier.height(10.dp))
        }
    }
}

/**
 * One keyword tile, 68 dp wide: the image sits centred in a 68 dp square and fills 90% of its
 * height, with the name centred below on a single line. The whole column is the click target and
 * passes the keyword back.
 */
@Composable
fun BrandKeywordItem(
    keyword: TrendingKeyword,
    onClick: (TrendingKeyword) -> Unit
) {
    Column(
        modifier =
            Modifier
                .width(68.dp)
                .clickable {
                    onClick(keyword)
                },
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier.size(68.dp),
            contentAlignment = Alignment.Center
        ) {
            KreamAsyncImage(
                model = keyword.imageUrl,
                modifier = Modifier.fillMaxHeight(0.9F),
                scale = ProductImageScale.Small,
                placeholder = R.drawable.img_placeholder,
                alignment = Alignment.Center
            )
        }

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            text = keyword.name,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = getKeywordStyle().copy(color = KreamColors.paletteColor3),
        )
    }
}

/**
 * Horizontally scrolling row of keyword tiles spaced 8 dp apart. Each item's click is wrapped so
 * the caller also gets the item's position, e.g. tapping the third tile calls onItemClick(item,
 * 2).
 */
@Composable
fun BrandKeywordList(list: List<TrendingKeyword>, onItemClick: (TrendingKeyword, Int) -> Unit) {
    LazyRow(
        modifier = Modifier
            .padding(top = 20.dp),
        contentPadding = PaddingValues(horizontal = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        itemsIndexed(list) { index, item ->
            BrandKeywordItem(
                keyword = item,
                onClick = {
                    onItemClick.invoke(it, index)
                }
            )
        }
    }
}

/**
 * Gets the BrandViewModel from Hilt by default and takes each field from the current state
 * snapshot, so the header recomposes as the state changes. Every read other than the first-load
 * flag may be null.
 */
@Composable
fun BrandScreenTop(model: BrandViewModel = hiltViewModel()) {
    val brandFeedInfo = model.collectAsState().value.readBrandFeedInfo()
    val url = brandFeedInfo?.backgroundImageUrl
    val wideUrl = model.collectAsState().value.readBrandFeedInfo()?.wideBackgroundImageUrl
    val info = model.collectAsState().value.readBrandFeedInfo()
    val counter = model.collectAsState().value.readBrandCounter()
    val trending = model.collectAsState().value.readTrending()
    val isFollow = model.collectAsState().value.readFollowing()
    val saveUserImages = model.collectAsState().value.readSavedUserProfiles()
    val isInit = model.collectAsState().value.readFinishFirstLoading()

    // This is the current Configuration, which LargeScreenUtils inspects to choose between the two
    // URLs.
    val context = LocalConfiguration.current
    // Large screens show the wide background image
    val actualImgUrl = when {
        LargeScreenUtils.isLargeScreen(context) -> wideUrl
        else -> url
    }

    Column {
        // The banner is skipped for a null or empty URL. On a large screen with no wide URL, no
        // banner appears even if the regular URL is set.
        if (actualImgUrl.isNullOrEmpty().not()) {
            KreamAsyncImage(
                model = actualImgUrl,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp),
                contentScale = ContentScale.Crop
            )
        }
        BrandInfo(info = info)

        // The counter row appears only once a counter value exists in the state.
        counter?.let {
            BrandCounter(
                modifier = Modifier.padding(top = 16.dp),
                counter = it,
                savedUserImages = saveUserImages,
                onWishUsersClick = {
                    model.navigateWishUsers()
                },
                onStyleClick = {
                    model.navigateStyle()
                }
            )
        }

        // The follow and share buttons stay hidden until the first load has finished, the same
        // flag that gates the bottom divider.
        if (isInit) {
            BrandScreenTopButtons(
                modifier = Modifier.padding(top = 16.dp),
                isFollowing = isFollow,
                onFollowClick = {
                    model.postBrandWish(wish = true)
                },
                onUnfollowClick = {
                    model.postBrandWish(wish = false)
                },
                onShareClick = {
                    model.shareBrand()
                }
            )
        }

        // A null or empty trending list hides the keyword row entirely.
        if (!trending.isNullOrEmpty()) {
            BrandKeywordList(
                list = trending,
                onItemClick = { item, index ->
                    model.navigateKeywordItem(item, index)
                }
            )
        }

        // Thick 8 dp divider that separates this header from the content below, shown after the
        // first load.
        if (isInit) {
            HorizontalDivider(
                modifier = Modifier.padding(top = 20.dp),
                thickness = 8.dp,
                color = KreamColors.paletteColor38
            )
        }
    }
}

/**
 * Two buttons of equal width, a follow toggle on the left and share on the right. weight(1F) on
 * each splits the width left after the 8 dp spacer.
 */
@Composable
fun BrandScreenTopButtons(
    modifier: Modifier = Modifier,
    isFollowing: Boolean,
    onFollowClick: () -> Unit,
    onUnfollowClick: () -> Unit,
    onShareClick: () -> Unit
) {
    Row(
        modifier = modifier.padding(horizontal = 16.dp)
    ) {
        // When already following, the light bordered button shows the following label and its
        // click unfollows. Otherwise the dark button shows the follow label and its click follows.
        if (isFollowing) {
            BorderLightGrayButton(
                modifier = Modifier.weight(1F),
                text = stringResource(R.string.brand_following),
                onClick = onUnfollowClick,
                size = BasicButtonSize.Small
            )
        } else {
            DarkButton(
                modifier = Modifier.weight(1F),
                text = stringResource(R.string.brand_follow),
                onClick = onFollowClick,
                size = BasicButtonSize.Small
            )
        }

        Spacer(modifier = Modifier.width(8.dp))

        BorderLightGrayButton(
            modifier = Modifier.weight(1F),
            text = stringResource(R.string.share),
            onClick = onShareClick,
            size = BasicButtonSize.Small
        )
    }
}

/**
 * Style label, the count passed through formatThousands, and a small right arrow. The whole row is
 * clickable without a ripple indication.
 */
@Composable
fun BrandStyleCounter(count: Int, onClick: () -> Unit) {
    Row(
        modifier = Modifier.clickableNonIndication(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.style),
            style = getStyleLabelStyle().copy(color = KreamColors.paletteColor15)
        )
        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = count.formatThousands(),
            style = getStyleCountStyle().copy(color = KreamColors.paletteColor3)
        )
        KreamAsyncImage(
            model = R.drawable.ic_arrow_right,
            modifier = Modifier.width(9.dp).height(16.dp)
        )
    }
}

/**
 * With a positive count, shows the saved users' avatar chain, the wish label, the formatted count
 * and an arrow as one clickable row without a ripple. With zero or a negative count it shows only
 * a fixed three-span prompt, which has no click handler.
 */
@Composable
fun BrandWiShCounter(count: Int, savedUserImages: List<String>?, onClick: () -> Unit) {
    if (count <= 0) {
        // All three spans use the same 13-size theme font. The middle span is bold and uses
        // paletteColor3 so it stands out from the paletteColor15 spans around it.
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = KreamColors.paletteColor15,
                        fontSize = themeFontSize(13)
                    )
                ) {
                    append("\uac00\uc7a5 \uba3c\uc800 ")
                }
                withStyle(
                    SpanStyle(
                        color = KreamColors.paletteColor3,
                        fontWeight = FontWeight.Bold,
                        fontSize = themeFontSize(13)
                    )
                ) {
                    append("\uad00\uc2ec \uc800\uc7a5")
                }
                withStyle(
                    SpanStyle(
                        color = KreamColors.paletteColor15,
                        fontSize = themeFontSize(13)
                    )
                ) {
                    append("\uc744 \ub20c\ub7ec\ubcf4\uc138\uc694")
                }
            }
        )
        // The early return keeps the counter row below from being drawn under the prompt.
        return
    }

    Row(
        modifier = Modifier.clickableNonIndication(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With null images the avatar chain is skipped, but the 4 dp spacer still comes before the
        // label.
        savedUserImages?.let {
            CircleChainImage(
                images = it
            )
        }

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = stringResource(R.string.wish),
            style = getStyleLabelStyle().copy(color = KreamColors.paletteColor15)
        )

        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = count.formatThousands(),
            style = getStyleCountStyle().copy(color = KreamColors.paletteColor3)
        )

        // Same 9 by 16 dp arrow as in BrandStyleCounter, so the two counters match when they sit
        // side by side.
        KreamAsyncImage(
            model = R.drawable.ic_arrow_right,
            modifier = Modifier.width(9.dp).height(16.dp)
        )
    }
}
