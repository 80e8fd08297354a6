/*
 * Posts a NavigateProductDetail side effect with the given arguments unchanged; being an extension
 * on the Orbit syntax, it runs only inside an intent.
 */
package com.dorrivan.kream.ui.social.brand.list

import com.dorrivan.kream.ui.product.ProductDetailArgs
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/** 상품 상세 이동 이펙트를 전달 */
internal suspend fun SimpleSyntax<BrandFeedListState, SocialEvent>.navigateProductDetail(
  args: ProductDetailArgs
) {
  postSideEffect(SocialEvent.NavigateProductDetail(args))
}
