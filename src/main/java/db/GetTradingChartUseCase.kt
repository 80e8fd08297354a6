package db

import app.product.ProductApi
import com.dorrivan.kream.models.trading.PaginatedTradingChart
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject
import request.TradingChartRequest

/**
 * Written from its callers (TradingChartViewModel, the DI component): one page of the trading
 * chart, with the request's sort, keyword, row count and cursor.
 */
class GetTradingChartUseCase @Inject constructor(
    private val productApi: ProductApi,
) : UseCase<TradingChartRequest, PaginatedTradingChart>() {
    override suspend fun doExecute(p: TradingChartRequest): PaginatedTradingChart =
        productApi.tradingChart(p.sortingType, p.keyword, p.perPage, p.cursor)
}
