/*
 * Shows the coupon-code entry screen for points, drawing the typed code and its error flag from
 * PointViewModel's Orbit state and sending edits and submissions back to the model. A text field
 * at the top, notice text in the middle and a submit button at the bottom sit in one column; the
 * keyboard's done action and the button both call redeemCoupon.
 */
package com.dorrivan.kream.ui.my.point.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.my.point.PointViewModel
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.theme.KreamTypography
import com.dorrivan.kream.ui.widget.compose.CTAButton
import com.dorrivan.kream.ui.widget.compose.KreamLineTextField
import org.orbitmvi.orbit.compose.collectAsState

@Composable
fun PointCodeScreen(model: PointViewModel) {
    // couponQuery and isQueryError are read from the model's current state, so any state change
    // recomposes the screen with the new values.
    val couponQuery = model.collectAsState().value.couponQuery
    val isError = model.collectAsState().value.isQueryError

    // The submit button is enabled only once a code has been entered.
    val ctaEnable by remember(couponQuery) { derivedStateOf { couponQuery.isNotEmpty() } }
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Each edit goes to onCouponInputChanged, and input is capped at 25 characters.
        KreamLineTextField(modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 0.dp),
            value = couponQuery, hint = stringResource(id = R.string.point_code_hint), error = isError,
            maxLength = 25, onValueChange = model::onCouponInputChanged, onDone = { model.redeemCoupon() },
            description = stringResource(id = R.string.point_code_message))

        // weight(1f) makes this column take all leftover height, which pushes the button to the
        // bottom of the screen.
        Column(modifier = Modifier
                .weight(1f)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp)) {
            Text(text = stringResource(id = R.string.point_code_notice_first), style = KreamTypography.textStyle.copy(color = KreamColors.paletteColor15))
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = stringResource(id = R.string.point_code_notice_second), style = KreamTypography.textStyle.copy(color = KreamColors.paletteColor15))
        }

        // ctaEnable is passed by position rather than by name, so it must stay right after text;
        // the trailing lambda is the click action.
        CTAButton(modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .height(50.dp), text = stringResource(id = R.string.point_code_submit), ctaEnable) {
            // Same call as the field's onDone, so both ways of submitting behave alike.
            model.redeemCoupon()
        }
    }
}
