package app.shared.core.screen.setting.payment

/** The payment page's rows under the name the older activity form's view model lists them by (PaymentActivityViewModel). */
typealias PaymentAdapterItem = com.dorrivan.kream.ui.setting.payment.PaymentItem
