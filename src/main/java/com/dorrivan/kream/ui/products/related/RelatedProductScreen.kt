/*
 * Shows a paged grid of products related to one product under an app bar titled with the
 * related-products string. The grid's items come from the activity-scoped view model's paging
 * flow, and every grid action goes to onItemClick with the string productId and the view model's
 * numeric id. An effect watches the refresh load state, and when a refresh fails with a 404 it
 * shows a toast, sets a result and finishes the activity.
 */
package com.dorrivan.kream.ui.products.related

import android.content.Intent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.products.ProductGrid
import com.dorrivan.kream.ui.products.ProductNavAction
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.common.LocalActivity
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.ErrorMessageHelper.handleError
import com.dorrivan.kream.util.showToast

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelatedProductScreen(
    model: RelatedProductViewModel = hiltViewModel(LocalActivity.current),
    productId: String,
    onBackClick: () -> Unit,
    onItemClick: (ProductNavAction, String, Any) -> Unit,
) {
    // The activity becomes the receiver here, so the showToast, setResult and finish calls below
    // act on it.
    with(LocalActivity.current) {
        // This is the Int read from saved state, which can differ from the productId string
        // parameter used as the screen name.
        val numericProductId = model.productId
        // Reading loadState from these items recomposes the screen and restarts the effect below
        // whenever the refresh state changes.
        val pagingItems = model.pagingDataFlow.collectAsLazyPagingItems()
        Scaffold(
            topBar = {
                KreamAppBar(
                    title = stringResource(R.string.related_products),
                    onBackClick = onBackClick,
                )
            }
        ) {
            // Applying the Scaffold's inner padding keeps the grid from drawing under the app bar.
            Column(Modifier.fillMaxSize().padding(it)) {
                ProductGrid(
                    screenName = productId,
                    eventParam = numericProductId,
                    pagingItems = pagingItems,
                    onAction = { action ->
                        onItemClick(action, productId, numericProductId)
                    }
                )
            }
        }
        // Keyed on the refresh state, so it reruns on each new refresh state, and only an Error
        // state does anything.
        LaunchedEffect(pagingItems.loadState.refresh) {
            (pagingItems.loadState.refresh as? LoadState.Error)?.let {
                // A missing product closes the screen
                handleError(it.error.fromThrowable()) { throwable ->
                    if (throwable?.rawCode == 404) {
                        // The lambda returns true only for a 404 and false for every other error
                        // or a null value.
                        showToast(R.string.product_not_found)
                        // A result code of 0 equals Activity.RESULT_CANCELED.
                        setResult(0, Intent())
                        finish()
                        true
                    } else false
                }
            }
        }
    }
}
