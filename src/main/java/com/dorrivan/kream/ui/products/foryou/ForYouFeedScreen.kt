/*
 * Shows a paged product grid under an app bar titled from the view model's state, with the state's
 * context banner, when present, as the grid header. The view model feeds it two streams: Orbit
 * state for the title and banner, and paging data for the items. Grid clicks go to the caller with
 * the screen's collection key. Each change of the refresh load state is checked for an error, and
 * a not-found response closes the screen.
 */
package com.dorrivan.kream.ui.products.foryou

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.home.collection.viewholder.RecommendationContextBanner
import com.dorrivan.kream.ui.products.ProductGrid
import com.dorrivan.kream.ui.products.ProductNavAction
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.showToast
import org.orbitmvi.orbit.compose.collectAsState

/**
 * Full-screen product grid for a "for you" feed, with the feed's context banner
 * (if any) shown as the grid header.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ForYouFeedScreen(
    model: ForYouFeedViewModel = hiltViewModel(),
    collectionKey: String,
    onBackClick: () -> Unit,
    onNavigate: (ProductNavAction, collectionKey: String, itemPosition: Any?) -> Unit,
) {
    // Recomposes whenever the view model's Orbit state changes, which keeps the title and banner
    // current.
    val state by model.collectAsState()
    val items = model.pagingDataFlow.collectAsLazyPagingItems()
    Scaffold(
        topBar = {
            KreamAppBar(title = state.title, onBackClick = onBackClick)
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Item clicks always pass null as the item position. The asp lambda reads model.state
            // when it is called, not the collected snapshot.
            ProductGrid(
                list = items,
                collectionKey = collectionKey,
                onClick = { action -> onNavigate(action, collectionKey, null) },
                asp = { model.state.ampParams },
                header = {
                    state.contextBanner?.let {
                        // The banner is passed as a lambda returning the non-null value captured
                        // by let, so the header is empty when the state has no banner.
                        RecommendationContextBanner(
                            contextBanner = { it },
                            modifier = Modifier.padding(bottom = 20.dp),
                        )
                    }
                },
                contentPaddingValues = PaddingValues(start = 16.dp, end = 16.dp, top = 8.dp, bottom = 16.dp),
            )
        }
    }
    // Keyed on the refresh state, so the effect restarts on each change, for example Loading to
    // Error, and only an Error leads to any action.
    LaunchedEffect(items.loadState.refresh) {
        val refreshState = items.loadState.refresh
        if (refreshState is LoadState.Error) {
            val error = fromThrowable(refreshState.error)
            // A missing feed (404) shows a toast and closes the screen.
            error.handleError {
                if (it?.rawCode == 404) {
                    showToast(R.string.feed_not_found)
                    onBackClick()
                    // Returning true marks the error as handled here. Any other code, or a null
                    // error, falls through to return false.
                    return@handleError true
                }
                false
            }
        }
    }
}
