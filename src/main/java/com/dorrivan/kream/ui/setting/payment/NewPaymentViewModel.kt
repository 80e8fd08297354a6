/*
 * Starts registering a payment method as soon as the view model is created, then confirms the
 * result. The payment type from the navigation arguments picks one of two start use cases, and
 * each result goes through handleResult. On success, handleResult stores the gateway data in state
 * and emits an event to open the gateway URL. checkStatus then reads the check key from that
 * stored data, so it does nothing if called before a successful start.
 */
package com.dorrivan.kream.ui.setting.payment

import analytics.AnalyticsLogger
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.services.payment.PaymentGatewayReady
import com.dorrivan.kream.ui.base.BaseViewModel
import com.dorrivan.kream.usecase.payment.GetBillingKeyStartUseCase
import com.dorrivan.kream.usecase.payment.GetCheckStatusUseCase
import com.dorrivan.kream.usecase.payment.GetQuickPayRegisterStartUseCase
import com.dorrivan.kream.util.HttpSchemeRequestException
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.startsWithHttp
import com.dorrivan.kream.util.toErrorMessage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import org.orbitmvi.orbit.syntax.simple.reduce
import retrofit2.Response

/**
 * 결제수단 등록할 때 쓰는 공통 뷰모델입니다.
 */
@HiltViewModel
class NewPaymentViewModel @Inject constructor(
    getBillingKeyStartUseCase: GetBillingKeyStartUseCase,
    getQuickPayRegisterStartUseCase: GetQuickPayRegisterStartUseCase,
    savedStateHandle: SavedStateHandle,
    val checkStatusUseCase: GetCheckStatusUseCase
) : BaseViewModel<NewPaymentState, PaymentNavigationEvent>() {
    /**
     * Read once at construction; paymentTypeValue alone decides which start flow runs.
     */
    private val args: NewPaymentFragmentArgs = NewPaymentFragmentArgs.fromSavedStateHandle(savedStateHandle)
    override fun initialState(): NewPaymentState
        = NewPaymentState()

    init {
        viewModelScope.launch {
            // Each value the chosen flow emits starts its own handleResult intent.
            if (args.paymentTypeValue == PaymentType.Simple.method) { // 간단결제일 때
                getBillingKeyStartUseCase.execute(Unit).collect {
                    handleResult(it)
                }
            } else if (args.paymentTypeValue == PaymentType.QuickPay.method) { // 퀵페이일 때
                getQuickPayRegisterStartUseCase.execute(Unit).collect {
                    handleResult(it)
                }
            } else { // 알 수 없는 결제 유형일 때
                // Any type other than the two known methods ends the launched coroutine with this
                // exception, so no state or navigation event is produced.
                throw IllegalStateException()
            }
        }
    }

    /**
     * 결제수단 설정 상태를 체크하여 성공 여부에 따라 화면 이동 이벤트를 보냅니다.
     */
    fun checkStatus() = intent {
        // With no stored gateway data or no check key, the intent ends without a side effect.
        state.paymentGatewayReady?.let {
            it.checkKeyValue?.let { key ->
                checkStatusUseCase.execute(key).collect { result ->
                    result.onSuccess { response ->
                        response as Response<*>
                        // The app is refreshed before the screen returns with a result.
                        KreamApp.getInstance().refresh()
                        postSideEffect(PaymentNavigationEvent.NavigateBackWithResultEvent.instance)
                    }.onFailure { e ->
                        e.toErrorMessage().showToast()
                        postSideEffect(PaymentNavigationEvent.NavigateBackEvent.instance)
                    }
                }
            }
        }
    }

    /**
     * State is reduced before any navigation event, so the check key is stored by the time the
     * user returns and checkStatus runs.
     */
    private fun handleResult(result: Result<PaymentGatewayReady>) = intent {
        result.onSuccess {
            reduce {
                state.copy(paymentGatewayReady = it)
            }
            // Locale.US lowercasing makes "POST" or "Post" match; a null or other method takes the
            // headers branch.
            if (it.requestMethodValue?.lowercase(Locale.US) == "post") { // POST 요청일 때
                // A POST with null data emits no navigation event, though the state was already
                // updated.
                it.dataValue?.let { data ->
                    postSideEffect(PaymentNavigationEvent.NavigateWithBytesEvent(it.urlValue, data.toByteArray(Charsets.UTF_8)))
                }
            } else {
                postSideEffect(PaymentNavigationEvent.NavigateWithHeaders(it.urlValue, it.headersValue))
            }
            // Url이 http인 경우가 발생하면 분석을 위해 신고
            if (it.urlValue.startsWithHttp()) {
                // Only logged; navigation has already been posted and is not blocked.
                AnalyticsLogger.logException(NonCrashLogException(HttpSchemeRequestException(it.urlValue)))
            }
        }.onFailure { e ->
            e.toErrorMessage().showToast()
            // On failure the screen goes back without a result and nothing is stored in state.
            postSideEffect(PaymentNavigationEvent.NavigateBackEvent.instance)
        }
    }
}
