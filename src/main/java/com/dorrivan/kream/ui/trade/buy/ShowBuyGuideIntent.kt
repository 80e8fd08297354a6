/*
 * Posts a NavigateInAppWeb side effect for the inspection rule page without changing state.
 */
package com.dorrivan.kream.ui.trade.buy

import android.net.Uri
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.setting.web.SettingWebType
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal class ShowBuyGuideIntent() :
    suspend (SimpleSyntax<BuyProductState, BuyProductAction>) -> Unit {
  override suspend fun invoke(
    context: SimpleSyntax<BuyProductState, BuyProductAction>
  ) {
    val product: Product? = context.state.selectedProduct
    val productEvent: String? = product?.release?.category
    // inspection rule page, narrowed by category when the product has one
    val guideUrl: String? = if(product!==null && productEvent !== null) {
      // For category sneakers this yields the InspectionRule url with category=sneakers appended;
      // appendQueryParameter encodes the value.
      Uri.parse(SettingWebType.InspectionRule.url).buildUpon().appendQueryParameter("category", productEvent).build().toString()
    } else null
    // guideUrl is null when the product or its category is missing, but the side effect still
    // carries the InspectionRule type.
    context.postSideEffect(BuyProductAction.NavigateInAppWeb(guideUrl, SettingWebType.InspectionRule))
  }
}
