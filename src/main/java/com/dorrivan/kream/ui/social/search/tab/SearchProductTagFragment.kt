/*
 * Shows a paged list of product tags for the social search screen and reloads it whenever the
 * parent screen's search state emits. The parent's shared view model supplies the query and
 * handles tag clicks. This fragment's own view model owns the tag source, whose paging data is
 * pushed into the adapter. A progress bar follows only the adapter's refresh load state.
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
import com.dorrivan.kream.databinding.SearchProductTagFragmentBinding
import com.dorrivan.kream.ui.social.search.SearchSocialFragment
import com.dorrivan.kream.ui.social.search.SearchSocialState
import com.dorrivan.kream.ui.social.search.SearchSocialViewModel
import com.dorrivan.kream.ui.social.search.SearchTab
import com.dorrivan.kream.util.hide
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import search.SearchQuery

@AndroidEntryPoint
class SearchProductTagFragment : Hilt_SearchProductTagFragment<SearchProductTagFragmentBinding>(SearchProductTagFragmentBinding::inflate), SearchTab {

    /**
     * Scoped to the parent fragment, so this tab shares query state and navigation with the parent
     * search screen.
     */
    private val socialViewModel: SearchSocialViewModel by viewModels({ requireParentFragment() })
    private val productTagViewModel: SearchProductTagViewModel by viewModels()

    private lateinit var adapter: SearchProductTagAdapter

    override val pageName: String
        get() = getScreenName()

    override fun hideRecyclerView() {
        hide(binding.recyclerView)
    }

    /**
     * Each resume hands the parent a weak reference to this tab, so the parent does not keep it
     * alive; a parent of another type is skipped by the safe cast.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? SearchSocialFragment)?.weakReference = WeakReference(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = SearchProductTagAdapter(onClick = {
            socialViewModel.navigateSocialFeed(it)
        })
        binding.recyclerView.adapter = adapter
        // Only changes in refresh state pass through, so append or prepend loads never toggle the
        // progress bar.
        val loadStates = adapter.loadStateFlow.distinctUntilChangedBy { it.refresh }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collecting while the view is stopped, ending only when the view is
            // destroyed.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadStates.collect { loadStatesValue ->
                    binding.loadingProgressBar.isVisible = loadStatesValue.refresh is LoadState.Loading
                }
            }
        }
        productTagViewModel.observe(viewLifecycleOwner, state = ::renderState)
        socialViewModel.observe(viewLifecycleOwner, state = ::queryDataState)
    }

    private fun renderState(state: SearchProductTagState) {
        // Binding submission to the view lifecycle stops paging collection together with the view.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    /**
     * Every parent state emission, not only a changed query, replaces the query and restarts the
     * search from the first page.
     */
    private fun queryDataState(state: SearchSocialState) {
        // A null query stays null through the safe call; otherwise surrounding whitespace is
        // trimmed.
        productTagViewModel.tagSource.query = SearchQuery(5, state.query?.trim())
        productTagViewModel.tagSource.search(isMore = false)
    }

    override fun getScreenName(): String = ""
}
