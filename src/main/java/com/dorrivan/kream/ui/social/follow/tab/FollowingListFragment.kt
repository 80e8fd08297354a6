/*
 * Shows the paged list of users that a social profile follows, inside a parent follow-list screen.
 * A fragment-scoped FollowingListViewModel supplies paging data and one-off events through Orbit's
 * observe. A FollowListViewModel scoped to the parent fragment handles navigation, tracking and
 * the summary refresh. One paging adapter renders user rows, an empty row and a loading row
 * through delegates. Follow toggles patch rows in place from the adapter snapshot instead of
 * reloading the list.
 */
package com.dorrivan.kream.ui.social.follow.tab

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.tracker.util.trackClickStyleFollow
import com.dorrivan.kream.tracker.util.trackClickStyleProfile
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.social.follow.FollowListFragment
import com.dorrivan.kream.ui.social.follow.FollowListReadyCallback
import com.dorrivan.kream.ui.social.follow.FollowListViewModel
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.databinding.FollowEmptyItemBinding
import com.dorrivan.kream.databinding.FollowUserItemBinding
import com.dorrivan.kream.databinding.FollowingListFragmentBinding
import com.dorrivan.kream.databinding.LoadingItemBinding
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class FollowingListFragment :
    Hilt_FollowingListFragment<FollowingListFragmentBinding>(FollowingListFragmentBinding::inflate),
    FollowListReadyCallback {

    override val pageName = "style_user_following_list"

    /**
     * Lateinit because it is built in onViewCreated; the observe call is registered only after it
     * is assigned, so renderState and handleSideEffect never see it uninitialised.
     */
    lateinit var adapter: PagingDataAdapterDelegate<FollowListItem>

    private val followingViewModel: FollowingListViewModel by viewModels()

    // Shared with the parent FollowListFragment
    private val parentViewModel: FollowListViewModel by viewModels(ownerProducer = { requireParentFragment() })

    private fun handleSideEffect(sideEffect: FollowingEvent) {
        when (sideEffect) {
            is FollowingEvent.FollowChanged -> {
                // One snapshot serves both the search and the index lookup, so positions match the
                // list being patched. Because the item is mutated in place, equality diffing would
                // not notice the change, hence the explicit notifyItemChanged.
                val snapshot = adapter.snapshot()
                snapshot.filterIsInstance<FollowListItem.DefaultItem>()
                    .filter { it.socialUser.id == sideEffect.user.id }.forEach {
                        it.socialUser.isFollowing = sideEffect.isFollowing
                        // Identity lookup gives each matching object its own position: if user 7
                        // sits at positions 2 and 5, both rows are notified.
                        adapter.notifyItemChanged(snapshot.indexOfFirst { item -> item === it })
                    }
            }
            is FollowingEvent.ShowToast -> {
                showToastMessage(sideEffect.message)
            }
            FollowingEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
        }
    }

    private fun renderState(state: FollowingListState) {
        // Paging data is bound to the view lifecycle, so submissions stop when the view is
        // destroyed even though the fragment lives on.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs before onViewCreated, so the user is in place before any paging or
        // observing starts.
        followingViewModel.currentUser = parentViewModel.socialUser
    }

    override fun onResume() {
        // Registered on every resume, so the parent calls onReady on whichever tab resumed last.
        super.onResume()
        (parentFragment as? FollowListFragment)?.setReadyCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener {
            // A pull-to-refresh reloads the list pages and asks the parent to refresh its user
            // summary.
            followingViewModel.invalidatePagingSource()
            parentViewModel.updateSocialUserSummary()
        }
        /** List **/
        adapter = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<FollowListItem> { oldItem, newItem -> oldItem == newItem },
            adapterDelegateViewBinding<FollowListItem.DefaultItem, FollowListItem, FollowUserItemBinding>(
                { layoutInflater, parent -> FollowUserItemBinding.inflate(layoutInflater, parent, false) }
            ) {
                binding.root.setOnClickListener {
                    parentViewModel.navigateSocialFeed(SocialArgs.Profile(item.socialUser))
                    parentViewModel.trackClickStyleProfile(pageName, item.socialUser)
                }
                // Tracking fires before the follow request, whatever the request's outcome.
                binding.followButton.setOnClickListener {
                    parentViewModel.trackClickStyleFollow(pageName, item.socialUser)
                    followingViewModel.updateFollow(item.socialUser)
                }
                onBind {
                    binding.setUser(item.socialUser)
                }
            },
            adapterDelegateViewBinding<FollowListItem.EmptyItem, FollowListItem, FollowEmptyItemBinding>(
                { layoutInflater, parent -> FollowEmptyItemBinding.inflate(layoutInflater, parent, false) }
            ) {
                binding.container.setOnClickListener {
                    parentViewModel.navigateUriScheme(UriScheme.getStyleLink())
                }
                onBind { binding.setItem(item) }
            },
            adapterDelegateViewBinding<FollowListItem.LoadingItem, FollowListItem, LoadingItemBinding>(
                { layoutInflater, parent -> LoadingItemBinding.inflate(layoutInflater, parent, false) }
            ) {}
        )

        binding.recyclerView.apply {
            // With no animator, in-place notifyItemChanged updates redraw without change
            // animations.
            itemAnimator = null
            adapter = this@FollowingListFragment.adapter
        }
        /** Load State **/
        adapter.loadStateFlow.distinctUntilChangedBy {
            it.refresh
        }.filter {
            it.refresh is LoadState.NotLoading
        }.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            binding.recyclerView.scrollWithDecreasingSpeed()
        }
        /** Follow Ui **/
        followingViewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    /**
     * Invoked by the parent fragment through the ready callback registered in onResume.
     */
    override fun onReady() {
        binding.recyclerView.scrollWithDecreasingSpeed()
    }
}
