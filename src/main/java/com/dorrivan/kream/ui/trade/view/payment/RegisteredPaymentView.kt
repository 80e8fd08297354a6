/*
 * Draws one selectable row for a registered payment method of the given PaymentType, showing
 * either the stored card or bank account or an empty-state prompt, plus optional description text
 * from the PaymentItem. RegisteredPaymentView picks the payment to show from simplePayment or
 * quickPayPayment by paymentType and keeps it in remembered state. That stored value then drives
 * the border, the background, the text colors and what a row tap does. The remaining functions are
 * previews of the enabled, disabled, selected and empty cases.
 */
package com.dorrivan.kream.ui.trade.view.payment

import androidx.compose.foundation.Image
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.ui.stable.toStableTextDisplayItem

import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.PaymentItem
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.ui.common.createTextDisplayItem
import com.dorrivan.kream.ui.common.createTextLookup
import com.dorrivan.kream.ui.theme.AppColors
import com.dorrivan.kream.ui.theme.boldTextStyle
import com.dorrivan.kream.ui.theme.captionTextStyle
import com.dorrivan.kream.ui.theme.regularTextStyle
import com.dorrivan.kream.ui.widget.compose.textDisplayItemView
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableView
import com.dorrivan.kream.ui.widget.compose.viewUtil.parseColor

/**
 * isEnabled and isSelected change only the border, background and text styling; neither one gates
 * the click handlers below.
 */
@Composable
fun RegisteredPaymentView(
    paymentItem: PaymentItem?,
    isEnabled: Boolean,
    isSelected: Boolean,
    paymentType: PaymentType?,
    simplePayment: UserPayment?,
    quickPayPayment: UserPayment?,
    onValueChange: (String) -> Unit,
    onPaymentTypeSelected: (PaymentType) -> Unit
) {
    // selectedPayment 는 paymentType 변할때 초기화 되기 때문에 제일 위에서 초기화
    val selectedPayment = remember(paymentType) { mutableStateOf<UserPayment?>(null) }
    // The description text is placed after the Button inside this Box, so it stacks over the
    // button's start edge; the 10dp top padding separates the row from what sits above it.
    Box(
        modifier = Modifier.padding(top = 10.dp),
        contentAlignment = Alignment.Center
    ) {
        // Yields the first and second text lines; a null line makes its Text below be skipped. A
        // paymentType that is null or not Simple or QuickPay yields two empty strings and leaves
        // selectedPayment null.
        val (payment1Text, payment2Text) = when (paymentType) {
            PaymentType.Simple -> {
                // Reassigned on every recomposition rather than only when the key changes, so a
                // card registered or removed while paymentType stays the same is still picked up.
                selectedPayment.value = simplePayment
                if (simplePayment == null) {
                    // Empty-state prompt only; the null second line suppresses the masked-number
                    // row.
                    stringResource(R.string.simple_payment_empty) to null
                } else {
                    simplePayment.cardFullNameValue to simplePayment.maskedCardNo
                }
            }

            PaymentType.QuickPay -> {
                // Same pattern as the Simple branch, using the bank name and masked account
                // instead of card data.
                selectedPayment.value = quickPayPayment
                if (quickPayPayment == null) {
                    stringResource(R.string.quick_pay_empty) to null
                } else {
                    quickPayPayment.bankNameValue to quickPayPayment.maskedBankAccount
                }
            }

            else -> "" to ""
        }
        // Branches are checked in order and the first match wins, so disabled overrides selection.
        // For example, enabled, not selected and with a QuickPay account registered, this falls
        // through to else: paletteColor33 border on a paletteColor67 background.
        val (border: BorderStroke, backgroundColor: Color) = when {
            isEnabled.not() -> {
                BorderStroke(1.dp, AppColors.paletteColor39) to AppColors.paletteColor49
            }

            // Selected with nothing registered keeps the same paletteColor49 background as the
            // disabled state but uses the selected paletteColor3 border.
            isSelected && selectedPayment.value == null -> {
                BorderStroke(1.dp, AppColors.paletteColor3) to AppColors.paletteColor49
            }

            isSelected -> {
                BorderStroke(1.dp, AppColors.paletteColor3) to AppColors.paletteColor67
            }

            // Unselected and empty: neutral border, empty-state background.
            selectedPayment.value == null -> {
                BorderStroke(1.dp, AppColors.paletteColor33) to AppColors.paletteColor49
            }

            else -> {
                BorderStroke(1.dp, AppColors.paletteColor33) to AppColors.paletteColor67
            }
        }
        // A tap with a registered payment reports the item's name; without one it asks for this
        // payment type instead, typically to start registration.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            onClick = {
                if (selectedPayment.value != null) {
                    // Does nothing when paymentItem is null, even though a payment is registered;
                    // a null nameValue is sent as an empty string.
                    paymentItem?.let { onValueChange(it.nameValue ?: "") }
                } else {
                    // No callback fires when paymentType is null.
                    paymentType?.let { onPaymentTypeSelected(it) }
                }
            },
            shape = RoundedCornerShape(10.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = backgroundColor,
            ),
            border = border,
            contentPadding = PaddingValues(start = 12.dp)
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the text column take the remaining width, which keeps the select
                // icon pinned at the end.
                Column(modifier = Modifier.weight(1f), Arrangement.Top, Alignment.Start) {
                    payment1Text?.let {
                        // Bold only when enabled and selected. Colored paletteColor3 when enabled
                        // and either selected or holding a registered payment, otherwise
                        // paletteColor15. So an enabled, unselected, empty QuickPay row shows its
                        // prompt in regular paletteColor15.
                        Text(
                            text = it,
                            style = (if (isEnabled && isSelected) {
                                boldTextStyle()
                            } else {
                                regularTextStyle()
                            })
                                .copy(
                                    color = if (isEnabled && (isSelected || selectedPayment.value != null)) {
                                        AppColors.paletteColor3
                                    } else {
                                        AppColors.paletteColor15
                                    }
                                )
                        )
                    }
                    payment2Text?.let {
                        // Unlike the first line, the color here ignores selection and registration
                        // and depends only on isEnabled.
                        Text(
                            modifier = Modifier.padding(top = 2.dp),
                            text = it,
                            style = (if (isEnabled && isSelected) {
                                boldTextStyle()
                            } else {
                                regularTextStyle()
                            })
                                .copy(
                                    color = if (isEnabled) {
                                        AppColors.paletteColor3
                                    } else {
                                        AppColors.paletteColor15
                                    }
                                )
                        )
                    }
                }

                // Tapping the icon always calls onPaymentTypeSelected, even when a payment is
                // registered, whereas a tap elsewhere on the row would report the item name.
                Image(
                    painter = painterResource(R.drawable.ic_payment_select),
                    contentDescription = null,
                    modifier = Modifier
                        .clickableView { paymentType?.let { onPaymentTypeSelected(it) } }
                        .padding(
                            start = 30.dp,
                            top = 20.dp,
                            end = 10.dp,
                            bottom = 20.dp
                        )
                )
            }
        }
        // Drawn only when the PaymentItem carries a description. The item's colorValue, when
        // present, is parsed and overrides the default paletteColor18 caption color.
        paymentItem?.descriptionItem?.let {
            val color = paymentItem?.descriptionItem?.colorValue?.let {
                parseColor(it)
            }
            // CenterStart alignment overrides the Box's Center alignment for this child, and the
            // end padding keeps the text out of the icon's area.
            textDisplayItemView(
                item = it.toStableTextDisplayItem(),
                style = captionTextStyle().copy(
                    color = color ?: AppColors.paletteColor18
                ),
                modifier = Modifier.align(Alignment.CenterStart).padding(end = 30.dp)
            )
        }

    }
}

@Preview(showBackground = true)
@Composable
fun RegisteredPaymentViewQuickPayPreview() {
    // Enabled, unselected and with a registered account, this reaches the final else style:
    // paletteColor33 border, paletteColor67 background and regular paletteColor3 text.
    RegisteredPaymentView(
        paymentItem = PaymentItem(
            null,
            null,
            null,
            createTextDisplayItem(
                text = "1,000P 적립",
                lookups = listOf(
                    createTextLookup(
                        "1,000P",
                        "1,000P",
                        true,
                        color = "#7C72EE"
                    )
                )
            ),
            null,
            null
        ),
        isEnabled = true,
        isSelected = false,
        paymentType = PaymentType.QuickPay,
        simplePayment = null,
        quickPayPayment = UserPayment(
            null, 0, false, null, null, null, null, "카카오뱅크", null,
            "*****-**-****000", null, null, null, null
        ),
        onValueChange = {
        },
        onPaymentTypeSelected = {
        }

    )
}

@Preview(showBackground = true)
@Composable
fun RegisteredPaymentViewQuickPayDisabledPreview() {
    // Same data as the previous preview but disabled, so the first style branch applies and both
    // lines are drawn in paletteColor15.
    RegisteredPaymentView(
        paymentItem = PaymentItem(
            null,
            null,
            null,
            createTextDisplayItem(
                text = "1,000P 적립",
                lookups = listOf(
                    createTextLookup(
                        "1,000P",
                        "1,000P",
                        true,
                        color = "#7C72EE"
                    )
                )
            ),
            null,
            null
        ),
        isEnabled = false,
        isSelected = false,
        paymentType = PaymentType.QuickPay,
        simplePayment = null,
        quickPayPayment = UserPayment(
            null, 0, false, null, null, null, null, "카카오뱅크", null,
            "*****-**-****000", null, null, null, null
        ),
        onValueChange = {
        },
        onPaymentTypeSelected = {
        }

    )
}

@Preview(showBackground = true)
@Composable
fun RegisteredPaymentViewSimplePaymentEmptyPreview() {
    // Selected Simple with no card: the empty prompt is drawn bold in paletteColor3 on a
    // paletteColor49 background, and the row tap goes to onPaymentTypeSelected.
    RegisteredPaymentView(
        paymentItem = PaymentItem(
            null,
            null,
            null,
            createTextDisplayItem(
                text = "첫 등록시 3,000P",
                lookups = listOf(
                    createTextLookup(
                        "3,000P",
                        "3,000P",
                        true,
                        color = "#7C72EE"
                    )
                )
            ),
            null,
            null
        ),
        isEnabled = true,
        isSelected = true,
        paymentType = PaymentType.Simple,
        simplePayment = null,
        quickPayPayment = null,
        onValueChange = {
        },
        onPaymentTypeSelected = {
        }

    )
}

@Preview(showBackground = true)
@Composable
fun RegisteredPaymentViewQuickPaymentEmptyDisabledPreview() {
    // Disabled and empty: the prompt is drawn in paletteColor15 with the disabled border and
    // background.
    RegisteredPaymentView(
        paymentItem = PaymentItem(
            null,
            null,
            null,
            createTextDisplayItem(
                text = "첫 등록시 3,000P",
                lookups = listOf(
                    createTextLookup(
                        "3,000P",
                        "3,000P",
                        true,
                        color = "#7C72EE"
                    )
                )
            ),
            null,
            null
        ),
        isEnabled = false,
        isSelected = false,
        paymentType = PaymentType.QuickPay,
        simplePayment = null,
        quickPayPayment = null,
        onValueChange = {
        },
        onPaymentTypeSelected = {
        }

    )
}

@Preview(showBackground = true)
@Composable
fun RegisteredPaymentViewSimplePaymentPreview() {
    // With paymentItem null there is no description overlay, and a row tap does nothing despite
    // the registered card, because onValueChange needs a paymentItem.
    RegisteredPaymentView(
        paymentItem = null,
        isEnabled = true,
        isSelected = true,
        paymentType = PaymentType.Simple,
        simplePayment = UserPayment(
            null, 0, false, "하나카드", "예시제휴카드", "000",
            "0000-0000-0000-000", null, null, null, null, null, null, null
        ),
        quickPayPayment = null,
        onValueChange = {
        },
        onPaymentTypeSelected = {
        }
    )
}
