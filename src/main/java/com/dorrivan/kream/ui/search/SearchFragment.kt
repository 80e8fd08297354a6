/*
 * Hosts a nested navigation graph for search and picks its start screen from the arguments: the
 * entry screen when no initial URI is given, otherwise the result screen. A back-press callback is
 * added in onResume and removed in onPause, so it only acts while the fragment is resumed. On back
 * it tries, in order, the nav controller found for this fragment, the parent's child fragment back
 * stack, and finally finishing the activity. newInstance packs the URI and parent tab key that
 * onViewCreated reads back.
 */
package com.dorrivan.kream.ui.search

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SearchFragmentBinding
import com.dorrivan.kream.ui.home.HomeStateHolder
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SearchFragment :
    Hilt_SearchFragment<SearchFragmentBinding>(SearchFragmentBinding::inflate),
    HomeStateHolder {
    /**
     * Kept so onPause can remove the callback; onResume replaces it with a new one each time.
     */
    private var onBackPressedCallback: OnBackPressedCallback? = null
    override val pageName: String = ""

    override fun onPause() {
        super.onPause()
        // Without this removal, every resume would stack another active callback on the
        // dispatcher.
        onBackPressedCallback?.remove()
    }

    override fun onResume() {
        super.onResume()
        onBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    try {
                        val activityNavController =
                            runCatching {
                                // runCatching turns a failed lookup into null, so the parent back
                                // stack is tried next.
                                findNavController()
                            }.getOrNull()
                        // popBackStack returns false when there is nothing to pop, which falls
                        // through to the next fallback.
                        if (activityNavController != null && activityNavController.popBackStack()) return

                        parentFragment?.childFragmentManager?.let {
                            if (it.backStackEntryCount > 0) {
                                it.popBackStack()
                                return
                            }
                        }
                        activity?.finish()
                    } catch (e: IllegalStateException) {
                        Timber.e(e)
                    }
                }
            }.also { callback ->
                requireActivity().onBackPressedDispatcher.addCallback(
                    this@SearchFragment,
                    callback
                )
            }
    }

    /**
     * This has a side effect: it commits a transaction that removes this fragment from its parent
     * manager, then reports ready.
     */
    override fun isReady(): Boolean {
        parentFragmentManager.beginTransaction().apply {
            remove(this@SearchFragment)
            commit()
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val initialUri = arguments?.getParcelable<Uri>("initialUri")
        val parentTabKey =
            arguments?.getString(KEY_PARENT_TAB) ?: SearchTabItem.ProductTab.tabKey
        val searchTabKey = arguments?.getString(KEY_SEARCH_TAB) ?: parentTabKey
        val previousQuery =
            initialUri?.getQueryParameter(KEY_PREVIOUS_SEARCH_QUERY)
        val navHostFragment = childFragmentManager.findFragmentById(R.id.Mb) as NavHostFragment

        val navController = navHostFragment.navController
        val navGraph = navController.navInflater.inflate(R.navigation.search_navigation)
        // True only when this is the sole SearchFragment in the parent manager. The result is
        // passed to the start screen as isFirstEntry.
        val isInitialized =
            parentFragmentManager.fragments.count {
                it is SearchFragment
            } == 1
        if (initialUri == null) {
            navController.setGraph(
                navGraph,
                SearchEntryFragmentArgs(
                    searchTabKey,
                    parentTabKey,
                    previousQuery,
                    null,
                    isFirstEntry = isInitialized
                ).toBundle()
            )
            return
        }
        val searchType = initialUri.getQueryParameter("searchType")
        // With a URI, the graph starts at the result screen instead. The previous query is made
        // non-null for its arguments.
        navGraph.setStartDestination(R.id.Lg)

        navController.setGraph(
            navGraph,
            SearchResultFragmentArgs(
                searchTabKey,
                parentTabKey,
                previousQuery.orEmpty(),
                null,
                initialUri = initialUri,
                searchType = searchType,
                isFirstEntry = isInitialized
            ).toBundle()
        )
    }

    companion object {
        const val KEY_PREVIOUS_SEARCH_QUERY = "previousSearchQuery"
        const val KEY_PARENT_TAB = "parentTabKey"
        const val KEY_SEARCH_TAB = "searchTabKey"
        /**
         * A null initialUri leads onViewCreated to open the entry screen.
         */
        fun newInstance(initialUri: Uri?, parentTabItem: SearchTabItem = SearchTabItem.ProductTab): Fragment {
            return SearchFragment().apply {
                arguments = bundleOf(
                    "initialUri" to initialUri,
                    KEY_PARENT_TAB to parentTabItem.tabKey
                )
            }
        }
    }
}
