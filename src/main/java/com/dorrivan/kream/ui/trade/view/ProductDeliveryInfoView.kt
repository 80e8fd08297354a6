/*
 * Renders a titled list of delivery methods as rounded rows, each built from a
 * ProductDeliveryMethodItem, with one row marked as the current choice. ProductDeliveryInfoView
 * holds no selection state. It compares each item's value with selectedValue and reports taps
 * through onSelected, so the caller must store the new value and recompose for the mark to move.
 * DeliveryInfoItem draws one row and takes two flags from its parent: one drives the border, and
 * the other drives fill, text colors, clicks and the info button. Two previews show the list
 * active and inactive.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.ProductDeliveryMethodItem
import com.dorrivan.kream.ui.common.createTextLookup
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.body2
import com.dorrivan.kream.ui.theme.caption1
import com.dorrivan.kream.ui.theme.caption2
import com.dorrivan.kream.ui.theme.title2
import com.dorrivan.kream.ui.widget.compose.IconButtonResize
import com.dorrivan.kream.ui.widget.compose.KreamAsyncImage
import com.dorrivan.kream.ui.widget.compose.applyLookups
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import com.dorrivan.kream.util.copyToClipboard
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Without an explicit selectedValue, the first item's value is used. For an empty list that
 * default is null.
 */
@Composable
fun ProductDeliveryInfoView(
    title: String,
    items: ImmutableList<ProductDeliveryMethodItem>,
    selectedValue: String? = items.firstOrNull()?.getValueItem(),
    isEnabled: Boolean = true,
    onSelected: (String) -> Unit = {},
    // The buy review passes whether an instant buy ships free; nothing here reads it.
    isFreeShipping: Boolean = false,
) {

    Column(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(R.dimen.content_horizontal_padding),
                vertical = 20.dp
            ),
        horizontalAlignment = Alignment.Start
    ) {
        DeliveryInfoTitle(title)

        // An empty list renders only the title, without the 10dp gap below it.
        if (items.isEmpty().not()) {
            // 배송 방법 리스트 섹션 최대 높이 제한 스크롤
            LazyColumn(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .heightIn(max = 320.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // contentType keys on the runtime class name, so rows of the same item class can
                // reuse compositions while scrolling. The row's isSelected slot receives the
                // list-wide isEnabled flag, and its isEnabled slot receives the match against
                // selectedValue. Inside DeliveryInfoItem, isSelected therefore means the list is
                // active, and isEnabled means this row is the chosen one.
                items(items, contentType = { it.javaClass.simpleName }) { item ->
                    DeliveryInfoItem(
                        item = item,
                        isSelected = isEnabled,
                        isEnabled = (item.getValueItem() == selectedValue),
                        onClick = {
                            item.getValueItem()?.let { value ->
                                if (value != selectedValue) {
                                    // Only changes are reported. With selectedValue "1", tapping
                                    // the row valued "2" calls onSelected("2"). Tapping row "1"
                                    // again, or a row whose value is null, does nothing.
                                    onSelected.invoke(value)
                                }
                            }
                        }
                    )
                }
            }
        }
    }
}

@Composable
private fun DeliveryInfoTitle(title: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 4.dp),
        text = title,
        style = title2().copy(color = KreamColors.paletteColor3())
    )
}

/**
 * Only the border reads isEnabled, giving the chosen row paletteColor3. Every other visual and
 * interactive choice below reads isSelected.
 */
@Composable
private fun DeliveryInfoItem(
    item: ProductDeliveryMethodItem,
    isSelected: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit
) {

    val containerBorderColor =
        if (isEnabled) KreamColors.paletteColor3() else KreamColors.paletteColor39()
    val containerBackgroundColor =
        if (isSelected) KreamColors.paletteColor67() else KreamColors.paletteColor49()
    // When the list is inactive the row gets a bare Modifier, so taps are ignored and onClick
    // never runs.
    val containerClickableModifier =
        if (isSelected) Modifier.clickableRipple { onClick.invoke() } else Modifier
    val textColor =
        if (isSelected) KreamColors.paletteColor3() else KreamColors.paletteColor15()
    val descriptionColor =
        if (isSelected) KreamColors.descriptionTextColor() else KreamColors.paletteColor15()

    // The clip sits after background and border but before the clickable, so the ripple stays
    // inside the 10dp rounded corners. Padding comes last, so the whole padded area reacts to
    // taps, not just the content.
    Row(
        modifier = Modifier
            .background(
                color = containerBackgroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                border = BorderStroke(
                    width = 1.dp,
                    color = containerBorderColor
                ),
                shape = RoundedCornerShape(10.dp)
            )
            .clip(RoundedCornerShape(10.dp))
            .then(containerClickableModifier)
            .padding(
                horizontal = 12.dp,
                vertical = 10.dp
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {

        // 로고
        KreamAsyncImage(
            modifier = Modifier.size(48.dp),
            model = item.getBadgeUrlItem()
        )
        // weight(1f) gives this column the width left after the 48dp logo and the optional info
        // button, which keeps the button at the end of the row.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .weight(1f)
        ) {
            Row {
                // 제목
                item.getBadgeTitleItem()?.let {
                    // The badge text switches style with the active flag: caption1 when the list
                    // is active, body2 otherwise.
                    Text(
                        text = it,
                        style = (if (isSelected) caption1() else body2()).copy(color = textColor)
                    )
                }
                item.getTitleText()?.let {
                    // The title takes whatever width the badge text leaves and is cut to one line
                    // with an ellipsis.
                    Text(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .weight(1F),
                        text = it,
                        style = body2().copy(color = textColor),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
            // 설명
            item.getDescriptionItem()?.let {
                // Lookup spans get the highlight color when any of the item's transaction types
                // reports isHighlighted. With a null list, an empty list or no highlighted type,
                // Color.Unspecified is passed.
                val lookupColor =
                    if (item.getTransactionTypesItem()?.any { type -> type.isHighlighted() } == true) {
                        KreamColors.highlightColor()
                    } else {
                        Color.Unspecified
                    }
                val itemConverted = applyLookups(
                    AnnotatedString(it),
                    item.getDescriptionLookupsItem(),
                    lookupColor
                )
                // An inactive list rebuilds the text from toString(), which keeps only the
                // characters of the converted string and drops every span style. Lookup styling is
                // therefore shown only while the list is active.
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = if (isSelected) itemConverted else AnnotatedString(
                        itemConverted.toString()
                    ),
                    style = caption2().copy(color = descriptionColor),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // 문구 아이콘 버튼
        item.getInfoUrlItem()?.let { url ->
            if (url.isNotEmpty()) {
                // The context is read only for rows with a non-empty info URL. The click lambda
                // captures it to start InAppWebActivity.
                val context = LocalContext.current
                // The button stays visible but disabled while the list is inactive. A null or
                // empty URL shows no button at all.
                IconButtonResize(
                    onClick = {
                        context.startActivity(
                            InAppWebActivity.createUrlIntent(context = context, loadUrl = url)// 타켓 웹 페이지
                        )
                    },
                    enabled = isSelected,
                    size = 23.dp,
                    content = {
                        Icon(
                            imageVector = Icons.Outlined.Info,
                            contentDescription = null
                        )
                    }
                )
            }
        }

    }
}

/**
 * Active state: three sample items with selectedValue "1". The third item carries a text lookup
 * whose key also appears in its description, plus a TransactionType.Buy100 entry, which exercises
 * the highlight path.
 */
@Preview(showBackground = true)
@Composable
fun ProductDeliveryInfoViewPreview() {
    ProductDeliveryInfoView(
        title = stringResource(R.string.delivery_method_title),
        items = listOf(
            ProductDeliveryMethodItem(
                "3000원",
                "검수 후 배송\u30fb5-7일 내 도착 예정",
                emptyList(),
                null,
                "",
                "일반배송",
                emptyList(),
                "1"
            ),
            ProductDeliveryMethodItem(
                "첫 30일 무료",
                "구매 후 출고 없이 보관하여 판매",
                emptyList(),
                "url",
                "",
                "창고보관",
                emptyList(),
                "2"
            ),
            ProductDeliveryMethodItem(
                "5000원",
                "지금 결제시 ;tl_0;",
                listOf(
                    createTextLookup(
                        ";tl_0;",
                        "내일 1/24(수) 도착 예정",
                        true
                    )
                ),
                null,
                "",
                "빠른배송",
                listOf(TransactionType.Buy100),
                "3"
            )
        ).toImmutableList(),
        selectedValue = "1",
        isEnabled = true,
        onSelected = { }
    )
}

/**
 * Inactive state: the same items with selectedValue null and isEnabled false. Every row uses the
 * inactive fill and text colors, ignores taps and shows its description without span styling.
 */
@Preview(showBackground = true)
@Composable
fun ProductDeliveryInfoViewDisablePreview() {
    ProductDeliveryInfoView(
        title = stringResource(R.string.delivery_method_title),
        items = listOf(
            ProductDeliveryMethodItem(
                "3000원",
                "검수 후 배송\u30fb5-7일 내 도착 예정",
                emptyList(),
                null,
                "",
                "일반배송",
                emptyList(),
                "1"
            ),
            ProductDeliveryMethodItem(
                "첫 30일 무료",
                "구매 후 출고 없이 보관하여 판매",
                emptyList(),
                "url",
                "",
                "창고보관",
                emptyList(),
                "2"
            ),
            ProductDeliveryMethodItem(
                "5000원",
                "지금 결제시 ;tl_0;",
                listOf(
                    createTextLookup(
                        ";tl_0;",
                        "내일 1/24(수) 도착 예정",
                        true
                    )
                ),
                null,
                "",
                "빠른배송",
                listOf(TransactionType.Buy100),
                "3"
            )
        ).toImmutableList(),
        selectedValue = null,
        isEnabled = false,
        onSelected = { }
    )
}
