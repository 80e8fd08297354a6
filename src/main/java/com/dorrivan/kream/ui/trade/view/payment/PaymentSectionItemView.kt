/*
 * Draws one payment-method section of a trade screen: a header row with an optional title and tag,
 * a body chosen by the section's type, an optional footer and, for selection sections only, a list
 * of payment events. Everything shown comes from the section inside the given PaymentMethodItem.
 * Registered sections go to RegisteredPaymentView and selection sections go to PaymentItemsView.
 * Which item is selected is decided by comparing inputText with item names. Both callbacks are
 * passed straight down to those child views, and the previews at the end feed the composable with
 * the sample sections defined below them.
 */
package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.ui.stable.toStableTagItem
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.market.PaymentItem
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.market.SectionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.caption1
import com.dorrivan.kream.ui.theme.caption2
import com.dorrivan.kream.ui.theme.footnote
import com.dorrivan.kream.ui.theme.title3
import com.dorrivan.kream.ui.widget.compose.TagItemView
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PaymentSectionItemView(
    paymentMethodItem: PaymentMethodItem,
    inputText: String?,
    selectedPayment: UserPayment?,
    defaultPayment: UserPayment?,
    paymentEvents: ImmutableList<PaymentEvent>?,
    onTypeSelected: (PaymentType) -> Unit,
    onTextChanged: (String) -> Unit,
) {

    val section = paymentMethodItem.section

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null title is simply skipped, so the row can hold only the tag or nothing at all.
            section.title?.let { title ->
                Text(
                    text = title,
                    style = title3().copy(
                        color = KreamColors.paletteColor3
                    )
                )
            }
            // Tag styling depends only on whether a background color is set. With no background
            // the tag gets caption1 and no padding. With a background it gets caption2 and 3dp
            // horizontal by 4dp vertical padding. For example, quickPaySection's tag has
            // backgroundColor "#F1F0FF" and gets the padded caption2 form, while normalSection's
            // tag has null and gets plain caption1.
            section.tag?.let { tag ->
                val textStyle =
                    if (tag.backgroundColor == null) caption1()
                    else caption2()
                val contentPadding =
                    if (tag.backgroundColor == null) PaddingValues(
                        horizontal = 0.dp, vertical = 0.dp
                    ) else PaddingValues(
                        horizontal = 3.dp,
                        vertical = 4.dp
                    )
                TagItemView(
                    modifier = Modifier.padding(start = 4.dp),
                    tag = tag.toStableTagItem(),
                    textStyle = textStyle,
                    padding = contentPadding,
                    maxLines = 2
                )
            }
        }

        // Only Registered and Selection render a body; any other section type leaves nothing
        // between the header and the footer.
        when (section.sectionType) {
            SectionType.Registered -> {
                // A registered section only looks at its first item. When items is null or empty,
                // item is null and isAvailable falls back to false, so the registered view is
                // disabled.
                val item = section.items?.firstOrNull()
                val isAvailable = item?.isAvailable ?: false
                // Selection is a plain text match: with quickPaySection, an inputText of "계좌"
                // equals the first item's name, so isSelected is true.
                val itemName = section.items?.firstOrNull()?.name
                // The parameter names differ here: defaultPayment is passed as quickPayPayment and
                // selectedPayment as simplePayment, so callers must supply them in that sense.
                RegisteredPaymentView(
                    paymentItem = item,
                    isEnabled = isAvailable,
                    isSelected = (inputText == itemName),
                    paymentType = paymentMethodItem.paymentType,
                    quickPayPayment = defaultPayment,
                    simplePayment = selectedPayment,
                    onValueChange = onTextChanged,
                    onPaymentTypeSelected = onTypeSelected
                )
            }
            SectionType.Selection -> {
                // A null item list becomes an empty list, so PaymentItemsView always receives a
                // non-null collection.
                PaymentItemsView(
                    items = (section.items ?: emptyList()).toImmutableList(),
                    inputText = inputText,
                    onTextChanged = onTextChanged,
                )
            }
            else -> {
            }
        }

        // The footer spans the full width and sits 10dp below the body; a null footer adds
        // nothing.
        section.footer?.let { footer ->
            Text(
                text = footer,
                style = footnote().copy(
                    color = KreamColors.paletteColor40
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
            )
        }

        // The events list appears only for Selection sections with a non-null, non-empty list. A
        // null list makes paymentEvents?.isEmpty() return null, which does not equal false, so the
        // check also filters out null. That check lets paymentEvents be used without a null check
        // on the next line.
        if (section.sectionType == SectionType.Selection && paymentEvents?.isEmpty() == false) {
            PaymentEventsView(events = paymentEvents.toImmutableList())
        }
    }

}

/**
 * Previews a Selection section with four events, so the header, the five items, the footer and the
 * events list all appear.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionItemViewNormalPreview() {
    PaymentSectionItemView(
        paymentMethodItem = normalSection,
        inputText = null,
        selectedPayment = null,
        defaultPayment = null,
        paymentEvents = listOf(
            PaymentEvent(null, title = "최대 5만 포인트 적립 & 수수료 할인", subTitle = "계좌간편결제", iconUrl = "url", null),
            PaymentEvent(null, title = "선착순 즉시 할인 5%", subTitle = "카카오페이", iconUrl = null, null),
            PaymentEvent(null, title = "20만원 이상 결제 시 즉시할인 3만원", subTitle = "신한카드", iconUrl = null, null),
            PaymentEvent(null, title = "기간 제한 없이 최대 3% 적립", subTitle = "하나카드", iconUrl = "url", null)
        ).toImmutableList(),
        onTypeSelected = {},
        onTextChanged = {}
    )
}

/**
 * Previews a Registered section. The filled selectedPayment reaches RegisteredPaymentView as
 * simplePayment. Because inputText is null and does not equal the item name "계좌", the item shows
 * as unselected. No events appear, since the section is Registered and the list is null.
 */
@Preview(showBackground = true)
@Composable
fun PaymentSectionItemViewQuickPayPreview() {
    PaymentSectionItemView(
        paymentMethodItem = quickPaySection,
        inputText = null,
        selectedPayment = UserPayment(
            null, 0, false, null, null, null, null,
            bankName = "카카오뱅크",
            null,
            bankAccount = "*****-**-****000",
            null, null, null, null
        ),
        defaultPayment = null,
        paymentEvents = null,
        onTypeSelected = {},
        onTextChanged = {}
    )
}

/**
 * Sample Selection section with five available items and a tag without a background, so the tag
 * uses caption1 with zero padding.
 */
val normalSection = PaymentMethodItem(
    paymentType = PaymentType.Normal, section = PaymentMethodSection(
        title = "일반결제",
        tag = TagItem(
            tag = "일시불・할부",
            tagColor = "#22222280",
            backgroundColor = null
        ),
        sectionType = SectionType.Selection,
        items = listOf(
            PaymentItem(
                name = "신용카드",
                display = "신용카드",
                null,
                null,
                imageUrl = null,
                isAvailable = true,
            ),
            PaymentItem(name = "네이버페이", display = "네이버페이", null, null, imageUrl = "url", isAvailable = true),
            PaymentItem(name = "카카오페이", display = "카카오페이", null, null, imageUrl = "url", isAvailable = true),
            PaymentItem(name = "토스", display = "토스", null, null, imageUrl = "url", isAvailable = true),
            PaymentItem(name = "페이코", display = "페이코", null, null, imageUrl = "url", isAvailable = true)
        ),
        footer = "체결 후 결제 정보 변경은 불가하며 분할 납부 변경은 카드사 문의 바랍니다. 단, 카드사별 정책에 따라 분할 납부 변경 시 수수료가 발생할 수 있습니다"
    )
)

/**
 * Sample Registered section with a single item and a tag that has a background, so the tag uses
 * caption2 with padding.
 */
val quickPaySection = PaymentMethodItem(
    paymentType = PaymentType.QuickPay, section = PaymentMethodSection(
        title = "계좌 간편결제",
        tag = TagItem(
            tag = "결제 시 포인트 적립",
            tagColor = "#7C72EE",
            backgroundColor = "#F1F0FF"
        ),
        sectionType = SectionType.Registered,
        items = listOf(
            PaymentItem(
                name = "계좌",
                display = "계좌",
                null,
                null,
                imageUrl = null,
                isAvailable = true,
            )
        ),
        footer = "체결 후 결제 정보 변경은 불가하며 분할 납부 변경은 카드사 문의 바랍니다. 단, 카드사별 정책에 따라 분할 납부 변경 시 수수료가 발생할 수 있습니다"
    )
)

/**
 * Sample Registered section with a null footer, so no footer text is drawn. Neither preview shown
 * here uses it.
 */
val simpleSection = PaymentMethodItem(
    paymentType = PaymentType.Simple, section = PaymentMethodSection(
        title = "카드 간편결제",
        tag = TagItem(
            tag = "일시불",
            tagColor = "#22222280",
            backgroundColor = null
        ),
        sectionType = SectionType.Registered,
        items = listOf(
            PaymentItem(
                name = "카드",
                display = "카드",
                null,
                null,
                imageUrl = null,
                isAvailable = true,
            )
        ),
        footer = null
    )
)
