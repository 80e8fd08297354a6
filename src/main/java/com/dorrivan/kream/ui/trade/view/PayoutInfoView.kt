/*
 * Shows a payout-account section: a header row with a title and an edit or register button, then
 * either an empty-state message or two label/value rows describing the account. Whether
 * payoutAccount is null decides both the header's button variant and the body below it. The
 * onClick callback goes unchanged to whichever button is shown, so the caller decides what editing
 * or registering does.
 */
package com.dorrivan.kream.ui.trade.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.Bank
import com.dorrivan.kream.models.user.PayoutAccount
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.body
import com.dorrivan.kream.ui.theme.subtitle

@Preview(showBackground = true)
@Composable
fun PayoutInfoViewEmptyPreview() {
    // Null-account preview: the header shows the filled register button and the body shows the
    // empty-state text.
    PayoutInfoView(payoutAccount = null, onClick = {})
}

@Composable
private fun PayoutInfoEmptyView() {
    // Shown only when no account exists, padded the same 12dp from the header as the first account
    // row.
    Text(
        text = stringResource(R.string.payout_account_empty),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 12.dp),
        style = body.copy(color = AppColors.paletteColor3),
    )
}

@Preview(showBackground = true)
@Composable
fun PayoutInfoViewPreview() {
    // Filled-account preview; its first row reads "국민은행 450231231233", the bank name and account
    // number joined by one space.
    PayoutInfoView(
        payoutAccount = PayoutAccount(
            account = "450231231233",
            bank = Bank("", 0, 0, "국민은행"),
            id = 0,
            ownerName = "홍길동",
        ),
        onClick = {},
    )
}

@Composable
fun PayoutInfoView(payoutAccount: PayoutAccount?, onClick: () -> Unit) {
    Column(
        modifier = Modifier
            .padding(horizontal = dimensionResource(R.dimen.screen_horizontal_padding), vertical = 20.dp)
    ) {
        // The enabled flag here only picks the button style and label; both variants stay
        // clickable and call the same onClick.
        PayoutInfoHeader(payoutAccount != null, onClick = onClick)

        if (payoutAccount == null)
            PayoutInfoEmptyView()
        else {
            // Only this first row gets top padding to separate the rows from the header; the owner
            // row sits directly beneath it.
            PayoutInfoItem(
                modifier = Modifier.padding(top = 12.dp),
                title = stringResource(R.string.payout_account_number),
                value = payoutAccount.bank.name + " " + payoutAccount.account,
            )
            PayoutInfoItem(
                title = stringResource(R.string.payout_account_owner),
                value = payoutAccount.ownerName,
            )
        }
    }
}

@Composable
private fun PayoutInfoHeader(enabled: Boolean, onClick: () -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // weight(1F) lets the title take all leftover width, which pushes the button to the row's
        // end.
        Text(
            text = stringResource(R.string.payout_account_title),
            modifier = Modifier.weight(1F),
            style = subtitle.copy(color = AppColors.paletteColor3),
        )

        // An existing account gets an outlined button, a missing one a filled button
        if (enabled)
            // A 12dp corner radius on a 24dp-high button gives fully rounded ends, since 12 is
            // half of 24.
            OutlinedButton(
                onClick = onClick,
                modifier = Modifier.height(24.dp),
                shape = RoundedCornerShape(12.dp),
                border = BorderStroke(1.dp, AppColors.paletteColor39),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            ) {
                Text(text = stringResource(R.string.payout_account_edit))
            }
        else
            Button(
                onClick = onClick,
                modifier = Modifier.height(24.dp),
                shape = RoundedCornerShape(12.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.paletteColor21,
                    contentColor = AppColors.paletteColor67,
                ),
                contentPadding = PaddingValues(horizontal = 8.dp, vertical = 4.dp),
            ) {
                Text(text = stringResource(R.string.payout_account_register))
            }
    }
}

@Composable
private fun PayoutInfoItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
) {
    // heightIn sets only a 28dp minimum, so a value that wraps to several lines makes the row
    // taller rather than clipping it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(28.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed 76dp width keeps values lined up across both rows; a longer title is cut to
        // one line with an ellipsis.
        Text(
            modifier = Modifier.width(76.dp),
            text = title,
            style = body.copy(color = AppColors.paletteColor15),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // No maxLines is set, so a long value wraps within the remaining width instead of being
        // truncated.
        Text(
            modifier = Modifier.weight(1F),
            text = value,
            style = body.copy(color = AppColors.paletteColor3),
        )
    }
}
