/*
 * Runs a social search screen made of a keyword view with a history dropdown and a tab pager of
 * results. User input on the keyword view is passed to SearchSocialViewModel. The view model
 * answers in two ways: state, whose paging data goes into the keyword view's paging adapter, and
 * side effects, which switch tabs, open a feed or ask to confirm a deletion. onViewCreated wires
 * the views before it starts observing, so a tab-switch side effect finds the pager already
 * holding its adapter. Deleting history always goes through a confirmation dialog before the view
 * model is called.
 */
package com.dorrivan.kream.ui.social.search

import adapter.SearchTabAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SearchSocialFragmentBinding
import com.dorrivan.kream.models.social.ObjectType
import com.dorrivan.kream.ui.shop.search.item.SearchItem.SocialHistoryItem
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import dialog.AlertDialogBuilder
import mediator.TabMediator
import org.orbitmvi.orbit.viewmodel.observe
import searchitem.DeleteAllItem
import socialsearch.DeleteAllHistory
import socialsearch.DeleteHistoryItem
import com.dorrivan.kream.ui.social.SocialUiEvent.NavigateSocialFeed
import socialsearch.NavigateTab
import socialsearch.TabSelectedListener
import strategy.TabStrategy
import strings.StringUtils
import java.lang.ref.WeakReference

@AndroidEntryPoint
class SearchSocialFragment :
    Hilt_SearchSocialFragment<SearchSocialFragmentBinding>(SearchSocialFragmentBinding::inflate) {

    private val adapter by lazy { SearchTabAdapter(this) }

    /**
     * Fixed to Tab.All, so the pager always opens on the All tab's index in the Tab enum order.
     */
    private val selectedTab: Tab = Tab.All

    val screenName: String?
        get() = "SearchSocial"

    /**
     * Since screenName's getter always returns a string, orEmpty never applies here and pageName
     * is always "SearchSocial".
     */
    override val pageName: String
        get() = screenName.orEmpty()

    val viewModel: SearchSocialViewModel by viewModels()

    var weakReference: WeakReference<*> = WeakReference<Any>(null)

    companion object {}

    /**
     * Posting the call makes the dropdown get rebuilt and reopened only after the view has handled
     * the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val searchKeywordView = binding.searchKeywordView
        searchKeywordView.post {
            searchKeywordView.invalidatePopupWindow()
            searchKeywordView.showDropDown()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initObserve()
    }

    private fun initViews() = with(binding) {
        viewPager.adapter = adapter
        // The index comes from the Tab enum order, and false jumps to the page without a scroll
        // animation.
        viewPager.setCurrentItem(Tab.values().indexOf(selectedTab), false)
        TabMediator(tabLayout, viewPager, false, TabStrategy(17)).attach()
        tabLayout.addOnTabSelectedListener(TabSelectedListener(this@SearchSocialFragment))
        // A long press deletes only history entries; any other kind of item is ignored.
        searchKeywordView.setOnSearchItemLongClickListener { item ->
            if(item is SocialHistoryItem)
                viewModel.showDeleteHistoryDialog(item)
        }
        searchKeywordView.setOnDeleteAllItemClickListener { item-> if(item is DeleteAllItem) viewModel.showDeleteAllHistoryDialog() }
        // Each query update makes the tab layout visible again. A blank query also asks the view
        // model to return to the All tab before the query is submitted.
        searchKeywordView.setOnUpdateSearchQueryListener { query ->
            ViewUtils.setVisible(binding.tabLayout, true)
            if (StringUtils.isBlank(query)) {
                viewModel.navigateSearchTab(Tab.values().indexOf(Tab.All))
            }
            viewModel.submitQuery(query)
        }
        // Only an explicit submit saves the query to history; plain query updates never do.
        searchKeywordView.setOnSubmitQueryListener { query, _ ->
            viewModel.saveHistory(query)
            viewModel.submitQuery(query)
        }
        searchKeywordView.setOnSearchItemClickListener { item, _, _, _ ->
            if (item is SocialHistoryItem)
                viewModel.navigateSocialFeed(item.socialObject)
        }
        searchKeywordView.setOnBackClickListener { onBackClick() }

        // Posted so the keyword view gains focus and expands once it is attached and laid out.
        searchKeywordView.post {
            searchKeywordView.focusAndExpand()
        }
    }

    private fun initObserve() {
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    /**
     * Paging data is forwarded only while the keyword view has paging enabled; otherwise the new
     * state is dropped. The lifecycle passed in is the view lifecycle's, supplied by the with
     * receiver.
     */
    private fun renderState(state: SearchSocialState) =
        with(viewLifecycleOwner) {
            val pagingData = state.pagingData
            val searchKeywordView = binding.searchKeywordView
            if (searchKeywordView.isPagingEnabled) {
                searchKeywordView.pagingAdapter.submitData(lifecycle, pagingData)
            }
        }

    private fun handleSideEffect(state: SearchSocialSideEffect) {
        when (state) {
            is NavigateTab -> {
                binding.viewPager.setCurrentItem(state.index, false)
                // Switching tabs also saves whatever text the keyword view currently holds to
                // history.
                viewModel.saveHistory(binding.searchKeywordView.text)
            }
            is NavigateSocialFeed -> {
                startActivity(SocialActivity.createIntent(requireContext(), state.socialObject))
            }
            // Confirming with OK clears every saved query, and the null cancel listener just
            // closes the dialog.
            DeleteAllHistory -> {
                AlertDialogBuilder(requireContext(), 0).apply {
                    setTitle(R.string.delete_all_recently_search_title)
                    setMessage(R.string.delete_all_recently_search_message)
                    setPositiveButton(R.string.ok) { _, _ ->
                        viewModel.deleteAllQuery()
                    }
                    setNegativeButton(R.string.cancel, null)
                }.show()
            }
            is DeleteHistoryItem->{
                AlertDialogBuilder(requireContext(), 0).apply {
                    // This reuses the delete-all title but shows the single-entry message.
                    setTitle(R.string.delete_all_recently_search_title)
                    setMessage(R.string.delete_recently_search_message)
                    setPositiveButton(R.string.ok) { _, _ ->
                        val historyItem = state.historyItem
                        val keyword = historyItem.keyword
                        val socialObject = historyItem.socialObject
                        // A keyword entry is trimmed; an object entry is kept only for known object types
                        val item = when {
                            keyword != null && socialObject == null ->
                                SocialHistoryItem(query = keyword.trim())
                            keyword == null && socialObject?.objectType == ObjectType.SocialUser ->
                                SocialHistoryItem(socialObject = socialObject)
                            keyword == null && socialObject?.objectType == ObjectType.HashTag ->
                                SocialHistoryItem(socialObject = socialObject)
                            keyword == null && socialObject?.objectType == ObjectType.Product ->
                                SocialHistoryItem(socialObject = socialObject)
                            else -> null
                        }
                        // For example, keyword " shoes " with no object becomes query "shoes" and
                        // is deleted. An entry with both a keyword and an object, or neither, or
                        // an object of any other type, maps to null, and nothing is deleted.
                        if (item != null) {
                            viewModel.deleteHistory(item)
                        }
                    }
                    setNegativeButton(R.string.cancel, null)
                }.show()
            }
        }
    }
}
