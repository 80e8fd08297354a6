package app.shared.core.usecase.payment

/** Setting the default card under the name the older activity form's view model takes it by (PaymentActivityViewModel). */
typealias PostDefaultPaymentUseCase = com.dorrivan.kream.usecase.user.PostDefaultPaymentsUseCase
