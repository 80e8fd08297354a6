/*
 * Builds the confirmation screen shown once an inventory sell request is complete. The screen
 * holds no state. Everything it shows arrives as parameters, and every user action leaves through
 * the three callbacks. Inside a Scaffold with a back-only app bar, one LazyColumn shows a fixed
 * header item, an optional spacer item and one row per display item. Each display item draws
 * itself through DrawAt, and the optional center address is handed to it as an extra section.
 */
package com.dorrivan.kream.ui.trade.inventory.complete

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.app.CenterAddress
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.theme.body1Medium
import com.dorrivan.kream.ui.theme.body3Medium
import com.dorrivan.kream.ui.theme.footnote2Medium
import com.dorrivan.kream.ui.theme.title1Bold
import com.dorrivan.kream.ui.theme.title3Bold
import com.dorrivan.kream.ui.trade.view.TradeAddressGuideView
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.generic.DrawAt
import com.dorrivan.kream.util.ProductImageScale
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The caller owns navigation and action handling. onBackClick and onConfirmClick are passed
 * straight to the app bar and the button. onActionClick is forwarded unchanged to every display
 * item, so any action type, URL or parameters the items raise reach the caller untouched.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun RequestInventorySellCompleteScreen(
    productSize: String,
    imageUrl: String,
    backgroundColor: Color,
    displayItems: ImmutableList<DisplayItem>,
    centerAddress: CenterAddress?,
    onBackClick: () -> Unit,
    onConfirmClick: () -> Unit,
    onActionClick: (
        actionType: ButtonActionType,
        url: String?,
        parameters: ImmutableList<ButtonActionParameter>
    ) -> Unit
) {
    // contentPadding from the Scaffold is applied to the LazyColumn so the list starts below the
    // app bar instead of under it.
    Scaffold(
        topBar = {
            KreamAppBar(title = null, onBackClick = onBackClick)
        }
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // The whole header is a single lazy item. The title, size, description, image, button
            // and notice therefore scroll as one block and are composed together.
            item {
                Column(
                    modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.common_large_padding)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 8.dp),
                        text = stringResource(R.string.inventory_sell_complete_title),
                        style = title1Bold.copy(
                            color = KreamColors.paletteColor3,
                            textAlign = TextAlign.Center
                        ),
                    )
                    // The size line joins the localized label and the product size with one space
                    // between them. For example, with productSize "270" it reads as the label
                    // followed by " 270".
                    Text(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp),
                        text = buildAnnotatedString {
                            append(stringResource(R.string.inventory_sell_complete_size))
                            append(" ")
                            append(productSize)
                        },
                        style = body1Medium.copy(
                            color = KreamColors.paletteColor101,
                            textAlign = TextAlign.Center
                        ),
                    )
                    Text(
                        modifier = Modifier
                            .padding(top = 10.dp),
                        text = stringResource(R.string.inventory_sell_complete_description),
                        style = footnote2Medium.copy(
                            color = KreamColors.paletteColor3,
                            textAlign = TextAlign.Center
                        ),
                    )
                    // clip comes before background in the modifier chain. That way the product
                    // background colour is painted inside the 10dp rounded corners rather than as
                    // a square behind them. The image width is fixed at 156dp.
                    KreamAsyncImage(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(backgroundColor)
                            .width(156.dp),
                        url = imageUrl,
                        scale = ProductImageScale.Medium,
                        defaultDrawableName = R.drawable.product_placeholder,
                    )
                    // The vertical and horizontal content padding is set to zero, so the centered
                    // label below can take the full 44dp-high button area. Clicking calls
                    // onConfirmClick directly.
                    Button(
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .fillMaxWidth()
                            .height(44.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = KreamColors.paletteColor67,
                            contentColor = KreamColors.paletteColor3,
                        ),
                        contentPadding = PaddingValues(
                            horizontal = 0.dp,
                            vertical = 0.dp
                        ),
                        border = BorderStroke(
                            1.dp,
                            KreamColors.paletteColor15
                        ),
                        onClick = onConfirmClick
                    ) {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth(),
                            text = stringResource(R.string.inventory_sell_complete_confirm),
                            style = title3Bold.copy(
                                textAlign = TextAlign.Center
                            ),
                        )
                    }
                    // The notice sits 10dp under the confirm button and uses the footnote colour,
                    // so it reads as secondary text beneath the main action.
                    Text(
                        modifier = Modifier
                            .padding(top = 10.dp)
                            .fillMaxWidth(),
                        text = stringResource(R.string.inventory_sell_complete_notice),
                        style = body3Medium.copy(
                            color = KreamColors.footnoteTextColor,
                            textAlign = TextAlign.Center
                        ),
                    )
                }
            }
            // This item is always present in the list but only emits content when there are
            // display items. With an empty list it produces nothing, and the header is the last
            // visible element. With one or more items, a 28dp gap separates the header from the
            // first row.
            item {
                if (displayItems.isNotEmpty()) {
                    Spacer(modifier = Modifier.height(28.dp))
                }
            }
            // contentType groups rows by the runtime class's simple name. LazyColumn then reuses a
            // composition only for another item of the same class. For example, two items of the
            // same class share slots, while an item of a different class gets its own.
            items(
                items = displayItems,
                contentType = { item ->
                    item.javaClass.simpleName
                }
            ) { item ->
                item.DrawAt(
                    onActionClick = onActionClick,
                    displayItemSection = {
                        if (centerAddress != null) {
                            // The address guide is produced only when centerAddress is non-null.
                            // If centerAddress is null, this section lambda emits nothing,
                            // whenever DrawAt invokes it.
                            TradeAddressGuideView(centerAddress)
                        }
                    },
                    onItemEvent = { _, _, _ -> }
                )
            }
        }
    }
}

/**
 * The design-time preview renders the screen inside KreamTheme so theme-dependent styles resolve.
 */
@Composable
@Preview(showBackground = true)
fun RequestInventorySellCompleteScreenPreview() {
    KreamTheme {
        // The preview passes an empty item list and a null address. It therefore shows only the
        // header block, with no spacer and no address guide, and all callbacks do nothing.
        RequestInventorySellCompleteScreen(
            productSize = "270",
            imageUrl = "",
            backgroundColor = Color(0xFFF5F7F8),
            displayItems = persistentListOf(),
            centerAddress = null,
            onBackClick = { },
            onConfirmClick = { },
            onActionClick = { _, _, _ -> }
        )
    }
}
