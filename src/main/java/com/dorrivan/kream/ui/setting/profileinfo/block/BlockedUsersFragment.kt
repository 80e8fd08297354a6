/*
 * Shows a paged list of blocked users with pull-to-refresh and an unblock confirmation. The view
 * model's state stream drives renderState, which passes PagingData to the adapter and toggles a
 * progress view, while side effects open a confirm dialog or show a toast. Tapping a row asks the
 * view model to confirm, and the dialog's positive button calls unBlockUser. Two adapter flows
 * separately stop the refresh spinner and switch between the list and the empty view.
 * adapterDelegate must be built before observe is registered, since renderState uses it.
 */
package com.dorrivan.kream.ui.setting.profileinfo.block

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BlockedUsersFragmentBinding
import app.ui.binding.ShimmerProfileBinding
import app.ui.binding.UserInfoBinding
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.addAtPrefix
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.setVerifiedText
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BlockedUsersFragment :
    Hilt_BlockedUsersFragment<BlockedUsersFragmentBinding>(BlockedUsersFragmentBinding::inflate) {
    override val pageName: String
        get() = "BlockedUsers"

    /**
     * After the base logout handling runs, the screen leaves for the main activity.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    private val viewModel: BlockedUsersViewModel by viewModels()
    override val isUsingBinding: Boolean
        get() = true
    /**
     * Assigned in onViewCreated before the state observer is attached, so renderState never sees
     * it uninitialized.
     */
    private lateinit var adapterDelegate: PagingDataAdapterDelegate<BlockedUserItem>

    /**
     * Shimmer rows for LoadingItem entries; the bind block is empty because a placeholder has no
     * data to show.
     */
    private fun createLoadingDelegate(): AdapterDelegate<List<BlockedUserItem>> {
        return adapterDelegateViewBinding<BlockedUserItem.LoadingItem, BlockedUserItem, ShimmerProfileBinding>(
            { inflater, parent -> ShimmerProfileBinding.inflate(inflater, parent, false) }
        ) {
        }
    }

    /**
     * Rows for DefaultItem entries; in onViewCreated the callback forwards to
     * viewModel.onClickUnblockUser, which leads to the confirm dialog side effect.
     */
    private fun createBlockedUserDelegate(onClickUnblockUser: (SocialUser) -> Unit): AdapterDelegate<List<BlockedUserItem>> {
        return adapterDelegateViewBinding<BlockedUserItem.DefaultItem, BlockedUserItem, UserInfoBinding>(
            { inflater, parent -> UserInfoBinding.inflate(inflater, parent, false) }
        ) {
            // item is read when the click happens, not when the listener is set, so the tap
            // reports the user bound to this view at that moment.
            binding.emailText.setOnClickListener {
                onClickUnblockUser(item.socialUser)
            }
            onBind {
                val binding = binding
                val socialUser = item.socialUser
                binding.avatar.load(
                    socialUser.profileImage,
                    R.drawable.ic_profile_placeholder,
                    scale = ProductImageScale.Small
                )
                binding.statusText.setVerifiedText(
                    addAtPrefix(socialUser.usernameValue),
                    socialUser.verifiedTypeValue
                )
                // Both a null and an empty display name hide the name row, so "" gives a gone view
                // rather than a blank line.
                val name = socialUser.displayNameText?.takeIf { it.isNotEmpty() }
                if (name != null) {
                    binding.nameText.text = name
                    binding.nameText.setVisibleOrGone(true)
                } else {
                    binding.nameText.setVisibleOrGone(false)
                }
            }
        }
    }

    private fun showSideEffect(sideEffect: BlockedUsersEvent) {
        when (sideEffect) {
            is BlockedUsersEvent.ShowUnblockConfirmDialog -> {
                // The message is the prefixed username followed directly by the confirm string,
                // with no separator added here.
                MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme)
                    .setTitle(R.string.unblock)
                    .setMessage(addAtPrefix(sideEffect.socialUser.usernameValue) + getString(R.string.unblock_confirm_message))
                    .setPositiveButton(R.string.unblock) { _, _ ->
                        viewModel.unBlockUser(sideEffect.socialUser)
                    }
                    .setNegativeButton(R.string.cancel, null)
                    .show()
            }

            is BlockedUsersEvent.Toast2 -> {
                showToastResource(sideEffect.messageId)
            }
        }
    }

    private fun renderState(state: BlockedUsersState) {
        // Every state emission resubmits pagingData, bound to the view lifecycle so the submission
        // stops when the view is destroyed.
        adapterDelegate.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        // The content view's visibility follows showProgressBar.
        binding.contentBinding.root.setVisibleOrGone(state.showProgressBar)
    }

    // Shows the list while it has user or loading rows, otherwise the empty view
    private fun updateEmptyState(snapshot: List<BlockedUserItem>?) {
        // A null or empty snapshot gives false, so the empty header is shown.
        val havePage = snapshot?.any { it is BlockedUserItem.DefaultItem || it is BlockedUserItem.LoadingItem } ?: false
        if (havePage) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.headerBinding.root.setVisibleOrGone(false)
        } else {
            // INVISIBLE rather than GONE keeps the list's layout space while the header is shown.
            binding.recyclerView.visibility = View.INVISIBLE
            binding.headerBinding.root.setVisibleOrGone(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = toolbarBinding.toolbar
        toolbar.setTitle(R.string.blocked_users)
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        adapterDelegate = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<BlockedUserItem> { oldItem, newItem -> oldItem == newItem },
            arrayOf(
                createBlockedUserDelegate { viewModel.onClickUnblockUser(it) },
                createLoadingDelegate()
            )
        )
        binding.recyclerView.apply {
            // A null itemAnimator turns off change animations when pages are resubmitted.
            itemAnimator = null
            adapter = adapterDelegate
        }
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        // The header acts as the empty view, so its action button is hidden.
        binding.headerBinding.messageText.setText(R.string.no_blocked_users)
        binding.headerBinding.actionButton.setVisibleOrGone(false)

        // Reacts once each refresh load has finished
        val refreshFlow = adapterDelegate.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }

        // Ends the pull-to-refresh spinner. Because of the distinct filter it fires only on the
        // switch into NotLoading or Error, not on every load-state emission.
        refreshFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            binding.refreshLayout.isRefreshing = false
        }

        // conflate keeps only the latest page-update signal when the collector falls behind;
        // skipping signals is harmless because updateEmptyState re-reads the current snapshot.
        val pagesUpdatedFlow = adapterDelegate.onPagesUpdatedFlow.conflate()

        pagesUpdatedFlow.launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
            // Reads the adapter's current items instead of a payload from the event.
            updateEmptyState(adapterDelegate.snapshot().items)
        }

        // Registered last so that adapterDelegate and the listeners exist before the first state
        // or side effect arrives.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::showSideEffect)
    }
}
