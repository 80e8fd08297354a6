/*
 * Asks the market API to review coupons for a bid and emits the product coupons it returns.
 */
package com.dorrivan.kream.usecase.market

import app.market.api.MarketApi
import com.dorrivan.kream.models.market.ReviewBidCouponsParam
import com.dorrivan.kream.models.product.ProductCoupons
import com.dorrivan.kream.usecase.FlowUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PostReviewBidCouponsUseCase @Inject constructor(
    private val marketApi: MarketApi
) : FlowUseCase<ReviewBidCouponsParam, ProductCoupons>() {

    override fun buildFlow(parameters: ReviewBidCouponsParam): Flow<Result<ProductCoupons>> = flow {
        emit(
            runCatching {
                marketApi.reviewBidCoupons(parameters)
            }
        )
    }
}
