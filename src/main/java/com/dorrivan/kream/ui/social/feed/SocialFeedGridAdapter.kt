/*
 * Drives which feed rows play media in a paged grid. After scrolling settles, the scroll listener
 * measures how much of each visible row's media area shows. If the last visited row is a profile
 * header, every row over 30% is toggled on. Otherwise only the most visible row is toggled on and
 * the rest are toggled off, with visibilityMap recording each row's last toggle. A lifecycle
 * observer pauses the rows that are on when paused, and rebuilds the state on resume. A page
 * listener returns the list to its top once the loading rows are gone.
 */
package com.dorrivan.kream.ui.social.feed

import android.graphics.Rect
import analytics.EventTracker
import app.ui.binding.FeedItemBinding
import app.ui.binding.ProfileHeader4Binding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.ui.social.SocialItemSource
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.forEachVisibleItem

class SocialFeedGridAdapter(
  delegate: EventTracker,
  private val sourceId: String,
  vararg adapterDelegates: AdapterDelegate<List<SocialItem>>,
  spanSizeModifier: (SocialItem?, Int) -> Int = { _, _ -> 1 },
  private val extraParamsProvider: (() -> Map<String, Any>)? = null
) :
  PagingDataAdapterDelegate<SocialItem>(
    diffCallback = FeedDiffCallback { oldItem, newItem -> oldItem == newItem },
    delegates = arrayOf(*adapterDelegates),
    viewTypeProvider = spanSizeModifier
  ),
  FeedItemModel,
  SocialItemSource,
  EventTracker by delegate {

  // Maps adapter position to its last toggle (true on, false off), so a row is toggled only when
  // its state changes; resetVisibleItems clears it.
  private val visibilityMap = mutableMapOf<Int, Boolean>()
  // Scratch rect, overwritten by getLocalVisibleRect for each row measured.
  private val visibleRect = Rect()

  // Lazy, so onScrolled can call this same instance; one instance also lets removeOnScrollListener
  // in attach and detach find it.
  private val scrollListener: RecyclerView.OnScrollListener by lazy {
    object : RecyclerView.OnScrollListener() {
      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Measures only when idle or settling, not while the user drags.
        if (newState == RecyclerView.SCROLL_STATE_IDLE || newState == RecyclerView.SCROLL_STATE_SETTLING) {

          // Visible share of the item's media area in percent, or -1 when it should not be considered
          fun computeVisibilityPercent(view: RecyclerView.ViewHolder, isFullyVisible: Boolean): Int {
            if (isFullyVisible) return 100
            val profileHeader = (view as? BindingViewHolder<*, *>)?.binding as? ProfileHeader4Binding
            if (profileHeader != null) {
              if (!profileHeader.postList.isShown) return -1
              profileHeader.postList.getLocalVisibleRect(visibleRect)
              // A top outside 0..height means the area is off screen. Example: a 1000x500 list
              // showing 1000x250 gives 250000*100/500000 = 50.
              if (visibleRect.top < 0 || visibleRect.top > profileHeader.postList.height) return -1
              return (visibleRect.width() * visibleRect.height() * 100) / (profileHeader.postList.width * profileHeader.postList.height)
            }
            val feedItem = (view as? BindingViewHolder<*, *>)?.binding as? FeedItemBinding
            if (feedItem == null) return -1 // not a feed item, do not handle it
            if (!feedItem.photoFrame.isShown) return -1 // view itself not shown, don't handle it
            feedItem.photoFrame.getLocalVisibleRect(visibleRect)
            if (visibleRect.top < 0 || visibleRect.top > feedItem.photoFrame.height) return -1
            // A feed item reports its share only while its holder's loading flag is true;
            // otherwise it is left out with -1.
            if ((view as? SocialViewHolder<*, *>)?.loading == true)
              return (visibleRect.width() * visibleRect.height() * 100) / (feedItem.photoFrame.width * feedItem.photoFrame.height)
            return -1
          }

          // Position and percent of the most visible row; -1 means none yet. A strict greater-than
          // keeps the first row on ties.
          var percentageForMaxVisiblePosition = -1 to -1

          val requestingListAPlayList =
            mutableListOf<Pair<Int, Int>>()

          var isSingleView = false
          recyclerView.forEachVisibleItem { view, position, isFullyVisible ->
            val profileBinding =
              (view as? BindingViewHolder<*, *>)?.binding as? ProfileHeader4Binding
            // Overwritten for each row, so only the last visited row decides the mode.
            isSingleView = profileBinding != null

            val visibilityPercentage = computeVisibilityPercent(view, isFullyVisible = isFullyVisible)

            percentageForMaxVisiblePosition.apply {
              if (visibilityPercentage > second)
                percentageForMaxVisiblePosition = position to visibilityPercentage
              // Every visible row is recorded, including those at -1.
              requestingListAPlayList.add(position to visibilityPercentage)
            }
          }

          // Header mode toggles on each row over 30% on every check, without touching
          // visibilityMap or toggling anything off.
          if (isSingleView) {
              // process individually
              requestingListAPlayList.toList().forEach {
                val isVisibleEnough = it.second > 30
                if (isVisibleEnough)
                  (recyclerView.findViewHolderForAdapterPosition(it.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                    true
                  )
              }
          } else {
            // If every row measured -1, this stays -1 and matches no position, so every recorded
            // row is toggled off.
            val realMaxVisiblePosition = percentageForMaxVisiblePosition.first
            requestingListAPlayList.forEach {
              if (realMaxVisiblePosition == it.first) {
                // Skipped when already on, so repeated idle checks don't toggle it again; every
                // other tracked position, visible or not, is then set off.
                if (visibilityMap[realMaxVisiblePosition] != true) {
                  (recyclerView.findViewHolderForAdapterPosition(it.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                    true
                  )
                  visibilityMap[it.first] = true
                  visibilityMap.forEach { (index, _) ->
                    if (it.first != index) {
                      visibilityMap[index] = false
                      (recyclerView.findViewHolderForAdapterPosition(index) as? SocialViewHolder<*, *>)?.notifyToggle(
                        false
                      )
                    }
                  }
                }
              } else if (visibilityMap[it.first] != false) {
                (recyclerView.findViewHolderForAdapterPosition(it.first) as? SocialViewHolder<*, *>)?.notifyToggle(
                  false
                )
                visibilityMap[it.first] = false
              }
            }
          }
        }
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // RecyclerView sends a zero scroll after a layout, so that layout is checked as if
        // scrolling had ended.
        if (dx == 0 && dy == 0) {
          scrollListener.onScrollStateChanged(recyclerView, RecyclerView.SCROLL_STATE_IDLE)
        }
      }
    }
  }

  // Calls performAction on rows marked on; the map is kept, so resume's reset can still toggle
  // them off.
  fun RecyclerView.pauseVisibleItems() = visibilityMap.forEach {

    if (it.value) {
      val itemView = (findViewHolderForAdapterPosition(it.key) as? SocialViewHolder<*, *>)
      itemView?.performAction()
    }

  }

  // Toggles off each row marked on and empties the map, so the next check toggles the best row on
  // afresh.
  fun RecyclerView.resetVisibleItems() {
    visibilityMap.forEach {
      if (it.value)
        (findViewHolderForAdapterPosition(it.key) as? SocialViewHolder<*, *>)?.notifyToggle(false)
    }
    visibilityMap.clear()
  }

  // Posted, so the check runs after any pending layout.
  fun RecyclerView.scheduleVisibilityCheck() {
    post {
      scrollListener.onScrollStateChanged(
        this@scheduleVisibilityCheck,
        RecyclerView.SCROLL_STATE_IDLE
      )
    }
  }

  // Index of the first feed item, or -1 when the snapshot has none.
  override val order: Int
    get() = snapshot().indexOfFirst { it is SocialItem.FeedItem }

  override val extras: Map<String, Any>?
    get() = extraParamsProvider?.invoke()

  override val title: String
    get() = sourceId

  fun feedStartPosition(): Int = order

  // Null for non-feed rows and for feed items without a post.
  override fun findItemIdAt(position: Int): Int? = (getItem(position) as? SocialItem.FeedItem)?.post?.id

  // The loading rows a feed starts with (its factory's getInitialList) give way to the first page
  // as removals and insertions (paging's diff of two distinct lists). With more loading rows than
  // posts, StaggeredGridLayoutManager anchors its next layout on a removed loading row past the new
  // end, and the feed opens scrolled to its last posts; so the list goes back to its top then.
  private var attachedList: RecyclerView? = null
  // Whether the last page update still held loading rows.
  private var showsLoadingRows = false
  private val lifecycleObservers = mutableMapOf<RecyclerView, Pair<Lifecycle, LifecycleEventObserver>>()

  init {
    addOnPagesUpdatedListener {
      val loadingRows = snapshot().items.any { it is SocialItem.LoadingItem }
      // Scrolls to the top only on the update where the loading rows disappear.
      if (showsLoadingRows && !loadingRows) attachedList?.scrollToPosition(0)
      showsLoadingRows = loadingRows
    }
  }

  override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
    super.onAttachedToRecyclerView(recyclerView)
    attachedList = recyclerView
    // Removing first keeps a single registration if the adapter is attached twice.
    recyclerView.removeOnScrollListener(scrollListener)
    recyclerView.addOnScrollListener(scrollListener)

    val observer = object : LifecycleEventObserver {
      override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
      ) {
        // Reset must precede the check, so toggles rebuild from an empty map after the pending
        // layout.
        if (event == Lifecycle.Event.ON_RESUME) {
          recyclerView.post {
            recyclerView.resetVisibleItems()
            recyclerView.scheduleVisibilityCheck()
          }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
          recyclerView.pauseVisibleItems()
        }
      }
    }
    // Without a view tree lifecycle owner no observer is added; it is kept per list so detach can
    // remove it.
    recyclerView.findViewTreeLifecycleOwner()?.lifecycle?.let {
      it.addObserver(observer)
      lifecycleObservers[recyclerView] = it to observer
    }
  }

  override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
    super.onDetachedFromRecyclerView(recyclerView)
    // Cleared only when the detaching list is the one scrolled on page updates.
    if (attachedList === recyclerView) attachedList = null
    lifecycleObservers.remove(recyclerView)?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
    recyclerView.removeOnScrollListener(scrollListener)
  }
}
