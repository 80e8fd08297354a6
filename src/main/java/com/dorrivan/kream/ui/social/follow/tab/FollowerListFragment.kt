/*
 * Shows a social user's followers as a paged list with three row kinds: a user row with a follow
 * button, an empty-state row and a loading row. This fragment's own view model sends paging data
 * through its state, which renderState passes to the adapter. It also sends side effects, which
 * patch rows, show toasts or open login. A view model shared with the parent fragment supplies the
 * selected user, navigation, tracking and the summary refresh. The user is copied in onCreate, and
 * the adapter is built in onViewCreated before state is observed, because both handlers use it.
 */
package com.dorrivan.kream.ui.social.follow.tab

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.databinding.FollowEmptyItemBinding
import com.dorrivan.kream.databinding.FollowLoadingItemBinding
import com.dorrivan.kream.databinding.FollowUserItemBinding
import com.dorrivan.kream.databinding.FollowerListFragmentBinding
import com.dorrivan.kream.tracker.util.trackClickStyleFollow
import com.dorrivan.kream.tracker.util.trackClickStyleProfile
import com.dorrivan.kream.ui.account.LoginSignupActivity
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
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class FollowerListFragment :
    Hilt_FollowerListFragment<FollowerListFragmentBinding>(FollowerListFragmentBinding::inflate),
    FollowListReadyCallback {

    private val viewModel: FollowerListViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so this instance is the same one the parent fragment gets for
     * that type.
     */
    private val parentViewModel: FollowListViewModel by viewModels({ requireParentFragment() })
    /**
     * Assigned in onViewCreated before the observe call, so renderState and handleSideEffect
     * always find it set.
     */
    private lateinit var adapterDelegate: PagingDataAdapterDelegate<FollowListItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before any view exists, so the follower view model holds the parent's user before
        // its state is first observed.
        viewModel.selectedUser = parentViewModel.socialUser
    }

    override fun onResume() {
        // Registers this tab with the parent on every resume; if the parent is another type, the
        // safe cast makes this a no-op.
        super.onResume()
        (parentFragment as? FollowListFragment)?.setCurrentTab(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pull-to-refresh reloads both the paged list and the parent's user summary; the spinner
        // is cleared by the load-state collector below, not here.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshList()
            parentViewModel.updateSocialUserSummary()
        }
        // Items match only when equal as whole values; each delegate handles one FollowListItem
        // subtype and inflates its own layout.
        adapterDelegate = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<FollowListItem> { oldItem, newItem -> oldItem == newItem },
            adapterDelegateViewBinding<FollowListItem.DefaultItem, FollowListItem, FollowUserItemBinding>(
                { layoutInflater, parent -> FollowUserItemBinding.inflate(layoutInflater, parent, false) }
            ) { val holder = this
                // holder.item is read at click time, so a listener set once per holder acts on
                // whichever user is bound now.
                holder.binding.root.setOnClickListener {
                    parentViewModel.navigateSocialFeed(SocialArgs.Profile(holder.item.socialUser))
                    parentViewModel.trackClickStyleProfile(pageName, holder.item.socialUser)
                }
                holder.binding.followButton.setOnClickListener {
                    parentViewModel.trackClickStyleFollow(
                        pageName,
                        holder.item.socialUser
                    )
                    // The button state is not flipped here; the row is redrawn only when the view
                    // model emits FollowChanged.
                    viewModel.updateFollow(holder.item.socialUser)
                }
                holder.onBind {
                    holder.binding.setUser(holder.item.socialUser)
                    // isFollowing is nullable; null counts as not following and leaves the button
                    // unselected.
                    holder.binding.followButton.isSelected = holder.item.socialUser.isFollowing == true
                }
            },
            adapterDelegateViewBinding<FollowListItem.EmptyItem, FollowListItem, FollowEmptyItemBinding>(
                { layoutInflater, parent -> FollowEmptyItemBinding.inflate(layoutInflater, parent, false) }
            ) { val holder = this
                // The empty row leads to the style link scheme rather than to a profile.
                holder.binding.container.setOnClickListener { _ ->
                    parentViewModel.navigateUriScheme(
                        UriScheme.getStyleLink()
                    )
                }
                holder.onBind {
                    holder.binding.setItem(holder.item)
                }
            },
            adapterDelegateViewBinding<FollowListItem.LoadingItem, FollowListItem, FollowLoadingItemBinding>(
                { layoutInflater, parent -> FollowLoadingItemBinding.inflate(layoutInflater, parent, false) }
            ) { }
        )

        binding.recyclerView.apply {
            // With no item animator, notifyItemChanged redraws rows without the change animation.
            itemAnimator = null
            adapter = adapterDelegate
        }
        // Hide the refresh indicator once a refresh has finished loading
        adapterDelegate.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // Fires once per change of refresh state that is not Loading: Loading then
                // NotLoading stops the spinner once, Loading then Error stops it too, and repeated
                // NotLoading values are dropped.
                binding.refreshLayout.isRefreshing = false
            }
        // Wired last, after adapterDelegate exists, and bound to the view lifecycle so no
        // callbacks reach a destroyed binding.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    override fun onReady() {
        // Called through FollowListReadyCallback to scroll this tab's list.
        binding.recyclerView.scrollWithDecreasingSpeed()
    }

    private fun handleSideEffect(effect: FollowListEvent) {
        when (effect) {
            is FollowListEvent.FollowChanged -> {
                // Each matching row's socialUser is changed in place and then redrawn by position.
                // Every row with the same userId is updated and redrawn at its own index.
                val list = adapterDelegate.snapshot()
                // Only rows already in the loaded snapshot are patched.
                list.forEachIndexed { index, item ->
                    if (item is FollowListItem.DefaultItem && item.socialUser.userId == effect.user.userId) {
                        item.socialUser.isFollowing = effect.isFollowing
                        adapterDelegate.notifyItemChanged(index)
                    }
                }
            }
            is FollowListEvent.ShowToast -> {
                showToastMessage(effect.message)
            }
            // An object case, matched by equality rather than by type.
            FollowListEvent.NavigateLoginSignup -> {
                startActivity(Intent(context, LoginSignupActivity::class.java))
            }
            else -> return
        }
    }

    private fun renderState(state: FollowerListState) {
        // Submission is tied to the view lifecycle, not the fragment's, matching the observe call.
        adapterDelegate.submitData(
            viewLifecycleOwner.lifecycle,
            state.pagingData
        )
    }

    /**
     * Sent as the page name with the profile and follow click tracking.
     */
    override val pageName get() = "style_user_follower_list"
}
