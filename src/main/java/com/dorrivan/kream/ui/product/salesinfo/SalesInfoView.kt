/*
 * Compose pieces for a sales-info screen: a table row for one sale, bid or ask entry, a product
 * header with image, titles and an option button, and a three-column sortable table header. The
 * header and the rows use the same column layout: two equal weighted columns plus a fixed 80dp
 * third column, so their cells line up. Sorting is driven by strings. Each header toggle works out
 * its state from selectedSortKey by substring checks, and each row emboldens the column named in
 * its own sort string. A tap on a header column passes that column's key and its current status up
 * through onSortChanged, and the caller decides the new sort.
 */
package com.dorrivan.kream.ui.product.salesinfo

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.ui.product.view.item.PriceCategory
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.ToggleButton
import com.dorrivan.kream.ui.widget.compose.ToggleStatus
import com.dorrivan.kream.ui.widget.compose.viewUtil.toComposeColor
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon

import androidx.annotation.StringRes

@Composable
fun SaleBidAskItem.renderSaleBidAskItem() {
    // Each flag is an independent substring test on the item's sort string, so any column whose
    // word appears is bold. For example, "price_desc" bolds only the price column, and a string
    // holding none of the words leaves all three regular.
    val boldOptionText =
        sort.contains("option")
    val boldPriceText =
        sort.contains("price")
    val boldInfoText =
        sort.contains("date_created")

    // The two weighted texts split whatever width is left after the fixed 80dp third column, which
    // matches the Box widths in SalesInfoTableHeader. Rows are at least 50dp tall.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 50.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null option renders as an empty cell, and long names are cut to one ellipsized line.
        Text(
            text = option?.displayName ?: "",
            modifier = Modifier.weight(1f),
            style = if (boldOptionText) KreamTypography.emphasizedText()
                .copy(color = KreamColors.paletteColor3) else KreamTypography.regularText()
                .copy(color = KreamColors.paletteColor3),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // Price goes through formatWon and is right-aligned so it sits under the header's
        // right-aligned second column.
        Text(
            text = price.formatWon(),
            modifier = Modifier.weight(1f),
            style = if (boldPriceText) KreamTypography.emphasizedText()
                .copy(color = KreamColors.paletteColor3) else KreamTypography.regularText()
                .copy(color = KreamColors.paletteColor3),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // The fixed 80dp width must match the third header Box, or the info column drifts out of
        // alignment.
        Row(
            modifier = Modifier.width(80.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The delivery icon keeps its own width inside the 80dp, and the weighted info text
            // takes what remains. That is why the text is narrower on immediate-delivery rows.
            if (isImmediateDelivery) Image(
                painter = painterResource(id = R.drawable.ic_immediate_delivery),
                contentDescription = null,
                modifier = Modifier.padding(start = 2.dp),
            )
            // Unlike the other cells, info has no maxLines or overflow set, so long text wraps
            // instead of being ellipsized.
            Text(
                text = info,
                modifier = Modifier.weight(1f),
                style = if (boldInfoText) KreamTypography.emphasizedText()
                    .copy(color = KreamColors.paletteColor3) else KreamTypography.regularText()
                    .copy(color = KreamColors.paletteColor3),
                textAlign = TextAlign.End,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SaleBidAskItemPreview() {
    // The sort string "option" makes only the size column bold in the preview.
    SaleBidAskItem(ProductOption("270"), 265000.0, "24/03/08", true, "option").renderSaleBidAskItem()
}

/**
 * A 118dp-high row with an 84dp image on the left. The bgColor string is turned into a Compose
 * color for the image background, and the corners are clipped to a 10dp radius.
 */
@Composable
fun SalesInfoProductInfo(
    imageUrl: String?,
    bgColor: String,
    title: String?,
    subtitle: String?,
    bottomButtonText: String?,
    onSelectOption: () -> Unit,
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .height(118.dp)
        .padding(horizontal = 16.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    KreamAsyncImage(
        url = imageUrl,
        modifier = Modifier
            .size(84.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(bgColor.toComposeColor()),
        scale = ProductImageScale.Small,
        placeholderResource = R.drawable.img_product_placeholder
    )
    // The column is given the same 84dp height as the image. The weighted Spacer then pushes the
    // button to the bottom, so the button's bottom edge lines up with the image's bottom edge.
    Column(modifier = Modifier
        .height(84.dp)
        .padding(start = 14.dp)) {
        Text(
            text = title ?: "",
            style = KreamTypography.regularText()
                .copy(color = KreamColors.paletteColor3),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        // A null subtitle shows as an empty line, which still keeps its 2dp top padding.
        Text(
            text = subtitle ?: "",
            modifier = Modifier.padding(top = 2.dp),
            style = KreamTypography.secondaryText()
                .copy(color = KreamColors.paletteColor16),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Spacer(modifier = Modifier.weight(1f))
        // Tapping the button only calls onSelectOption; no selection state is held here.
        Button(
            onClick = onSelectOption,
            modifier = Modifier.height(40.dp),
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = KreamColors.paletteColor67,
                contentColor = KreamColors.paletteColor3
            ),
            border = BorderStroke(1.dp, KreamColors.paletteColor57),
            contentPadding = PaddingValues(10.dp)
        ) {
            // When bottomButtonText is null, the label_select_option string resource is shown
            // instead.
            Text(
                text = bottomButtonText ?: stringResource(id = R.string.label_select_option),
                style = KreamTypography.buttonText()
                    .copy(color = KreamColors.paletteColor3),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Image(
                painter = painterResource(id = R.drawable.ic_select_option),
                contentDescription = null,
                modifier = Modifier.padding(start = 7.5.dp),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun SalesInfoProductInfoPreview() {
    // The null button text makes the preview show the default select-option label.
    SalesInfoProductInfo(
        "",
        "#f4f4f4",
        "adidas Yeezy Boost 350V2 Sage",
        "아디다스 이지 부스트 350V2 세이지",
        null
    ) {}
}

/**
 * Three header cells that mirror the row layout. Each sortable cell is a SalesInfoToggleButton,
 * and all of them share the same selectedSortKey and onSortChanged.
 */
@Composable
fun SalesInfoTableHeader(
    modifier: Modifier = Modifier,
    category: PriceCategory,
    selectedSortKey: String,
    onSortChanged: (sortKey: String, selectedType: ToggleStatus) -> Unit,
) =
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The first and second Boxes use weight 1f to match the option and price cells of each
        // row.
        Box(modifier = Modifier.weight(1f)) {
            SalesInfoToggleButton(
                category.firstColumnHeaderResId,
                category.firstColumnSortKey,
                selectedSortKey,
                { sortKey, selectedType -> onSortChanged(sortKey, selectedType) }
            )
        }
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopEnd
        ) {
            SalesInfoToggleButton(
                category.secondColumnHeaderResId,
                category.secondColumnSortKey,
                selectedSortKey,
                { sortKey, selectedType -> onSortChanged(sortKey, selectedType) }
            )
        }
        // Width 80dp and TopEnd alignment match the row's right-aligned info column.
        Box(
            modifier = Modifier.width(80.dp),
            contentAlignment = Alignment.TopEnd
        ) {
            // When the category has no third sort key, the third header is a plain label that
            // cannot be clicked. Otherwise it becomes a toggle like the other two.
            if (category.thirdColumnSortKey == null) Text(
                text = stringResource(id = category.thirdColumnHeaderResId),
                style = KreamTypography.secondaryText().copy(color = KreamColors.paletteColor15)
            )
            else SalesInfoToggleButton(
                category.thirdColumnHeaderResId,
                category.thirdColumnSortKey,
                selectedSortKey,
                { sortKey, selectedType -> onSortChanged(sortKey, selectedType) }
            )
        }
    }

@Preview(showBackground = true)
@Composable
private fun SalesInfoTableHeaderPreview() {
    // With selectedSortKey "option", the preview shows whichever column's sort key is contained in
    // that string as selected.
    SalesInfoTableHeader(
        category = PriceCategory.Sales,
        selectedSortKey = "option"
    ) { _, _ ->

    }
}

/**
 * Renders one sortable header label. Its status is read entirely from the sort key strings, so the
 * caller must pass a new selectedSortKey before the visual state changes.
 */
@Composable
private fun SalesInfoToggleButton(
    @StringRes labelRes: Int,
    sortKey: String,
    selectedSortKey: String,
    onSortChanged: (sortKey: String, selectedType: ToggleStatus) -> Unit,
) {
    // The column is selected when the selected sort key mentions it; the direction comes from the key itself.
    val selectedType by remember(sortKey, selectedSortKey) {
        // The state is never written after it is created. The remember keys rebuild it whenever
        // sortKey or selectedSortKey changes.
        mutableStateOf(
            if (selectedSortKey.contains(sortKey)) {
                // The direction check looks at the whole selected string. For example, sortKey
                // "price" with "price_asc" gives Asc, and with "price_desc" or plain "price" it
                // gives Desc.
                if (selectedSortKey.contains("asc", ignoreCase = true)) {
                    ToggleStatus.Asc
                } else {
                    ToggleStatus.Desc
                }
            } else {
                // A column whose key does not appear in the selected string shows as unselected.
                // An example is "option" when the selected string is "price_asc".
                ToggleStatus.UnSelect
            }
        )
    }
    // The click reports the status the toggle had before the tap, not the next one, so the caller
    // has to derive the new direction. The Asc and Desc labels are styled the same way, and only
    // the icons tell them apart.
    ToggleButton(
        onClickToggle = {
            onSortChanged.invoke(sortKey, selectedType)
        },
        currentStatus = selectedType,
        unSelectContent = {
            Text(
                text = stringResource(id = labelRes),
                style = KreamTypography.secondaryText()
                    .copy(color = KreamColors.paletteColor15)
            )
        },
        ascContent = {
            Text(
                text = stringResource(id = labelRes),
                style = KreamTypography.selectedLabelText()
                    .copy(color = KreamColors.paletteColor3)
            )
        },
        descContent = {
            Text(
                text = stringResource(id = labelRes),
                style = KreamTypography.selectedLabelText()
                    .copy(color = KreamColors.paletteColor3)
            )
        },
        unSelectIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_sort_unselect),
                contentDescription = null
            )
        },
        ascIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_sort_asc),
                contentDescription = null
            )
        },
        descIcon = {
            Image(
                painter = painterResource(id = R.drawable.ic_sort_desc),
                contentDescription = null
            )
        }
    )
}
