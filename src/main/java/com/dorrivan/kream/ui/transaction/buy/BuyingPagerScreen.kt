/*
 * Three buying-history tab screens each bind their own Hilt-provided view model to the shared
 * TransactionPagerContent. Each collects the model's paged transactions for the list and forwards
 * the model's side effects to the caller through onNavigate. They differ only in view model type
 * and tab: Request for bidding, Finish for finished, Processing for pending.
 */
package com.dorrivan.kream.ui.transaction.buy

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.view.TransactionPagerContent
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * The model parameter defaults to hiltViewModel(), so a caller may pass its own instance instead.
 */
@Composable
fun BuyingPagerBiddingScreen(
    modifier: Modifier = Modifier,
    onNavigate: (BuyingPagerSideEffect) -> Unit,
    onRefreshed: () -> Unit,
    formatLabel: (String, String?) -> String?,
    onLabelChanged: (String, String?) -> Unit,
    model: BuyingPagerBiddingViewModel = hiltViewModel(),
) {
    // Paging items are collected here so the list follows the model's transactions flow across
    // loads and refreshes.
    val items = model.transactions.collectAsLazyPagingItems()
    // Side effects posted by the model reach the caller only through this collection.
    model.collectSideEffect(sideEffect = onNavigate)
    TransactionPagerContent(
        Tab.Request,
        items,
        {
            // The model reloads its data first, and the caller is told afterward through
            // onRefreshed.
            model.refresh()
            onRefreshed()
        },
        formatLabel,
        onLabelChanged,
        model::changeSort,
        model::onClickTransactionItem,
        model::onClickTransactionAction,
        modifier = modifier,
    )
}

@Composable
fun BuyingPagerFinishedScreen(
    modifier: Modifier = Modifier,
    onNavigate: (BuyingPagerSideEffect) -> Unit,
    onRefreshed: () -> Unit,
    formatLabel: (String, String?) -> String?,
    onLabelChanged: (String, String?) -> Unit,
    model: BuyingPagerFinishedViewModel = hiltViewModel(),
) {
    val items = model.transactions.collectAsLazyPagingItems()
    model.collectSideEffect(sideEffect = onNavigate)
    // Same wiring as the bidding screen, with the finished view model under the Finish tab.
    TransactionPagerContent(
        Tab.Finish,
        items,
        {
            model.refresh()
            onRefreshed()
        },
        formatLabel,
        onLabelChanged,
        model::changeSort,
        model::onClickTransactionItem,
        model::onClickTransactionAction,
        modifier = modifier,
    )
}

@Composable
fun BuyingPagerPendingScreen(
    modifier: Modifier = Modifier,
    onNavigate: (BuyingPagerSideEffect) -> Unit,
    onRefreshed: () -> Unit,
    formatLabel: (String, String?) -> String?,
    onLabelChanged: (String, String?) -> Unit,
    model: BuyingPagerPendingViewModel = hiltViewModel(),
) {
    val items = model.transactions.collectAsLazyPagingItems()
    model.collectSideEffect(sideEffect = onNavigate)
    // Same wiring again, with the pending view model shown under the Processing tab.
    TransactionPagerContent(
        Tab.Processing,
        items,
        {
            model.refresh()
            onRefreshed()
        },
        formatLabel,
        onLabelChanged,
        model::changeSort,
        model::onClickTransactionItem,
        model::onClickTransactionAction,
        modifier = modifier,
    )
}
