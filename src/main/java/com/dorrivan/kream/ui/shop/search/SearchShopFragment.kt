/*
 * A Hilt fragment with two modes, chosen by searchResultViewModel.isTitleEmpty: in search mode the
 * keyword view drives SearchSuggestViewModel, and otherwise a toolbar shows titleQuery. In both
 * modes a paged product grid takes SearchResultViewModel.liveData through ShopAdapter, wrapped
 * with a load state footer, above a filter row and a related keywords row. Side effects from both
 * view models go to handleSideEffect, which opens activities, dialogs and sheets. The filter and
 * sort dialogs send their answers back as fragment results, whose listeners onCreate registers on
 * childFragmentManager. Products changed while the screen was hidden are applied in onResume.
 */
package com.dorrivan.kream.ui.shop.search

import adapters.updateProductItems
import android.content.Context
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.ItemRelatedKeywordBinding
import com.dorrivan.kream.databinding.SearchShopFragmentBinding
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.ui.shop.feed.FilterAdapter
import com.dorrivan.kream.ui.shop.feed.ShopAdapter
import com.dorrivan.kream.ui.widget.LoadStateFooter
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.scrollToFirstPosition
import common.PermissionManager
import common.SpanLookup
import dagger.hilt.android.AndroidEntryPoint
import decoration.GridItemDecoration
import com.dorrivan.kream.ui.shop.search.KeywordSpacingDecoration as SpacingItemDecoration
import diff.ItemDiffCallback
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import layout.spanCountFor
import navigation.BackPressHandler
import org.orbitmvi.orbit.viewmodel.observe
import shopfeed.ShopItemDecoration
import kotlin.coroutines.EmptyCoroutineContext
import android.content.Intent
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.interest.AddWishDialog
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.widget.SortDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import searchresult.LoginCheck
import searchresult.NavigateProductDetail
import searchresult.NavigateProductFilter
import searchresult.NavigateSocial
import searchresult.OpenWish
import searchresult.SortChanged
import shopsearch.SearchSideEffect

/**
 * Hosts the search and search-result screens; its back handling scrolls the grid to the top before
 * it closes the host activity.
 */
@AndroidEntryPoint
class SearchShopFragment :
    Hilt_SearchShopFragment<SearchShopFragmentBinding>(SearchShopFragmentBinding::inflate),
    BackPressHandler {

    /**
     * Scoped to this fragment, so this instance and any child that asks for the same owner share
     * the suggestion state.
     */
    internal val suggestViewModel by viewModels<SearchSuggestViewModel>()

    /**
     * Also fragment-scoped; onViewCreated reads its isTitleEmpty flag to pick the mode before it
     * wires up any view.
     */
    internal val searchResultViewModel by viewModels<SearchResultViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as the lifecycle owner, so the callback is active only
        // while the fragment is started and is removed when it is destroyed. Because it is created
        // enabled, it takes every back press in that time and routes it to onBackPressed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The dialogs are shown on childFragmentManager in handleSideEffect, so the listeners must
        // sit on that same manager; each request key must match the key under which its dialog
        // sets its result.
        childFragmentManager.setFragmentResultListener("ProductFilterBottomSheetDialog", this) { _, result ->
            searchResultViewModel.applyFilterResult(result)
        }
        childFragmentManager.setFragmentResultListener("SortDialog", this) { _, result ->
            searchResultViewModel.applySortResult(result)
        }
    }

    /**
     * The value switches with the mode. It is sent with analytics events and filter navigation,
     * and it is also returned as pageName.
     */
    val screenName: String
        get() = when {
            searchResultViewModel.isTitleEmpty -> "shop_search_result_feed"
            else -> "category_sub_feed"
        }

    private val scrollListener by lazy {
        // Created on first use, when onViewCreated adds it to the product grid.
        SearchListScrollListener(6, this)
    }

    /** Built once, so the footer's load state listener is added to the adapter only once. */
    private val footedAdapter by lazy { shopAdapter.withLoadStateFooter(LoadStateFooter(shopAdapter::retry)) }

    /**
     * Taps on a row's title and on its image both open the product detail screen. The review
     * arguments are ignored, and a blog video tap does nothing. Delete, hot and alert actions go
     * to the result view model, and the grid changes when new paging data arrives.
     */
    internal val shopAdapter: ShopAdapter by lazy {
        ShopAdapter(
            onTitleClick = { shopId ->
                showShopDetailScreen(shopId)
            },
            onImageClick = { shopId ->
                showShopDetailScreen(shopId)
            },
            onReviewMoreClick = { _, _ ->
                showMyReviewScreen()
            },
            onReviewImageClick = { path ->
                showFullImage(path)
            },
            onBlogVideoClick = { },
            onFeedDelete = { _, shopId ->
                searchResultViewModel.deleteFeed(shopId)
            },
            onShopFireClick = { shopId ->
                searchResultViewModel.requestHot(shopId)
            },
            onAlertClick = { feedId, isAlert ->
                searchResultViewModel.requestAlert(feedId, isAlert)
            },
        )
    }

    /**
     * A filter tap opens the filter sheet for that filter's type, and the all-filters tap opens it
     * with no type. A quick filter copies the current searchParams with filterIsSale set to the
     * checked state and applies it, and only then calls updateQuickFilter. The condition text is
     * used only in the analytics event.
     */
    private val filterAdapter: FilterAdapter by lazy {
        FilterAdapter(
            onFilterClick = { filter ->
                searchResultViewModel.navigateProductFilter(
                    screenName,
                    filter.filterType
                )
                KreamApp.instance.logAnalytics(
                    event = "click_product_filter",
                    bundle = mapOf(
                        "filter_title" to filter.label.orEmpty(),
                        "screen_name" to screenName
                    )
                )
            },
            onQuickFilterClick = { condition, checked ->
                searchResultViewModel.applyParams(
                    searchResultViewModel.searchParams.copy(
                        filterIsSale = checked
                    )
                )
                searchResultViewModel.updateQuickFilter(filterIsSale = null)
                KreamApp.instance.logAnalytics(
                    event = "click_product_filter_quick",
                    bundle = mapOf(
                        "filter_title" to condition,
                        "is_selected" to checked.toString(),
                        "screen_name" to screenName
                    )
                )
            },
            onFilterAllClick = {
                searchResultViewModel.navigateProductFilter(screenName, null)
            },
            onSortClick = {
                searchResultViewModel.navigateSort(screenName)
            }
        )
    }
    /**
     * Each related keyword chip is a plain String, and the diff callback keys it by the string
     * itself, so two equal keywords count as the same item.
     */
    private val relatedKeywordsAdapter: DelegateAdapter by lazy {
        DelegateAdapter(
            ItemDiffCallback(1) { item: String -> item },
            adapterDelegateViewBinding<String, Any, ItemRelatedKeywordBinding>(
                { layoutInflater, parent -> ItemRelatedKeywordBinding.inflate(layoutInflater, parent, false) }
            ) {
                // The listener is set once per holder and reads item when tapped, so it submits
                // whatever keyword the holder is showing at that moment as a new search.
                binding.root.setOnClickListener {
                    suggestViewModel.submitSearch(query = item)
                }
                bind {
                    binding.root.text = item
                }
            }
        )
    }

    /**
     * The activity handles this configuration change itself, so the fragment is not recreated and
     * the grid's span count has to be recomputed here. In search mode the relayout and the
     * decoration refresh are posted, so they run after the view hierarchy has taken the new
     * configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        (binding.recyclerView.layoutManager as GridLayoutManager).spanCount = newConfig.spanCountFor()
        if (searchResultViewModel.isTitleEmpty) {
            binding.searchKeywordView.post(binding.searchKeywordView::requestLayout)
            binding.recyclerView.post {
                binding.recyclerView.invalidateItemDecorations()
            }
        }
    }

    /**
     * The list is copied and then cleared before the loop, so each pending product is applied once
     * and the loop walks a snapshot that later additions cannot change.
     */
    override fun onResume() {
        super.onResume()
        // Apply products that were changed while this screen was in the background
        if (searchResultViewModel.changedProducts.isNotEmpty()) {
            val products = ArrayList(searchResultViewModel.changedProducts)
            searchResultViewModel.changedProducts.clear()
            for (product in products) {
                changeToNewProduct(product)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exactly one of the keyword view and the toolbar is visible, depending on the mode.
        binding.searchKeywordView.isVisible = searchResultViewModel.isTitleEmpty
        binding.toolbar.isVisible = !searchResultViewModel.isTitleEmpty
        when {
            // init search mode
            searchResultViewModel.isTitleEmpty -> {
                binding.searchKeywordView.apply {
                    setOnUpdateSearchQueryListener { searchQuery ->
                        suggestViewModel.updateQuery(searchQuery)
                    }
                    setOnSubmitQueryListener { searchQuery ->
                        suggestViewModel.submitSearch(query = searchQuery)
                    }
                    setOnSearchItemClickListener { searchInfo ->
                        suggestViewModel.submitSearch(query = searchInfo.infoName.orEmpty())
                    }
                    setOnBackClickListener {
                        finish()
                    }
                    setOnRequestProductClickListener {
                        suggestViewModel.requestProduct()
                    }
                    setOnDeleteRecentlyQueryClickListener { keyword, _ ->
                        suggestViewModel.deleteRecentlyKeyword(keyword)
                    }
                    setOnDeleteAllItemClickListener {
                        suggestViewModel.deleteAllRecentlyKeywords()
                    }
                    // When the search box loses focus the suggestion list is cleared.
                    setOnFocusChangeListener { _, hasFocus ->
                        if (!hasFocus) {
                            clearSuggest()
                        }
                    }
                    // Each time the keyword view is shown, the hint keywords are reloaded and any
                    // old suggestions are removed.
                    setOnShowListener {
                        suggestViewModel.loadHintKeywords()
                        clearSuggest()
                    }
                    // Posted, so the launching intent's URI is handled after the keyword view is
                    // laid out. Passing true means a keyword found in the URI is also submitted as
                    // a search.
                    post {
                        handleSearchUri(requireActivity().intent.dataString, true)
                    }
                }
                suggestViewModel.also { viewModel ->
                    viewModel.suggestions.observe(viewLifecycleOwner) { suggestions ->
                        binding.searchKeywordView.setSuggest(suggestions)
                    }
                    viewModel.hintKeywords.observe(viewLifecycleOwner) { keywords ->
                        binding.searchKeywordView.updateHintKeywords(keywords)
                    }
                    // Orbit state updates refresh the recent keywords, and side effects go to the
                    // shared handler.
                    viewModel.observe(
                        viewLifecycleOwner,
                        state = { state ->
                            binding.searchKeywordView.setRecentlyKeywords(state.recentlyKeywords)
                        },
                        sideEffect = { sideEffect ->
                            handleSideEffect(sideEffect)
                        }
                    )
                }
            }
            // result search mode
            else -> {
                binding.toolbar.also { toolbar ->
                    toolbar.title = searchResultViewModel.titleQuery
                    // The toolbar's back arrow hands the result of navigateBack() to navigate, so
                    // the view model decides where back leads in result mode.
                    toolbar.setNavigationOnClickListener {
                        searchResultViewModel.navigate(searchResultViewModel.navigateBack())
                    }
                }
            }
        }
        binding.swipeRefresh.setOnRefreshListener {
            searchResultViewModel.refresh(showLoading = true)
        }
        binding.recyclerView.apply {
            // The span size of each position is looked up from shopAdapter's view type, so
            // full-width and grid rows follow the shop item types.
            layoutManager = GridLayoutManager(context, resources.configuration.spanCountFor()).let { manager ->
                manager.spanSizeLookup = SpanLookup(
                    { position -> shopAdapter.getItemViewType(position) },
                    manager,
                )
                manager
            }
            // The footer-wrapped adapter is attached rather than shopAdapter itself, so the grid
            // shows loading and error rows whose retry calls shopAdapter.retry.
            adapter = footedAdapter
            addItemDecoration(ShopItemDecoration())
            addOnScrollListener(scrollListener)

            // With no item animator, the notifyItemChanged calls from changeToNewProduct redraw a
            // row in place without a change animation.
            itemAnimator = null
        }
        binding.filterRecyclerView.also { recyclerView ->
            recyclerView.adapter = filterAdapter
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(
                GridItemDecoration(4, null)
            )
        }
        binding.relatedKeywordsRecyclerView.also { recyclerView ->
            recyclerView.adapter = relatedKeywordsAdapter
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(SpacingItemDecoration(11))
        }
        // Emits only when the refresh state changes and the new state is NotLoading. For example,
        // Loading to NotLoading emits once, while later updates that keep refresh at NotLoading
        // and change only the append state do not emit, so the grid jumps to the top only after a
        // refresh.
        val refreshedFlow = shopAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
        val refreshOwner = viewLifecycleOwner
        // Collected on the view lifecycle while it is at least CREATED, which stops collection
        // when the view is destroyed.
        refreshOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            refreshOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshedFlow.collect {
                    binding.recyclerView.scrollToPosition(0)
                }
            }
        }
        // Conflated, because the collector only stops the refresh spinner, so a burst of page
        // updates needs only the latest one.
        val pagesUpdatedFlow = shopAdapter.onPagesUpdatedFlow.conflate()
        val pagesOwner = viewLifecycleOwner
        pagesOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            pagesOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                pagesUpdatedFlow.collect {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }
        // Paging data is submitted with the view's lifecycle, so the adapter's paging work is tied
        // to this view and not to the fragment.
        searchResultViewModel.also { viewModel ->
            viewModel.liveData.observe(viewLifecycleOwner) { pagingData ->
                shopAdapter.submitData(viewLifecycleOwner.lifecycle, pagingData)
            }
            // State holds the filter chips and related keywords. The related keywords container is
            // hidden whenever that list is empty.
            viewModel.observe(
                viewLifecycleOwner,
                state = { state ->
                    filterAdapter.submitList(state.filterItems)
                    relatedKeywordsAdapter.submitList(state.relatedKeywords)
                    binding.relatedKeywordsContainer.isVisible = state.relatedKeywords.isNotEmpty()
                },
                sideEffect = { sideEffect ->
                    handleSideEffect(sideEffect)
                }
            )
        }
    }

    /**
     * When scrollToFirstPosition returns false, the host activity is closed; when it returns true,
     * the back press only scrolls the grid.
     */
    override fun onBackPressed() {
        if (!binding.recyclerView.scrollToFirstPosition()) {
            finish()
        }
        return
    }

    /**
     * updateProductItems finds the rows for the product's release id. Only a row whose data has
     * the same product id but different content is changed in place and rebound. For example, if
     * product 10 comes back with a new price, its row is updated and notified, and an identical
     * copy leaves the row alone.
     */
    private fun changeToNewProduct(product: Product) {
        updateProductItems(shopAdapter, product.release.id) { position, item ->
            if (item.data.id == product.id &&
                item.data != product
            ) {
                item.data.update(product)
                shopAdapter.notifyItemChanged(position)
            }
        }
    }

    /**
     * A null string does nothing. In search mode, a URI that PermissionManager accepts as a search
     * URI replaces the view model's search URI, fills the box with its keyword and clears the
     * focus; the keyword is submitted only when isSuggest is true and the keyword is present. Any
     * other URI goes to checkSchemeUri as coming from outside, and runCatching discards both its
     * result and any exception.
     */
    fun handleSearchUri(
        uriString: String?,
        isSuggest: Boolean
    ) {
        if (uriString == null) return
        Uri.parse(uriString).also { uri ->
            if (searchResultViewModel.isTitleEmpty &&
                PermissionManager.isSearchUri(uri)
            ) {
                searchResultViewModel.updateSearchUri(uri = uri)
                val keyword = uri.getQueryParameter(UriScheme.Path.Search.getQueryKey("keyword"))
                if (isSuggest && keyword != null) {
                    suggestViewModel.submitSearch(query = keyword)
                }
                binding.searchKeywordView.setText(keyword)
                binding.searchKeywordView.binding.editText.clearFocus()
                return
            }
            runCatching {
                PermissionManager.checkSchemeUri(
                    context = requireContext(),
                    uri = uri,
                    fromOutside = true
                )
            }
        }
    }

    override val pageName: String
        get() = screenName

    /** Answers the side effects of both view models. */
    private fun handleSideEffect(sideEffect: Any) {
        when (sideEffect) {
            is SearchSideEffect.Search ->
                searchResultViewModel.updateSearchUri(
                    uri = Uri.parse("kreamapp://shop/search").buildUpon().appendQueryParameter("keyword", sideEffect.keyword).build()
                )
            is SearchSideEffect.NavigateProductDetail -> showShopDetailScreen(sideEffect.productId)
            is NavigateProductDetail -> showShopDetailScreen(sideEffect.productId)
            // A product request from the suggest side and a login check that finds the user logged
            // in both open the customer service form set up for a product registration request.
            SearchSideEffect.RequestProduct, LoginCheck.LoggedIn -> startActivity(
                CsIssuesActivity.createIntent(
                    context = requireContext(),
                    customerIssueType = "general",
                    customerIssueDetailType = "general_product_register_request"
                )
            )
            // Both ways of learning that the user is logged out open the login and signup screen.
            SearchSideEffect.RequireLogin, LoginCheck.LoggedOut ->
                startActivity(Intent(context, LoginSignupActivity::class.java))
            // Recent keywords are deleted only when OK is tapped; Cancel just dismisses the
            // dialog.
            SearchSideEffect.ShowDeleteRecentlySearchDialog -> MaterialAlertDialogBuilder(requireContext()).run {
                setTitle(R.string.delete_all_recently_search_title)
                setMessage(R.string.delete_all_recently_search_message)
                setPositiveButton(R.string.ok) { _, _ -> suggestViewModel.deleteAllRecentlyKeywords() }
                setNegativeButton(R.string.cancel, null)
                show()
            }
            SearchSideEffect.ShowDeleteRecentlyViewedProductDialog -> suggestViewModel.deleteAllRecentlyViewedProduct()
            is NavigateProductFilter -> ProductFilterBottomSheetDialog().apply {
                arguments = sideEffect.bundle
            }.show(childFragmentManager, null)
            is SortChanged -> SortDialog.newInstance(sideEffect.current, sideEffect.choices)
                .show(childFragmentManager, null)
            is NavigateSocial -> startActivity(
                SocialActivity.createIntent(requireContext(), SocialArgs.ProductFeed(sideEffect.productId, sort = "featured"))
            )
            // The wish sheet reads the product's id under its own key.
            is OpenWish -> AddWishDialog().apply {
                // The sheet gets a copy of the side effect's bundle, so the original is not
                // changed. The id is copied to the new key: for example, productIdKey 42 also
                // becomes product_id_key 42. A missing productIdKey is read by getInt as 0.
                arguments = Bundle(sideEffect.bundle).apply { putInt("product_id_key", sideEffect.bundle.getInt("productIdKey")) }
            }.show(childFragmentManager, null)
            // The result view model's back event closes the host activity.
            SearchResultViewModel.SearchBack -> finish()
        }
    }

    /** A product's page (the feed's rows name their product by its id). */
    private fun showShopDetailScreen(productId: Int) {
        // The detail screen gets its arguments as a single extra, with "shop" as the source.
        startActivity(Intent(context, ProductDetailActivity::class.java).apply {
            putExtra("product_detail_args_key", ProductDetailArgs.DefaultArgs(productId, null, "shop"))
        })
    }

    /** The user's reviews: the My tab's profile, where the user's posts are. */
    private fun showMyReviewScreen() {
        UriScheme.handleUri(requireContext(), Uri.parse("kreamapp://my"))
    }

    /** A picture on its own, in the app's image viewer. */
    private fun showFullImage(path: String) {
        UriScheme.handleUri(requireContext(), Uri.parse(path))
    }

    /**
     * This closes the whole host activity, not just this fragment.
     */
    private fun finish() {
        requireActivity().finish()
    }

    /** The search box's back: the screen is closed. */
    fun onSearchCancel() = finish()
}
