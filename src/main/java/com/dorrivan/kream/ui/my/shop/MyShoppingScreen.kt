package com.dorrivan.kream.ui.my.shop

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.my.MyViewModel
import com.dorrivan.kream.ui.transaction.Tab
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Written from its caller (MyShopFragment, inside its pull-to-refresh) and the titles kept in
 * ComposableSingletonsMyShoppingScreenKt: the shopping tab over MyViewModel's state, scrolled by
 * the fragment's scroll state (its scroll-to-top effect acts on it). It shows the two titles, the
 * buying and selling summaries (a tab's count opens that tab's list: MyViewModel.navigateBuying,
 * navigateSelling), the portfolio's count (navigatePortfolio) and the shopping-info shortcuts; a
 * tap opens the shortcut's link through MyViewModel.onShopItemClick.
 */
@Composable
fun MyShoppingScreen(viewModel: MyViewModel, scrollState: ScrollState) {
    val state by viewModel.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            content = ComposableSingletonsMyShoppingScreenKt.myShoppingTitle
        )
        state.purchaseSummary?.let {
            SummaryRow(R.string.buying_list_title, it.total, Tab.entries.map { tab -> tab.buyTabName },
                listOf(it.biddingCount, it.pendingCount, it.historyCount)) { tab -> viewModel.navigateBuying(tab) }
        }
        state.mySellSummary?.let {
            SummaryRow(R.string.selling_list_title, it.total, Tab.entries.map { tab -> tab.sellTabName },
                listOf(it.biddingCount, it.pendingCount, it.historyCount)) { tab -> viewModel.navigateSelling(tab) }
        }
        state.portfolioSummary?.let {
            Text(
                text = "${stringResource(R.string.portfolio_title)} ${it.total}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.navigatePortfolio() }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            content = ComposableSingletonsMyShoppingScreenKt.myShoppingSectionTitle
        )
        state.shoppingInfoItems?.forEach { item ->
            Text(
                text = item.title?.text.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { viewModel.onShopItemClick(item) }
                    .padding(horizontal = 16.dp, vertical = 12.dp)
            )
        }
    }
}

/** A side's title and total over its three tabs' counts (bidding, in progress, finished), each opening its tab. */
@Composable
private fun SummaryRow(title: Int, total: Int, tabNames: List<Int>, counts: List<Int>, onTab: (Tab) -> Unit) {
    Text(
        text = "${stringResource(title)} $total",
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onTab(Tab.Request) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    )
    Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        Tab.entries.forEachIndexed { index, tab ->
            Text(
                text = "${stringResource(tabNames[index])} ${counts[index]}",
                modifier = Modifier
                    .weight(1f)
                    .clickable { onTab(tab) }
                    .padding(vertical = 8.dp)
            )
        }
    }
}
