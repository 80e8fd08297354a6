/*
 * Draws the confirmation screen shown after a buy request. An app bar with only a back action sits
 * above a centered product header, then optional action buttons, an optional caption, generic
 * display items and, for the DEFAULT sales category, a bid-point footer. Button taps from both the
 * button row and the display items reach `onAction`, but only when the action type is non-null. In
 * the DEFAULT category, a completed state calls `onClick` by itself when that branch enters
 * composition, so no tap is needed.
 */
package com.dorrivan.kream.ui.trade.buy.complete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.AdultBadge
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItems
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Footer with a full-width 1dp divider and the bid point information text, inset by the screen's
 * horizontal padding. It is used only for DEFAULT-category requests that are not completed and
 * have `showBidPoint` set.
 */
@Composable
private fun BidPointInformationView() {
    Column(
        Modifier.padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Divider(
            Modifier
                .fillMaxWidth(),
            thickness = 1.dp,
            color = KreamColors.paletteColor54,
        )
        Text(
            text = stringResource(R.string.bid_point_information),
            modifier = Modifier
                .padding(vertical = 12.dp),
            style = KreamTypography.body.copy(color = KreamColors.paletteColor18)
        )
    }
}

/**
 * Each nullable text is skipped entirely when null. A null `buttons` hides the whole row, while an
 * empty list still emits the row with its padding but no buttons.
 */
@Composable
fun BuyProductCompleteScreen(
    productBrand: String?,
    productName: String?,
    caption: String?,
    imageUrl: String,
    imageBackground: Color,
    isAdult: Boolean,
    isCompleted: Boolean,
    showBidPoint: Boolean,
    category: SalesCategory,
    displayItems: ImmutableList<DisplayItem>,
    buttons: ImmutableList<GenericButton>?,
    onClick: () -> Unit,
    onBack: () -> Unit,
    onAction: (ButtonActionType, String?, ImmutableList<ButtonActionParameter>?) -> Unit,
) {
    Scaffold(
        topBar = {
            KreamAppBar(title = null, onBack = onBack)
        },
    ) {
        // Applying the Scaffold's inner padding keeps the content below the app bar instead of
        // under it.
        Column(
            Modifier
                .padding(it),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The brand fills the width so its centered text alignment spans the screen. The
                // product name does not fill the width and is centered as a block by the parent
                // column's alignment.
                productBrand?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = KreamTypography.heading.copy(
                            color = KreamColors.paletteColor3,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                productName?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(top = 10.dp),
                        style = KreamTypography.body.copy(
                            color = KreamColors.paletteColor3,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // The Box stacks its children at the top-start corner. The badge is declared after
                // the image, so it is drawn over the image's top-left.
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    KreamAsyncImage(
                        imageUrl,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(imageBackground)
                            .width(156.dp),
                        scale = ProductImageScale.Medium,
                        placeholder = R.drawable.image_placeholder
                    )
                    if (isAdult) {
                        AdultBadge()
                    }
                }
            }
            // The row has 13dp side padding and each button adds 3dp on each side. That puts 16dp
            // between the outer buttons and the screen edges, matching the caption's 16dp inset,
            // with 6dp gaps between buttons.
            buttons?.let {
                Row(
                    Modifier
                        .padding(start = 13.dp, top = 20.dp, end = 13.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // `weight(1f)` on every button splits the row width equally, so two buttons
                    // each get half. A tap whose action type is null is dropped and never reaches
                    // `onAction`.
                    buttons.forEach { button ->
                        GenericButtonView(
                            Modifier.padding(horizontal = 3.dp).weight(1f),
                            button,
                            height = 50.dp,
                            cornerRadius = 10.dp,
                            textStyle = KreamTypography.subtitle.copy(KreamColors.paletteColor3),
                            onAction = { type, value, parameters -> type?.let { onAction(it, value, parameters) } }
                        )
                    }
                }
            }
            caption?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                        .fillMaxWidth(),
                    style = KreamTypography.caption.copy(
                        color = KreamColors.paletteColor15,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // Display item button actions pass through the same null-type filter as the button
            // row. The trailing three-argument lambda does nothing.
            GenericDisplayItems(
                modifier = Modifier
                    .padding(top = 28.dp),
                items = displayItems,
                onButtonAction = { type, value, parameters -> type?.let { onAction(it, value, parameters) } }
            ) { _, _, _ -> }
            // Both the footer and the automatic `onClick` apply only to `SalesCategory.DEFAULT`.
            // Any other category shows neither.
            if (category == SalesCategory.DEFAULT) {
                // The footer appears only while the request is not completed and `showBidPoint` is
                // true. For example, `isCompleted = false` with `showBidPoint = true` shows it.
                if (!isCompleted && showBidPoint) {
                    BidPointInformationView()
                }
                if (isCompleted) {
                    // Keyed on `Unit`, the effect runs `onClick` once when this branch enters
                    // composition and does not repeat on later recompositions. If `isCompleted` or
                    // `category` changes so the branch leaves composition and later returns, the
                    // effect fires again.
                    LaunchedEffect(Unit) {
                        onClick()
                    }
                }
            }
        }
    }
}

/**
 * With `isCompleted` false, `showBidPoint` true and DEFAULT category, this preview shows the
 * bid-point footer. It shows no button row because `buttons` is null, and no display items because
 * the list is empty.
 */
@Preview(showBackground = true)
@Composable
private fun BuyCompleteScreenPreview() {
    KreamTheme {
        val brand: String? = "Nike"
        val productName: String? = "2023 컴필레이션 - 키키키왓더가보자구가보자구니가지마나나가지마나나마나나마"
        val caption = "구매입찰이 등록되었어요."
        val image = "https://images.example/product/sample.jpg"
        val isAdult = true
        val category = SalesCategory.DEFAULT
        val displayItems = persistentListOf<DisplayItem>()
        val buttons: ImmutableList<GenericButton>? = null

        // Named and positional arguments are mixed here, so the positional ones must keep the
        // declared order. That order is `category`, `displayItems`, `buttons`, then `onClick` and
        // `onBack`, with the trailing lambda becoming `onAction`.
        BuyProductCompleteScreen(
            productBrand = brand,
            productName = productName,
            caption = caption,
            imageUrl = image,
            imageBackground = Color(0xFFFFFFFF),
            isAdult = isAdult,
            isCompleted = false,
            showBidPoint = true,
            category,
            displayItems,
            buttons,
            {},
            {}
        ) { _, _, _ -> }
    }
}
