/*
 * Shows combined social search results (profiles, tags and product tags) in one paged list, driven
 * by two view models: the parent-scoped SearchSocialViewModel supplies the query and handles
 * navigation, and this fragment's own SearchAllViewModel produces the paging data. Each
 * shared-state emission pushes the trimmed query into the repository and refreshes it, and each
 * resulting SearchAllState has its pagingData submitted to the adapter. The adapter must be
 * assigned in onViewCreated before both observers start, because renderState reads it. On resume,
 * the fragment registers itself with the parent so the parent can call scrollToTop on the visible
 * tab.
 */
package com.dorrivan.kream.ui.social.search.tab

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.ui.social.search.SearchSocialFragment
import com.dorrivan.kream.ui.social.search.SearchSocialViewModel
import com.dorrivan.kream.ui.social.search.Tab
import com.dorrivan.kream.util.scrollToTop
import dagger.hilt.android.AndroidEntryPoint
import databinding.SearchAllFragmentBinding
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import searchall.SearchAllState
import searchitem.ProductTagItem
import searchitem.ProfileItem
import searchitem.TagItem
import socialsearch.SearchSocialState
import socialsearch.SearchTabContent

@AndroidEntryPoint
class SearchAllFragment :
    Hilt_SearchAllFragment<SearchAllFragmentBinding>(SearchAllFragmentBinding::inflate),
    SearchTabContent {

    companion object {
        const val defaultTabIndex = 0
    }

    /**
     * Owned by the parent fragment, so the parent and sibling tabs share this instance;
     * requireParentFragment throws if this fragment has no parent.
     */
    private val searchSocialViewModel by viewModels<SearchSocialViewModel>(
        ownerProducer = { requireParentFragment() },
    )
    private val searchAllViewModel by viewModels<SearchAllViewModel>()

    override fun scrollToTop() {
        binding.recyclerView.scrollToTop()
    }

    /**
     * A weak reference lets the parent reach the resumed tab without keeping this fragment alive.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? SearchSocialFragment)?.weakReference =
            WeakReference<SearchTabContent>(this)
    }

    /**
     * Always empty here; the search text comes from the shared SearchSocialState instead.
     */
    override val query: String = ""

    override val pageName: String
        get() = "SearchSocialAll"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchAllAdapter(
            onProfileClick = {
                searchSocialViewModel.navigateSocialFeed(it)
            },
            onTagClick = {
                searchSocialViewModel.navigateSocialFeed(it)
            },
            onProductClick = {
                searchSocialViewModel.navigateSocialFeed(it)
            },
            onQueryClick = {
                when (it) {
                    is ProfileItem -> Tab.values().indexOf(Tab.Profile)
                    is TagItem -> Tab.values().indexOf(Tab.Tag)
                    is ProductTagItem -> Tab.values().indexOf(Tab.ProductTag)//상품 검색 탭으로 이동
                    else -> -1
                }.takeIf { index -> index != -1 }?.let { index ->
                    searchSocialViewModel.navigateSearchTab(index)
                }
            }
        )
        binding.recyclerView.apply {
            itemAnimator = null
            adapter = this@SearchAllFragment.adapter
        }
        // Show the progress bar while the paged list refreshes
        val refreshStates = adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshStates.collect { loadStates ->
                    binding.loadingProgressBar.isVisible = loadStates.refresh is LoadState.Loading
                }
            }
        }
        searchAllViewModel.observe(
            viewLifecycleOwner,
            state = ::renderState
        )
        searchSocialViewModel.observe(
            viewLifecycleOwner,
            state = ::queryDataState
        )
    }

    private fun renderState(searchAllState: SearchAllState) {
        adapter.submitData(viewLifecycleOwner.lifecycle, searchAllState.pagingData)
    }

    /**
     * Runs on every shared-state emission, even when the query is unchanged; "  shoes " becomes
     * "shoes", and a null query stays null.
     */
    private fun queryDataState(uiState: SearchSocialState) {
        searchAllViewModel.searchRepository.query = uiState.query?.trim()
        searchAllViewModel.searchRepository.refresh(false)
    }

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: SearchAllAdapter
}
