/*
 * Bundles a bid id, an action string and a return request body.
 */
package com.dorrivan.kream.usecase.market

import com.dorrivan.kream.services.market.ReturnRequestBody

data class PostReturnRequestParam(val bidId: Int, val action: String, val requestBody: ReturnRequestBody)
