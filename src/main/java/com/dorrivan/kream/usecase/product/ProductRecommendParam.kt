/*
 * Carries a fixed product id and a mutable cursor. withCursor changes this same instance in place.
 */
package com.dorrivan.kream.usecase.product

/**
 * ProductRecommendParam
 *
 * [GetProductRecommendUseCase]에서 사용하는 파라미터 입니다.
 */
class ProductRecommendParam(
  val productId: Int,
  var cursor: String? = null
) {
  fun withCursor(cursor: String?) = apply {
    this.cursor = cursor
  }
}
