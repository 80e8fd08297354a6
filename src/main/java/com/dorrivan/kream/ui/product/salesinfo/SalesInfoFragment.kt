/*
 * Shows a product's sales, ask and bid history as a paged Compose list with tabs, sorting and a
 * size picker. Content reads the selected product, category, option and sort from the view model
 * state. It picks the paging flow for the current category and passes view model methods to
 * SalesInfoScreen as callbacks. When a refresh finishes, it scrolls to the top, records whether
 * that category has rows, and calls updateSort. Size selection goes out as a side effect that
 * opens SizeSelectDialog and comes back as a fragment result, which onCreate forwards to
 * selectSize.
 */
package com.dorrivan.kream.ui.product.salesinfo

import android.os.Bundle
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.product.view.item.PriceCategory
import com.dorrivan.kream.ui.product.view.item.PriceTableNoDataView
import com.dorrivan.kream.ui.widget.compose.KreamAppBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

@AndroidEntryPoint
class SalesInfoFragment : Hilt_SalesInfoFragment() {

  override val screenName: String
    get() = "SalesInfo"
  private val viewModel by viewModels<SalesInfoViewModel>()

  @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
  @Composable
  override fun Content() {
    // Collect ViewModel StateFlow as Compose State
    val product: Product? = viewModel.collectAsState().value.selectedProduct
    val category: PriceCategory = viewModel.collectAsState().value.category
    val option = viewModel.collectAsState().value.option
    val sort: String = viewModel.collectAsState().value.sort
    // Changing category switches which paging flow is collected, so the list and its load state
    // follow the chosen tab.
    val bidAskItems: LazyPagingItems<SaleBidAskItem> = getPagingItems(category)
    val listState = rememberLazyListState()

    // Remembered across recompositions. A category gets an entry only after one of its refreshes
    // has finished, and the entry is true when that refresh returned at least one item.
    val tabAvailabilityMap = remember { mutableStateMapOf<PriceCategory, Boolean>() }

    // Keyed on the refresh state, so the block reruns each time a refresh starts or ends; only the
    // finished NotLoading case acts.
    LaunchedEffect(key1 = bidAskItems.loadState.refresh) {
      if (bidAskItems.loadState.refresh is LoadState.NotLoading) {
        // Launched separately so the suspending scroll animation does not hold back the map update
        // and updateSort below.
        launch { listState.animateScrollToItem(index = 0) }
        tabAvailabilityMap[category] = bidAskItems.itemCount > 0
        viewModel.updateSort()
      }
    }

    Scaffold(
      topBar = {
        KreamAppBar(
          title = stringResource(R.string.sales_info_title),
          onBackClick = ::back,
        )
      },
      content = {
        SalesInfoScreen(
          product = product,
          productOption = option,
          category = category,
          tabAvailabilityMap = tabAvailabilityMap,
          sort = sort,
          listState = listState,
          bidAskItems = bidAskItems,
          showSizeSelectDialog = viewModel::showSizeSelectDialog,
          onToggleStatus = { sortKey, sortType -> viewModel.changeSort(sortKey, sortType) },
          onChangeTab = viewModel::changeTab,
          onRefreshSalesInfo = viewModel::invalidate,
          noDataContent = { PriceTableNoDataView(category = category) },
        )
      }
    )

    // Observe one-time side effects
    viewModel.collectSideEffect(sideEffect = ::handleSideEffect)
  }

  @Composable
  private fun getPagingItems(category: PriceCategory): LazyPagingItems<SaleBidAskItem> {
    return when (category) {
      PriceCategory.Sales -> viewModel.salesPagingData.collectAsLazyPagingItems()
      PriceCategory.Ask -> viewModel.asksPagingData.collectAsLazyPagingItems()
      PriceCategory.Bid -> viewModel.bidsPagingData.collectAsLazyPagingItems()
    }
  }

  /**
   * Only ShowSizeSelectDialog is handled; any other direction is ignored.
   */
  private fun handleSideEffect(sideEffect: SizeSelectDialogDirections) {
    when (sideEffect) {
      is SizeSelectDialogDirections.ShowSizeSelectDialog -> {
        // Shown on childFragmentManager so its result reaches the listener registered in onCreate.
        SizeSelectDialog()
          .apply { arguments = sideEffect.bundleValue }
          .show(childFragmentManager, null)
      }
      else -> {}
    }
  }

  /**
   * The listener is tied to this fragment's lifecycle; a missing newSize string reaches selectSize
   * as null.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Listen for size result from the SizeSelectDialog
    childFragmentManager.setFragmentResultListener("SelectSizeKey", this) { _, bundle ->
      viewModel.selectSize(bundle.getString("newSize"))
    }
  }
}
