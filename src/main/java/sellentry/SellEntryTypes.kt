package sellentry

import com.dorrivan.kream.models.market.TransactionType

/*
 * The older sell entry's arguments, state and side effects under the names its view model imports them by (issue
 * 45): the state and the side effects are the fragment's (ui/trade/sell), posted under the view model's names.
 */

/** The entry's arguments: the transaction, the product (-1: none) or its model number and size. */
data class SellProductArgs(val transactionType: TransactionType, val productId: Int, val modelNo: String?, val sizeName: String?)

typealias SellProductEntryState = com.dorrivan.kream.ui.trade.sell.SellProductEntryState

/** On to the sizes (the product found). */
typealias NavigateNextSideEffect = com.dorrivan.kream.ui.trade.sell.NavigateToSizeSelection

/** A product given by id: on to the price. */
typealias ProductIdSideEffect = com.dorrivan.kream.ui.trade.sell.NavigateToPriceInput

typealias WarningSideEffect = com.dorrivan.kream.ui.trade.sell.ShowWarning

typealias OpenWebSideEffect = com.dorrivan.kream.ui.trade.sell.OpenWebPage
