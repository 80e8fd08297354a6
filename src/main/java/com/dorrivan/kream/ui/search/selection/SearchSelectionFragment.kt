/*
 * Lets the user search for a product and pick one, then hands the choice back to the caller as a
 * fragment result keyed by TAG and leaves the screen. The Orbit view model's state carries three
 * paging streams: the result grid fed through SearchSelectionAdapter, and the search view's
 * drop-down suggestions and delivered products. Its side effects open either login/signup or a CS
 * issue form. Product changes reach already-loaded rows in two ways: through selectedProductFlow
 * while the view is alive, and through viewModel.selectedProducts, which is drained in onResume.
 * Both adapter and layoutManager are assigned in onViewCreated, so rendering and configuration
 * handling depend on it having run first.
 */
package com.dorrivan.kream.ui.search.selection

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowCompat
import androidx.core.view.isInvisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SearchListBinding as SearchSelectionFragmentBinding
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import search.item.SearchItem
import com.dorrivan.kream.ui.search.productItem
import com.dorrivan.kream.ui.shop.feed.ProductSpaceDecoration
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.util.EventObserver
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SearchSelectionFragment :
    Hilt_SearchSelectionFragment<SearchSelectionFragmentBinding>(SearchSelectionFragmentBinding::inflate) {

    override val pageName: String
        get() = "Search"

    companion object {
        /**
         * Used as the fragment result request key, so the calling screen must listen under this
         * same string to get the picked product.
         */
        const val TAG = "SearchSelectionFragment"
    }

    private val viewModel by viewModels<SearchSelectionViewModel>()

    /**
     * Assigned in onViewCreated before anything reads it; renderState, updateProductInAdapter and
     * the refresh listener all use it.
     */
    lateinit var adapter: SearchSelectionAdapter

    /**
     * Kept as a field so onConfigurationChanged can change the span count without rebuilding the
     * grid.
     */
    lateinit var layoutManager: GridLayoutManager

    /**
     * Each navigation event starts exactly one activity. The CS issue form is opened with a fixed
     * general category and a product-register-request subcategory.
     */
    fun handleSideEffect(sideEffect: SearchSelectionNavigationEvent) {
        when (sideEffect) {
            is SearchSelectionNavigationEvent.NavigateLoginSignup -> {
                startActivity(
                    Intent(
                        context,
                        LoginSignupActivity::class.java
                    )
                )
            }
            is SearchSelectionNavigationEvent.NavigateCsIssuesPost -> {
                startActivity(
                    CsIssuesActivity.createIntent(
                        context = requireContext(),
                        categoryId = "general",
                        subCategoryId = "general_product_register_request"
                    )
                )
            }
        }
    }

    /**
     * Every stream is submitted against the view lifecycle rather than the fragment's, so a
     * recreated view receives fresh submissions from the observer below.
     */
    fun renderState(state: SearchSelectionState) {
        adapter.submitData(
            viewLifecycleOwner.lifecycle,
            state.productsPagingData
        )
        binding.searchView.submitDropDownPagingData(
            viewLifecycleOwner.lifecycle,
            state.suggestPagingData
        )
        binding.searchView.submitPagingData(
            viewLifecycleOwner.lifecycle,
            state.deliveredProductsPagingData
        )
    }

    /**
     * Patches only the first loaded detail row whose id matches but whose data differs, mutating
     * it with updateFrom and redrawing just that position. Rows not in the current snapshot are
     * skipped, and so are rows already equal. For example, a match at snapshot index 4 leads to
     * notifyItemChanged(4).
     */
    private fun updateProductInAdapter(newProduct: Product) {
        val currentList = adapter.snapshot()
        val index = currentList.indexOfFirst {
            it is SearchItem.DetailProductItem && it.productItem.id ==
                newProduct.id && it.productItem != newProduct
        }
        if (index > -1) {
            (currentList[index] as SearchItem.DetailProductItem).productItem.updateFrom(newProduct)
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * The pending products are copied and the collection cleared before any update runs, so a
     * later resume does not apply the same products again.
     */
    private fun updateRecentProducts() {
        if (viewModel.selectedProducts.isNotEmpty()) {
            val recentProducts = viewModel.selectedProducts.toList()
            viewModel.selectedProducts.clear()
            recentProducts.forEach { newProduct ->
                updateProductInAdapter(newProduct)
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // For example, a configuration that yields four columns sets spanCount to 4, and the
        // result never drops below two. The span lookup holds this same manager, so full-width
        // items keep spanning every column.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(newConfig, minColumns = 2)
        // A drop-down laid out for the old size is closed after the change.
        binding.searchView.postDismiss()
    }

    override fun onResume() {
        super.onResume()
        updateRecentProducts()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val windowInsetsController = WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        )
        windowInsetsController.isAppearanceLightStatusBars = true
        // Reloads paging from the start. The collector further down turns the spinner off once the
        // refresh finishes.
        binding.refreshLayout.setOnRefreshListener {
            adapter.refresh()
        }
        // The first lambda handles grid clicks. A suggest item sends its price under productIdKey,
        // while a detail item sends its id plus the product itself, and either one then leaves the
        // screen. The second lambda handles the request-product row.
        adapter = SearchSelectionAdapter({
            when (it) {
                is SearchItem.SuggestProductItem -> {
                    setFragmentResult(
                        TAG,
                        bundleOf(
                            "productIdKey" to it.price
                        )
                    )
                    goBack()
                }
                is SearchItem.DetailProductItem -> {
                    setFragmentResult(
                        TAG,
                        bundleOf("productIdKey" to it.productItem.id, "product_key" to it.productItem)
                    )
                    goBack()
                }
                else -> {}
            }
        }) {
            viewModel.onClickRequestProduct()
        }
        val configuration = resources.configuration
        val columnCount = LargeScreenUtils.calculateColumnCount(configuration, minColumns = 2)
        layoutManager = GridLayoutManager(
            context,
            columnCount
        ).apply {
            // The lookup is given this layout manager so it can size items against the current
            // span count.
            spanSizeLookup = SpanSizeProvider(
                adapter::resolveViewType,
                this
            )
        }
        binding.recyclerView.apply {
            layoutManager = this@SearchSelectionFragment.layoutManager
            adapter = this@SearchSelectionFragment.adapter
            addItemDecoration(ProductSpaceDecoration(36.dpIntToPx()))
            addItemDecoration(
                PartialDividerItemDecoration<SearchItem>({ true })
            )
            // Turning off item animation means the in-place notifyItemChanged from
            // updateProductInAdapter redraws the row directly, with no change animation.
            itemAnimator = null
        }
        // Product changes are patched into visible rows while the view exists; changes that arrive
        // otherwise go through selectedProducts and onResume.
        viewModel.selectedProductFlow.observe(
            viewLifecycleOwner,
            EventObserver<Product> {
                updateProductInAdapter(it)
            }
        )
        binding.searchView.apply {
            setOnUpdateSearchQueryListener {
                viewModel.updateSuggestKeyword(it)
            }
            setOnSubmitQueryListener { it, searchType ->
                viewModel.updateSearchKeyword(it)
                // The grid the drop-down's showing hid (onShowListener) comes back with the results.
                binding.recyclerView.isInvisible = false
                binding.progressBar.setVisibleOrGone(false)
            }
            // A drop-down suggestion returns the same result shape as a suggest item tapped in the
            // grid.
            setOnSearchItemClickListener { item, searchText, searchType, suggestItemType ->
                when (item) {
                    is SearchItem.SuggestProductItem -> {
                        setFragmentResult(
                            TAG,
                            bundleOf(
                                "productIdKey" to item.price
                            )
                        )
                        goBack()
                    }
                    else -> {}
                }
            }
            setOnBackClickListener {
                goBack()
            }
            setOnRequestProductClickListener {
                viewModel.onClickRequestProduct()
            }
            setOnShowListener {
                // Invisible rather than gone, so the grid keeps its layout while the progress bar
                // shows.
                binding.recyclerView.isInvisible = true
                binding.progressBar.setVisibleOrGone(true)
            }
            // Posted so focus and the keyboard are requested once the search view is attached and
            // laid out.
            post {
                requestSearchFocus()
                showKeyboard()
            }
        }
        // Emits only when the refresh state itself changes. The swipe indicator is then cleared as
        // soon as a refresh enters NotLoading or Error.
        adapter.loadStateFlow.distinctUntilChangedBy {
            it.refresh
        }.filter {
            it.refresh !is LoadState.Loading
        }.launchAndCollectIn(
            viewLifecycleOwner,
            minActiveState = Lifecycle.State.CREATED
        ) {
            binding.refreshLayout.isRefreshing = false
        }
        // Called last so that adapter, layout manager and search listeners all exist before the
        // first renderState.
        viewModel.observe(
            viewLifecycleOwner,
            state = this@SearchSelectionFragment::renderState,
            sideEffect = this@SearchSelectionFragment::handleSideEffect
        )
    }
}
