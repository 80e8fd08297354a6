/*
 * Shows the style-post results of a search as a paged staggered grid hosted inside a parent search
 * fragment. SearchStyleViewModel drives it: the fragment forwards taps, filter-sheet results and
 * sort-dialog results to it, then renders its state by handing the paging data to feedAdapter and
 * the quick filters to a Compose row. One-off side effects from the same view model open dialogs,
 * start activities, patch single posts in the adapter, or log a completed search using the
 * parent's SearchResultViewModel. The grid's scroll position is saved on pause and restored on
 * resume, and its column count follows configuration changes.
 */
package com.dorrivan.kream.ui.search.result

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.view.isVisible
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.tracker.util.clickProductSorter
import com.dorrivan.kream.tracker.util.completeSearchKeyword
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.kicks.KicksViewerActivity
import com.dorrivan.kream.ui.search.SearchResultFragment
import com.dorrivan.kream.ui.search.SearchResultState
import com.dorrivan.kream.ui.search.SearchResultViewModel
import com.dorrivan.kream.ui.shop.feed.view.ShopFilterLazyRow
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.StyleFeedImpressionLogger
import com.dorrivan.kream.ui.social.feed.SocialFeedGridAdapter
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.replacePost
import com.dorrivan.kream.ui.social.feed.updatePostFlags
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialLoadingSortViewHolder
import com.dorrivan.kream.ui.social.feed.viewholder.socialSearchSortViewHolder
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.ui.social.profile.ProfileItemDecoration
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.databinding.FragmentSearchStyleBinding
import com.dorrivan.kream.databinding.ItemSocialSearchEmptyBinding
import app.ui.binding.ShimmerProfileBinding
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SearchStyleFragment :
    Hilt_SearchStyleFragment<FragmentSearchStyleBinding>(FragmentSearchStyleBinding::inflate),
    HomeStateHolder {

    val styleViewModel: SearchStyleViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this reads the same instance the parent holds;
     * requireParentFragment throws if this fragment is added without a parent fragment.
     */
    private val searchResultViewModel: SearchResultViewModel
        by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Assigned only in onViewCreated, so onConfigurationChanged must not run before the view
     * exists or reading it throws.
     */
    lateinit var staggeredGridLayoutManager: StaggeredGridLayoutManager
    /**
     * Kept on the fragment rather than the view, so a view recreated within the same fragment
     * instance still gets its scroll position back in onResume; it is never written to the
     * saved-instance bundle.
     */
    private var savedLayoutState: Parcelable? = null

    /**
     * Used as the screen name for tracking, the impression logger, the quick-filter row and the
     * filter-sheet request.
     */
    override val pageName: String get() = STYLE_FEED_TAG

    /**
     * Always reports the tap as handled. When the list is already at the top,
     * scrollWithDecreasingSpeed returns false and goBack runs instead.
     */
    override fun isReady(): Boolean {
        if (!binding.recyclerView.scrollWithDecreasingSpeed()) {
            goBack()
        }
        return true
    }

    /**
     * False only when the grid can scroll neither up nor down, e.g. a result list short enough to
     * fit on one screen.
     */
    override fun isEnabled(): Boolean =
        binding.recyclerView.canScrollVertically(1) || binding.recyclerView.canScrollVertically(-1)

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Uses the same arguments as the grid built in onViewCreated, so rotating or resizing
        // keeps the column count consistent with first layout.
        staggeredGridLayoutManager.spanCount =
            LargeScreenUtils.calculateColumnCount(
                newConfig,
                2,
                4
            )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered on childFragmentManager because handleSideEffect shows the filter sheet
        // there; the key must match the one the sheet sets its result with.
        childFragmentManager.setFragmentResultListener("ProductFilterBottomSheetDialog", this) { _, result ->
            @Suppress("DEPRECATION")
            val filterResponse: ProductFilterResponse? =
                result.getParcelable("filterResponse")
            // Every key besides the filter response holds a selected filter value
            val filtersMap = result.keySet()
                .filter { it != "filterResponse" }
                .associateWith { result.getString(it) }
            // A key whose string is null becomes an empty string, e.g. a bundle with "brand" to
            // "x" and "size" unset gives brand to "x", size to "".
            styleViewModel.applyFilters(filterResponse, filtersMap.mapValues { it.value.orEmpty() })
        }

        childFragmentManager.setFragmentResultListener("SortDialog", this) { _, result ->
            @Suppress("DEPRECATION")
            val sort = requireNotNull(result.getParcelable<SortingChoice>("sort_key"))
            // sort.sort is what the view model stores; analyticsValue only feeds the tracking call
            // below and falls back to sort.sort when null.
            styleViewModel.updateSort(sort.sort)

            // Runs after updateSort, with the chosen sort.
            styleViewModel.clickProductSorter(
                pageName,
                styleViewModel.getSessionId(),
                sort.analyticsValue ?: sort.sort
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Taken on every pause so the next onResume can restore the same scroll offset.
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        (parentFragment as? SearchResultFragment)?.setHomeFragment(this)
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedLayoutState)
    }

    /**
     * Created on first use and kept for the fragment's lifetime, so loaded pages outlive view
     * recreation; the delegates are spread from an array into the adapter's vararg.
     */
    val feedAdapter: SocialFeedGridAdapter by lazy {
        SocialFeedGridAdapter(
            eventTracker,
            pageName,
            *arrayOf(
                socialGridFeedViewHolder(
                    onPostClick = { item, _ ->
                        // Video posts open the kicks viewer, other posts their detail feed.
                        if (item.post?.postType == PostType.Video) {
                            styleViewModel.navigateKicks(item.post)
                        } else {
                            // A null post makes the tap do nothing.
                            item.post?.let { styleViewModel.navigateSocialFeed(SocialArgs.DetailFeed(it.id)) }
                        }
                    },
                    onUserClick = { styleViewModel.navigateSocialFeed(SocialArgs.Profile(it)) },
                    onPostButtonClick = { styleViewModel.navigateKicks(it) }
                ),
                socialSearchSortViewHolder { styleViewModel.changeSortOrder() },
                socialLoadingSortViewHolder(),
                adapterDelegateViewBinding<SocialItem.EmptySearchItem, SocialItem, ItemSocialSearchEmptyBinding>(
                    { layoutInflater, parent -> ItemSocialSearchEmptyBinding.inflate(layoutInflater, parent, false) }
                ) {
                    // Set once when the view holder is created, not per bind; the tap always
                    // clears every filter, whatever the bound item says.
                    binding.resetFilterButton.setOnClickListener { styleViewModel.clearFilters() }
                    onBind {
                        item.titleResId?.let { binding.title.setText(it) }
                        item.descriptionResId?.let { binding.description.setText(it) }
                        // Hiding the button when the item has no button text also makes the reset
                        // listener unreachable.
                        binding.resetFilterButton.isVisible = item.buttonResId != null
                    }
                },
                // The placeholder rows the paging source's initial list holds while the first page
                // loads (no delegate took them: the grid asked for view type -1 and crashed).
                adapterDelegateViewBinding<SocialItem.LoadingItem, SocialItem, ShimmerProfileBinding>(
                    { layoutInflater, parent -> ShimmerProfileBinding.inflate(layoutInflater, parent, false) }
                ) { }
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh reloads both the quick filters and the feed; the spinner is cleared by the
        // load-state collector below.
        binding.swipeRefreshLayout.setOnRefreshListener {
            styleViewModel.requestFilters()
            feedAdapter.refresh()
        }

        // Attached on every view creation, pairing the new RecyclerView with the long-lived
        // adapter.
        StyleFeedImpressionLogger().attach(
            this,
            binding.recyclerView,
            feedAdapter,
            pageName
        )

        binding.recyclerView.apply {
            // With no animator, in-place changes from replacePost and updatePostFlags redraw
            // immediately instead of cross-fading.
            itemAnimator = null

            staggeredGridLayoutManager =
                StaggeredGridLayoutManager(
                    LargeScreenUtils.calculateColumnCount(
                        resources.configuration,
                        2,
                        4
                    ),
                    StaggeredGridLayoutManager.VERTICAL
                )
            layoutManager = staggeredGridLayoutManager
            adapter = feedAdapter

            addItemDecoration(
                ProfileItemDecoration(
                    0,
                    20f.dpToPx()
                )
            )
        }

        binding.composeView.setContent {
            val searchResultState =
                styleViewModel.collectAsState()

            // The state is collected as Compose state, so toggling showFilter adds or removes the
            // row on recomposition.
            if (searchResultState.value.showFilter) {
                rememberCoroutineScope()

                // The list state is remembered inside this branch, so hiding and re-showing the
                // row resets its horizontal scroll.
                ShopFilterLazyRow(
                    screenName = { pageName },
                    tracker = styleViewModel,
                    state = rememberLazyListState(),
                    items = searchResultState.value.quickFilterViewItems,
                    onFilterClick = { styleViewModel.navigateFilterSheet(pageName, it.key) },
                    onItemClick = { styleViewModel.toggleFilter(it.key, it.value) },
                    onReset = { styleViewModel.clearFilters() }
                )
            }
        }

        // Reacts only when the refresh state itself changes and has left Loading, so
        // append loads never touch the spinner.
        feedAdapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.swipeRefreshLayout.isRefreshing = false
            }

        feedAdapter.onPagesUpdatedFlow
            .distinctUntilChanged()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // Marks every item's decoration offsets dirty and requests a layout, so spacing is
                // recomputed once new pages arrive.
                binding.recyclerView.invalidateItemDecorations()
            }

        // Both callbacks are bound to the view lifecycle, so state and side effects stop reaching
        // a destroyed view.
        styleViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    fun renderState(state: SearchStyleState) {
        // Runs on every state emission; submitting ties collection of the paging data to the
        // view's lifecycle, and a newer submission replaces the earlier stream.
        feedAdapter.submitData(
            viewLifecycleOwner.lifecycle,
            state.pagingData
        )
    }

    fun handleSideEffect(sideEffect: SearchResultSideEffect) {
        // Branches are tested in order and the first match wins; any side effect not listed is
        // ignored.
        when {
            sideEffect is SearchResultSideEffect.NavigateFilterSheet -> {
                // Shown on childFragmentManager so its result reaches the
                // "ProductFilterBottomSheetDialog" listener set in onCreate.
                ProductFilterBottomSheetDialog().apply {
                    arguments = sideEffect.bundle
                }.show(childFragmentManager, null)
            }
            // Likewise shown on childFragmentManager, where the "SortDialog" listener in onCreate
            // receives the chosen sort.
            sideEffect is SearchResultSideEffect.ShowSortDialog -> SortDialog.newInstance(
                sideEffect.current,
                sideEffect.sortingChoices
            ).show(childFragmentManager, null)

            // Swaps one edited post in the loaded pages by id, without reloading the feed.
            sideEffect is SearchResultSideEffect.PostItemChanged -> feedAdapter.replacePost(
                sideEffect.editedPost.id,
                sideEffect.editedPost
            )

            // Updates only the like flag and count of the matching post in the loaded pages.
            sideEffect is SearchResultSideEffect.LikeChanged -> feedAdapter.updatePostFlags(
                sideEffect.postId,
                sideEffect.isLiked,
                sideEffect.likeCount
            )

            sideEffect is SearchResultSideEffect.NavigateKicks -> startActivity(
                KicksViewerActivity.createIntent(
                    requireContext(),
                    sideEffect.kicksArgs,
                    sideEffect.post
                )
            )

            sideEffect is SearchResultSideEffect.NavigateSocialFeed -> startActivity(
                SocialActivity.createIntent(
                    requireContext(),
                    sideEffect.socialArgs
                )
            )
            sideEffect is SearchResultSideEffect.ShowToast -> {
                sideEffect.message.showToast()
            }
            sideEffect is SearchResultSideEffect.OnPageLoaded -> {
                val logData = sideEffect.searchCompleteLog
                // Combines counts from the loaded page with the query, categoryId and
                // related-brand count from the parent's view model; keystroke counts are null when
                // the side effect carries no event properties.
                styleViewModel.completeSearchKeyword(
                    screenName = STYLE_FEED_TAG,
                    resultCount = logData.total,
                    filters = logData.filters,
                    searchType = logData.searchType,
                    searchQuery = searchResultViewModel.state.query,
                    previousSearchQuery = searchResultViewModel.categoryId,
                    hasRelatedCategoryPopularKeyword = logData.hasRelatedCategoryPopularKeyword,
                    relatedKeywordComponentCount = logData.relatedKeywordComponentCount,
                    relatedKeywordProductResultCount = logData.relatedKeywordProductResultCount,
                    typedKeystrokeCount = sideEffect.searchEventProperties?.typedKeystrokeCount,
                    queryKeystrokeCount = sideEffect.searchEventProperties?.queryKeystrokeCount,
                    brandResultCount = searchResultViewModel.state.relatedBrandItems.size
                )
            }
            // Matched by equality rather than type, so it is a single object value.
            sideEffect == SearchResultSideEffect.NavigateLoginSignup -> {
                // An explicit intent with no extras, unlike the other navigation branches which
                // pass arguments through createIntent.
                startActivity(
                    Intent(context, LoginSignupActivity::class.java)
                )
            }
        }
    }

    companion object {
        /**
         * Shared by pageName and the screenName of the search-complete log, so both report the
         * same screen.
         */
        const val STYLE_FEED_TAG = "search_result_style_feed"

        /**
         * Takes no arguments; the fragment still has to be added as a child of a parent fragment
         * for searchResultViewModel to resolve.
         */
        fun newInstance(): SearchStyleFragment = SearchStyleFragment()
    }
}
