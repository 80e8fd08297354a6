/*
 * Shows hashtag search results as a paged list inside a parent search fragment. Each query state
 * from the parent's view model is written into this fragment's pager, which is then refreshed.
 * Paging data from this fragment's own view model goes to the adapter, and item taps go to the
 * parent view model for navigation. A progress bar follows the adapter's refresh load state.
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
import com.dorrivan.kream.databinding.SearchHashtagFragmentBinding
import com.dorrivan.kream.ui.social.search.SearchSocialFragment
import com.dorrivan.kream.ui.social.search.SearchSocialState
import com.dorrivan.kream.ui.social.search.SearchSocialViewModel
import com.dorrivan.kream.util.scrollToTop
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import query.SearchQuery
import screen.ScrollableScreen
import java.lang.ref.WeakReference

@AndroidEntryPoint
class SearchHashTagFragment :
    Hilt_SearchHashTagFragment<SearchHashtagFragmentBinding>(SearchHashtagFragmentBinding::inflate),
    ScrollableScreen {

    lateinit var adapter: SearchHashTagAdapter

    /**
     * Scoped to the parent fragment, so this tab shares its query state and navigation with the
     * parent; requireParentFragment throws if there is no parent.
     */
    private val parentViewModel: SearchSocialViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val hashTagViewModel: SearchHashTagViewModel by viewModels()

    override val pageName: String
        get() = getScreenName()

    override fun scrollToTop() {
        binding!!.recyclerView.scrollToTop()
    }

    override fun getScreenName(): String =
        ""

    override fun onResume() {
        super.onResume()
        val parentFragment = parentFragment as? SearchSocialFragment
        // Runs on every resume, so the parent holds whichever tab resumed last; the weak reference
        // does not keep this fragment alive.
        parentFragment?.weakReference = WeakReference(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchHashTagAdapter(onItemClickListener = {
            parentViewModel.navigateSocialFeed(it)
        })
        binding!!.recyclerView.adapter = adapter
        // Only react when the refresh load state changes.
        val refreshStateFlow = adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle is destroyed and restarts when it is
            // created again.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshStateFlow.collect { loadStates ->
                    binding!!.loadingProgressBar.isVisible = loadStates.refresh is LoadState.Loading
                }
            }
        }

        hashTagViewModel.observe(viewLifecycleOwner, state = ::renderState)
        parentViewModel.observe(
            viewLifecycleOwner,
            state = ::queryDataState
        )
    }

    private fun renderState(state: SearchHashTagState) {
        // Submitting with the view lifecycle ties the paging data to the fragment's view.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    private fun queryDataState(state: SearchSocialState) {
        val pager = hashTagViewModel.pager
        // Trimming turns "  shoes " into "shoes"; a null query stays null.
        pager.searchQuery = SearchQuery(5, state.query?.trim())
        // Runs for each parent state delivered, reloading results with the new query.
        pager.refresh(false)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
