package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.models.common.TagItem
import com.dorrivan.kream.models.common.TextDisplayItem
import com.dorrivan.kream.models.market.PaymentItem
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.user.UserPayment
import java.util.Date
import kotlinx.collections.immutable.ImmutableList

/*
 * The forms the payment views (ui/trade/view/payment) call beside the declared ones, written from their callers: the
 * models' fields under the names the rows read, PaymentType by its method name, the section's rows and the samples'
 * constructors in the forms the previews use.
 */

val PaymentItem.nameValue: String? get() = name

val PaymentItem.titleNameValue: String? get() = name

val PaymentItem.displayName: String? get() = display

val PaymentItem.imageUrlValue: String? get() = imageUrl

val PaymentItem.availableFlag: Boolean? get() = isAvailable

val PaymentItem.descriptionItem: TextDisplayItem? get() = description

val PaymentMethodSection.itemsList: List<PaymentItem>? get() = items

val UserPayment.cardFullNameValue: String? get() = cardFullName

val UserPayment.bankNameValue: String? get() = bankName

/** The payment type whose method is the given name (a payment item's name), or null. */
fun PaymentType.Companion.fromValue(value: String?): PaymentType? = PaymentType.entries.firstOrNull { it.method == value }

/** The samples' ordinary card payment: Default, whose method is "normal". */
val PaymentType.Companion.Normal: PaymentType get() = PaymentType.Default

fun TagItem(tag: String?, tagColor: String?, backgroundColor: String?): TagItem =
    TagItem(tag = tag, tagType = null, tagColor = tagColor, backgroundColor = backgroundColor, borderColor = null, iconUrl = null)

fun PaymentEvent(imageUrl: String?, title: String?, subTitle: String?, iconUrl: String?, expireAt: Date?): PaymentEvent =
    PaymentEvent(imageUrl = iconUrl ?: imageUrl, title = title, method = subTitle, destinationUrl = null, expireAt = expireAt)

/**
 * A Selection section's payment items, two to a row; the item whose name is the selected payment name (inputText) is
 * selected, and a tap hands the item's name on.
 */
@Composable
fun PaymentItemsView(
    items: ImmutableList<PaymentItem>,
    inputText: String?,
    onTextChanged: (String) -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = 12.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        items.chunked(2).forEach { rowItems ->
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                rowItems.forEach { item ->
                    Row(modifier = Modifier.weight(1f)) {
                        PaymentItemView(item = item, isSelected = item.name == inputText, onSelect = onTextChanged)
                    }
                }
                if (rowItems.size == 1) Row(modifier = Modifier.weight(1f)) {}
            }
        }
    }
}
