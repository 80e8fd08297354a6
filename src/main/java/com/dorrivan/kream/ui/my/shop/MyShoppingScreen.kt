package com.dorrivan.kream.ui.my.shop

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorrivan.kream.ui.my.MyViewModel
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Written from its caller (MyShopFragment, inside its pull-to-refresh) and the titles kept in
 * ComposableSingletonsMyShoppingScreenKt: the shopping tab over MyViewModel's state, scrolled by
 * the fragment's scroll state (its scroll-to-top effect acts on it). It shows the two titles and
 * the shopping-info shortcuts; a tap opens the shortcut's link through MyViewModel.onShopItemClick.
 */
@Composable
fun MyShoppingScreen(viewModel: MyViewModel, scrollState: ScrollState) {
    val state by viewModel.collectAsState()
    Column(modifier = Modifier.fillMaxWidth().verticalScroll(scrollState)) {
        Box(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            content = ComposableSingletonsMyShoppingScreenKt.myShoppingTitle
        )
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
