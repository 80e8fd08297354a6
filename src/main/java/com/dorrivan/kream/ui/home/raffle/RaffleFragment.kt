/*
 * Shows a paged grid of raffles for one home tab and turns user actions into RaffleViewModel
 * calls. Adapter callbacks handle navigation, raffle subscriptions and quick filters, and each tap
 * is also logged as an analytics event. The view model's orbit state is sent to the adapter as
 * paging data. Its side effects become activity launches, a snackbar, toasts or in-place row
 * updates. The parent fragment's HomeViewModel is told when this tab's content was last seen. The
 * lateinit layout manager and adapter are set in onViewCreated and must exist before
 * onConfigurationChanged or any side effect uses them.
 */
package com.dorrivan.kream.ui.home.raffle

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.models.common.DisplayTab
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.notification.showSettingsSnackbar
import com.dorrivan.kream.tracker.util.clickRaffleSubscription
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.home.HomeStateHolder
import com.dorrivan.kream.ui.home.HomeViewModel
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.product.raffle.ProductRaffleDetailActivity
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.util.LargeScreenUtils
import com.dorrivan.kream.util.SpanSizeProvider
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.nullIfBlank
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.showToastResource
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CoordinatorListBinding
import java.util.Date
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class RaffleFragment :
    Hilt_RaffleFragment<CoordinatorListBinding>(CoordinatorListBinding::inflate), HomeStateHolder {

    private val viewModel: RaffleViewModel by viewModels()
    /**
     * Scoped to the parent fragment, so every tab fragment under the same parent shares this one
     * instance and its pageIndex flow.
     */
    private val homeViewModel: HomeViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private lateinit var adapter: RaffleAdapter

    private lateinit var layoutManager: GridLayoutManager
    /**
     * Comes from the "tab_key" argument set by newInstance, and is an empty string when there are
     * no arguments or no such key.
     */
    override val pageName: String get() = arguments?.getString("tab_key") ?: String()

    override fun isReady(): Boolean =
        binding.list.scrollWithDecreasingSpeed()

    override fun isEnabled(): Boolean = super<HomeStateHolder>.isEnabled()

    override fun onResume() {
        super.onResume()
        // Clears any refresh spinner left over from before the fragment was paused.
        binding.refreshLayout.isRefreshing = false
        // Marks this tab's content as updated each time the fragment resumes.
        homeViewModel.markContentsUpdatedAt(viewModel.getTabIndex())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = GridLayoutManager(
            context,
            LargeScreenUtils.calculateColumnCount(resources.configuration, 2)
        )
        adapter = RaffleAdapter(
            { index, raffleItem, eventIndex, type ->
                val eventRaffleData = raffleItem.eventRaffle
                // An event counts as drawn when drawed is true or the current time is past
                // dateDrawed. A null drawed alone does not count as drawn.
                val eventType = if (eventRaffleData.drawed == true || Date().after(eventRaffleData.dateDrawed)) {
                    // A null or blank result URL falls back to the product detail screen.
                    // Otherwise the URL is opened through UriScheme.
                    eventRaffleData.drawResultUrl.nullIfBlank()?.let {
                        UriScheme.handleUri(requireContext(), it.toUri())
                    } ?: viewModel.navigateProductDetail(eventRaffleData.productId)
                    "event_result"
                } else {
                    viewModel.navigateProductDetail(eventRaffleData.productId)
                    "event"
                }
                // The event's own index is logged as item_index, and no product_name is added
                // because null is passed.
                logRafflePress(type, index, eventType, eventIndex, null)
            },
            { raffleItem, index, type, itemType ->
                viewModel.navigateRaffleDetail(raffleItem.productId)
                // Raffle rows have no inner position, so item_index is always logged as 0.
                logRafflePress(type, index, itemType, 0, raffleItem.productName)
            },
            { raffleItem, isSub, index, type, itemType ->
                raffleItem.productId?.let {
                    // The subscription changes only when productId is non-null. The analytics call
                    // and the press log below still run either way.
                    if (isSub) {
                        viewModel.addRaffleSubscribe(requireContext(), it)
                    } else {
                        viewModel.deleteRaffleSubscribe(it)
                    }
                }
                viewModel.clickRaffleSubscription(
                    pageName,
                    raffleItem.userProductRaffle.productRaffle?.id,
                    raffleItem.productId,
                    isSub
                )
                logRafflePress(type, index, itemType, 0, raffleItem.productName)
            },
            { isSelected, filter ->
                if (isSelected) {
                    // Tapping a selected filter removes it, and tapping an unselected one applies
                    // it.
                    viewModel.removeQuickFilter(filter)
                } else {
                    viewModel.applyQuickFilter(filter)
                }
            }
        )
        adapter.apply {
            // A pull-to-refresh reloads both the tab header and the raffle list, and logs a fetch
            // with cursor "1".
            binding.refreshLayout.setOnRefreshListener {
                viewModel.requestHomeTab()
                viewModel.reloadRaffles()
                viewModel.logAnalyticsEvent("raffle_fetch", bundleOf("cursor" to "1"))
            }
            // Positions past the raffle items keep the span handed in by the lookup
            layoutManager.spanSizeLookup = SpanSizeProvider(
                { position, spanCount ->
                    if (position < adapter.itemCount) adapter.resolveViewType(position, spanCount) else spanCount
                },
                layoutManager
            )
            binding.list.also {
                it.layoutManager = layoutManager
                // withLoadStateFooter wraps the adapter in a ConcatAdapter with a footer row. The
                // footer's retry button calls the paging adapter's retry.
                it.adapter = withLoadStateFooter(
                    PagingLoadStateAdapter(adapter::retry)
                )
                it.addItemDecoration(RaffleItemDecoration())
                // With no item animator, the notifyItemChanged calls below rebind rows in place
                // without a change animation.
                it.itemAnimator = null
            }
        }
        // Each emission of the filter state reloads the raffles.
        viewModel.getFilterState().observe(viewLifecycleOwner) {
            viewModel.reloadRaffles(true)
        }
        with(adapter) {
            // Skipping repeated refresh states keeps append-only changes from firing again. The
            // spinner is cleared once a refresh ends as NotLoading or Error.
            loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh !is LoadState.Loading }
                .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                    binding.refreshLayout.isRefreshing = false
                }

            homeViewModel.pageIndex
                .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                    // The parent's page index is compared with this tab's index, so only the tab
                    // being shown marks its content as updated.
                    if (it == viewModel.getTabIndex()) {
                        homeViewModel.markContentsUpdatedAt(viewModel.getTabIndex())
                    }
                }
        }

        // Each state is rendered by submitting its paging data, and each side effect goes to
        // handleSideEffect.
        viewModel.observe(viewLifecycleOwner, state = ::submitPagingData, sideEffect = ::handleSideEffect)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The column count is recomputed from the new configuration with the same base of 2 used
        // in onViewCreated.
        layoutManager.spanCount = LargeScreenUtils.calculateColumnCount(newConfig, 2)
        // Event rows depend on the column count, so they are rebound
        adapter.snapshot().forEachIndexed { index, item ->
            if (item is RaffleItem.EventRafflesItem) {
                adapter.notifyItemChanged(index)
            }
        }
    }

    private fun handleSideEffect(sideEffect: RaffleUiEvent) {
        when (sideEffect) {
            is RaffleUiEvent.NavigateProductDetail -> startActivity(
                Intent(context, ProductDetailActivity::class.java).apply {
                    putExtra(
                        "product_detail_args_key",
                        ProductDetailArgs.DefaultArgs(sideEffect.productId, source = "eventRaffle")
                    )
                }
            )
            is RaffleUiEvent.NavigateRaffleDetail -> startActivity(
                Intent(context, ProductRaffleDetailActivity::class.java)
                    .putExtra("productIdKey", sideEffect.productId)
            )
            RaffleUiEvent.NavigateSignUp.INSTANCE -> startActivity(
                Intent(
                    requireContext(),
                    LoginSignupActivity::class.java
                )
            )
            is RaffleUiEvent.NotifyItemChanged -> {
                // The loaded snapshot may contain null placeholders. The type check skips them
                // along with non-default rows.
                val raffles = adapter.snapshot()
                val targetIndex = raffles.indexOfFirst {
                    it is RaffleItem.DefaultItem && it.productId == sideEffect.productId
                }
                // An index of -1 means the product is not in the loaded pages, so nothing changes.
                // Otherwise the item's subscribed flag is changed in place and only that row is
                // rebound, without submitting new paging data.
                if (targetIndex > -1) {
                    (raffles[targetIndex] as RaffleItem.DefaultItem).userProductRaffle.subscribed =
                        sideEffect.isSubscribed
                    adapter.notifyItemChanged(targetIndex)
                }
            }
            RaffleUiEvent.OpenNotificationSettingAlertDialog.INSTANCE -> {
                // Shows a snackbar that points the user to the notification settings.
                val notificationManager = requireContext().getNotificationManager()
                showSettingsSnackbar(notificationManager, binding.root)
            }
            is RaffleUiEvent.ShowToast -> showToastResource(sideEffect.messageId)
        }
    }

    private fun submitPagingData(state: RaffleState) {
        // Tied to the view lifecycle, so the submission stops when the view is destroyed.
        adapter.submitData(this@RaffleFragment.viewLifecycleOwner.lifecycle, state.pagingData)
    }

    private fun logRafflePress(
        type: String,
        index: Int,
        itemType: String,
        itemIndex: Int,
        productName: String?
    ) {
        viewModel.logAnalyticsEvent(
            "raffle_press",
            Bundle().apply {
                // Packs all fields into one string, for example "type=a, index=3, item_type=event,
                // item_index=1", alongside the separate keys below.
                putString("action", "type=$type, index=$index, item_type=$itemType, item_index=$itemIndex")
                putString("type", type)
                // Numbers are stored as strings, matching the string values of the other keys.
                putString("index", index.toString())
                putString("item_type", itemType)
                putString("item_index", itemIndex.toString())
                // The product_name key is left out entirely rather than written as null.
                if (productName != null) {
                    putString("product_name", productName)
                }
            }
        )
    }

    companion object {
        /**
         * Stores the tab id under "tab" and the tab key under "tab_key". pageName reads the
         * "tab_key" value back.
         */
        fun newInstance(displayTab: DisplayTab) = RaffleFragment().apply {
            arguments = bundleOf(
                "tab" to displayTab.id,
                "tab_key" to displayTab.key
            )
        }
    }
}
