/*
 * Applies a product lookup result: success stores the product in state, and failure is reported
 * through handleError without touching state or the progress bar.
 */
package com.dorrivan.kream.ui.setting.notification

import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import kotlinx.coroutines.flow.FlowCollector
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * 상품 조회 결과를 처리하는 수집기.
 *
 * 성공 시 Product 정보를 State 에 반영합니다.
 */
class ProductCollector<T>(private val model: AddPriceNotificationViewModel) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        (value as Result<Product>)
            .onSuccess { product ->
                model.intent {
                    reduce { state.copy(product = product) }
                }
            }
            .onFailure { throwable ->
                handleError(throwable.fromThrowable())
            }
    }
}
