/*
 * Starts a purchase from product detail. The product's sales category picks the price first;
 * otherwise only Buy100 looks up the option price. With a price, previewBidUseCase runs and
 * buyProductCollector receives its results; without one, NavigateToDestination carries the choices
 * in a bundle.
 */
package com.dorrivan.kream.ui.product

import androidx.core.os.bundleOf
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.services.market.PreviewBidParam
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

private suspend fun SimpleSyntax<ProductDetailState, ProductEvent2>.navigateBuyProductEffect(
    transactionType: TransactionType, selectedOption: String,
    inputView: ProductDetailViewModel, prevScreenName: String
) {
    // With no loaded product, nothing happens.
    val product = state.productOrNull ?: return
    val price = when {
        // Category checks win over the type, so an EXCLUSIVE product prices by exclusiveCount even
        // for Buy100; a null in a matched branch throws.
        product.salesCategory == SalesCategory.EXCLUSIVE -> product.exclusiveCount!!
        product.salesCategory == SalesCategory.BRAND -> product.getSaleN!!
        product.salesCategory == SalesCategory.EVENT -> product.eventValue!!
        transactionType == TransactionType.Buy100 -> product.getOptionPriceI(selectedOption)!!
        else -> null
    }
    if (price != null) {
        inputView.previewBidUseCase
            .execute(transactionType to PreviewBidParam(selectedOption,
                product.id, price, instant = transactionType.isInstant()))
            .collect(buyProductCollector(
                this@navigateBuyProductEffect, product, selectedOption,
                transactionType, prevScreenName, inputView))
    } else {
        // Reached when the category matches none of the three and the type is not Buy100.
        postSideEffect(ProductEvent2.NavigateToDestination(id = product.id,
            args = bundleOf("productIdKey" to product.id,
                "baseProductIdKey" to state.baseProductIdOrNull,
                "product_selected_option_key" to selectedOption,
                "category" to product.salesCategory,
                "transactionType" to transactionType,
                "prevScreenNameKey" to prevScreenName)))
    }
}
