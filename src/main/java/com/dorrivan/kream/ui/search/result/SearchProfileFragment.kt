/*
 * Shows a paged list of user profiles found by a search and lets the user open a profile's feed or
 * follow and unfollow it. onCreate builds the adapter, and onViewCreated attaches it, wires
 * pull-to-refresh and observes profileViewModel. Each state sends its PagingData into the adapter
 * through renderState, and each side effect goes to handleSideEffect, which navigates, patches
 * follow flags on rows already loaded, or logs the finished search. The parent fragment's
 * SearchResultViewModel supplies the query, category id and brand count for tracking. On resume
 * the fragment registers itself with the parent SearchResultFragment, which can then call isReady
 * and isEnabled.
 */
package com.dorrivan.kream.ui.search.result

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.updatePadding
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import app.ui.binding.FollowItemBinding
import com.dorrivan.kream.databinding.SearchProfileFragmentBinding
import com.dorrivan.kream.tracker.util.completeSearchKeyword
import com.dorrivan.kream.tracker.util.trackClickStyleFollow
import com.dorrivan.kream.tracker.util.trackClickStyleProfileById
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.search.SearchResultFragment
import com.dorrivan.kream.ui.search.SearchResultViewModel
import search.item.SearchItem
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.R
import com.dorrivan.kream.util.load

@AndroidEntryPoint
class SearchProfileFragment :
    Hilt_SearchProfileFragment<SearchProfileFragmentBinding>(
        SearchProfileFragmentBinding::inflate
    ), HomeStateHolder {

    /**
     * The same key is passed as the screen name to the search-complete log and to both click
     * trackers.
     */
    override val pageName: String
        get() = FEED_KEY

    /**
     * Assigned in onCreate and read by renderState and handleSideEffect, so those must not run
     * earlier; observation only starts in onViewCreated, which comes after onCreate.
     */
    private lateinit var adapter: PagingDataAdapterDelegate<SearchItem>
    private val profileViewModel: SearchProfileViewModel by viewModels()
    /**
     * Because the owner is the parent fragment, this is the parent's instance, so query,
     * categoryId and relatedBrandItems match what the parent holds.
     */
    private val parentViewModel: SearchResultViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * goBack runs only when scrollWithDecreasingSpeed returns false, and the method reports true
     * in both cases.
     */
    override fun isReady(): Boolean {
            if (!binding.list.scrollWithDecreasingSpeed()) {
                goBack()
            }
            return true
        }

    /**
     * A list that fits on screen without scrolling in either direction makes this false.
     */
    override fun isEnabled(): Boolean {
            return binding.list.canScrollVertically(1) || binding.list.canScrollVertically(-1)
        }

    fun handleSideEffect(sideEffect: SearchResultEvent) {
        when (sideEffect) {
            SearchResultEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            is SearchResultEvent.NavigateSocialFeed -> {
                startActivity(
                    SocialActivity.createIntent(
                        requireContext(),
                        sideEffect.socialArgs
                    )
                )
            }
            is SearchResultEvent.FollowChanged -> {
                // Update Follows
                val currentList = adapter.snapshot()
                // The event's user is matched by id against every loaded SocialUserItem, and each
                // match has isFollowing set in place. The adapter is then told which row changed,
                // at the position indexOf finds in the snapshot, so onBind reads the new flag.
                currentList.filter {
                    it is SearchItem.SocialUserItem && it.socialUser.id == sideEffect.user.id
                }.forEach {
                    val item = it as SearchItem.SocialUserItem
                    item.socialUser.isFollowing = sideEffect.isFollowing
                    adapter.notifyItemChanged(currentList.indexOf(item))
                }
            }
            is SearchResultEvent.OnPageLoaded -> {
                val completeSearch = sideEffect.searchCompleteLog
                // The result count and filters come from the event, while the query, the
                // categoryId sent as previousSearchQuery and the brand count come from the
                // parent's view model. Both keystroke counts are null when the event has no
                // searchEventProperties.
                profileViewModel.completeSearchKeyword(
                    screenName = FEED_KEY,
                    resultCount = completeSearch.total,
                    filters = completeSearch.filters,
                    searchType = completeSearch.searchType,
                    searchQuery = parentViewModel.state.query,
                    previousSearchQuery = parentViewModel.categoryId,
                    hasRelatedCategoryPopularKeyword = completeSearch.hasRelatedCategoryPopularKeyword,
                    relatedKeywordComponentCount = completeSearch.relatedKeywordComponentCount,
                    relatedKeywordProductResultCount = completeSearch.relatedKeywordProductResultCount,
                    typedKeystrokeCount = sideEffect.searchEventProperties?.typedKeystrokeCount,
                    queryKeystrokeCount = sideEffect.searchEventProperties?.queryKeystrokeCount,
                    brandResultCount = parentViewModel.state.relatedBrandItems.size
                )
                // Top padding is 4dp when there are results and 0 when total is 0. For example,
                // total 12 gives 4.dpIntToPx() and total 0 gives 0.
                binding.list.updatePadding(
                    top = (if (completeSearch.total == 0) 0 else 4).dpIntToPx()
                )
            }
        }
    }

    fun renderState(state: SearchProfileState) {
        // This is called for each emitted state, and it is bound to the view's lifecycle rather
        // than the fragment's.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter is made once per fragment instance and is attached again in onViewCreated
        // each time a view is created. Its diff callback treats two items as the same only when
        // they are the same object.
        adapter = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<SearchItem> { oldItem, newItem ->
                oldItem === newItem
            },
            arrayOf(
                adapterDelegateViewBinding<SearchItem.SocialUserItem, SearchItem, FollowItemBinding>(
                    { layoutInflater, root -> FollowItemBinding.inflate(layoutInflater, root, false) }
                ) {
                    // A row tap asks the view model to open that user's feed, then tracks the
                    // profile click with this page's name and the parent's categoryId.
                    binding.root.setOnClickListener {
                        profileViewModel.navigateSocialFeed(item.socialUser)
                        profileViewModel.trackClickStyleProfileById(
                            screenName = pageName,
                            socialUserId = item.socialUser.id,
                            previousSearchQuery = parentViewModel.categoryId
                        )
                    }
                    // The follow button hands the user to updateFollow and tracks the follow click
                    // with the same screen name and category id.
                    binding.followOrUnfollowed.setOnClickListener {
                        profileViewModel.updateFollow(item.socialUser)
                        profileViewModel.trackClickStyleFollow(
                            screenName = pageName,
                            social = item.socialUser,
                            previousSearchQuery = parentViewModel.categoryId
                        )
                    }
                    onBind {
                        // isFollowing may be null, and null leaves the button unselected just as
                        // false does.
                        binding.followOrUnfollowed.isSelected = item.socialUser.isFollowing == true
                        // The user's handle, picture and follower count, as the binding holds them.
                        binding.userName.text = item.socialUser.username
                        binding.profileImage.load(model = item.socialUser.profileImageUrl, drawableRes = R.drawable.profile_placeholder)
                        // A null follower count is shown as "0" in the formatted string.
                        binding.followerCount.text = binding.root.context.getString(R.string.social_profile_followers, (item.socialUser.followerCount ?: 0).toString())
                    }
                },
                adapterDelegateViewBinding<SearchItem.EmptyItem, SearchItem, FollowItemBinding>(
                    { layoutInflater, root -> FollowItemBinding.inflate(layoutInflater, root, false) }
                ) {},
                adapterDelegateViewBinding<SearchItem.LoadingSocialSearchItem, SearchItem, FollowItemBinding>(
                    { layoutInflater, root -> FollowItemBinding.inflate(layoutInflater, root, false) }
                ) {}
            )
        )
    }

    /**
     * The fragment registers on every resume, so it becomes the parent's holder whenever it comes
     * back to the foreground. Under any other parent the safe cast makes this do nothing.
     */
    override fun onResume() {
        super.onResume()
        (parentFragment as? SearchResultFragment)?.setHomeFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // A pull reloads the paged data from the start, and the collector below stops the
            // spinner once that refresh ends.
            refreshLayout.setOnRefreshListener { adapter.refresh() }
            // With no animator, the notifyItemChanged calls from FollowChanged redraw rows in
            // place with no change animation.
            list.itemAnimator = null
            list.adapter = adapter
        }
        // This fires once for each finished or failed refresh. Append loads and repeated
        // emissions with the same refresh state do not stop the spinner again.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.refreshLayout.isRefreshing = false
            }
        // conflate keeps only the latest update when pages arrive faster than they are handled.
        // post runs the app-bar update later on the list's message queue, after the current work.
        adapter.onPagesUpdatedFlow
            .conflate()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                binding.list.post {
                    (parentFragment as? SearchResultFragment)?.updateAppBarScrollFlags()
                }
            }
        // Tied to the view lifecycle, so rendering and side effects stop when the view is
        // destroyed.
        profileViewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    companion object {
        const val FEED_KEY = "search_result_profile_feed"
        /**
         * Takes no arguments and sets none.
         */
        fun create(): SearchProfileFragment {
            return SearchProfileFragment()
        }
    }
}
