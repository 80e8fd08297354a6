/*
 * Shows one brand tab's product feed as a paged grid, with a progress indicator and a quick filter
 * row drawn by two Compose views above the list. Clicks go to BrandFeedViewModel, and tracking
 * goes through the parent's BrandViewModel. BrandFeedViewModel's state reaches applyState, which
 * submits the paging data, and its side effects reach handleSideEffect, which forwards most of
 * them to the BrandFeedEvent overload. Results from the filter sheet, the sort dialog and the wish
 * sheet come back through listeners registered in onCreate. adapter and layoutManager are set in
 * onViewCreated, so any method that reads them needs the view to have been created first.
 */
package com.dorrivan.kream.ui.brand.feed

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.ui.Modifier
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.ProductOption
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.clickCard
import com.dorrivan.kream.tracker.util.clickProductSorter
import com.dorrivan.kream.tracker.util.trackClickProductItem
import com.dorrivan.kream.tracker.util.trackProductImpression
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.shop.feed.ProductSpaceDecoration
import com.dorrivan.kream.ui.shop.feed.ShopAdapter
import com.dorrivan.kream.ui.shop.feed.ShopAdapterItem
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.ui.widget.compose.viewUtil.rememberLazyListStateSavable
import com.dorrivan.kream.ui.widget.compose.viewUtil.withListState
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.ui.wish.AddWishBottomSheetFragment
import com.dorrivan.kream.ui.wish.AddWishBottomSheetResultListener
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.launchAndCollectIn
import app.ui.binding.ComposeListBinding
import android.widget.Toast
import app.format.toLightweight
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.social.SocialArgs

import kotlinx.coroutines.flow.distinctUntilChangedBy

import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

import dagger.hilt.android.AndroidEntryPoint

/**
 * Inflates ComposeListBinding, which supplies the refresh layout, the two Compose views and the
 * recycler view used below.
 */
@AndroidEntryPoint
class BrandFeedFragment : Hilt_BrandFeedFragment<ComposeListBinding>(
    ComposeListBinding::inflate
) {
    /**
     * Packs the tab's identity into string keys; the Uri may be null and is stored as null.
     */
    companion object {
        /**
         * @param brandName brand's name
         * @param displayTab brand page's tab
         */
        fun newInstance(brandName: String, displayTab: DisplayTab, urlKey: Uri?) =
            BrandFeedFragment().apply {
                arguments = bundleOf(
                    "brandName" to brandName,
                    "tab_key" to displayTab.keyValue,
                    "logging_key" to displayTab.loggingKeyValue,
                    "urlKey" to urlKey
                )
            }
    }

    /**
     * Used as the page name in every tracking call and snack bar here, so it follows whatever
     * logging key the view model holds.
     */
    override val pageName: String
        get() = viewModel.loggingKey

    /**
     * Scoped to the parent fragment, so it is shared with the parent and its other children;
     * requireParentFragment throws on first access if this fragment has no parent.
     */
    val brandViewModel by viewModels<BrandViewModel>(ownerProducer = { requireParentFragment() })
    val viewModel by viewModels<BrandFeedViewModel>()

    /** The event tracker the quick filter row logs its chips with. */
    private val tracker get() = eventTracker

    /**
     * The view model's side effects (BrandFeedSideEffect), each carried out as the event above
     * that does the same.
     */
    fun handleSideEffect(sideEffect: BrandFeedSideEffect) {
        // Overload resolution picks the handler by the static argument type. ShowError,
        // NavigateProductFeed, UpdateQuickFilter and WishUpdated are handled here directly, and
        // every other case is rebuilt as a BrandFeedEvent. A ShowError whose throwable has no
        // message falls back to the error_fallback string.
        when (sideEffect) {
            is BrandFeedSideEffect.ShowError -> Toast.makeText(
                requireContext(),
                sideEffect.throwable.message ?: getString(R.string.error_fallback),
                Toast.LENGTH_SHORT
            ).show()
            BrandFeedSideEffect.NavigateLoginSignUp -> handleSideEffect(BrandFeedEvent.NavigateLoginSignUp)
            is BrandFeedSideEffect.NavigateProductFeed -> startActivity(
                SocialActivity.createIntent(
                    requireContext(),
                    SocialArgs.ProductFeed(productId = sideEffect.productId, sort = "featured")
                )
            )
            is BrandFeedSideEffect.NavigateProductDetail -> handleSideEffect(
                BrandFeedEvent.NavigateProductDetail(
                    ProductDetailArgs.DefaultArgs(sideEffect.productId, sideEffect.option, "brand")
                )
            )
            is BrandFeedSideEffect.ShowSortingOptions -> handleSideEffect(
                BrandFeedEvent.ShowSortingOptions(sideEffect.selected, sideEffect.choices)
            )
            is BrandFeedSideEffect.ShowSnackBar -> handleSideEffect(BrandFeedEvent.ShowSnackBar(sideEffect.item))
            is BrandFeedSideEffect.UpdateQuickFilter -> viewModel.showQuickFilter(sideEffect.filters)
            is BrandFeedSideEffect.ShowWishOptions -> handleSideEffect(
                BrandFeedEvent.NavigateWithExtras(
                    bundleOf(
                        "product_key" to sideEffect.product.toLightweight(),
                        "amplitudeParamKey" to HashMap(sideEffect.params)
                    )
                )
            )
            is BrandFeedSideEffect.NavigateProductFilter -> handleSideEffect(BrandFeedEvent.NavigateWithBundle(sideEffect.bundle))
            is BrandFeedSideEffect.NavigateWeb -> handleSideEffect(BrandFeedEvent.NavigateWithString(sideEffect.url))
            is BrandFeedSideEffect.WishUpdated -> updateWishOptions(sideEffect.productId, sideEffect.options)
        }
    }

    /**
     * The filter and sort dialogs and the wish sheet are shown on childFragmentManager, which is
     * where onCreate registers the listeners for their results.
     */
    fun handleSideEffect(sideEffect: BrandFeedEvent) {
        when (sideEffect) {
            is BrandFeedEvent.NavigateWithExtras -> {
                val fragment = AddWishBottomSheetFragment()
                fragment.arguments = sideEffect.bundle
                fragment.show(childFragmentManager, null)
            }
            is BrandFeedEvent.NavigateWithBundle -> {
                val fragment = ProductFilterBottomSheetDialog()
                fragment.arguments = sideEffect.bundle
                fragment.show(childFragmentManager, null)
            }
            is BrandFeedEvent.NavigateWithString -> UriScheme.handleUri(
                requireContext(),
                sideEffect.text.toUri(),
                true
            )
            is BrandFeedEvent.NavigateWithObject -> brandViewModel.setCurrentCategory(sideEffect.value)
            is BrandFeedEvent.NavigateProductDetail -> {
                // Uses the nullable context rather than requireContext, unlike the social and URI
                // branches.
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtra("product_detail_args_key", sideEffect.args)
                startActivity(intent)
            }
            BrandFeedEvent.NavigateLoginSignUp -> startActivity(
                Intent(
                    context,
                    LoginSignupActivity::class.java
                )
            )
            is BrandFeedEvent.ShowSnackBar -> sideEffect.item.showSnackBar(
                binding.root, viewModel = viewModel, pageName = pageName
            )
            is BrandFeedEvent.NavigateSocial -> {
                // Builds its intent with SocialActivity.newIntent from ready-made args, while the
                // product feed side effect uses createIntent.
                startActivity(SocialActivity.newIntent(requireContext(), sideEffect.args))
            }
            is BrandFeedEvent.ShowSortingOptions -> SortDialog.newInstance(
                sideEffect.selected,
                sideEffect.choices
            ).show(
                childFragmentManager,
                null
            )
            is BrandFeedEvent.WishUpdated -> updateWishOptions(
                sideEffect.wishedProductId,
                sideEffect.wishedOptions
            )
        }
    }

    /**
     * Assigned in onViewCreated and read by the span lookup, applyState, updateWishOptions and the
     * position arithmetic in the click callbacks.
     */
    lateinit var adapter: ShopAdapter
    /**
     * Kept as a field so onConfigurationChanged can change the span count without rebuilding the
     * list.
     */
    lateinit var layoutManager: GridLayoutManager

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the same second argument of 2 as onViewCreated, so a rotation and a fresh view
        // compute the same column count for a given configuration.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(newConfig, 2)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as lifecycle owner, so the listeners outlive
        // view recreation and receive results only while the fragment is at least started.
        childFragmentManager.setFragmentResultListener("ProductFilterBottomSheetDialog", this) { _, bundle ->
            // Every result entry except the filter response is a selected filter value
            val filters = mutableMapOf<String, String?>()
            val filterResponse: ProductFilterResponse? =
                bundle.getParcelable("filterResponse")
            // For a result bundle holding filterResponse, color=black and size=270, filters
            // becomes {color=black, size=270}; a key whose value is not a String maps to null.
            bundle.keySet().filter { key -> key != "filterResponse" }
                .associateWithTo(filters) { key ->
                    bundle.getString(key)
                }
            // A missing filterResponse is passed on as null together with the collected values.
            viewModel.applyFilters(filterResponse, filters)
        }
        // requireNotNull throws IllegalArgumentException if the dialog's result has no sort_key
        // choice.
        childFragmentManager.setFragmentResultListener("SortDialog", this) { _, bundle ->
            val choice: SortingChoice =
                requireNotNull(bundle.getParcelable<SortingChoice>("sort_key"))
            // The view model receives sortAlt, while tracking below logs displayAlt for the same
            // choice.
            viewModel.setSortOrder(choice.sortAlt)
            brandViewModel.clickProductSorter(
                pageName,
                viewModel.brandName,
                choice.displayAlt
            )
        }
        // A dismissed wish sheet asks the view model for its snack bar, and an updated wish
        // patches the visible cards through updateWishOptions.
        childFragmentManager.setFragmentResultListener(
            "wish_submit_key",
            this,
            AddWishBottomSheetResultListener(
                onDismissListener = viewModel::showWishSnackBar,
                onWishUpdated = ::updateWishOptions
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The indicator is not cleared here; the loadStateFlow collector below clears it once the
        // refresh stops loading.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshFeedNow()
            viewModel.invalidatePaging()
        }

        // Positions sent to tracking are 1-based and counted from the first header: with index 7
        // and the first header at 2, the logged position is 7 - 2 + 1 = 6.
        adapter = ShopAdapter(
            onItemClick = { item, index ->
                viewModel.navigateProductDetail(item.id, item.imageUrl)
                brandViewModel.trackClickProductItem(
                    productId = item.id,
                    page = pageName,
                    sectionName = viewModel.brandName,
                    position = index - adapter.findFirstHeaderPosition() + 1,
                    sortType = viewModel.sorting?.displayAlt,
                    screenTabValue = viewModel.screenTabValue
                )
            },
            onWish = { item, index ->
                val commonMap = brandViewModel.trackProductImpression(
                    businessUnit = pageName,
                    sectionName = viewModel.brandName,
                    productId = item.id,
                    position = index - adapter.findFirstHeaderPosition() + 1,
                    sortType = viewModel.sorting?.displayAlt,
                    screenTabValue = viewModel.screenTabValue
                )
                viewModel.onClickWish(item.product, commonMap, ::updateWishOptions)
            },
            onWishRemoval = { item, _ ->
                viewModel.navigateProductFeed(item.id)
            },
            onSortChanged = viewModel::onClickSort,
            onCardClick = { imageUrl, item, index ->
                viewModel.navigateWeb(imageUrl)
                brandViewModel.clickCard(
                    pageName,
                    viewModel.brandName,
                    urlTxt = item.imageItem?.urlText,
                    itemName = "card",
                    itemOrder = index - adapter.findFirstHeaderPosition() + 1,
                    viewType = item.imageItem?.titleText
                )
            },
            onTitleChanged = { },
            onHomeButtonClick = {
                UriScheme.handleUri(
                    requireContext(),
                    UriScheme.homeUri,
                    true
                )
            }
        )
        // Hide the refresh indicator once a refresh is no longer loading
        adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) { loadStates ->
                if (loadStates.refresh !is LoadState.Loading) {
                    // distinctUntilChangedBy means this runs only when the refresh state changes,
                    // so appends or prepends never touch the indicator.
                    binding.refreshLayout.isRefreshing = false
                }
            }

        layoutManager = GridLayoutManager(
            context,
            LargeScreenUtils.calculateColumnCount(resources.configuration, 2)
        ).apply {
            // The recycler's adapter also holds the load-state footer after ShopAdapter's items.
            // Positions at or past adapter.itemCount belong to that footer and keep the current
            // span size instead of asking ShopAdapter.
            spanSizeLookup = SpanSizeProvider(
                { position, current -> if (position < adapter.itemCount) adapter.getSpanSize(position, current) else current },
                this
            )
        }

        binding.firstComposeView.setContent {
            val state = viewModel.collectAsState()
            // The indicator exists only while the state flag is set, so it recomposes away when
            // the flag clears.
            if (state.value.isProgressVisible) {
                CircularProgressIndicator(
                    color = KreamColors.paletteColor53
                )
            }
        }

        binding.recyclerView.apply {
            setLayoutManager(this@BrandFeedFragment.layoutManager)
            // withLoadStateFooter wraps ShopAdapter in a concatenated adapter; the footer's retry
            // calls ShopAdapter.retry.
            setAdapter(
                this@BrandFeedFragment.adapter.withLoadStateFooter(
                    PagingLoadStateAdapter(this@BrandFeedFragment.adapter::retry)
                )
            )

            // With no item animator, no change animation runs, including for the wish-only rebinds
            // in updateWishOptions.
            itemAnimator = null
            addItemDecoration(ProductSpaceDecoration())
            // The same lazily created listener instance is added each time the view is created.
            addOnScrollListener(scrollListener)
        }
        binding.secondComposeView.setContent {
            val filterItems = viewModel.collectAsState().value.quickFilterItems
            // Keying the saved scroll state by tabKey gives each brand tab its own filter-row
            // position.
            val filterListState =
                rememberLazyListStateSavable(key = "filterListState_${viewModel.tabKey}")
            ShopFilterLazyRow(
                modifier = Modifier.withListState(filterListState),
                onReset = { viewModel.resetFilters() },
                listName = viewModel.brandName,
                tracker = tracker,
                filterListState = filterListState,
                items = filterItems,
                onSelect = { filterItem -> viewModel.onClickQuickFilter(filterItem) },
                onSortChanged = { viewModel.onClickSort() },
                onClearSelection = { filterItem -> viewModel.clearQuickFilter(filterItem) }
            )
        }

        // Comes after adapter is assigned, because applyState reads it as soon as state is
        // delivered.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::applyState,
            sideEffect = ::handleSideEffect
        )
    }

    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(-1) is false only when the list is at its top, so the parent
                // learns after every scroll whether the feed has left the top.
                brandViewModel.onFeedScrolled(recyclerView.canScrollVertically(-1))
            }
        }
    }

    fun applyState(state: BrandFeedState) {
        // Tying submitData to the view lifecycle stops collecting this paging data when the view
        // is destroyed.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.productPagingData)
    }

    /**
     * Scans the loaded snapshot and patches every DefaultItem whose productId matches, so
     * duplicates of one product are all updated. Unloaded placeholders and other item types fall
     * to the empty else branch. For a product shown at indices 3 and 9, both get the new options
     * and two payload rebinds.
     */
    fun updateWishOptions(productId: Int, wishOptions: List<ProductOption>) {
        adapter.snapshot().forEachIndexed { itemIndex, adapterItem ->
            when (adapterItem) {
                is ShopAdapterItem.DefaultItem -> {
                    if (adapterItem.productId == productId) {
                        adapterItem.product.wishOptions = wishOptions
                        // Int.MAX_VALUE payload rebinds only the wish state
                        adapter.notifyItemChanged(itemIndex, Int.MAX_VALUE)
                    }
                }
                else -> {

                }
            }
        }
    }
}
