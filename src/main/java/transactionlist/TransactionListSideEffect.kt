package transactionlist

import com.dorrivan.kream.models.market.Ask
import com.dorrivan.kream.models.market.Bid
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.ui.transaction.Tab

/**
 * The side effects of ui/transaction's TransactionListViewModel (written from the click handlers
 * that post them: onClickTransactionAction, onClickTransactionItem, onClickFilterItem; the field
 * names follow what ui/transaction's SideEffectHandler reads). The list fragment handles them.
 */
sealed interface TransactionListSideEffect

/** Opens a web page for a row's PageMoveWeb action. */
data class OpenWebPageEffect(val url: String) : TransactionListSideEffect

/** Opens the deferred bid answer screen for a bid row. */
data class OpenDeferredBidEffect(val bid: Bid) : TransactionListSideEffect

/** Opens the shipment form of a deferred sale. */
data class OpenSellShipmentEffect(val ask: Ask) : TransactionListSideEffect

/** Opens the return shipment form of a bid. */
data class OpenReturnShipmentEffect(val bid: Bid) : TransactionListSideEffect

/** Opens the order detail of a bid by its id. */
data class OpenOrderDetailEffect(val orderId: Int) : TransactionListSideEffect

/** Opens a request (tradeType 0) row's detail on its tab. */
data class OpenRequestDetailEffect(val id: Int, val tab: Tab) : TransactionListSideEffect

/** Opens an order row's detail on its tab. */
data class OpenOrderEffect(val orderId: Int, val type: Tab) : TransactionListSideEffect

/** Opens the status filter of a tab. */
data class OpenStatusFilterEffect(
    val tab: Tab,
    val tradeType: Int,
    val status: TransactionStatus?
) : TransactionListSideEffect

/** Opens the settlement screens (a row's VIEW_SETTLEMENT / VIEW_SETTLEMENT_DETAIL actions). */
enum class SettlementTabEffect : TransactionListSideEffect {
    Settlement,
    SettlementDetail
}
