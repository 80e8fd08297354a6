/*
 * Shows social notifications as a paged list with two row kinds, Notification and Loading, each
 * drawn by its own adapter delegate. The view model's notifications LiveData feeds paging data
 * into the adapter. Both an adapter data observer and a load-state collector recount the
 * Notification rows to switch the empty view on or off. Row clicks go to a URI handler, a profile
 * screen, a follow update on the view model, or an edit dialog whose fragment result refreshes the
 * list. The adapter is lateinit and only assigned in onViewCreated, so onDestroyView and the
 * refresh callbacks expect the view to exist already.
 */
package com.dorrivan.kream.ui.notification.social

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.LoadingDefaultNotificationViewholderBinding
import com.dorrivan.kream.databinding.SocialNotificationFragmentBinding
import com.dorrivan.kream.databinding.SocialNotificationViewholderBinding
import com.dorrivan.kream.models.social.SocialUser
import com.dorrivan.kream.ui.notification.NotificationFragment
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.profile.SocialProfileFragment
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.scrollToTop
import com.dorrivan.kream.util.setLookupText
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.showToastShort
import common.AsyncListDelegateAdapter
import common.DateFormatUtils
import common.ImageUrlUtils
import common.ItemSpacingDecoration
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.handleError
import errors.parseError
import com.dorrivan.kream.util.EventObserver
import extensions.onFailure
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import notificationitem.SocialNotificationItem as SocialNotificationListItem
import logging.Logger
import report.logException
import scroll.ScrollToTopListener

class SocialNotificationFragment :
    Hilt_SocialNotificationFragment<SocialNotificationFragmentBinding>(SocialNotificationFragmentBinding::inflate),
    ScrollToTopListener {

    companion object {
        const val INITIAL_PAGE = 0

        private fun updateEmptyView(
            fragment: SocialNotificationFragment,
            list: List<SocialNotificationListItem?>
        ) {
            // Only Notification rows count, so a list holding just a Loading row still counts as
            // empty: [Loading] gives a count of 0, so empty is true. INVISIBLE hides the list but
            // keeps its layout space.
            val empty = list.count { it is SocialNotificationListItem.Notification } <= 0
            fragment.binding.recyclerView.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            fragment.binding.emptyView.root.setVisible(empty)
        }
    }

    override fun getPages(): String = "SocialNotification"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes results for this key from the same parent manager the edit dialog is shown on, and
        // reloads the paged data when one arrives. Results are delivered only once this fragment
        // is at least STARTED, which is after onViewCreated has set the adapter.
        parentFragmentManager.setFragmentResultListener(
            "SocialNotificationEditDialog",
            this
        ) { _, _ -> adapter.refresh() }
    }

    val viewModel: SocialNotificationViewModel by viewModels()
    lateinit var adapter: AsyncListDelegateAdapter<SocialNotificationListItem>

    /**
     * Only inserts and removals trigger a recount; range changes do not. Null placeholders in the
     * snapshot are dropped before counting.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val list = adapter.snapshot()
                .filterNotNull()
            updateEmptyView(this@SocialNotificationFragment, list)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val list = adapter.snapshot()
                .filterNotNull()
            updateEmptyView(this@SocialNotificationFragment, list)
        }
    }

    override fun onDestroyView() {
        // Unregistered before the view goes, because the observer reads binding, which is invalid
        // once the view is destroyed.
        adapter.unregisterAdapterDataObserver(observer)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Clears any refresh spinner left showing. The parent holds this fragment only through a
        // weak reference, so the parent does not keep it alive.
        binding.swipeRefresh.isRefreshing = false
        (parentFragment as? NotificationFragment)
            ?.apply { listener = WeakReference(this@SocialNotificationFragment) }
    }

    /**
     * Lazy, so one decoration per fragment instance is built on first use in onViewCreated.
     */
    private val headerDecoration by lazy { SocialHeaderDecoration(this) }

    override fun isScrolledToTop(): Boolean {
        return binding.recyclerView.scrollToTop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A notification without a link does nothing. Errors from parsing or handling the URI are
        // logged and swallowed. The notification field must be non-null here.
        val onClickItem = { notification: SocialNotificationListItem.Notification ->
            notification.notification!!.link?.also {
                try {
                    UriScheme.handleUri(
                        requireContext(),
                        it.toUri(),
                        true
                    )
                } catch (e: Exception) {
                    Logger.d(e)
                }
            }
            Unit
        }
        // The id is passed under "video_id_key". Showing the dialog on parentFragmentManager lets
        // its result reach the listener registered in onCreate.
        val onLongClickItem = { notification: SocialNotificationListItem.Notification ->
            val id = notification.notification!!.id

            val dialog = SocialNotificationEditDialog()
            dialog.arguments = bundleOf("video_id_key" to id)
            dialog.show(parentFragmentManager, null)
            Unit
        }
        // A null user is ignored. The outcome comes back through followChangedUserId and
        // followResult below.
        val onClickFollow = { user: SocialUser? ->
            user?.apply { viewModel.updateFollow(this) }; Unit
        }
        val onClickProfile = { u: SocialUser? ->
            u?.also {
                // The profile screen is opened by passing the fragment class to show and the user
                // as extras to SocialActivity.
                val intent = Intent(requireContext(), SocialActivity::class.java).apply {
                    putExtra("social_fragment_class_key", SocialProfileFragment::class.java)
                    putExtra("social_user_key", u)
                }
                startActivity(intent)
            }
            Unit
        }

        val socialItemDelegate =
            socialNotificationViewHolder(
                onClickItem,
                onLongClickItem,
                onClickProfile,
                onClickFollow
            )

        // Rows compare by ==. Notification rows use the social delegate and Loading rows use the
        // loading delegate.
        adapter =
            AsyncListDelegateAdapter(
                ItemComparatorDiffCallback<SocialNotificationListItem> { oldItem, newItem -> oldItem == newItem },
                socialItemDelegate, loadingDefaultNotificationViewHolder()
            )
        binding.recyclerView.apply {
            // With no item animator, the notifyItemChanged calls below redraw rows in place.
            itemAnimator = null
            addItemDecoration(headerDecoration)
            // Spacing applies only to Notification and Loading rows.
            addItemDecoration(
                ItemSpacingDecoration<SocialNotificationListItem>(
                    filter = { item ->
                        item is SocialNotificationListItem.Notification ||
                            item is SocialNotificationListItem.Loading
                    }
                )
            )
            adapter = this@SocialNotificationFragment.adapter
        }
        // Registered after the adapter is attached, so the first inserted page already updates the
        // empty view.
        adapter.registerAdapterDataObserver(observer)
        val owner = viewLifecycleOwner
        viewModel.notifications.observe(owner) {
            // Paging submission is tied to the view lifecycle, not the fragment lifecycle.
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }
        // Every Notification row by the user whose follow state changed is rebound so its follow
        // button shows the new state. indexOf returns the first equal entry, so equal duplicates
        // map to one index. A negative index is skipped.
        viewModel.followChangedUserId.observe(owner, EventObserver { socialUserId: String ->
            val snapshot = adapter.snapshot()
            snapshot
                .filter { it is SocialNotificationListItem.Notification && it.user?.id == socialUserId }
                .forEach {
                    try {
                        val index = snapshot.indexOf(it).takeIf { index -> index >= 0 }
                            ?: return@forEach
                        adapter.notifyItemChanged(index)
                    } catch (ignored: Exception) {
                    }
                }
        })
        // Only a 404 shows the user-not-found toast, and the lambda returns true just in that
        // case; every other code returns false.
        viewModel.followResult.observe(owner, EventObserver { result ->
            result.onFailure { e ->
                handleError(parseError(e)) { body ->
                    if (body?.code == 404) {
                        showToastShort(R.string.user_not_found)
                        true
                    } else {
                        false
                    }
                }
            }
        })
        // Failed actions are only logged; the user sees nothing.
        viewModel.actionResult.observe(owner, EventObserver { res ->
            res.onFailure {
                logException(it)
            }
        })
        // After each completed refresh, update the empty view and jump back to the top
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Fires once per change of the refresh state only, and never while loading, so append
            // progress alone does not trigger it. For example, refresh going Loading, then
            // NotLoading, emits once. invalidateItemDecorations makes the header decoration
            // recompute its offsets for the new data.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh !is LoadState.Loading }
                .collect {
                    val list = adapter.snapshot()
                        .filterNotNull()
                    updateEmptyView(this@SocialNotificationFragment, list)
                    binding.swipeRefresh.isRefreshing = false
                    binding.recyclerView.scrollToPosition(0)
                    binding.recyclerView.invalidateItemDecorations()
                }
        }
        // The spinner started by this pull is cleared in the load-state collector above.
        binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }
    }

    /**
     * Listeners are attached once per view holder and read item when clicked, so they act on the
     * row currently bound.
     */
    private fun socialNotificationViewHolder(
        onClickItem: (SocialNotificationListItem.Notification) -> Unit,
        onLongClickItem: (SocialNotificationListItem.Notification) -> Unit,
        onClickProfile: (SocialUser?) -> Unit,
        onClickFollow: (SocialUser?) -> Unit
    ) = adapterDelegateViewBinding<SocialNotificationListItem.Notification, SocialNotificationListItem, SocialNotificationViewholderBinding>(
        { layoutInflater, parent ->
            SocialNotificationViewholderBinding.inflate(layoutInflater, parent, false)
        }
    ) {
        binding.root.setOnClickListener { onClickItem(item) }
        binding.root.setOnLongClickListener {
            onLongClickItem(item)
            true
        }
        binding.icon.setOnClickListener { onClickProfile(item.user) }
        binding.followButton.setOnClickListener { onClickFollow(item.user) }
        bind {
            // For "social", a post shows its first image and hides the follow button. Without a
            // post, the follow button shows instead, with its state taken from isMe and
            // followType. "social_warning" and "cs" use a fixed icon, and "cs" hides both image
            // and button. Other types set none of these views here.
            when (item.notification!!.type) {
                "social" -> {
                    binding.icon.load(
                        item.user?.profileImageUrl?.let { ImageUrlUtils.scaledUrl(it, ProductImageScale.Small) },
                        R.drawable.default_profile_blank
                    )
                    item.notification!!.post?.let { post ->
                        binding.image.setVisible(true)
                        binding.followButton.setVisible(false)
                        binding.image.load(
                            post.images?.firstOrNull()?.url?.let { ImageUrlUtils.scaledUrl(it, ProductImageScale.Small) }
                        )
                    } ?: run {
                        binding.image.setVisible(false)
                        binding.followButton.setVisible(true)
                        binding.followButton.setState(
                            item.user?.isMe == true,
                            item.user?.meRelationship?.followType
                        )
                    }
                }
                "social_warning" -> {
                    binding.icon.setImageResource(R.drawable.ic_notification_etc)
                    binding.followButton.setVisible(false)
                    item.notification!!.post?.let { post ->
                        binding.image.setVisible(true)
                        binding.image.load(
                            post.images?.firstOrNull()?.url?.let { ImageUrlUtils.scaledUrl(it, ProductImageScale.Small) }
                        )
                    } ?: run {
                        binding.image.setVisible(false)
                    }
                }
                "cs" -> {
                    binding.icon.setImageResource(R.drawable.ic_notification_etc)
                    binding.followButton.setVisible(false)
                    binding.image.setVisible(false)
                }
            }
            // The message text is built from the lookups, the user and the row view.
            binding.message.setLookupText(
                item.notification!!.message,
                item.notification!!.lookups,
                item.user,
                itemView as? ViewGroup
            )
            // The date is formatted relative to the item's own now value.
            binding.date.text = DateFormatUtils.format(item.date, item.now)
        }
    }

    /**
     * Loading rows are only inflated and bind no data.
     */
    private fun loadingDefaultNotificationViewHolder() =
        adapterDelegateViewBinding<SocialNotificationListItem.Loading, SocialNotificationListItem, LoadingDefaultNotificationViewholderBinding>(
            { layoutInflater, parent ->
                LoadingDefaultNotificationViewholderBinding.inflate(layoutInflater, parent, false)
            }
        ) {}
}
