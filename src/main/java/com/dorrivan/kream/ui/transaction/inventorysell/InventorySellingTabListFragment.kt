/*
 * Shows one status tab of the inventory selling list as a paged RecyclerView and turns row actions
 * into view model calls and navigation. The adapter's callbacks call a per-tab view model and a
 * view model shared with the parent fragment. The tab view model's state feeds the adapter's
 * paging data, the footer buttons and the selection count. Its side effects become navigation
 * actions. The shared view model's edit-mode flag resets row selection across the loaded rows. In
 * edit mode, the footer buttons group the selected rows by product and send them to the
 * add-shipment flow.
 */
package com.dorrivan.kream.ui.transaction.inventorysell

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.InventorySellingTabListFragmentBinding
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.tracker.util.trackSellClick
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateAddInventorySellingShipment
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateInAppWeb
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateInventoryAsk
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateInventorySellingDetail
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateRetrieveInventory
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateSettingPayment
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingNavigation.NavigateSettingPayout
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingItem.DefaultItem
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingItem.EmptyItem
import com.dorrivan.kream.ui.transaction.inventorysell.InventorySellingItem.LoadingDefaultItem
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.OptionAsk
import com.dorrivan.kream.ui.transaction.inventorysell.shipment.SelectedInventoryAsk
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.util.FullyDividerItemDecoration
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.scrollWithDecreasingSpeed
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class InventorySellingTabListFragment : Hilt_InventorySellingTabListFragment<InventorySellingTabListFragmentBinding>(InventorySellingTabListFragmentBinding::inflate) {
    /**
     * Scoped to the parent fragment, so every tab of the same parent gets this one instance,
     * including its edit mode and selected-tab index.
     */
    private val sellingListViewModel: InventorySellingListViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    /**
     * Scoped to this fragment, so each tab keeps its own status, paging data and selection count.
     */
    private val tabListViewModel: InventorySellingTabListViewModel by viewModels()

    override val pageName: String
        get() = ""

    /** Built once, so the footer's load state listener is added to the adapter only once. */
    private val footedAdapter by lazy { adapter.withLoadStateFooter(PagingLoadStateAdapter(adapter::retry)) }

    /**
     * Created as a property initializer, so the callbacks exist before the view does. Status
     * changes go to both view models, so the parent also learns the active status. Each selection
     * toggle recounts the selected rows.
     */
    private val adapter: InventorySellingTabListAdapter =
        InventorySellingTabListAdapter(
            onStatusChanged = {
                tabListViewModel.changeStatus(it)
                sellingListViewModel.changeStatus(it)
            },
            onQualityChanged = {
                tabListViewModel.applyFilter(it.valueText)
            },
            onEditDefaultCallback = { defaultItem ->
                tabListViewModel.navigateInventorySellingDetail(defaultItem.inventoryAsk)
            },
            onEditAskButtonCallback = {
                tabListViewModel.navigateAddInventorySellingShipment(it)
            },
            onTrackingClick = {
                tabListViewModel.navigateTrackingShipment(it)
            },
            onSellActionCallback = { item ->
                trackSellClick(tabListViewModel, item.productIdValue, "inventory_history_list")
                tabListViewModel.navigateInventoryAsk(item)
            },
            onSelectAction = {
                updateCount()
            },
            onReturnInventoryClick = {
                tabListViewModel.navigateRetrieveInventory(it)
            },
            onRegisterPaymentClick = {
                tabListViewModel.navigateSettingPayment()
            },
            onRegisterPayoutClick = {
                tabListViewModel.navigateSettingPayout()
            }
        )

    /**
     * Each navigation case except the in-app web page builds an action from
     * InventorySellingListFragmentDirections and goes through navigateIfPossible. The web case
     * starts a separate activity instead.
     */
    private fun collectSideEffect(sideEffect: InventorySellingNavigation) {
        when (sideEffect) {
            is NavigateInventorySellingDetail -> {
                val action = InventorySellingListFragmentDirections.toInventorySellingDetail(sideEffect.inventoryAskIdValue)
                findNavController().navigateIfPossible(action)
            }
            is NavigateAddInventorySellingShipment -> {
                val action = InventorySellingListFragmentDirections.toAddShipment(sideEffect.selectedAsksList.toTypedArray())
                findNavController().navigateIfPossible(action)
            }
            is NavigateInAppWeb -> {
                startActivity(InAppWebActivity.createIntent(requireContext(), sideEffect.urlString))
            }
            is NavigateInventoryAsk -> {
                val action = InventorySellingListFragmentDirections.toInventoryAsk(sideEffect.inventoryAskIdValue)
                findNavController().navigateIfPossible(action)
            }
            is NavigateRetrieveInventory -> {
                val action = InventorySellingListFragmentDirections.toRetrieveInventory(sideEffect.inventoryAskIdValue)
                findNavController().navigateIfPossible(action)
            }
            NavigateSettingPayment -> {
                val action = InventorySellingListFragmentDirections.toSettingPayment()
                findNavController().navigateIfPossible(action)
            }
            NavigateSettingPayout -> {
                val action = InventorySellingListFragmentDirections.toDefaultDestination()
                findNavController().navigateIfPossible(action)
            }
        }
    }

    /**
     * Walks the loaded rows in list order and keeps only DefaultItem rows marked selected. Rows
     * whose product shares a style code are merged into one entry. Example: selected rows with
     * style codes A, B, A give two entries, A with two OptionAsks and B with one, in order of
     * first appearance.
     */
    private fun submitSelection() {
        val selectedList = ArrayList<SelectedInventoryAsk>()
        adapter.snapshot().forEach { item ->
            item.takeIf { (it as? DefaultItem)?.selected == true }?.let {
                val inventoryAsk = (it as DefaultItem).inventoryAsk
                // Options of the same product are grouped into one selected ask
                val askList = selectedList.find { selected ->
                    selected.styleCode == inventoryAsk.productValue.release.styleCode
                }?.asks
                // askList is the existing entry's own list, so adding to it grows that entry in
                // place without making a new one.
                if (askList != null) {
                    askList.add(
                        OptionAsk(
                            option = inventoryAsk.productOptionValue!!,
                            askId = inventoryAsk.idValue,
                            oId = inventoryAsk.oIdValue!!
                        )
                    )
                } else {
                    selectedList.add(
                        SelectedInventoryAsk(
                            image = inventoryAsk.productValue.imageUrls.firstOrNull(),
                            styleCode = inventoryAsk.productValue.release.styleCode,
                            name = inventoryAsk.productValue.name,
                            nameKorean = inventoryAsk.productValue.release.translatedName,
                            bgColor = inventoryAsk.productValue.backgroundColor,
                            asks = arrayListOf<OptionAsk>().apply {
                                add(
                                    OptionAsk(
                                        option = inventoryAsk.productOptionValue!!,
                                        askId = inventoryAsk.idValue,
                                        oId = inventoryAsk.oIdValue!!
                                    )
                                )
                            }
                        )
                    )
                }
            }
        }

        // The buttons that call this are disabled while the selected count is zero.
        tabListViewModel.navigateAddInventorySellingShipment(selectedList)
    }

    /**
     * Runs on every tab state emission. It resubmits the paging data, tied to the view lifecycle,
     * and redraws the footer.
     */
    private fun collectTabState(state: InventorySellingTabListState) {
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingDataValue)

        // Only one action button shows, chosen by status: the second for SHIPPED, the first for
        // SHIPMENT_REQUIRED, and neither for any other status.
        binding.secondButton.setVisibleOrGone(state.statusValue == TransactionStatus.SHIPPED)
        binding.firstButton.setVisibleOrGone(state.statusValue == TransactionStatus.SHIPMENT_REQUIRED)

        // A count of zero shows "-". Any other count, such as 3, is formatted into the R.string.Md
        // text.
        binding.footerText.setText(
            if (state.selectedCountValue == 0) "-"
            else getString(R.string.Md, state.selectedCountValue)
        )
        binding.secondButton.isEnabled = state.selectedCountValue > 0
        binding.firstButton.isEnabled = state.selectedCountValue > 0
    }

    /**
     * Acts only when the shared edit-mode flag differs from this tab's stored copy. Repeated
     * emissions with the same mode therefore leave the current selection alone.
     */
    private fun collectListState(state: InventorySellingListState) {
        if (state.editMode != tabListViewModel.isEditMode) {
            tabListViewModel.isEditMode = state.editMode

            // Entering or leaving edit mode clears every loaded row's selection and copies the new
            // mode onto it.
            adapter.snapshot().forEach {
                if (it is DefaultItem) {
                    it.editMode = state.editMode
                    it.selected = false
                }
            }

            // Passes the edit-mode flag as the payload for every row, then recounts. The count
            // comes out as zero because all selections were just cleared.
            adapter.notifyItemRangeChanged(0, adapter.itemCount, state.editMode)
            updateCount()

            // The footer with the count and buttons is visible only in edit mode.
            binding.footerLayout.setVisibleOrGone(state.editMode)
        }
    }

    override fun onResume() {
        super.onResume()

        // When the tab comes to the front, it pushes its own status to the shared view model. It
        // also reports whether its loaded rows hold the EmptyItem or LoadingDefaultItem
        // placeholder.
        sellingListViewModel.changeStatus(tabListViewModel.state.statusValue)
        sellingListViewModel.hasEmptyItem = adapter.snapshot()
            .contains(EmptyItem) || adapter.snapshot().contains(LoadingDefaultItem)

        // Registers this tab as the parent's current tab, but only when the parent is an
        // InventorySellingListFragment.
        if (parentFragment is InventorySellingListFragment) {
            val parentFragment = parentFragment as InventorySellingListFragment
            parentFragment.setCurrentTabFragment(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerList.apply {
            setHasFixedSize(true)
            itemAnimator = null

            // Sets the footer-wrapped adapter, not the bare one, so the paging footer row shows
            // load progress and retry.
            adapter = footedAdapter
            // A full-width divider follows every row that is not a DefaultItem. The partial
            // decoration is applied only to DefaultItem rows.
            addItemDecoration(FullyDividerItemDecoration(shouldDivide = { item: InventorySellingTabListItem, _: InventorySellingTabListItem? -> item !is DefaultItem }))
            addItemDecoration(
                PartialDividerItemDecoration(
                    shouldDecorate = { item: InventorySellingTabListItem? -> item is DefaultItem }
                )
            )
        }

        // Pull-to-refresh only asks the tab view model to refresh. The spinner is cleared later by
        // the refresh-finished collector.
        binding.refreshLayout.setOnRefreshListener {
            tabListViewModel.refreshItems()
        }

        sellingListViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::collectListState,
        )

        // The shared view model publishes the selected tab's index. This tab reloads only when
        // that index equals its own tab's ordinal.
        sellingListViewModel.getSelectedTabLiveData().observe(viewLifecycleOwner) {
            val thisTab = tabListViewModel.tab
            if (it == thisTab.ordinal) {
                tabListViewModel.refreshItems()
            }
        }

        // Both buttons run the same grouping; only their visibility differs by status.
        binding.firstButton.setOnClickListener {
            submitSelection()
        }
        binding.secondButton.setOnClickListener {
            submitSelection()
        }

        // Emits once each time refresh ends or fails. Append and prepend changes alone
        // do not re-emit.
        val refreshFinishedFlow = adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
        val lifecycleOwner = viewLifecycleOwner
        // The collection is tied to the view lifecycle and runs while it is at least CREATED,
        // which covers the view's whole life, so the spinner is cleared even when the fragment is
        // not started.
        lifecycleOwner.lifecycleScope.launch(EmptyCoroutineContext) {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshFinishedFlow.collect {
                    binding.refreshLayout.isRefreshing = false
                }
            }
        }

        // Registered after the list, refresh and button setup, so the first state emission finds
        // the adapter and views ready.
        tabListViewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::collectTabState,
            sideEffect = ::collectSideEffect
        )
    }

    /**
     * Public so that code holding this fragment can scroll the tab's list to the top.
     */
    fun scrollToTop() {
        binding.recyclerList.scrollWithDecreasingSpeed()
    }

    /**
     * Counts the selected items of the list and passes the count to the view model
     */
    private fun updateCount() {
        // Only loaded rows are in the snapshot, and null placeholders or other row types are not
        // counted. For example, two selected DefaultItems and one unselected one give 2.
        val count = adapter.snapshot().count {
            it is DefaultItem && it.selected
        }
        tabListViewModel.selectedCount = count
    }
}
