/*
 * Renders a payment-method block: a header row with a title and an optional underlined link,
 * followed by the selectable payment items. It also converts a PaymentMethodSection into the
 * PaymentMethodItem state these views consume. The composable keeps no state of its own. It
 * forwards the current and default payments, events and both selection callbacks to
 * PaymentSectionItemsView, which handles the item list.
 */
package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PaymentMethodSection
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableNonIndication

import kotlinx.collections.immutable.ImmutableList

/**
 * The caller owns the selection: picking a type or entry only invokes the callbacks, so the shown
 * choice changes only when the caller passes a new payment.
 */
@Composable
fun PaymentMethodView(
    items: ImmutableList<PaymentMethodItem>,
    title: String?,
    payment: UserPayment?,
    defaultPayment: UserPayment?,
    events: ImmutableList<PaymentEvent>?,
    onPaymentTypeSelected: (PaymentType) -> Unit,
    onPaymentSelected: (String?) -> Unit,
    onClick: (() -> Unit)? = null
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.content_horizontal_padding),
                vertical = 20.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) makes the title take the width left over after the link, which keeps the
            // link at the row's end.
            Text(
                text = stringResource(R.string.payment_method_title),
                modifier = Modifier.weight(1f),
                style = KreamTypography.body.copy(
                    color = KreamColors.paletteColor3
                )
            )
            // The action link is only shown when a click handler is supplied
            onClick?.let {
                Text(
                    text = stringResource(R.string.payment_method_link),
                    modifier = Modifier.clickableNonIndication(onClick = it),
                    style = KreamTypography.caption.copy(
                        color = KreamColors.paletteColor112,
                        textDecoration = TextDecoration.Underline
                    )
                )
            }
        }
        // onPaymentSelected is passed as onTitleSelected, so a chosen entry reaches the caller as
        // a possibly null String.
        PaymentSectionItemsView(
            items = items,
            title = title,
            selectedPayment = payment,
            defaultPayment = defaultPayment,
            paymentEvents = events,
            onPaymentTypeSelected = onPaymentTypeSelected,
            onTitleSelected = onPaymentSelected
        )
    }
}

/**
 * The section is kept whole in the item, so its entries stay available alongside the resolved
 * type.
 */
fun PaymentMethodSection.toPaymentMethodState(): PaymentMethodItem {
    // Picks the first entry whose titleNameValue resolves to a PaymentType, skipping earlier ones
    // that don't. If itemsList is null or no entry resolves, type stays null, and that null is
    // what gets passed to fromValue.
    val type = itemsList?.firstOrNull {
        PaymentType.fromValue(it.titleNameValue) != null
    }?.titleNameValue
    return PaymentMethodItem(
        paymentType = PaymentType.fromValue(type),
        section = this
    )
}
