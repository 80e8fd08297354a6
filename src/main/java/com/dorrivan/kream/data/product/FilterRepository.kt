/*
 * Holds app filter and raffle-product filter results as nullable StateFlows, plus a concurrent
 * per-tab map of product filters. refreshFilters starts each fetch in appScope when forced or when
 * that flow is still empty. Every emitted Result is published. Failures other than HTTP 429
 * schedule another fetch after a backoff delay that each flow keeps for itself and resets on
 * success.
 */
package com.dorrivan.kream.data.product

import com.dorrivan.kream.models.event.ProductRaffleFilterResponse
import com.dorrivan.kream.models.product.FilterResponse
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.usecase.app.GetFiltersUseCase
import com.dorrivan.kream.usecase.event.GetProductRafflesFiltersUseCase
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.HttpException

@Singleton
class FilterRepository @Inject constructor(
    private val appScope: CoroutineScope,
    private val getAppFiltersUseCase: GetFiltersUseCase,
    private val getProductRafflesFiltersUseCase: GetProductRafflesFiltersUseCase
) {

    // 앱 필터 상태
    private val appFilterState = MutableStateFlow<Result<Map<String, FilterResponse>>?>(null)
    val appFilterFlow: StateFlow<Result<Map<String, FilterResponse>>?> get() = appFilterState

    // 응모 상품 필터 상태
    private val productRaffleFilterState = MutableStateFlow<Result<ProductRaffleFilterResponse>?>(null)
    val productRaffleFilterFlow: StateFlow<Result<ProductRaffleFilterResponse>?> get() = productRaffleFilterState

    // 탭별 상품 필터 데이터 <tab-key, filter>
    private val productFilters: ConcurrentHashMap<String, ProductFilterResponse> = ConcurrentHashMap()
    val productFilterMap: Map<String, ProductFilterResponse> get() = productFilters

    /**
     * Backoff before the next retry: a failure waits the current value, then doubles it while it
     * is below 5000, so the waits run 100, 200, 400, 800, 1600, 3200, then 6400 ms from then on.
     */
    private var appRetryDelay = 100L
    private var productRaffleRetryDelay = 100L

    // App 필터 업데이트
    private fun updateAppFilter() {
        appScope.launch {
            getAppFiltersUseCase.execute(Unit).collect { result ->

                if (result.isSuccess) {
                    appRetryDelay = 100
                }

                // 429 가 아닌 오류는 지연 후 다시 요청
                result.exceptionOrNull()?.let { exception ->
                    if ((exception as? HttpException)?.code() != 429) {
                        launch {
                            delay(appRetryDelay)
                            if (appRetryDelay < 5000) appRetryDelay *= 2
                            updateAppFilter()
                        }
                    }
                }

                // Failures are published too, so observers see the error and the flow stops being
                // null.
                appFilterState.value = result
            }
        }
    }

    // 응모 상품 필터 업데이트
    private fun updateProductRaffleFilter() {
        // Same flow as updateAppFilter, with its own backoff delay and state.
        appScope.launch {
            getProductRafflesFiltersUseCase.execute(Unit).collect { result ->

                if (result.isSuccess) {
                    productRaffleRetryDelay = 100
                }

                // 429 가 아닌 오류는 지연 후 다시 요청
                result.exceptionOrNull()?.let { exception ->
                    if ((exception as? HttpException)?.code() != 429) {
                        launch {
                            delay(productRaffleRetryDelay)
                            if (productRaffleRetryDelay < 5000) productRaffleRetryDelay *= 2
                            updateProductRaffleFilter()
                        }
                    }
                }

                productRaffleFilterState.value = result
            }
        }
    }

    fun refreshFilters(force: Boolean) {
        // A stored failure counts as loaded, so without force only a flow that never got any
        // result is fetched; failed fetches are retried through the backoff path instead.
        if (force || appFilterFlow.value == null) {
            updateAppFilter()
        }
        if (force || productRaffleFilterFlow.value == null) {
            updateProductRaffleFilter()
        }
    }

    fun putProductFilter(tabKey: String, response: ProductFilterResponse) {
        // Replaces any earlier filter for the same tab; productFilterMap exposes this same map,
        // not a copy.
        productFilters[tabKey] = response
    }
}
