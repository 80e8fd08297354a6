/*
 * Renders one product-detail section: an optional header row with a "more" link, then each child
 * item drawn by the view for its type. ProductDisplaySectionView checks the items to decide on a
 * divider and vertical padding, shows Title only for a non-empty title, then hands the items to
 * Content. Content picks a view for each child and forwards the callbacks to it. Clicks from price
 * buttons and tab rows reach the same five-argument onActionClick. The previews build sample
 * sections from the display-item factories.
 */
package com.dorrivan.kream.ui.product.view.item

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.DescriptionType
import com.dorrivan.kream.models.common.TextLookup
import com.dorrivan.kream.ui.common.createButton
import com.dorrivan.kream.ui.common.createDisplayItem
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.product.ProductDisplaySectionChildItem
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.actionText
import com.dorrivan.kream.ui.theme.bodyText
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import app.ui.stable.toStableTextDisplayItem

/**
 * Emits each child straight into the caller's Column with no container of its own, so spacing and
 * order come from the enclosing layout.
 */
@Composable
private fun Content(
    items: ImmutableList<ProductDisplaySectionChildItem>,
    selectedTabIndex: Int,
    onBrandClick: (feedId: String, viewIndex: Int) -> Unit,
    onShortcutSelected: (Int, String, Boolean) -> Unit = { _, _, _ -> },
    onActionClick: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit = { _, _, _, _, _ -> },
) {
    // Items are drawn in list order, and each branch adds its composables directly after the
    // previous item's.
    for (item in items) {
        when (item) {
            is ProductDisplaySectionChildItem.TitleDescription -> {
                // Title and description are converted only when present; a null field stays null
                // and is passed to the view as null.
                ProductDisplayTitleLeftAlignedDescriptionView(
                    item.displayItem.title?.toStableTextDisplayItem(),
                    item.displayItem.description?.toStableTextDisplayItem()
                )
            }
            is ProductDisplaySectionChildItem.TitleDescriptionAccessory -> {
                ProductDisplayTitleLeftAlignedDescriptionAccessoryView(
                    item.displayItem.title?.toStableTextDisplayItem(),
                    item.displayItem.description?.toStableTextDisplayItem(),
                    item.displayItem.accessoryTitle?.toStableTextDisplayItem()
                )
            }
            is ProductDisplaySectionChildItem.PriceWithButton -> {
                // The argument order is accessoryTitle, title, subtitle, then the button. The
                // view's three-argument button callback is widened with tab index 0 and an empty
                // tab type, because a price button belongs to no tab.
                DetailPriceView(
                    item.displayItem.accessoryTitle?.toStableTextDisplayItem(),
                    item.displayItem.title?.toStableTextDisplayItem(),
                    item.displayItem.subtitle?.toStableTextDisplayItem(),
                    item.displayItem.actionButton
                ) { type, endpoint, params ->
                    onActionClick(type, endpoint, params, 0, "")
                }
            }
            is ProductDisplaySectionChildItem.TabRowItem -> {
                // The tab row receives the whole item, the flag true and the current
                // selectedTabIndex. Its callback supplies its own tab index and tab type, which
                // pass through unchanged.
                ProductDetailTabView(
                    item,
                    true,
                    selectedTabIndex,
                    { type, endpoint, params, selectedTabIndex, tabType ->
                        onActionClick(type, endpoint, params, selectedTabIndex, tabType)
                    }
                )
            }
            is ProductDisplaySectionChildItem.BrandFeedShortcut -> {
                // Brand-shortcut clicks go to onBrandClick and onShortcutSelected rather than
                // onActionClick, so a caller that wires only onActionClick gets no brand or
                // shortcut events.
                BrandFeedShortcutView(item.displayItem, onBrandClick, onShortcutSelected)
            }
        }
    }
}

/**
 * With a null title no header is drawn. A TabRowItem is not a description type, so there is no
 * divider and no padding: only a five-tab row with the first tab selected.
 */
@Preview(showBackground = true)
@Composable
fun ProductDisplaySectionViewTabRowPreview() {
    ProductDisplaySectionView(
        title = null,
        destinationUrl = null,
        items = listOf(
            ProductDisplaySectionChildItem.TabRowItem(
                tabs =
                (
                    listOf(
                        ProductDisplaySectionChildItem.TabRowItem.Tab(
                            ProductDisplaySectionChildItem.TabRowItem.TabType.Chart, createButton("시세")
                        ),
                        ProductDisplaySectionChildItem.TabRowItem.Tab(
                            ProductDisplaySectionChildItem.TabRowItem.TabType.Detail, createButton("상세정보")
                        ),
                        ProductDisplaySectionChildItem.TabRowItem.Tab(
                            ProductDisplaySectionChildItem.TabRowItem.TabType.SizeTable, createButton("사이즈")
                        ),
                        ProductDisplaySectionChildItem.TabRowItem.Tab(
                            ProductDisplaySectionChildItem.TabRowItem.TabType.Style, createButton("스타일")
                        ),
                        ProductDisplaySectionChildItem.TabRowItem.Tab(
                            ProductDisplaySectionChildItem.TabRowItem.TabType.Recommend, createButton("추천")
                        )
                    )
                    ).toImmutableList()
            )
        ).toImmutableList(),
        selectedTabIndex = 0,
        onTitleClick = { _, _ -> },
        onBrandClick = { _, _ -> }
    )
}

/**
 * An empty title hides the header just as null does. The title and accessory texts each contain
 * the key of their single TextLookup entry, and that entry carries its own colour, bold and
 * strike-through settings.
 */
@Preview(showBackground = true)
@Composable
fun ProductDisplaySectionViewPreview3() {
    ProductDisplaySectionView(
        title = "",
        destinationUrl = null,
        items = listOf(
            ProductDisplaySectionChildItem.PriceWithButton(
                displayItem = createDisplayItem(
                    title = createTextDisplayItem(
                        ";tl_0; 185,400원",
                        "#222222", lookups = listOf(
                            TextLookup(
                                key = ";tl_0;",
                                isBold = true,
                                text = "10%",
                                adjustment = 0,
                                isItalic = false,
                                isStrikeThrough = false,
                                color = "#F15746",
                                type = DescriptionType.Text
                            )
                        )
                    ),
                    subtitle = createTextDisplayItem(
                        "쿠폰 사용 시 195,700원"
                    ),
                    accessoryTitle = createTextDisplayItem(
                        "구매가 ;tl_0;", "#222222", lookups = listOf(
                            TextLookup(
                                key = ";tl_0;",
                                isBold = false,
                                text = "206,000원",
                                adjustment = 0,
                                isItalic = false,
                                isStrikeThrough = true,
                                color = "#2222224D",
                                type = DescriptionType.Text
                            )
                        )
                    ),
                    actionButton = createButton(
                        "쿠폰받기",
                        titleColor = "FFFFFF",
                        borderColor = "#222222"
                    )
                )
            )
        ).toImmutableList(),
        selectedTabIndex = 0,
        onTitleClick = { _, _ -> },
        onBrandClick = { _, _ -> }
    )
}

/**
 * One TitleDescriptionAccessory item is enough to set isDescription, so this section gets the
 * divider and 20dp padding. The non-null destinationUrl adds the "more" link beside the title.
 */
@Preview(showBackground = true)
@Composable
fun ProductDisplaySectionViewPreview2() {
    ProductDisplaySectionView(
        title = "추가 혜택",
        destinationUrl = "destinationUrl",
        items = listOf(
            ProductDisplaySectionChildItem.TitleDescriptionAccessory(
                displayItem = createDisplayItem(
                    title = createTextDisplayItem("결제", "#22222280"),
                    description = createTextDisplayItem("카카오페이 최대 4만원 즉시할인", "#222222CC"),
                    accessoryTitle = createTextDisplayItem("외 4건", "#22222280")
                )
            )
        ).toImmutableList(),
        selectedTabIndex = 0,
        onTitleClick = { _, _ -> },
        onBrandClick = { _, _ -> }
    )
}

/**
 * The header row is padded 16dp left and right and 9dp below. The title takes weight 1f, so it
 * fills the leftover width and ellipsizes on one line, while the "more" text keeps its natural
 * width at the end.
 */
@Composable
private fun Title(
    title: String?,
    destinationUrl: String?,
    onClick: (String, String) -> Unit
) {
    Row(
        modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 9.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // If title is null, nothing claims the weight, and the "more" link alone sits at the start
        // of the row.
        title?.let {
            Text(
                text = it,
                style = bodyText.copy(color = KreamColors.paletteColor3),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
        }
        // The "more" link appears only when destinationUrl is non-null. The smart cast then lets
        // the lambda pass it to onClick as a non-null String.
        if (destinationUrl != null) {
            Text(
                text = stringResource(R.string.more),
                style = actionText.copy(color = KreamColors.paletteColor15),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(start = 20.dp)
                    .clickableRipple {
                        // A null title is sent as an empty string, so onClick always receives two
                        // non-null values.
                        onClick(title ?: "", destinationUrl)
                    }
            )
        }
    }
}

/**
 * Public entry point for a section. Only the header uses onTitleClick; the other callbacks reach
 * the children through Content, and each one defaults to a no-op.
 */
@Composable
fun ProductDisplaySectionView(
    title: String?,
    destinationUrl: String?,
    items: ImmutableList<ProductDisplaySectionChildItem>,
    selectedTabIndex: Int = 0,
    onTitleClick: (String, String) -> Unit,
    onBrandClick: (feedId: String, viewIndex: Int) -> Unit = { _, _ -> },
    onShortcutSelected: (Int, String, Boolean) -> Unit = { _, _, _ -> },
    onActionClick: (ButtonActionType?, String?, ImmutableList<ButtonActionParameter>?, Int, String) -> Unit = { _, _, _, _, _ -> },
) {
    Column() {
        // True as soon as at least one child is a TitleDescription or TitleDescriptionAccessory,
        // so one such item changes the layout of the whole section. For example, Preview1's two
        // TitleDescription items give true.
        val isDescription = items.any {
            (
                it is ProductDisplaySectionChildItem.TitleDescription ||
                    it is ProductDisplaySectionChildItem.TitleDescriptionAccessory
                )
        }
        // Description sections get 20dp above and below their content; every other section gets no
        // extra padding.
        val padding = if (isDescription) {
            Modifier.padding(0.dp, 20.dp, 0.dp, 20.dp)
        } else {
            Modifier
        }

        // The divider sits above the padded column and outside it, so the 20dp top padding falls
        // between the divider and the header.
        if (isDescription) {
            ProductDetailDivider()
        }
        Column(padding) {
            // The header needs a non-null, non-empty title. An empty title hides the "more" link
            // as well, even when destinationUrl is set.
            title?.run {
                if (this.isNotEmpty()) {
                    Title(title, destinationUrl, onTitleClick)
                }
            }
            // Content receives the same items used for the isDescription check, plus every
            // callback except onTitleClick.
            Content(
                items = items,
                selectedTabIndex = selectedTabIndex,
                onBrandClick = onBrandClick,
                onShortcutSelected = onShortcutSelected,
                onActionClick = onActionClick
            )
        }
    }
}

/**
 * Two description rows; the second has an empty title text, which shows a row whose only visible
 * text is its description.
 */
@Preview(showBackground = true)
@Composable
fun ProductDisplaySectionViewPreview1() {
    ProductDisplaySectionView(
        title = "추가 혜택",
        destinationUrl = "destinationUrl",
        items = listOf(
            ProductDisplaySectionChildItem.TitleDescription(
                createDisplayItem(
                    createTextDisplayItem("포인트", "#22222280"),
                    description = createTextDisplayItem("구매 후 배송완료 시 수수료의 최대 100% 적립", "#222222CC")
                )
            ),
            ProductDisplaySectionChildItem.TitleDescription(
                createDisplayItem(
                    createTextDisplayItem(""),
                    description = createTextDisplayItem("계좌 간편결제 시 1% 적립", "#222222CC")
                )
            )
        ).toImmutableList(),
        selectedTabIndex = 0,
        onTitleClick = { _, _ -> },
        onBrandClick = { _, _ -> }
    )
}
