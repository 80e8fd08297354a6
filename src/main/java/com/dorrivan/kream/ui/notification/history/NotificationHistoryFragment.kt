/*
 * Shows one notification tab's paged history list under a row of category filters, and swaps the
 * list for an empty-state view when it holds no notification or loading rows. Taps in both
 * adapters go to the history view model. It answers with state, whose paging data and categories
 * render into the two adapters, and with side effects handled here as navigation, dialogs, toasts
 * and in-place follow updates. Deleting a row goes through an edit dialog whose result comes back
 * through a child fragment result listener.
 */
package com.dorrivan.kream.ui.notification.history

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.R
import app.ui.binding.RefreshListBinding4
import com.dorrivan.kream.models.notification.NotificationTab
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.notification.NotificationFragment
import com.dorrivan.kream.ui.notification.NotificationViewModel
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialArgs
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber

@AndroidEntryPoint
class NotificationHistoryFragment :
    Hilt_NotificationHistoryFragment<RefreshListBinding4>(RefreshListBinding4::inflate),
    HomeStateHolder {
    companion object {
        /**
         * Puts the tab's key and name into the arguments bundle under "tab_key" and "tabName".
         */
        fun newInstance(tab: NotificationTab) = NotificationHistoryFragment().apply {
            arguments =
                bundleOf("tab_key" to tab.key, "tabName" to tab.name)
        }
    }

    private val notificationViewModel by viewModels<NotificationViewModel>(
        ownerProducer = { requireParentFragment() }
    )

    private val historyViewModel by viewModels<NotificationHistoryViewModel>()

    /**
     * Built from the tab key the view model returns, so a key of "all" gives "notification_all".
     */
    override val pageName: String
        get() = "notification_${historyViewModel.getTabKey()}"

    override fun isReady(): Boolean = binding.secondaryList.scrollWithDecreasingSpeed()

    private val scrollListener by lazy { HistoryScrollListener(this) }

    private val headerDecoration by lazy { HistoryHeaderDecoration(this) }

    private lateinit var adapter: NotificationHistoryAdapter
    private lateinit var categoryAdapter: NotificationCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate with the fragment as owner, so results still arrive after the
        // view is recreated; the key must match the dialog shown on childFragmentManager in
        // sideEffectHandler.
        childFragmentManager.setFragmentResultListener(
            "NotificationHistoryEditDialog",
            this
        ) { _, bundle ->
            historyViewModel.deleteItem(bundle.getLong("id"))
        }
        // The four callbacks open the item's link, show the edit dialog, toggle follow on a user
        // and open that user's social profile.
        adapter = NotificationHistoryAdapter(
            {
                // A null link does nothing; any exception from parsing or navigating is only
                // logged so a bad link cannot crash the screen.
                try {
                    it.link?.toUri()?.let(historyViewModel::navigateNavigateUriScheme)
                } catch (e: Exception) {
                    Timber.e(e)
                }
            },
            {
                historyViewModel.showNotificationEditDialog(it.itemType, it.id)
            },
            {
                historyViewModel.updateFollow(it)
            },
            {
                historyViewModel.navigateSocialFeed(SocialArgs.Profile(it))
            })
        // Keeps a single selection: every category's flag is rewritten so only the tapped key is
        // true.
        categoryAdapter = NotificationCategoryAdapter { selectedCategory ->
            categoryAdapter.currentList.forEach {
                it.selected = (it.key == selectedCategory.key)
            }
            // The items were changed in place, so the adapter cannot diff them; a full redraw is
            // needed.
            categoryAdapter.notifyDataSetChanged()
            historyViewModel.selectCategory(selectedCategory.key)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any spinner left from before the fragment was paused, then reports itself to the
        // parent as its current child.
        binding.refreshLayout.isRefreshing = false
        (parentFragment as? NotificationFragment)?.setCurrentChild(this)
    }

    @Suppress("LongMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.emptyState.titleText.text =
            getString(R.string.historyTitle, historyViewModel.getTabName())
        binding.emptyState.subtitleText.text =
            getString(R.string.historySubtitle, historyViewModel.getTabName())
        binding.secondaryList.apply {
            // With no animator, in-place changes such as follow toggles redraw without change
            // animations.
            itemAnimator = null
            addOnScrollListener(scrollListener)
            addItemDecoration(headerDecoration)
            // Dividers are drawn only next to plain notification rows.
            addItemDecoration(PartialDividerItemDecoration<NotificationUiModel?>({
                it is NotificationUiModel.DefaultUiModel
            }))
            // Adds a footer that shows append load state and retries the paging adapter on tap.
            adapter = this@NotificationHistoryFragment.adapter.withLoadStateFooter(
                PagingLoadStateAdapter(
                    this@NotificationHistoryFragment.adapter::retry
                )
            )
        }
        binding.list.apply {
            itemAnimator = null
            addItemDecoration(NotificationHistoryItemDecoration())
            adapter = this@NotificationHistoryFragment.categoryAdapter
        }

        // Once a refresh has finished loading, jump back to the top of the list
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                // Runs once per change of the refresh state to NotLoading or Error; append and
                // prepend changes alone do not repeat it.
                binding.secondaryList.scrollToPosition(0)
                binding.refreshLayout.isRefreshing = false
            }
        // Conflated, so a slow collector only checks the newest snapshot.
        adapter.onPagesUpdatedFlow.conflate()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                updateListVisibility(adapter.snapshot().items)
            }

        binding.refreshLayout.setOnRefreshListener {
            historyViewModel.refresh()
        }
        historyViewModel.observe(viewLifecycleOwner, state = ::render, sideEffect = ::sideEffectHandler)
    }

    private fun sideEffectHandler(sideEffect: NotificationHistoryEvent) {
        when (sideEffect) {
            is NotificationHistoryEvent.FollowChanged -> {
                // One snapshot is used for both finding matches and their positions, so indexOf
                // refers to the same list that was filtered.
                val snapshot = adapter.snapshot()
                snapshot
                    .filterIsInstance<NotificationUiModel.DefaultUiModel>()
                    .filter { it.actor?.id == sideEffect.user.id }
                    .forEach {
                        // Every row whose actor is the changed user is mutated in place and
                        // redrawn.
                        it.actor?.run {
                            isFollowing = sideEffect.isFollowing
                        }
                        adapter.notifyItemChanged(snapshot.indexOf(it))
                    }
            }
            is NotificationHistoryEvent.NavigateSocialFeed -> {
                startActivity(
                    SocialActivity.createIntent(requireContext(), sideEffect.socialArgs)
                )
            }
            is NotificationHistoryEvent.NavigateUriScheme -> {
                UriScheme.handleUri(requireContext(), sideEffect.uri, true)
            }

            is NotificationHistoryEvent.ShowNotificationEditDialog -> {
                // Shown on childFragmentManager so its result reaches the listener set in
                // onCreate.
                NotificationHistoryEditDialog.newInstance(
                    sideEffect.itemType, sideEffect.id
                ).show(childFragmentManager, null)
            }

            is NotificationHistoryEvent.ShowToast -> {
                showToastMessage(sideEffect.message)
            }
        }
    }

    private fun render(state: NotificationHistoryState) {
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        // The callback runs after the new list is committed, so the header check sees the updated
        // item count.
        categoryAdapter.submitList(state.categories) {
            updateCategoryVisibility()
        }
    }

    private fun updateCategoryVisibility() {
        // The category header is hidden whenever there are no categories.
        binding.header.isVisible = categoryAdapter.itemCount > 0
    }

    private fun updateListVisibility(it: List<NotificationUiModel>?) {
        // Only notification rows or loading rows count; a null list, or one with only other kinds
        // of rows, shows the empty state.
        val notEmpty = (
            it?.firstOrNull {
                it is NotificationUiModel.DefaultUiModel ||
                    it is NotificationUiModel.LoadingUiModel
            } != null
            )
        // Invisible rather than gone, so the list keeps its layout space while the empty state is
        // shown.
        binding.secondaryList.isInvisible = !notEmpty
        binding.emptyState.root.setVisibleOrGone(!notEmpty)
    }
}
