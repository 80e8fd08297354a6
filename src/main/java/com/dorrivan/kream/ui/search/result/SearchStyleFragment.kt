package com.dorrivan.kream.ui.search.result

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.trackSearchResult
import com.dorrivan.kream.tracker.util.trackSortClick
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.ScrollableTab
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.search.SearchResultFragment
import com.dorrivan.kream.ui.search.SearchResultState
import com.dorrivan.kream.ui.search.SearchResultViewModel
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.feed.SocialSearchDividerItem
import com.dorrivan.kream.ui.social.feed.SocialSearchEmptyItem
import com.dorrivan.kream.ui.social.feed.updateLike
import com.dorrivan.kream.ui.social.feed.updatePost
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialLoadingSortDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialSearchSortDelegate
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.smoothScrollToTop
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSearchStyleBinding
import databinding.ItemSocialSearchDividerBinding
import databinding.ItemSocialSearchEmptyBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SearchStyleFragment :
    Hilt_SearchStyleFragment<FragmentSearchStyleBinding>(FragmentSearchStyleBinding::inflate),
    ScrollableTab {

    val styleViewModel: SearchStyleViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so the search id, type and keyword come from the instance the
     * parent and its other tabs share.
     */
    private val searchResultViewModel: SearchResultViewModel
        by viewModels(ownerProducer = { requireParentFragment() })

    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager
    private var savedLayoutState: Parcelable? = null

    override val pageName: String get() = STYLE_FEED_TAG

    /**
     * Always reports the tap as handled. When the list is already at the top, smoothScrollToTop
     * returns false and onAlreadyAtTop runs instead.
     */
    override fun scrollToTop(): Boolean {
        if (!binding.recyclerView.smoothScrollToTop()) {
            onAlreadyAtTop()
        }
        return true
    }

    /**
     * True if the list can move in either direction.
     */
    override fun canScroll(): Boolean =
        binding.recyclerView.canScrollVertically(1) || binding.recyclerView.canScrollVertically(-1)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Reuses the manager built in onViewCreated, so a configuration change before the view
        // exists would hit the unset lateinit property.
        staggeredGridLayoutManager.spanCount =
            LargeScreenUtils.getSpanCount(
                newConfig,
                2,
                4
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate on childFragmentManager because the filter sheet is shown there.
        // The key must match the sheet's request key, and the listener outlives view recreation.
        childFragmentManager.setFragmentResultListener("ProductFilterBottomSheetDialog", this) { _, result ->
            @Suppress("DEPRECATION")
            val filterResponse: ProductFilterResponse? =
                result.getParcelable("filterResponse")
            // Every key besides the filter response holds a selected filter value
            val filtersMap = result.keySet()
                .filter { it != "filterResponse" }
                .associateWith { result.getString(it) }
            styleViewModel.applyFilter(filterResponse, filtersMap)
        }

        childFragmentManager.setFragmentResultListener("SortDialog", this) { _, result ->
            @Suppress("DEPRECATION")
            val sort = requireNotNull(result.getParcelable<SortingChoice>("sort_key"))
            styleViewModel.changeSort(sort.key)

            // Runs after changeSort, so selectedSortKey is read once the sort change has been
            // requested.
            styleViewModel.trackSortClick(
                pageName,
                styleViewModel.selectedSortKey,
                sort.name
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Kept in a field, not the Bundle, so the scroll position survives only pause and resume
        // within this fragment instance.
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? SearchResultFragment)?.setHomeFragment(this)
        // Before the first pause nothing has been saved yet, so the state passed here is null.
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedLayoutState)
    }

    /**
     * Lazy and held by the fragment, so the same adapter and its paged data are reused when the
     * view is recreated.
     */
    val feedAdapter: SocialFeedGridAdapter by lazy {
        SocialFeedGridAdapter(
            feedContext = feedContext,
            pageName = pageName,
            delegates = arrayOf(
                socialGridFeedDelegate(
                    onLike = { styleViewModel.toggleLike(it) },
                    onOpenProfile = { styleViewModel.openProfile(it) },
                    onPostClicked = { styleViewModel.openPost(it) }
                ),
                socialSearchSortDelegate { styleViewModel.showSortDialog() },
                socialLoadingSortDelegate(),
                adapterDelegateViewBinding<SocialSearchEmptyItem, ItemSocialSearchEmptyBinding>(
                    { layoutInflater, parent -> ItemSocialSearchEmptyBinding.inflate(layoutInflater, parent, false) }
                ) {
                    binding.resetFilterButton.setOnClickListener { styleViewModel.resetFilter() }
                },
                adapterDelegateViewBinding<SocialSearchDividerItem, ItemSocialSearchDividerBinding>(
                    { layoutInflater, parent -> ItemSocialSearchDividerBinding.inflate(layoutInflater, parent, false) }
                ) {
                    bind { binding.title.text = item.title }
                }
            ),
            onSocialRefresh = { styleViewModel.refresh() }
        )
    }

    private val scrollListener: RecyclerView.OnScrollListener by lazy {
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Fires only on a downward scroll (dy > 0) that has reached the bottom. Upward
                // scrolls and zero-delta layout passes never request more items.
                if (dy <= 0 || recyclerView.canScrollVertically(1)) return

                styleViewModel.onScrolledToEnd()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both the view model's source and the adapter are refreshed. The spinner is cleared by
        // the load-state collector below.
        binding.swipeRefreshLayout.setOnRefreshListener {
            styleViewModel.refresh()
            feedAdapter.refresh()
        }

        StyleFeedImpressionLogger().attach(
            this,
            binding.recyclerView,
            feedAdapter,
            pageName
        )

        binding.recyclerView.apply {
            // With no item animator, like and post updates rebind in place without change
            // animations.
            itemAnimator = null

            // Two columns normally, four when LargeScreenUtils reports a large configuration.
            // onConfigurationChanged recomputes this on the same manager.
            staggeredGridLayoutManager =
                StaggeredGridLayoutManager(
                    LargeScreenUtils.getSpanCount(
                        resources.configuration,
                        2,
                        4
                    ),
                    StaggeredGridLayoutManager.VERTICAL
                )
            layoutManager = staggeredGridLayoutManager
            adapter = feedAdapter

            addOnScrollListener(scrollListener)
            addItemDecoration(
                ProfileItemDecoration(
                    0,
                    20.dpToPx()
                )
            )
        }

        binding.composeView.setContent {
            val searchResultState =
                styleViewModel.collectAsState()

            // The filter row is composed only while the state says filters are shown. Otherwise
            // the compose view stays empty.
            if (searchResultState.value.isFilterShown) {
                rememberCoroutineScope()

                ShopFilterLazyRow(
                    onCategoryFilterClick = { styleViewModel.showFilterDialog() },
                    onQuickFilterClick = { styleViewModel.selectStyleFilter(it) },
                    feedContext = feedContext,
                    quickFilterItems = styleViewModel.collectAsState().value.quickFilterItems,
                    lazyListState = rememberLazyListState(),
                    onQuickSortClick = { styleViewModel.selectStyleSort(it) },
                    onResetClick = { styleViewModel.resetFilter() },
                    onFilterShown = { styleViewModel.logFilterImpression(it) }
                )
            }
        }

        // Reacts only when the refresh state itself changes and has settled to NotLoading, so
        // append loads never touch the spinner.
        feedAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

        // Decoration spacing depends on item positions, so offsets are recomputed whenever a new
        // set of pages lands.
        feedAdapter.onPagesUpdatedFlow
            .distinctUntilChanged()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.recyclerView.invalidateItemDecorations()
            }

        styleViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Tied to the view lifecycle, so submission stops when the view is destroyed.
     */
    fun renderState(state: SearchStyleState) {
        feedAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            state.pagingData
        )
    }

    fun handleSideEffect(sideEffect: SearchResultSideEffect) {
        when {
            sideEffect is SearchResultSideEffect.NavigateFilterSheet -> {
                ProductFilterBottomSheetDialog().apply {
                    arguments = sideEffect.arguments
                }.show(childFragmentManager, null)
            }
            sideEffect is SearchResultSideEffect.ShowSortDialog -> SortDialog.newInstance(
                sideEffect.choices,
                sideEffect.selectedKey
            ).show(childFragmentManager, null)

            sideEffect is SearchResultSideEffect.PostItemChanged -> feedAdapter.updatePost(
                sideEffect.post.id,
                sideEffect.post
            )

            sideEffect is SearchResultSideEffect.LikeChanged -> feedAdapter.updateLike(
                sideEffect.postId,
                sideEffect.isLiked,
                sideEffect.likeCount
            )

            sideEffect is SearchResultSideEffect.NavigateKicks -> startActivity(
                KicksViewerActivity.newIntent(
                    requireContext(),
                    sideEffect.discussionUuid,
                    sideEffect.slug
                )
            )

            sideEffect is SearchResultSideEffect.NavigateSocialFeedEffect -> startActivity(
                SocialActivity.newIntent(
                    requireContext(),
                    sideEffect.postUuid
                )
            )
            sideEffect is SearchResultSideEffect.ShowToast -> {
                sideEffect.message.showToast()
            }
            sideEffect is SearchResultSideEffect.OnPageLoadedEffect -> {
                val logData = sideEffect.logData
                styleViewModel.trackSearchResult(
                    pageName = STYLE_FEED_TAG,
                    totalCount = logData.totalCount,
                    filters = logData.filters,
                    keyword = logData.keyword,
                    searchId = searchResultViewModel.searchId,
                    searchType = searchResultViewModel.searchType,
                    query = searchResultViewModel.searchState.keyword,
                    source = logData.source,
                    spellCheck = logData.spellCheck,
                    position = logData.position,
                    itemIndex = sideEffect.eventProperties?.itemIndex,
                    sectionIndex = sideEffect.eventProperties?.sectionIndex,
                    tabCount = (searchResultViewModel
                        .searchState as SearchResultState).results.size
                )
            }
            // Compared by equality rather than type, since this effect carries no data.
            sideEffect == SearchResultSideEffect.NavigateLoginSignupEffect -> {
                startActivity(
                    Intent(context, LoginSignupActivity::class.java)
                )
            }
        }
    }

    companion object {
        const val STYLE_FEED_TAG = "search_result_style_feed"

        fun newInstance(): SearchStyleFragment = SearchStyleFragment()
    }
}
