/*
 * Shows a paged list made of a title row carrying a total and one row per deferred bid, each bid
 * row with a live countdown and two buttons. State from the view model feeds the adapter's paging
 * data through submitPagingState. Button clicks go to the view model, which answers with
 * navigation side effects handled here: either a detail fragment in the child container or the
 * buying activity. The adapter is created in onViewCreated before the load-state collector and the
 * view-model observer that use it are started.
 */
package com.dorrivan.kream.ui.transaction.deferred

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.R
import app.ui.binding.CaptionBinding
import com.dorrivan.kream.databinding.DeferredBidListFragmentBinding
import app.ui.binding.DialogButtonsBinding
import com.dorrivan.kream.models.market.DeferredBid
import com.dorrivan.kream.ui.transaction.buy.BuyingActivity
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.setOnThrottledClickListener
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class DeferredBidListFragment :
    Hilt_DeferredBidListFragment<DeferredBidListFragmentBinding>(
        DeferredBidListFragmentBinding::inflate) {

  private val viewModel: DeferredBidListViewModel by viewModels()
  private lateinit var adapter: PagingDataAdapterDelegate<DeferredBidListItem>

  override val isUsingBinding = true
  override val pageName = "DeferredBidList"

  /**
   * The callback is bound to this fragment's lifecycle and stays enabled, so while it is
   * registered it takes every back press and pops only when the activity's back stack is
   * non-empty.
   */
  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Back press pops the activity's back stack while it has entries.
    requireActivity().onBackPressedDispatcher.addCallback(
        this,
        object : OnBackPressedCallback(true) {
          override fun handleOnBackPressed() {
            activity?.supportFragmentManager?.let { fm ->
              if (fm.backStackEntryCount > 0) fm.popBackStack()
            }
          }
        },
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)

    // The adapter is lateinit, but this lambda runs only on a user swipe, after the assignment
    // below.
    binding.swipeRefresh.setOnRefreshListener { adapter.refresh() }

    // The list can hold two row kinds, title rows and bid rows, and each delegate binds only its
    // own item subtype.
    adapter =
        PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<DeferredBidListItem> { oldItem, newItem -> oldItem == newItem },
            arrayOf(
                createTitleDelegate(),
                createBidItemDelegate(
                    onPrimaryAction = { viewModel.navigateDeferredBid(it) },
                    onSecondaryAction = { viewModel.navigateBidDetail(it) },
                ),
            ),
        )

    binding.recyclerView.apply {
      itemAnimator = null
      adapter = this@DeferredBidListFragment.adapter
      // Dividers are drawn only for bid rows, never under the title row.
      addItemDecoration(
          PartialDividerItemDecoration<DeferredBidListItem>(
              { it is DeferredBidListItem.DefaultItem },
              false,
              10.dpIntToPx(),
              R.color.dividerColor))
    }

    // Hide the loading indicators once a refresh has finished.
    this.adapter
        .loadStateFlow
        .distinctUntilChangedBy { it.refresh }
        .filter { it.refresh !is LoadState.Loading }
        .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
          // The two operators let only a change of refresh state through and skip Loading, so this
          // runs when a refresh ends, whether it ended in NotLoading or Error. Collecting from
          // CREATED keeps it active while the view exists, even when the fragment is stopped.
          binding.swipeRefresh.isRefreshing = false
          binding.progressBar.setVisibleOrGone(false)
        }

    // A result sent under this key by the child detail fragment reloads the list so that changes
    // made there show up.
    childFragmentManager.setFragmentResultListener("DeferredBidDetailFragment", this) { _, _ ->
      adapter.refresh()
    }

    // The bar stays visible until the first refresh leaves Loading and the collector above hides
    // it.
    binding.progressBar.setVisibleOrGone(true)

    viewModel.observe(
        viewLifecycleOwner, state = ::submitPagingState, sideEffect = ::handleSideEffect)
  }

  /**
   * After logout the list can no longer be shown, so the main activity is opened.
   */
  override fun onLoggedOut() {
    super.onLoggedOut()
    openMainActivity()
  }

  private fun createBidItemDelegate(
      onPrimaryAction: (DeferredBid) -> Unit,
      onSecondaryAction: (DeferredBid) -> Unit,
  ): AdapterDelegate<List<DeferredBidListItem>> =
      adapterDelegateViewBinding<
          DeferredBidListItem.DefaultItem, DeferredBidListItem, DialogButtonsBinding>(
          { layoutInflater, parent -> DialogButtonsBinding.inflate(layoutInflater, parent, false) }) {
            // Each row has its own ref, shared with BidCountdownTimer so that onFinish can clear
            // it. The ref holds at most one running timer for the row.
            val timer = Ref.ObjectRef<CountDownTimer?>()
            binding.root.addOnAttachStateChangeListener(
                object : View.OnAttachStateChangeListener {
                  override fun onViewAttachedToWindow(v: View) {}

                  // Cancelling on detach stops an off-screen or recycled row from ticking and
                  // writing into a binding it no longer shows.
                  override fun onViewDetachedFromWindow(v: View) {
                    timer.element?.cancel()
                    timer.element = null
                  }
                })
            // The cancel button leads to navigateDeferredBid, and the confirm button leads to
            // navigateBidDetail.
            binding.cancelButton.setOnThrottledClickListener(this@DeferredBidListFragment.view) {
              onPrimaryAction(item.deferredBid)
            }
            binding.confirmButton.setOnThrottledClickListener(this@DeferredBidListFragment.view) {
              onSecondaryAction(item.deferredBid)
            }
            // This runs on every attach. The old timer is cancelled first so a row bound to a new
            // item never runs two timers on one binding.
            onViewAttachedToWindow {
              timer.element?.cancel()
              // The deadline is the answer deadline the detail screen counts down to. For example,
              // a deadline 90 s ahead gives 90000 ms. A past or missing deadline gives 0, so the
              // timer finishes at once and shows the finished state.
              val millisInFuture = ((item.deferredBid.productAuthentication?.dateUserResponseExpires?.time ?: 0L) -
                      System.currentTimeMillis())
                  .coerceAtLeast(0L)
              // start() returns the timer itself, so the ref holds the running instance.
              timer.element = BidCountdownTimer(millisInFuture, timer, binding).start()
            }
          }

  private fun createTitleDelegate(): AdapterDelegate<List<DeferredBidListItem>> =
      adapterDelegateViewBinding<DeferredBidListItem.TitleItem, DeferredBidListItem, CaptionBinding>(
          { layoutInflater, parent -> CaptionBinding.inflate(layoutInflater, parent, false) }) {
            // The caption shows the total as a plain number.
            onViewAttachedToWindow { binding.caption.text = item.total.toString() }
          }

  private fun submitPagingState(state: DeferredBidListState) {
    // Each state emission hands its paging data to the adapter, which is scoped to the view
    // lifecycle.
    adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
  }

  private fun handleSideEffect(sideEffect: DeferredBidNavigation) {
    when (sideEffect) {
      is DeferredBidNavigation.NavigateDeferredBidDetail -> {
        // The detail screen replaces the contents of fragmentContainer in the child manager and
        // goes on the back stack so it can be popped.
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.fragmentContainer,
                DeferredBidDetailFragment(
                    sideEffect.deferredBid,
                    sideEffect.isKeep,
                ))
            .addToBackStack(null)
            .commit()
      }
      is DeferredBidNavigation.NavigateBidDetail -> {
        // The bid id goes under "bid_id_key". With CLEAR_TOP plus SINGLE_TOP, an existing
        // BuyingActivity in the task is reused and the activities above it are cleared.
        startActivity(
            Intent(context, BuyingActivity::class.java).apply {
              putExtra("bid_id_key", sideEffect.bidId)
              addFlags(
                  Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
      }
    }
  }
}
