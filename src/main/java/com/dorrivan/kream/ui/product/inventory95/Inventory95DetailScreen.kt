/*
 * Builds the product detail screen by hosting a view-binding layout inside a Compose scaffold and
 * feeding it from the view model's state. The model comes from the provider lambda; its side
 * effects go to onSideEffect, and buy, refresh, item actions and image viewing are sent back to
 * it. State read through collectAsState drives the bottom bar, the two ComposeViews inside the
 * inflated layout and the shimmer overlay. A pull on the refresh layout sets a remembered flag,
 * and the binding's update block copies that flag into the spinner.
 */
package com.dorrivan.kream.ui.product.inventory95

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SalesCategory
import com.dorrivan.kream.ui.product.view.Inventory95ProductDetailItemsView
import com.dorrivan.kream.ui.product.view.item.ProductDetailShimmerView
import com.dorrivan.kream.ui.product.view.item.ProductDisplayImagesView
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import com.dorrivan.kream.ui.widget.compose.viewUtil.clickableRipple
import databinding.Inventory95DetailBinding
import org.orbitmvi.orbit.compose.collectSideEffect
import org.orbitmvi.orbit.compose.collectAsState

/**
 * viewModelProvider is called in the body, so it is invoked again on every recomposition of this
 * function.
 */
@Composable
fun Inventory95DetailScreen(
    viewModelProvider: () -> Inventory95DetailViewModel,
    inventoryId: String,
    onMenuItemClick: (Inventory95ProductDetailMenuItem) -> Unit,
    onBack: () -> Unit,
    onSideEffect: (Inventory95DetailSideEffect) -> Unit
) {
    val model = viewModelProvider()
    // Each side effect the model emits is passed unchanged to onSideEffect.
    model.collectSideEffect { onSideEffect(it) }
    // Set true on pull and pushed into the spinner by the update block below; set back to false
    // once the reload that the pull started has finished.
    val refresh = remember { mutableStateOf(false) }
    Scaffold(
        topBar = { Inventory95ProductDetailAppBar(onBack, onMenuItemClick) },
        bottomBar = {
            val product = model.collectAsState().value.product
            Inventory95BottomView(product = { product }) {
                // The bottom bar reads the product inside its own slot, so the product it shows
                // tracks the latest state, and a click is handed straight to the view model.
                model.onClickBuy()
            }
        }
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // The factory runs once to inflate the layout and wire listeners, while update copies
            // the refresh flag into the spinner; because update reads refresh.value, a change to
            // the flag makes it run again.
            AndroidViewBinding(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .widthIn(max = dimensionResource(id = R.dimen.content_max_width)),
                update = {
                    swipeRefreshLayout.isRefreshing = refresh.value
                },
                factory = { layoutInflater, viewGroup, _ ->
                    val binding = Inventory95DetailBinding.inflate(layoutInflater)
                    binding.apply {
                        // Pull-to-refresh is only enabled while the app bar is fully expanded
                        appBar.addOnOffsetChangedListener { _, verticalOffset ->
                            swipeRefreshLayout.isEnabled = verticalOffset == 0
                        }
                        swipeRefreshLayout.apply {
                            setOnRefreshListener {
                                refresh.value = true
                                // The completion handler runs however the reload ends, whether
                                // normally, with failure or by cancellation, so the spinner never
                                // stays on after a pull.
                                model.refresh().invokeOnCompletion { refresh.value = false }
                            }
                        }
                        // topCompose and bottomCompose each host a separate composition that
                        // collects the model state on its own, apart from the outer screen. Until
                        // a product arrives, the sales category falls back to DEFAULT.
                        topCompose.setContent {
                            ProductDisplayImagesView(
                                imageLabelList = model.collectAsState().value.productImages,
                                salesCategory = model.collectAsState().value.product?.salesCategory
                                    ?: SalesCategory.DEFAULT
                            )
                        }
                        bottomCompose.setContent {
                            // The item list gets the model lambda, the three item lists from
                            // state, method references for actions and the image viewer, and the
                            // inventoryId given to this screen.
                            Inventory95ProductDetailItemsView(
                                { model },
                                model.collectAsState().value.topDetailItems,
                                model.collectAsState().value.genericDisplayItems,
                                model.collectAsState().value.bottomDetailItems,
                                model::executeAction,
                                model::navigateImageViewer,
                                inventoryId
                            )
                        }
                    }
                }
            )
            // While the state holds no product, the shimmer is drawn over the layout, centred by
            // the Box. It goes away as soon as a product is loaded.
            if (model.collectAsState().value.product == null) {
                ProductDetailShimmerView()
            }
        }
    }
}

@Composable
private fun Inventory95ProductDetailAppBar(
    onBack: () -> Unit,
    onMenuItemClick: (Inventory95ProductDetailMenuItem) -> Unit
) {
    // The app bar has back navigation and one share icon, and tapping the icon reports Share to
    // onMenuItemClick.
    KreamAppBar(onBack = onBack,
        actions = {
            Image(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = stringResource(id = R.string.share),
                modifier = Modifier
                    .padding(8.dp)
                    .clickableRipple(false, 18.dp) { onMenuItemClick(Inventory95ProductDetailMenuItem.Share) }
                    .size(24.dp)
            )
        })
}
