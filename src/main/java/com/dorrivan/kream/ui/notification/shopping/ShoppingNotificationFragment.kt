/*
 * Shows shopping notifications as a paged list with loading rows, an empty view and
 * pull-to-refresh. Paging data from the view model goes into a delegate adapter. Both an adapter
 * data observer and a load-state collector recount the Notification rows to switch between the
 * list and the empty view. Tapping a row opens its market link, and tapping the info icon opens an
 * edit dialog whose fragment result triggers a refresh. On resume the fragment hands itself to a
 * parent NotificationFragment and reports whether its list can scroll up.
 */
package com.dorrivan.kream.ui.notification.shopping

import adapters.AsyncListDelegateAdapter
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.PartialDividerItemDecoration
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isInvisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.databinding.LoadingDefaultNotificationViewBinding
import com.dorrivan.kream.databinding.ShoppingNotificationFragmentBinding
import com.dorrivan.kream.databinding.ShoppingNotificationViewHolderBinding
import com.dorrivan.kream.ui.notification.NotificationFragment
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.isAtTop
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import diffing.DiffItemCallback
import items.ShoppingNotificationItem
import java.lang.ref.WeakReference
import timber.log.Timber
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import scrollable.ScrollableChild

@AndroidEntryPoint
class ShoppingNotificationFragment :
    Hilt_ShoppingNotificationFragment<ShoppingNotificationFragmentBinding>(ShoppingNotificationFragmentBinding::inflate), ScrollableChild {

    /**
     * Scoped to this fragment, it supplies pagingData and refresh().
     */
    private val viewModel: ShoppingNotificationViewModel by viewModels()

    /**
     * Assigned in onViewCreated. The observer and onDestroy read it, and the observer only fires
     * after registration, which happens after the assignment.
     */
    private lateinit var adapter: AsyncListDelegateAdapter<ShoppingNotificationItem>

    /**
     * Works from the whole snapshot rather than positionStart and itemCount, with null
     * placeholders dropped. Only inserts and removals trigger a recount.
     */
    private val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            val list = adapter.snapshot().filterNotNull()
            updateEmptyState(list)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            val list = adapter.snapshot().filterNotNull()
            updateEmptyState(list)
        }
    }

    /**
     * Lazy, so one HeaderDecoration is built with this fragment on first use in onViewCreated.
     */
    private val headerDecoration by lazy { HeaderDecoration(this) }

    override fun getScreenName(): String {
        return "ShoppingNotification"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Listens on the child fragment manager, where the edit dialog is shown, so any result
        // under this key refreshes the list.
        childFragmentManager.setFragmentResultListener(
            "ShoppingNotificationEditDialog",
            this
        ) { _, _ -> viewModel.refresh() }
    }

    override fun onDestroy() {
        // Detaches the observer attached in onViewCreated, so no more updateEmptyState calls reach
        // this fragment.
        adapter.unregisterAdapterDataObserver(observer)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Clears a spinner that may still be running, then registers with the parent through a
        // WeakReference, which does not keep this fragment reachable.
        binding.swipeRefresh.isRefreshing = false
        (parentFragment as? NotificationFragment)?.observerRef = WeakReference(this)
    }

    /**
     * True once the list has been scrolled away from its top.
     */
    override fun canScrollUp(): Boolean {
        val recyclerView = binding.recyclerView
        return !recyclerView.isAtTop()
    }

    private fun updateEmptyState(list: List<ShoppingNotificationItem?>) {
        // Only Notification rows count, so a snapshot of [Loading] gives 0: the list becomes
        // invisible and the empty view is shown. [Notification, Loading] gives 1, which shows the
        // list.
        val empty = list.count { it is ShoppingNotificationItem.Notification }
        val hasItem = empty > 0
        binding.recyclerView.isInvisible = !hasItem
        binding.emptyView.root.setVisibleOrGone(!hasItem)
    }

    /**
     * The listeners read item when clicked, so each click acts on the row currently bound to the
     * holder.
     */
    private fun shoppingNotificationViewHolder(
        onItemClick: (ShoppingNotificationItem.Notification) -> Unit,
        onEditClick: (ShoppingNotificationItem.Notification) -> Unit
    ) = adapterDelegateViewBinding<ShoppingNotificationItem.Notification, ShoppingNotificationItem, ShoppingNotificationViewHolderBinding>({ layoutInflater, root ->
        ShoppingNotificationViewHolderBinding.inflate(layoutInflater, root, false)
    }) {
        with(binding) {
            root.setOnClickListener { onItemClick(item) }

            infoImageView.setOnClickListener { onEditClick(item) }
        }
        // The row's texts, icon and image, and a long press that opens the edit sheet (the row binder piece).
        NotificationViewHolderBinder(onItemClick, onEditClick)(this)
    }

    /**
     * Only inflates the loading layout; nothing is bound per item.
     */
    private fun loadingDefaultNotificationViewHolder() =
        adapterDelegateViewBinding<ShoppingNotificationItem.Loading, ShoppingNotificationItem, LoadingDefaultNotificationViewBinding>({ layoutInflater, parent ->
            LoadingDefaultNotificationViewBinding.inflate(layoutInflater, parent, false)
        }) {
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Old and new items are compared with ==.
        val diffCallback: DiffItemCallback<ShoppingNotificationItem> =
            DiffItemCallback { oldItem: ShoppingNotificationItem, newItem: ShoppingNotificationItem ->
                oldItem == newItem
            }
        adapter = AsyncListDelegateAdapter(
            diffCallback,
            shoppingNotificationViewHolder({ item ->
                val market = item.market!!
                val link = market.link

                // With no link the click does nothing; a parse or handling error is passed to
                // Timber.e instead of crashing.
                if (link != null) {
                    try {
                        val context = requireContext()
                        val uri = Uri.parse(link)
                        UriScheme.handleUri(context, uri, true)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }, { item ->
                val marketId = item.market!!.id
                // The market id is passed under "video_id_key". Showing the dialog on
                // childFragmentManager routes its result to the listener set in onCreate.
                val dialog = ShoppingNotificationEditDialog()
                dialog.arguments = bundleOf("video_id_key" to marketId)
                dialog.show(childFragmentManager, null)
            }),
            loadingDefaultNotificationViewHolder()
        )

        binding.recyclerView.apply {
            // With no animator, row changes appear at once without animations.
            itemAnimator = null
            addItemDecoration(headerDecoration)
            // Dividers apply only where the predicate accepts an item, that is Notification or
            // Loading rows.
            addItemDecoration(PartialDividerItemDecoration<ShoppingNotificationItem?>({ it is ShoppingNotificationItem.Notification || it is ShoppingNotificationItem.Loading }))
            adapter = this@ShoppingNotificationFragment.adapter
        }

        // Registered after the adapter is created, so the observer never reads it uninitialized.
        adapter.registerAdapterDataObserver(observer)

        // Tied to the view lifecycle, so new pages stop being submitted once the view is
        // destroyed.
        viewModel.pagingData.observe(viewLifecycleOwner) {
            adapter.submitData(viewLifecycleOwner.lifecycle, it)
        }

        // After each finished refresh, update the empty view and go back to the top.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Keying on refresh alone lets append and prepend loads through without effect, so
            // paging further down never jumps back to the top; a failed refresh passes too, so its
            // spinner stops.
            adapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh !is LoadState.Loading }
                .collect {
                    // Recomputes the empty state here too, because the observer reacts only to
                    // inserts and removals.
                    updateEmptyState(adapter.snapshot().filterNotNull())
                    binding.swipeRefresh.isRefreshing = false
                    binding.recyclerView.scrollToPosition(0)
                    // Makes every decoration recompute its offsets for the refreshed rows.
                    binding.recyclerView.invalidateItemDecorations()
                }
        }

        // The spinner started by the pull is stopped by the load-state collector once the refresh
        // settles.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }
    }
}
