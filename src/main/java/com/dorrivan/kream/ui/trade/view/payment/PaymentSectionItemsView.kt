/*
 * Shows payment method entries in a lazy, vertically spaced column and draws each one with
 * PaymentSectionItemView. The shared title, selected and default payments, payment events and both
 * callbacks go unchanged to every row. No selection state is held at this level: choices leave
 * only through the callbacks, so the caller must pass new values back in.
 */
package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.models.user.UserPayment

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

@Composable
fun PaymentSectionItemsView(
    items: ImmutableList<PaymentMethodItem>,
    title: String?,
    selectedPayment: UserPayment?,
    defaultPayment: UserPayment?,
    paymentEvents: ImmutableList<PaymentEvent>?,
    onPaymentTypeSelected: (PaymentType) -> Unit,
    onTitleSelected: (String) -> Unit,
) {
    // Caps the list at 1000dp tall, so it still lays out when its parent gives unbounded height.
    LazyColumn(
        modifier = Modifier.heightIn(max = 1000.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // No key is given, so rows are tracked by position. PaymentMethodItem is a final data
        // class, so every row has the content type "PaymentMethodItem" and any row's composition
        // can be reused for another.
        items(
            count = items.size,
            contentType = { items[it]::class.java.simpleName }
        ) {
            PaymentSectionItemView(
                items[it],
                title,
                selectedPayment,
                defaultPayment,
                paymentEvents,
                onPaymentTypeSelected,
                onTitleSelected
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PaymentSectionItemsViewPreview() {
    // The first entry reuses quickPaySection with a rebuilt section. The other two are used as
    // they are, all state and events are null, and the callbacks do nothing.
    PaymentSectionItemsView(
        items = listOf(
            quickPaySection.copy(
                section = quickPaySection.section.let {
                    // Same section, with its last property cleared
                    it.copy(it.component1(), it.component2(), it.component3(), it.component4(), null)
                }
            ),
            simpleSection,
            normalSection
        ).toImmutableList(),
        title = "계좌",
        selectedPayment = null,
        defaultPayment = null,
        paymentEvents = null,
        onPaymentTypeSelected = {},
        onTitleSelected = { }
    )
}
