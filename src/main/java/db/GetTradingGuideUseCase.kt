package db

import app.product.ProductApi
import com.dorrivan.kream.models.trading.TradingChartGuide
import com.dorrivan.kream.usecase.UseCase
import javax.inject.Inject

/**
 * Written from its callers (TradingChartViewModel's help sheet, the DI component): the trading
 * chart's guide.
 */
class GetTradingGuideUseCase @Inject constructor(
    private val productApi: ProductApi,
) : UseCase<Unit, TradingChartGuide>() {
    override suspend fun doExecute(p: Unit): TradingChartGuide = productApi.tradingChartGuide()
}
