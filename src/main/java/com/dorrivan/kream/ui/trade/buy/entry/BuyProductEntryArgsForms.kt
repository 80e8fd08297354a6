/*
 * Exposes each field of BuyProductEntryFragmentArgs through a getter-style extension that returns
 * the field unchanged.
 */
package com.dorrivan.kream.ui.trade.buy.entry

import com.dorrivan.kream.models.market.PreviewBid
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.SalesCategory

/* The entry arguments' fields in the getter form the entry view model reads them by. */

fun BuyProductEntryFragmentArgs.getBidIdValue(): Int = bidId
/**
 * A null option becomes "-" in BuyProductEntryFragment before any brand, exclusive or event review
 * opens.
 */
fun BuyProductEntryFragmentArgs.getOptionValue(): String? = option
fun BuyProductEntryFragmentArgs.getCategoryValue(): SalesCategory = salesCategory
/**
 * The event review takes its ids from these getters, while the other reviews take them from the
 * navigation.
 */
fun BuyProductEntryFragmentArgs.getProductIdValue(): Int = productId
fun BuyProductEntryFragmentArgs.getBaseProductIdValue(): Int = baseProductId
fun BuyProductEntryFragmentArgs.getTypeValue(): TransactionType = transactionType
fun BuyProductEntryFragmentArgs.getInventoryIdValue(): Int = inventoryId
fun BuyProductEntryFragmentArgs.getPreviewBidValue(): PreviewBid? = previewBid
fun BuyProductEntryFragmentArgs.getPrevScreenNameValue(): String = prevScreenName
