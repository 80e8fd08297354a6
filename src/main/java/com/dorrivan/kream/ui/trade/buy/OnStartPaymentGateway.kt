/*
 * Turns the result of a payment-gateway preparation request into one-time side effects for the
 * purchase screen. On failure, it logs the error to the crash reporter. It then posts a
 * BidDetailState if a 409 response body decodes to a BidError holding a bid detail, and an
 * ErrorState flagged true in every other case. On success, it logs the event and saves the result
 * in the view model's saved state under "paymentGatewayReady", where findPaymentGatewayReady later
 * reads it. It then posts the gateway request as either a raw POST body or a form of params.
 */
package com.dorrivan.kream.ui.trade.buy

import com.dorrivan.kream.models.payment.BidError
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.util.HttpSchemeRequestException
import com.dorrivan.kream.util.NonCrashLogException
import crashlog.CrashReporter
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import com.dorrivan.kream.ui.transaction.buy.BidDetailState
import purchase.ErrorState
import purchase.PostBodyPayment
import purchase.PostFormPayment
import retrofit2.HttpException
import java.util.Locale

fun PurchasePaymentViewModel.onStartPaymentGateway(result: Result<PaymentGatewayReady>) = intent {
    // exceptionOrNull is non-null only for a failed Result, so this block handles every failure
    // and returns before the success path.
    result.exceptionOrNull()?.let { failureThrowable ->
        CrashReporter.getInstance().record(NonCrashLogException(failureThrowable.toString(), failureThrowable))

        if (failureThrowable is HttpException && failureThrowable.code() == 409) {
            val errorResponseBody = failureThrowable.response()
            if (errorResponseBody != null) {
                // On 409 the error body may hold a BidError carrying a bid detail
                val bidDetailResponseBodyString = errorResponseBody.errorBody()

                if (bidDetailResponseBodyString != null) {
                    // Parses the raw error body with the repository's converter for BidError; the
                    // result is nullable, and a null result falls through to the generic
                    // ErrorState.
                    val errorStructure = orderRepository
                        .responseBodyConverter<BidError>(
                            BidError::class.java,
                            BidError::class.annotations.toTypedArray()
                        )
                        .convert(bidDetailResponseBodyString)

                    val bidDetail = errorStructure?.bidDetail
                    if (bidDetail != null) {
                        postSideEffect(BidDetailState(bidDetail))
                    } else {
                        postSideEffect(ErrorState(failureThrowable, true))
                    }
                } else {
                    postSideEffect(ErrorState(failureThrowable, true))
                }
            } else {
                postSideEffect(ErrorState(failureThrowable, true))
            }
        } else {
            postSideEffect(ErrorState(failureThrowable, true))
        }

        return@intent
    }

    // This cannot throw, because the failure path has already returned.
    val pgReady = result.getOrThrow()

    CrashReporter.getInstance().record(NonCrashLogException())

    savedStateHandle.set("paymentGatewayReady", pgReady)

    val returnUrlString = pgReady.url

    // The method match ignores case, so "POST" and "Post" both take this branch; if postData is
    // null here, nothing is posted at all.
    if (pgReady.method?.lowercase(Locale.US) == "post") {
        pgReady.postData?.let {
            postSideEffect(PostBodyPayment(returnUrlString, it.toByteArray(Charsets.UTF_8)))
        }
    } else {
        postSideEffect(PostFormPayment(returnUrlString, pgReady.params))
    }
    // Plain-http gateway URLs are reported
    if (returnUrlString?.startsWith("http:", ignoreCase = false) == true) {
        CrashReporter.getInstance().record(NonCrashLogException(HttpSchemeRequestException(pgReady.url)))
    }
}
