/*
 * Shows search results for a query under a collapsing app bar, with a Compose search bar and brand
 * list, a tab strip over a ViewPager2 of result tabs, and a RecyclerView of related keywords.
 * SearchResultViewModel state, observed through the view lifecycle, feeds renderState and the
 * Compose content, while its side effects open other screens or show a snackbar. Page changes are
 * written back with setCurrentTab and logged as tab events. Taps on the search bar or on a keyword
 * lead to the search entry screen. A weakly held HomeStateHolder decides back handling and whether
 * the toolbar scrolls away.
 */
package com.dorrivan.kream.ui.search

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorrivan.kream.R
import com.dorrivan.kream.models.search.KeywordSuggestItem
import com.dorrivan.kream.models.search.SearchType
import com.dorrivan.kream.prefs.SearchQueryMappersKt
import com.dorrivan.kream.tracker.util.clickSearchBar
import com.dorrivan.kream.tracker.util.trackTabEvent
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseComposeFragment
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.brand.BrandActivity
import com.dorrivan.kream.ui.brand.BrandArgs
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.widget.compose.AppBarBackButton
import com.dorrivan.kream.ui.widget.compose.SearchBar
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.isSettingWebUrl
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setPagerScrollSpeed
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ItemSearchRelatedKeywordBinding
import app.ui.binding.MainTabsBinding
import java.lang.ref.WeakReference
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt-injected fragment that also acts as a HomeStateHolder, forwarding readiness to the holder
 * set through setHomeFragment.
 */
@AndroidEntryPoint
class SearchResultFragment : Hilt_SearchResultFragment<MainTabsBinding>(
    MainTabsBinding::inflate
), HomeStateHolder {

    companion object {
        /**
         * Builds the fragment with the start Uri under "initialUri" and the tab's key under
         * "entryTabKey"; the tab defaults to ProductTab.
         */
        fun newInstance(uri: Uri?, tab: SearchTabItem = SearchTabItem.ProductTab): SearchResultFragment {
            val args = bundleOf(
                "initialUri" to uri,
                "entryTabKey" to tab.tabKey
            )
            return SearchResultFragment().apply { arguments = args }
        }
        const val searchTypeKey = "searchType"
        /**
         * The search-param and tab keys below name the entries in the bundle given to
         * SearchTabsAdapter.
         */
        const val searchParamKey = "searchParam"
        const val searchTabKey = "searchTab"
    }

    val viewModel: SearchResultViewModel by viewModels()

    /**
     * Starts empty, so isReady goes back and the toolbar stays fixed until setHomeFragment
     * supplies a holder.
     */
    private var homeFragmentRef: WeakReference<HomeStateHolder?> = WeakReference(null)

    /**
     * Items count as the same when their keyword matches, so two suggestions with one keyword are
     * diffed as one row; a click passes the item's destinationUrl to openUrl.
     */
    private val relatedKeywordsAdapter by lazy {
        ListAdapterDelegate(
            diffCallback = ItemComparatorDiffCallback { old: KeywordSuggestItem, new: KeywordSuggestItem ->
                old.keyword == new.keyword
            },
            adapterDelegateViewBinding<KeywordSuggestItem, KeywordSuggestItem, ItemSearchRelatedKeywordBinding>(
                { layoutInflater, parent -> ItemSearchRelatedKeywordBinding.inflate(layoutInflater, parent, false) }
            ) {
                onBind {
                    binding.keywordText.text = item.keyword
                }
                itemView.setOnClickListener {
                    openUrl(item.destinationUrl)
                }
            }
        )
    }

    /**
     * Takes the first visible child BaseFragment's pageName, then the first visible
     * BaseComposeFragment's screenName, and falls back to "search_loading" when neither gives a
     * value.
     */
    override val pageName: String get() {
        return childFragmentManager.fragments.filterIsInstance<BaseFragment<*>>().firstOrNull { it.isVisible }?.pageName
            ?: childFragmentManager.fragments.filterIsInstance<BaseComposeFragment>().firstOrNull { it.isVisible }?.screenName
            ?: "search_loading"
    }

    /**
     * Returns true in every case: if the holder reports ready, the app bar is expanded; if not, or
     * if the holder is gone, the fragment goes back.
     */
    override fun isReady(): Boolean {
        val handled = homeFragmentRef.get()?.isReady() == true
        if (handled) {
            binding.appBar.setExpanded(true)
        } else {
            goBack()
        }
        return true
    }

    private fun processSideEffect(sideEffect: SearchEvent) {
        when (sideEffect) {
            is SearchEvent.NavigateBrandFeed -> {
                startActivity(
                    BrandActivity.createIntent(requireContext(), BrandArgs.FeedArgs(sideEffect.brandName))
                )
            }
            SearchEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is SearchEvent.ShowAddWishSnackBar -> {
                sideEffect.snackBarItem.showSnackBar(binding.root, logger = viewModel, trackingId = pageName)
            }
        }
    }

    /**
     * The holder's enabled flag may differ after a configuration change, so the scroll flags are
     * worked out again.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateAppBarScrollFlags()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both Compose views are disposed with the view lifecycle, so their compositions end when
        // the view is destroyed even while the fragment stays on the back stack.
        binding.composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        binding.composeView.setContent {
            KreamTheme { SearchBarContent() }
        }

        binding.listCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        binding.listCompose.setContent {
            val state by viewModel.collectAsState()
            // The brand list is composed only while there are related brands; with none, this
            // ComposeView shows nothing.
            if (state.relatedBrandItems.isNotEmpty()) {
                KreamTheme {
                    SearchResultBrandList(
                        state.relatedBrandItems,
                        this@SearchResultFragment
                    ).BrandList()
                }
            }
        }

        val currentTabKey = viewModel.state.currentTabKey
        if (currentTabKey == viewModel.state.currentTabKey) {
            // indexOfFirst gives -1 when no SearchTabItem has the stored key, and then no page is
            // selected here.
            val tabIndex = SearchTabItem.entries.indexOfFirst { it.tabKey == currentTabKey }
            if (tabIndex != -1) {
                // The post runs after this method returns, by which time the adapter below has
                // been assigned, so the page can be selected.
                binding.viewPager.postDelayed({
                    binding.viewPager.currentItem = tabIndex
                }, 100)
            }
        }

        // Every tab page gets the same bundle holding the built search param and the current tab
        // key.
        binding.viewPager.also { viewPager ->
            viewPager.adapter = SearchTabsAdapter(
                this@SearchResultFragment,
                bundleOf(
                    searchParamKey to viewModel.buildSearchParam(),
                    searchTabKey to viewModel.state.currentTabKey
                )
            )
            viewPager.setPagerScrollSpeed()

            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    private var currentPosition = 0
                    // Tracks whether a drag is under way, so page changes set by code, such as the
                    // delayed selection above, are not logged as swipes.
                    private var isUserScrolling = false

                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> isUserScrolling = false
                            ViewPager2.SCROLL_STATE_DRAGGING -> isUserScrolling = true
                        }
                    }
                    override fun onPageSelected(position: Int) {
                        // Example: a drag from page 0 to page 1 logs "swipe_sub_tab" with 0 as
                        // previous and 1 as next; the tab is stored on every selection, dragged or
                        // not.
                        if (isUserScrolling && currentPosition != position) {
                            trackSubTabEvent("swipe_sub_tab", currentPosition, position)
                        }
                        viewModel.setCurrentTab(SearchTabItem.entries[position])
                        currentPosition = position
                    }
                },
            )

            // The mediator and the page callback both index SearchTabItem.entries by position, so
            // the adapter's pages must follow that enum's order.
            TabLayoutMediator(binding.tabLayout, viewPager) { tab, position ->
                tab.setText(SearchTabItem.entries[position].tabTitle)
                tab.view.setOnClickListener {
                    // Logs the click with the tab position selected at the moment the listener
                    // runs as the previous tab.
                    trackSubTabEvent("click_sub_tab", binding.tabLayout.selectedTabPosition, position)
                }
            }.attach()
        }

        binding.list.also { recyclerView ->
            recyclerView.adapter = relatedKeywordsAdapter
            // With no item animator, new keyword lists appear without change animations.
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(SpacingItemDecoration())
        }

        viewModel.observe(
            viewLifecycleOwner,
            state = { renderState(it) },
            sideEffect = { processSideEffect(it) }
        )
    }

    /**
     * Positions index SearchTabItem.entries directly and must be in range; the keys get a
     * "search_" prefix, and titles are resolved from their string resources.
     */
    private fun trackSubTabEvent(eventName: String, prevPos: Int, nextPos: Int) {
        val prevTabId = SearchTabItem.entries[prevPos]
        val currTabId = SearchTabItem.entries[nextPos]
        viewModel.trackTabEvent(
            eventName = eventName,
            nextTabKey = "search_${currTabId.tabKey}",
            prevTabKey = "search_${prevTabId.tabKey}",
            nextTabTitle = getString(currTabId.tabTitle),
            prevTabTitle = getString(prevTabId.tabTitle),
            mainTabType = "search"
        )
    }

    private fun navigateToSearch(query: String) {
        // Navigates to the entry screen holding the query, where the user changes it, carrying the
        // current tab, the entry tab, the old query and the new one.
        findNavController().navigateIfPossible(
            SearchResultFragmentDirections.actionSearchResultFragmentToSearchEntryFragment(
                viewModel.state.currentTabKey,
                viewModel.entryTabKey,
                viewModel.state.query,
                query
            )
        )

        // The click is logged under the page name of whichever child page is visible at that
        // moment.
        viewModel.clickSearchBar(pageName)
    }

    private fun openUrl(url: String?) {
        // A null or missing URL does nothing.
        val uri = url?.toUri() ?: return
        if (uri.isSettingWebUrl()) {
            // A keyword parameter on a settings web URL is saved as a plain-text recent query
            // before the user is taken to the entry screen.
            uri.getQueryParameter(UriScheme.Path.Search.getQueryKey("keyword"))?.let {
                viewModel.saveQueryToRecent(SearchQueryMappersKt.fromPlainText(it))
            }
            // Style and product tabs carry over as they are; any other current tab is replaced by
            // the entry tab key.
            val currentTabKey = when (viewModel.state.currentTabKey) {
                SearchTabItem.StyleTab.tabKey -> SearchTabItem.StyleTab.tabKey
                SearchTabItem.ProductTab.tabKey -> SearchTabItem.ProductTab.tabKey
                else -> viewModel.entryTabKey
            }
            // Passing null as the new query sends the entry screen only the current query and the
            // tab keys.
            val directions = SearchResultFragmentDirections.actionSearchResultFragmentToSearchEntryFragment(
                currentTabKey,
                viewModel.entryTabKey,
                viewModel.state.query,
                null
            )
            findNavController().navigateIfPossible(directions)
        } else {
            // Any other URI goes to UriScheme.handleUri, and whatever it throws is caught and
            // dropped by runCatching.
            runCatching {
                UriScheme.handleUri(requireContext(), uri, true)
            }
        }
    }

    internal fun renderState(state: SearchResultState) {
        binding.loading.root.isVisible = state.relatedKeywordsLoading
        // The callback runs once the new list is committed, so itemCount matches it: an empty list
        // while not loading hides the keyword section, and loading alone keeps it shown.
        relatedKeywordsAdapter.submitList(state.relatedKeywordsItems) {
            binding.relatedKeywordsLayout.isVisible =
                relatedKeywordsAdapter.itemCount > 0 || state.relatedKeywordsLoading
        }
    }

    class SpacingItemDecoration : RecyclerView.ItemDecoration()

    /**
     * Replacing the holder applies its enabled flag to the toolbar at once.
     */
    fun setHomeFragment(homeFragment: HomeStateHolder) {
        this.homeFragmentRef = WeakReference(homeFragment)
        updateAppBarScrollFlags()
    }

    fun updateAppBarScrollFlags() {
        binding.toolbar.apply {
            val params = layoutParams as AppBarLayout.LayoutParams
            // An enabled holder lets the toolbar scroll off and stay collapsed; otherwise the
            // toolbar never scrolls.
            params.scrollFlags = if (homeFragmentRef.get()?.isEnabled() == true) {
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
            } else {
                AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            }
            // Setting layoutParams again makes AppBarLayout apply the new flags.
            layoutParams = params
        }
    }

    /**
     * The bar shows the query from state and ignores typing, since onValueChange does nothing;
     * focusing it opens the entry screen with the current query, and a search only goes ahead when
     * the value is not blank.
     */
    @Composable
    private fun SearchBarContent() {
        val state by viewModel.collectAsState()
        val query = state.query
        val searchFocusRequester = remember { FocusRequester() }
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The back button's hiding and visibility come from the view model's auto-start flag
            // and loading state.
            AppBarBackButton(hideOnClick = viewModel.isSearchAutoStart, visibleState = viewModel.loadingState) {
                goBack()
            }
            SearchBar(
                value = query,
                onValueChange = {},
                focusRequester = searchFocusRequester,
                placeholder = stringResource(R.string.Dd),
                onSearch = { value ->
                    if (value.isNotBlank()) {
                        navigateToSearch(value)
                    }
                },
                onFocus = {
                    navigateToSearch(viewModel.state.query)
                },
            )
        }
    }
}
