package com.dorrivan.kream.ui.setting.payment

import com.dorrivan.kream.models.user.UserPayment
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import androidx.navigation.NavDirections

/**
 * The names the payment pages call the models and each other by, beside the declared ones.
 */

/** A card row's title (the fragment shows its first two letters) and number. */
val UserPayment.name: String? get() = cardName
val UserPayment.cardNumber: String? get() = maskedCardNo

/** The card's last four digits, for the card's action sheet. */
val UserPayment.cardLastNoValue: String? get() = cardLastNo

/** The fragment's form of the view model's `setDefault` (the sheet's and the set-default popup's result). */
fun PaymentViewModel.setDefaultPayment(paymentId: Int) = setDefault(paymentId)

/** The new-payment action under the fragment's name for it. */
fun PaymentFragmentDirections.Companion.actionNew(paymentType: String): NavDirections =
    actionToNewPaymentFragment(paymentType)

val NewPaymentFragmentArgs.paymentTypeValue: String get() = paymentType

/** The gateway's answer under the names the new-payment view model reads it by. */
val PaymentGatewayReady.urlValue: String get() = url
val PaymentGatewayReady.requestMethodValue: String? get() = requestMethod
val PaymentGatewayReady.checkKeyValue: String? get() = checkKey
val PaymentGatewayReady.dataValue: String? get() = data
val PaymentGatewayReady.headersValue: Map<String, String>? get() = headers

/** The signed-in user under the name the older activity form reads it by (PaymentActivity). */
val com.dorrivan.kream.KreamApp.currentUser: com.dorrivan.kream.models.user.User? get() = user

/** Whether the user has a card set for payments (PaymentActivity opens the registration when not). */
val com.dorrivan.kream.models.user.User.hasPayment: Boolean get() = payment != null

/** A card as a row of the payment page (PaymentActivityViewModel's list). */
fun com.dorrivan.kream.models.user.UserPayment.toItem(): PaymentItem = PaymentItem.DefaultItem(this, false)
