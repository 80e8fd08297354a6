/*
 * Shows paged user search results as one tab of a social search screen. The tab watches the parent
 * fragment's view model: each search state it emits is trimmed into a query on this tab's own
 * store, and the store is then refreshed. The resulting paging data returns through this tab's
 * view model state and is passed to the adapter. Item taps go to the parent view model for
 * navigation, and the progress bar tracks only refresh load states.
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
import com.dorrivan.kream.databinding.SearchUserFragmentBinding
import com.dorrivan.kream.models.social.SocialObject
import com.dorrivan.kream.ui.social.search.SearchSocialFragment
import com.dorrivan.kream.ui.social.search.SearchSocialState
import com.dorrivan.kream.ui.social.search.SearchSocialViewModel
import com.dorrivan.kream.ui.social.search.SearchTab
import com.dorrivan.kream.util.hide
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import query.SearchQuery

@AndroidEntryPoint
class SearchUserFragment : Hilt_SearchUserFragment<SearchUserFragmentBinding>(
    SearchUserFragmentBinding::inflate), SearchTab {
    /**
     * Scoped to the parent fragment, so this tab observes the same search state instance the
     * parent owns; requireParentFragment throws if this fragment is not nested in another
     * fragment.
     */
    private val parentViewModel by viewModels<SearchSocialViewModel>(
        ownerProducer = {
            requireParentFragment()
        }
    )
    private val searchUserViewModel by viewModels<SearchUserViewModel>()
    private lateinit var adapter: SearchUserAdapter

    override val query: String get() = ""

    override val pageName: String
        get() = "SearchSocialUser"

    override fun hideList() {
        binding.recyclerView.hide()
    }

    override fun onResume() {
        super.onResume()
        // Register this tab as the parent's currently visible tab
        (parentFragment as? SearchSocialFragment)?.currentTab = WeakReference(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is assigned here, so renderState and the load-state collector must not run
        // before this line or the lateinit access throws.
        adapter = SearchUserAdapter(::navigateSocialFeed)

        with(binding.recyclerView) {
            adapter = this@SearchUserFragment.adapter
        }

        // Filtering on refresh drops emissions where only append or prepend changed, so the
        // progress bar shows while a full reload is Loading and hides once it turns NotLoading or
        // Error.
        val loadStates = adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            // Collection starts when the view lifecycle reaches CREATED and is cancelled when the
            // view is destroyed.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadStates.collect { loadState ->
                    binding.loadingProgressBar.isVisible = loadState.refresh is LoadState.Loading
                }
            }
        }

        searchUserViewModel.observe(viewLifecycleOwner, state = ::renderState)
        parentViewModel.observe(viewLifecycleOwner, state = ::queryDataState)

    }

    private fun navigateSocialFeed(
        socialObject: SocialObject,
        position: Int = DEFAULT_POSITION,
    ) {
        parentViewModel.navigateSocialFeed(socialObject)
    }

    private fun renderState(state: SearchUserState) {
        // Passing the view lifecycle ties the adapter's collection of this paging data to the
        // current view.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    private fun queryDataState(state: SearchSocialState) {
        val store = searchUserViewModel.store
        // A null parent query yields a null keyword; otherwise surrounding whitespace is removed,
        // so "  cat " searches for "cat".
        store.query = SearchQuery(keyword = state.query?.trim())
        // Runs on every parent state emission, including ones where the query text did not change.
        store.refresh(false)
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }


}
