/*
 * Renders a vertical list of payment promotions, one row per PaymentEvent, each showing its
 * method, its title and, when present, a link that opens the event's URL through UriScheme.
 * PaymentEventsView loops over the list and hands each event to PaymentEventItemView. The preview
 * feeds it sample events, some with a URL and some without.
 */
package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.net.toUri
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.PaymentEvent
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.kreamTextStyle
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableDefault
import com.dorrivan.kream.util.UriScheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Builds one row from up to three texts, and each text is left out when its field is null.
 */
@Composable
private fun PaymentEventItemView(event: PaymentEvent) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(4.dp)
    ) {
        // The fixed 72dp width keeps titles lined up across rows whatever the method label's
        // length.
        event.method?.let {
            Text(
                modifier = Modifier.width(72.dp),
                text = it,
                style = kreamTextStyle().copy(color = KreamColors.paletteColor25)
            )
        }
        // weight(1f) gives the title all the width left over, which pushes the link to the row's
        // end. With no title, the link sits right after the method.
        event.title?.let {
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp, end = 12.dp),
                text = it,
                style = kreamTextStyle().copy(color = KreamColors.paletteColor15)
            )
        }
        
            // The link is shown only for a non-null, non-empty URL, so an empty string draws
            // nothing instead of an inert link.
            event.destinationUrl?.let { url ->
            if(url.isNotEmpty()) {
                // The context is read during composition because the onClick lambda is not
                // composable. The lambda captures it for use at click time.
                val context = LocalContext.current
                Text(
                    modifier = Modifier
                        .padding(start = 6.dp, end = 12.dp)
                        .clickableDefault(
                            false,
                            20.dp,
                            onClick = {
                                UriScheme.handleUri(context, url.toUri())
                            },
                        ),
                    text = stringResource(R.string.payment_event_link),
                    style = kreamTextStyle().copy(
                        color = KreamColors.paletteColor14,
                        textDecoration = TextDecoration.Underline
                    ),
                )
            }
        }
    }
}

/**
 * Takes an ImmutableList so Compose can treat the parameter as stable and skip recomposing when
 * the same list is passed again.
 */
@Composable
fun PaymentEventsView(events: ImmutableList<PaymentEvent>) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Rows appear in list order. An empty list leaves only the column's 20dp top padding.
        for (i in events) {
            PaymentEventItemView(i)
        }
    }
}

/**
 * Two sample events have destinationUrl "url" and show the link, and two have null and show none.
 */
@Preview(showBackground = true)
@Composable
fun PaymentEventsViewPreview() {
    PaymentEventsView(
        listOf(
            PaymentEvent(
                null,
                title = "최대 5만 포인트 적립 & 수수료 할인",
                method = "계좌간편결제",
                destinationUrl = "url",
                null
            ),
            PaymentEvent(
                null,
                title = "선착순 즉시 할인 5%",
                method = "카카오페이",
                destinationUrl = null,
                null
            ),
            PaymentEvent(
                null,
                title = "20만원 이상 결제 시 즉시할인 3만원",
                method = "신한카드",
                destinationUrl = null,
                null
            ),
            PaymentEvent(
                null,
                title = "기간 제한 없이 최대 3% 적립",
                method = "하나카드",
                destinationUrl = "url",
                null
            )
        ).toImmutableList()
    )
}
