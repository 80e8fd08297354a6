/*
 * Shows a paged feed of social items in a staggered grid, inside a parent fragment whose
 * SocialViewModel owns the shared newest list. In onCreate the list is handed to NewestViewModel.
 * Once the view exists, the same LiveData is observed and submitted to a delegate adapter. Feed
 * taps, profile taps, likes and comment opens go to the parent view model, the local view model or
 * new activities. Two collectors on the app-wide upload state flow redraw the footer row. One of
 * them also scrolls to the top or refreshes the parent. Scroll state is saved on pause and
 * restored on resume, and the column count follows screen width.
 */
package com.dorrivan.kream.ui.social.newest

import android.content.Intent
import android.content.res.Configuration
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.NewestFragmentBinding
import com.dorrivan.kream.databinding.SocialFeedPlaceholderItemBinding
import com.dorrivan.kream.databinding.SocialFullSpanItemBinding
import com.dorrivan.kream.databinding.SocialHeaderItemBinding
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.social.SocialActivity
import com.dorrivan.kream.ui.social.SocialViewModel
import com.dorrivan.kream.ui.social.feed.SocialItem
import com.dorrivan.kream.ui.social.feed.viewholder.postUploadAdapterDelegate
import com.dorrivan.kream.ui.social.feed.viewholder.socialGridFeedAdapterDelegate
import com.dorrivan.kream.ui.social.profile.SocialProfileFragment
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.isScrolledToTop
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import delegates.PagedDelegateAdapter
import diff.DiffCallback
import com.dorrivan.kream.util.Event
import com.dorrivan.kream.util.EventObserver
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import scroll.ScrollTopAware

@AndroidEntryPoint
class NewestFragment : Hilt_NewestFragment<NewestFragmentBinding>(NewestFragmentBinding::inflate), ScrollTopAware {
    /**
     * The view model is the parent fragment's instance, so newestList, feedItemClickEvent,
     * openComments and refresh act on shared state; requireParentFragment throws if this fragment
     * is not nested.
     */
    private val parentViewModel by viewModels<SocialViewModel>({
        requireParentFragment()
    })
    private val newestViewModel by viewModels<NewestViewModel>()
    /**
     * Items are diffed by plain equality, so any changed field counts as a different item. The
     * trailing lambda maps an item and the span count to its span size: full-span items and
     * footers return the whole count (for example 3 on a wide screen), everything else 1.
     */
    private val adapter = PagedDelegateAdapter(DiffCallback<SocialItem> { oldItem, newItem ->
        oldItem == newItem
    },
        socialGridFeedAdapterDelegate({
            // The click event pairs the tapped item with the localized "newest" label and is
            // wrapped in Event.
            parentViewModel.feedItemClickEvent.setValue(
                Event(it to getString(R.string.newest)))
        }, {
            // Opens the profile screen in SocialActivity, passing the fragment class and the user
            // through the two extras.
            startActivity(
                Intent(context,
                    SocialActivity::class.java).apply {
                    putExtra("social_fragment_class_key", SocialProfileFragment::class.java)
                    putExtra("social_user_key", it)
                })
        }, {
            // Likes need a session; logged-out users are sent to login and no like is recorded.
            if (!userSession().isLoggedIn())
                startActivity(Intent(context, LoginSignupActivity::class.java))
            else newestViewModel.updateLike(it)
        }, {
            // Comments also need a session; otherwise only the item id reaches the parent view
            // model.
            if (!userSession().isLoggedIn())
                startActivity(Intent(context, LoginSignupActivity::class.java))
            else parentViewModel.openComments(it.id)
        }), adapterDelegateViewBinding<SocialItem.FeedItem, SocialItem, SocialFeedPlaceholderItemBinding>({ inflater, parent ->
            SocialFeedPlaceholderItemBinding.inflate(inflater, parent, false)
        }, {
            // This placeholder delegate matches only feed items flagged isPlaceholder, and its
            // bind block is empty.
            item, _, _ -> item is SocialItem.FeedItem && item.isPlaceholder
        }) {}, postUploadAdapterDelegate({
            // Retrying a failed upload goes through the application instance rather than either
            // view model.
            KreamApp.getInstance().retryUpload(it)
        }, {
            // Deletion happens only on the red positive button; the negative button passes no
            // listener, so it just dismisses.
            MaterialAlertDialogBuilder(requireContext(), R.style.AlertDialogTheme_RedPositiveButton)
                .setTitle(R.string.posting_fail_dialog_title)
                .setMessage(R.string.posting_fail_dialog_message)
                .setPositiveButton(R.string.delete) { _, _ -> KreamApp.getInstance().deleteUpload(it) }
                .setNegativeButton(R.string.cancel, null)
                .show()
        }), adapterDelegateViewBinding<SocialItem.FullSpanItem, SocialItem, SocialFullSpanItemBinding>({ inflater, parent ->
            SocialFullSpanItemBinding.inflate(inflater, parent, false)
        }) {
            (binding.root.layoutParams as? androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams)?.isFullSpan = true
        }, adapterDelegateViewBinding<SocialItem.Header, SocialItem, SocialHeaderItemBinding>({ inflater, parent ->
            SocialHeaderItemBinding.inflate(inflater, parent, false)
        }) {}
    ) { item, integer ->
        // Full-width rows take every column
        if (item is SocialItem.FullSpanItem || item is SocialItem.Footer)
            integer else 1
    }
    /**
     * Assigned in onViewCreated; onConfigurationChanged reads it, so that call must not come
     * before the view is created.
     */
    private lateinit var layoutManager: StaggeredGridLayoutManager

    override val pageName: String
        get() = "SocialNewest"

    /**
     * Null until the first onPause; holds the grid's scroll state between pause and resume.
     */
    private var savedLayoutState: Parcelable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Links the local view model to the parent's list before any view observers are attached.
        newestViewModel.pagedList = parentViewModel.newestList
        lifecycleScope.launch {
            // The collector runs in the fragment's scope, not the view's, so it can fire while no
            // view exists and binding cannot be used; the null-view check returns early then.
            KreamApp.getInstance().uploadStateFlow.collect { (hasChanges, isBgUpload) ->
                if (view == null) return@collect //ui do not exist
                // The footer is located in a snapshot of the current paged list, and its index
                // there is the adapter position that gets redrawn.
                adapter.currentList?.snapshot()?.let {
                    it.firstOrNull { item ->
                        item is SocialItem.Footer
                    }?.run {
                        adapter.notifyItemChanged(it.indexOf(this))
                    }
                }
                // hasChanges jumps to position 0 so new upload rows are visible; isBgUpload
                // reloads the feed from the parent.
                if(hasChanges) binding.recyclerView.scrollToPosition(DEFAULT_INDEX)
                if (isBgUpload) parentViewModel.refresh()
            }
        }
        lifecycleScope.launch {
            KreamApp.getInstance().uploadStateFlow.collect {
                if (view == null) return@collect //ui do not exist
                adapter.currentList?.snapshot()?.let {
                    it.firstOrNull { item ->
                        item is SocialItem.Footer
                    }?.run {
                        adapter.notifyItemChanged(it.indexOf(this))
                        // Decorations are invalidated as well, so item offsets are recomputed for
                        // the redrawn footer.
                        binding.recyclerView.invalidateItemDecorations()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the layout manager's scroll position, to be restored in onResume.
        savedLayoutState = binding.recyclerView.layoutManager?.onSaveInstanceState()
    }

    override fun onResume() {
        super.onResume()
        // Clears any refresh spinner left running from a pull before the pause.
        binding.swipeRefreshLayout.isRefreshing = false
        binding.recyclerView.layoutManager?.onRestoreInstanceState(savedLayoutState)
    }

    override fun isAtTop(): Boolean = binding.recyclerView.isScrolledToTop()

    override fun onDestroyView() {
        // The adapter and layout manager are fragment fields that outlive the view, so they are
        // detached before the view is destroyed.
        binding.recyclerView.adapter = null
        binding.recyclerView.layoutManager = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Width under 600dp gives two columns and anything wider gives three; for example 411dp
        // gives 2 and 800dp gives 3.
        val spanCount = if (resources.configuration.screenWidthDp < 600) 2 else 3
        layoutManager = StaggeredGridLayoutManager(spanCount, RecyclerView.VERTICAL)
        binding.recyclerView.apply {
            itemAnimator = null //no need for item animations
            layoutManager = this@NewestFragment.layoutManager
            adapter = this@NewestFragment.adapter
            addItemDecoration(GridSpacingDecoration())
        }
        parentViewModel.newestList.observe(viewLifecycleOwner,
            Observer { adapter.submitList(it) })
        newestViewModel.run {
            refreshEvent.observe(viewLifecycleOwner, EventObserver { _: Unit ->
                parentViewModel.refresh()
            })
            errorEvent.observe(viewLifecycleOwner, EventObserver { e: Exception ->
                handleError(e)
            })
            // Rebinds the single row at the reported position with a null payload, so the whole
            // item is redrawn.
            itemChangedEvent.observe(viewLifecycleOwner, EventObserver { position: Int ->
                adapter.notifyItemRangeChanged(position, 1, null)
            })
        }
        // A pull refresh reloads through the parent, which also updates the shared list observed
        // above.
        binding.swipeRefreshLayout.setOnRefreshListener { parentViewModel.refresh() }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Uses the same 600dp threshold and changes the existing layout manager rather than
        // replacing it.
        layoutManager.spanCount = if (newConfig.screenWidthDp < 600) 2 else 3
    }

    companion object{
        const val DEFAULT_INDEX = 0
    }

    /**
     * Adds padding only around real feed cards and headers; other rows get zero offsets.
     */
    private class GridSpacingDecoration : RecyclerView.ItemDecoration() {
        private val sideSpacing = dpToPx(4)
        private val bottomSpacing = dpToPx(6)
        private val topSpacing = dpToPx(12)
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // A position of -1 means the view has no adapter position, so no offsets are set for
            // it.
            val position = parent.getChildAdapterPosition(view)
            if (position != -1){
                val item = (parent.adapter as PagedListAdapter<SocialItem, RecyclerView.ViewHolder>).currentList!![position]!!
                // Placeholders, full-span items and footers fall to the else branch and get no
                // spacing.
                if((item is SocialItem.FeedItem && !item.isPlaceholder) || (item is SocialItem.Header)){
                    val lp = view.layoutParams as androidx.recyclerview.widget.StaggeredGridLayoutManager.LayoutParams
                    if (lp.spanIndex == -1) {
                        //We are in the full colspan index
                        outRect[0, 0, 0] = 0
                    }else{
                        // Each card gets 4dp on both sides, 12dp on top and 6dp below, so
                        // neighbouring columns end up 8dp apart.
                        outRect[sideSpacing, topSpacing, sideSpacing] = bottomSpacing
                    }
                }else outRect[0, 0, 0] = 0
            }
        }
    }
}
