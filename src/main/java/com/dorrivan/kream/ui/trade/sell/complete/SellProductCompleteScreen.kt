/*
 * Renders the screen shown once a sell flow finishes. It stacks an app bar with a back action,
 * centred headline and subtitle, a product image on a tinted rounded tile, an optional row of
 * action buttons, a footer and a list of display items. Taps from the button row and from the
 * display items both go through the one onButtonAction callback. Address items show the address
 * guide only when an address is passed in. A preview renders the screen with placeholder data.
 */
package com.dorrivan.kream.ui.trade.sell.complete

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.GenericButton
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.trade.view.TradeAddressGuideView
import com.dorrivan.kream.ui.widget.compose.KreamAppBar as AppBar
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.generic.GenericButtonView
import com.dorrivan.kream.ui.widget.compose.generic.GenericDisplayItems
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Holds no state of its own, so everything shown comes from the parameters. A null headline,
 * subtitle, footer or buttons list leaves that element out rather than drawing an empty one.
 */
@Composable
fun SellProductCompleteScreen(
    headline: String?,
    subtitle: String?,
    footer: String?,
    imageUrl: String,
    backgroundColor: Color,
    isCompleted: Boolean,
    displayItems: ImmutableList<DisplayItem?>,
    buttons: ImmutableList<GenericButton?>?,
    address: CenterAddress?,
    onCompleted: () -> Unit,
    onBack: () -> Unit,
    onButtonAction: (ButtonActionType, String, ImmutableList<ButtonActionParameter>?) -> Unit
) {
    // The Scaffold's paddingValues go onto the outer column so that the content starts below the
    // app bar instead of under it.
    Scaffold(topBar = {
        AppBar(
            title = null,
            onBack = onBack
        )
    }) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
        ) {
            // Only the headline, subtitle and image sit in this centred column with the shared
            // horizontal padding. The buttons, footer and display items below it set their own
            // spacing.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimensionResource(id = R.dimen.horizontal_padding)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth lets TextAlign.Center centre wrapped lines across the whole padded
                // width, not just within the text's own bounds.
                headline?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        style = KreamTypography.title.copy(
                            color = KreamColors.paletteColor3,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // This text is not stretched to full width, so the column's CenterHorizontally
                // alignment places it and TextAlign.Center only affects lines that wrap.
                subtitle?.let {
                    Text(
                        text = it,
                        modifier = Modifier
                            .padding(top = 10.dp),
                        style = KreamTypography.subtitle.copy(
                            color = KreamColors.paletteColor3,
                            textAlign = TextAlign.Center
                        )
                    )
                }
                // Modifier order matters here: the top padding is applied before clip and
                // background, so the 20dp gap stays outside the tinted area. clip comes before
                // background so that the tint takes the 10dp rounded corners. The visible tile is
                // 156dp square.
                KreamAsyncImage(
                    url = imageUrl,
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .clip(RoundedCornerShape(10.dp))
                        .background(backgroundColor)
                        .size(156.dp),
                    scaleStyle = ProductImageScale.Medium,
                    errorResId = R.drawable.product_image_error
                )
            }
            // Only null skips the row. An empty list still builds an empty Row whose padding alone
            // leaves a 20dp gap.
            buttons?.let {
                Row(
                    modifier = Modifier
                        .padding(start = 13.dp, top = 20.dp, end = 13.dp)
                        .fillMaxWidth()
                ) {
                    // Each button takes weight(1f), so the buttons split the row evenly. For
                    // example, three buttons each get a third of the width, and each then loses
                    // 3dp of padding on either side. Null entries are passed to GenericButtonView
                    // as they are.
                    buttons.forEach { button ->
                        GenericButtonView(
                            modifier = Modifier
                                .padding(horizontal = 3.dp)
                                .weight(1f),
                            item = button,
                            height = 50.dp,
                            cornerRadius = 10.dp,
                            textStyle = KreamTypography.button.copy(color = KreamColors.paletteColor3),
                            onButtonAction = onButtonAction
                        )
                    }
                }
            }
            // This text uses a different palette colour from the headline and subtitle, and has
            // its own 16dp side padding.
            footer?.let {
                Text(
                    text = it,
                    modifier = Modifier
                        .padding(start = 16.dp, top = 10.dp, end = 16.dp)
                        .fillMaxWidth(),
                    style = KreamTypography.body.copy(
                        color = KreamColors.paletteColor26,
                        textAlign = TextAlign.Center
                    )
                )
            }
            // The onAddress slot draws nothing when address is null, so address-type items then
            // render without the guide.
            GenericDisplayItems(
                modifier = Modifier.padding(top = 28.dp),
                displayItems = displayItems,
                onAddress = {
                    address?.let {
                        // The same address is drawn for every address item that
                        // GenericDisplayItems asks for.
                        TradeAddressGuideView(address = it)
                    }
                },
                onButtonAction = onButtonAction,
                // Image clicks are not handled on this screen
                onImageClick = { _, _, _ -> }
            )
        }
        // This runs directly during composition, so onCompleted fires each time this content
        // recomposes while isCompleted is true. The caller's callback must therefore tolerate
        // repeated calls.
        if (isCompleted) {
            onCompleted()
        }
    }
}

@Preview(
    showBackground = true
)
@Composable
fun SellProductCompleteScreenPreview() {
    KreamTheme {
        // isCompleted is false here, so the preview never triggers onCompleted. The image URL,
        // lists and address fields are empty placeholders.
        SellProductCompleteScreen(
            headline = "deneme",
            subtitle = "subtitle",
            footer = "footer",
            imageUrl = "",
            backgroundColor = Color(0x000000),
            isCompleted = false,
            displayItems = persistentListOf(),
            buttons = persistentListOf(),
            address = CenterAddress(
                header = "",
                topInfos = persistentListOf(),
                addressEmpty = "",
                address = "",
                mainAgent = "",
                buttons = persistentListOf(),
                addressChangeTitle = "",
                onClickRequest = emptyList(),
                errors = emptyList(),
                addressMode2 = "",
                newAddressText = ""
            ),
            onCompleted = {

            },
            onBack = {

            },
            onButtonAction = { _, _, _ ->
                Unit
            }
        )
    }
}
