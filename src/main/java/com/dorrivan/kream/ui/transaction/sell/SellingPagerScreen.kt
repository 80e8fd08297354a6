/*
 * Three composables connect a selling view model to the shared TransactionPagerContent. They
 * differ only in the view model type and the Tab they pass: Request, Finish or Processing. Each
 * one turns the model's paging flow into lazy paging items and passes every side effect to the
 * caller. It also routes refresh, sort, filter and order clicks. The caller provides the label
 * formatting and label-change handling, so the sort titles come from outside the model.
 */
package com.dorrivan.kream.ui.transaction.sell

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.view.TransactionPagerContent
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Bidding tab screen, shown as Tab.Request. By default the model comes from hiltViewModel, so it
 * is shared with any other lookup under the same ViewModelStoreOwner.
 */
@Composable
fun SellingPagerBiddingScreen(
    model: SellingPagerBiddingViewModel = hiltViewModel(),
    onSideEffect: (sideEffect: SellingPagerSideEffect) -> Unit,
    onRefreshed: () -> Unit,
    formatLabel: (name: String, value: String?) -> String?,
    onLabelChange: (key: String, value: String?) -> Unit,
) {
    val pagingItems = model.pagingData.collectAsLazyPagingItems()
    // The screen handles no side effect itself. Each one the model posts goes unchanged to
    // onSideEffect.
    model.collectSideEffect {
        onSideEffect(it)
    }
    // A refresh reloads the model first and then tells the caller. Sort clicks go to the caller's
    // onLabelChange, while filter clicks go to the model's changeSort.
    TransactionPagerContent(
        tab = Tab.Request,
        items = pagingItems,
        onRefresh = {
            model.refresh()
            onRefreshed()
        },
        sortTitle = formatLabel,
        onSortClick = onLabelChange,
        onFilterClick = model::changeSort,
        onOrderClick = model::onClickTransactionItem,
        onOrderActionClick = model::onClickTransactionAction
    )
}

/**
 * Same wiring as the bidding screen, for the finished tab (Tab.Finish).
 */
@Composable
fun SellingPagerFinishedScreen(
    model: SellingPagerFinishedViewModel = hiltViewModel(),
    onSideEffect: (sideEffect: SellingPagerSideEffect) -> Unit,
    onRefreshed: () -> Unit,
    formatLabel: (name: String, value: String?) -> String?,
    onLabelChange: (key: String, value: String?) -> Unit,
) {
    val pagingItems = model.pagingData.collectAsLazyPagingItems()
    model.collectSideEffect {
        onSideEffect(it)
    }
    TransactionPagerContent(
        tab = Tab.Finish,
        items = pagingItems,
        onRefresh = {
            model.refresh()
            onRefreshed()
        },
        sortTitle = formatLabel,
        onSortClick = onLabelChange,
        onFilterClick = model::changeSort,
        onOrderClick = model::onClickTransactionItem,
        onOrderActionClick = model::onClickTransactionAction
    )
}

/**
 * Same wiring again, for the pending tab, shown as Tab.Processing.
 */
@Composable
fun SellingPagerPendingScreen(
    model: SellingPagerPendingViewModel = hiltViewModel(),
    onSideEffect: (sideEffect: SellingPagerSideEffect) -> Unit,
    onRefreshed: () -> Unit,
    formatLabel: (name: String, value: String?) -> String?,
    onLabelChange: (key: String, value: String?) -> Unit,
) {
    val pagingItems = model.pagingData.collectAsLazyPagingItems()
    model.collectSideEffect {
        onSideEffect(it)
    }
    TransactionPagerContent(
        tab = Tab.Processing,
        items = pagingItems,
        onRefresh = {
            model.refresh()
            onRefreshed()
        },
        sortTitle = formatLabel,
        onSortClick = onLabelChange,
        onFilterClick = model::changeSort,
        onOrderClick = model::onClickTransactionItem,
        onOrderActionClick = model::onClickTransactionAction
    )
}
