/*
 * Shows the detail of one inventory selling ask as a list built from two adapters joined in a
 * ConcatAdapter, and turns each user action into a view-model call. The view model publishes state
 * and one-off effects through orbit's observe: renderState updates the toolbar, panels and lists,
 * and handleSideEffect performs navigation, dialogs and error handling. Screens opened from here
 * report back through fragment results, and most of those results call viewModel.start() to
 * reload. A change in a known transaction status, and a payout result, are passed back to the
 * previous screen under the "InventorySellingDetailFragment" result key.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.detail

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.TransactionReason
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.trackSellClick
import com.dorrivan.kream.ui.common.ConcatDividerItemDecoration
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.hideSoftInput
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import app.ui.binding.CoordinatorListBinding
import analytics.CrashLogger
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.ui.transaction.inventorysell.*
import com.dorrivan.kream.ui.trade.sell.review.B
import com.dorrivan.kream.ui.trade.sell.review.J
import com.dorrivan.kream.ui.trade.sell.review.O
import com.dorrivan.kream.ui.trade.sell.review.m
import com.dorrivan.kream.ui.trade.sell.review.r

/**
 * Hilt entry point whose view is a CoordinatorListBinding. Adapters and result listeners are
 * created once in onCreate and outlive the view, while list wiring and the scroll observer are
 * redone for each view in onViewCreated.
 */
@dagger.hilt.android.AndroidEntryPoint
class InventorySellingDetailFragment :
    Hilt_InventorySellingDetailFragment<CoordinatorListBinding>(CoordinatorListBinding::inflate) {
    companion object {
        const val TAG = "InventorySellingDetailFragment"
    }

    /**
     * Fragment-scoped view model, so its state survives view recreation. The lists are filled from
     * its state, and its effects drive every navigation from this screen.
     */
    private val viewModel by viewModels<InventorySellingDetailViewModel>()
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var sellingAdapter: InventorySellingDetailAdapter
    /**
     * Holds the generic display items. ConcatAdapter shows them after all items from
     * sellingAdapter.
     */
    private lateinit var genericDisplayAdapter: GenericDisplayAdapter
    /**
     * Sent as the source when opening a product and passed with the product and sell click
     * tracking events.
     */
    override val pageName: String
        get() = "inventory_history_detail"
    /**
     * Adapter position of the first visible row, captured in renderState before new lists are
     * submitted and read back by the insertion observer.
     */
    private var first_visiblePosition = 0
    /**
     * Pixel distance from the top of the first visible row to the list's top padding, stored
     * together with first_visiblePosition.
     */
    private var first_offsetTop = 0
    /**
     * Kept so onDestroyView can unregister the observer. concatAdapter lives longer than the view,
     * so each new view would otherwise add another observer.
     */
    private var scrollRestoreObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * When the user is logged out, this screen hands control to the main activity after the base
     * handling runs.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * Runs each one-off effect from the view model once. Navigation goes through
     * navigateIfPossible, and web pages and customer-service issues start activities. Dialogs only
     * call back into the view model when confirmed.
     */
    private fun handleSideEffect(effect: DetailEffect) {
        when (effect) {
            is DetailEffect.NavigateProductDetail -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toProductDetail(
                        ProductDetailArgs.DefaultArgs(
                            id = effect.productId,
                            option = effect.option,
                            source = pageName
                        )
                    )
                )
            }
            is DetailEffect.NavigateShipment -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toAddShipment(
                        effect.selectedAsks.toTypedArray()
                    )
                )
            }
            is DetailEffect.ShowCancelApplicationDialog -> {
                // Cancel dialog: the lambda given with R.string.cancelApplication calls
                // viewModel.cancel with the effect's ask id and refundable flag. The entry given
                // with R.string.no passes null, so choosing it does nothing beyond the dialog's
                // own behaviour.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                    .J(
                        R.string.cancel_selling_title
                    )
                    .m(
                        R.string.cancel_selling_message
                    )
                    .r(
                        R.string.no,
                        null
                    )
                    .B(
                        R.string.cancelApplication
                    ) { _, _ ->
                        viewModel.cancel(
                            effect.askId,
                            effect.isRefundable
                        )
                    }
                    .O()
            }
            is DetailEffect.NavigateInAppWeb -> {
                // The web type is passed only when present, choosing between the two createIntent
                // overloads.
                if (effect.settingWebType != null) {
                    startActivity(
                        InAppWebActivity.createIntent(
                            requireContext(),
                            effect.settingWebType,
                            effect.url
                        )
                    )
                } else {
                    startActivity(
                        InAppWebActivity.createIntent(
                            requireContext(),
                            effect.url
                        )
                    )
                }
            }
            is DetailEffect.ShowDeleteAskDialog -> {
                // Delete dialog: only the lambda given with R.string.delete_selling_confirm acts,
                // calling cancelAsk with the ask id from the effect.
                com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext(), R.style.MaterialAlertDialogTheme)
                    .J(
                        R.string.delete_selling_title
                    )
                    .m(
                        R.string.delete_selling_message
                    )
                    .r(
                        R.string.no,
                        null
                    )
                    .B(
                        R.string.delete_selling_confirm
                    ) { _, _ ->
                        viewModel.cancelAsk(effect.askId)
                    }
                    .O()
            }
            is DetailEffect.NavigateRetrieveInventory -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toRetrieveInventory(
                        effect.askId, effect.popUpToList
                    )
                )
            }
            is DetailEffect.NavigateAskInventory -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toAskInventory(
                        effect.askId, effect.popUpToList
                    )
                )
            }
            is DetailEffect.NavigateCsIssue -> {
                // Opens the issue screen with a null second argument, the fixed "selling" and
                // "selling_inventory" strings, and the order item carried by the effect.
                startActivity(
                    CsIssuesActivity.createIntent(
                        requireContext(),
                        null,
                        "selling",
                        "selling_inventory",
                        effect.displayOrderItem
                    )
                )
            }
            is DetailEffect.NavigateSettingPayment -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toSettingPayment(
                        effect.selectMode
                    )
                )
            }
            is DetailEffect.NavigateImageViewer -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toImageViewer(
                        effect.imageUrls.toTypedArray(), effect.position, effect.title
                    )
                )
            }
            // Matched by equality rather than with is, because NavigatePayout carries no data.
            DetailEffect.NavigatePayout -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toPayout()
                )
            }
            is DetailEffect.LoadFailed -> {
                // Stops the pull-to-refresh spinner whether or not the error is handled below.
                binding.refreshLayout.isRefreshing = false
                val errorBody = effect.error.fromThrowable()
                // On a raw code of 404 the screen closes with goBack. The handler returns false
                // for every code, including 404.
                errorBody.handleError(errorHandler = {
                    if (it?.rawCode == 404) {
                        goBack()
                    }
                    false
                })
            }
            is DetailEffect.CancelFailed -> {
                val errorBody = effect.error.fromThrowable()
                // The failed cancel is logged without crashing, wrapping the original throwable
                // with the parsed error body as text. The user is then shown the cancel-failed
                // message resource.
                CrashLogger.logException(NonCrashLogException(effect.error, errorBody.toString()))
                errorBody.handleError(
                    errorMsgResource = R.string.app_cancel_selling_failed_message
                )
            }
            is DetailEffect.NavigateSettingAddress -> {
                // The first argument is always true, and the effect's current address is passed
                // along.
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toSettingAddress(
                        true, effect.current
                    )
                )
            }
            is DetailEffect.NavigateSettingShippingMemo -> {
                val navController = findNavController()
                navController.navigateIfPossible(
                    InventorySellingDetailFragmentDirections.toSettingShippingMemo(
                        effect.current
                    )
                )
            }
        }
    }

    /**
     * The first load is requested here, once per fragment instance rather than once per view.
     * Adapters built here are reused by every later view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.start()
        // The ten lambdas are passed by position, so their order must match the adapter's
        // constructor. Only the product click and the sell click send a tracking event before
        // their view-model call.
        sellingAdapter = InventorySellingDetailAdapter(
            {
                viewModel.trackClickProduct(it.productIdValue, pageName)
                viewModel.navigateProductDetail(it)
            },
            {
                viewModel.navigateSellingShipment(it)
            },
            {
                viewModel.onClickCancelApplication(it)
            },
            {
                // Only the item's shipmentTracking value reaches the view model. The
                // return-tracking lambda below passes returnTracking in the same way.
                viewModel.onClickTrackingShipment(it.shipmentTracking)
            },
            {
                viewModel.onClickDeleteAsk(it)
            },
            {
                viewModel.navigateRetrieveInventory(it)
            },
            {
                viewModel.trackSellClick(it.productIdValue, pageName)
                viewModel.onClickSell(it)
            },
            {
                viewModel.navigateCsIssue(it)
            },
            {
                viewModel.onClickTrackingReturn(it.returnTracking)
            },
            {
                // The payment-settings lambda ignores its item and always passes true.
                viewModel.navigateSettingPayment(true)
            }
        )
        // The first lambda forwards image clicks to the image viewer. The second handles button
        // actions, and its third argument is unused.
        genericDisplayAdapter =
            GenericDisplayAdapter(
                { imageUrls, position, title ->
                    viewModel.navigateImageViewer(imageUrls, position, title)
                },
                { type, value, _ ->
                    when (type) {
                        // Only NamedAction buttons with one of three named values act. Any other
                        // button type or value falls through to an empty branch and is ignored.
                        ButtonActionType.NamedAction -> {
                            when (NamedActionValue.fromStringValue(value)) {
                                NamedActionValue.ChangeAddress -> {
                                    viewModel.navigateSettingAddress()
                                }
                                NamedActionValue.ChangePaymentMethod -> {
                                    viewModel.navigateSettingPayment(true)
                                }
                                NamedActionValue.ChangeShippingMemo -> {
                                    viewModel.navigateSettingShippingMemo()
                                }
                                else -> {
                                }
                            }
                        }
                        else -> {
                        }
                    }
                },
            )
        // Order matters here: selling items come before generic display items, and adapter
        // positions stored in first_visiblePosition count across both.
        concatAdapter = ConcatAdapter(sellingAdapter, genericDisplayAdapter)
        // These listeners are registered in onCreate so that results sent while this view is
        // destroyed are still delivered when the fragment comes back.
        setFragmentResultListener("AddInventorySellingShipmentFragment") { _, _ ->
            viewModel.start()
        }
        setFragmentResultListener("PaymentFragment") { _, _ ->
            viewModel.start()
        }
        // A payout result is also forwarded to the previous screen before reloading, so that
        // screen can refresh too.
        setFragmentResultListener("PayoutFragment") { _, _ ->
            setFragmentResult("InventorySellingDetailFragment", bundleOf())
            viewModel.start()
        }
        // A missing "currentAddress" parcelable is ignored. Otherwise only the address id is sent
        // to the view model, without a full reload.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            val address: UserAddress? = bundle.getParcelable("currentAddress")
            if (address != null) {
                viewModel.updateShippingAddressId(address.idValue)
            }
        }
        // Same pattern as the address result: a null memo is ignored, and a non-null memo is
        // passed through whole.
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            val shippingMemo: UserShippingMemo? = bundle.getParcelable("shippingMemo")
            if (shippingMemo != null) {
                viewModel.updateShippingMemo(shippingMemo)
            }
        }
        setFragmentResultListener("AskInventoryFragment") { _, _ ->
            viewModel.start()
        }
        setFragmentResultListener("RetrieveInventoryFragment") { _, _ ->
            viewModel.start()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            hideSoftInput()
            goBack()
        }
        binding.list.apply {
            // Removing item animations means rows are not animated when lists change, so the
            // restored scroll offset matches the final layout.
            itemAnimator = null
            adapter = concatAdapter
            addItemDecoration(
                ConcatDividerItemDecoration({ _, _ -> true }, 0)
            )
        }
        concatAdapter.apply {
            // Restores the scroll position saved in renderState after the list changes
            val observer = object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    // Example: if renderState saved position 3 with offset 24, any insertion,
                    // including the first fill after recreation, scrolls back to row 3 placed 24
                    // px below the padding.
                    val layoutManager = binding.list.layoutManager as? LinearLayoutManager
                    layoutManager?.scrollToPositionWithOffset(first_visiblePosition, first_offsetTop)
                }
            }
            scrollRestoreObserver = observer
            registerAdapterDataObserver(observer)
        }
        // The secondary button opens payout. The primary button opens payment settings with false,
        // unlike the true passed from list items.
        binding.secondaryButton.setOnClickListener { viewModel.navigatePayout() }
        binding.primaryButton.setOnClickListener { viewModel.navigateSettingPayment(false) }
        // Pull-to-refresh reloads through start(). The spinner is cleared in renderState on
        // non-cached data or by the LoadFailed effect.
        binding.refreshLayout.setOnRefreshListener { viewModel.start() }
        binding.emptyText.setOnClickListener {
            viewModel.onClickGuideButton()
        }
        // Binding to viewLifecycleOwner stops state and effect delivery when the view is destroyed
        // and resumes it for a new view.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    override fun onDestroyView() {
        // Unregistered before super so the observer is gone before the view is torn down. Clearing
        // the field prevents a second unregister.
        scrollRestoreObserver?.let { concatAdapter.unregisterAdapterDataObserver(it) }
        scrollRestoreObserver = null
        super.onDestroyView()
    }

    /**
     * Reads the ask only when present. The status check and spinner reset run only for non-cached
     * data, so cached data shows content without ending a refresh.
     */
    private fun renderState(state: InventorySellingDetailState) {
        val inventoryAsk = state.inventoryAsk
        if (inventoryAsk != null) {
            if (!inventoryAsk.isCached) {
                binding.refreshLayout.isRefreshing = false
                val status = inventoryAsk.statusValue
                if (status != null) {
                    // Tells the previous screen when a known status has changed
                    if (viewModel.transactionStatus != TransactionStatus.UNKNOWN &&
                        status != TransactionStatus.UNKNOWN &&
                        viewModel.transactionStatus != status
                    ) {
                        setFragmentResult("InventorySellingDetailFragment", bundleOf())
                    }
                    viewModel.updateTransactionStatus(status)
                }
            }
            binding.toolbar.title = inventoryAsk.header?.navigationTitle
            binding.toolbar.subtitle = inventoryAsk.header?.navigationSubtitle
            // The two panels depend on the ask's reason: contentLayout shows only for
            // PayoutInfoRequired and headerLayout only for PaymentInfoRequired. Any other reason
            // hides both.
            binding.contentLayout.setVisibleOrGone(inventoryAsk.reason == TransactionReason.PayoutInfoRequired)
            binding.headerLayout.setVisibleOrGone(inventoryAsk.reason == TransactionReason.PaymentInfoRequired)
        }
        val layoutManager = binding.list.layoutManager as? LinearLayoutManager
        // Captured before submitList so the saved position describes the list as the user saw it,
        // before the observer reacts to new insertions. Example: first child top 40 px with 16 px
        // padding gives offset 24.
        first_visiblePosition = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val firstVisibleView = binding.list.getChildAt(0)
        first_offsetTop = firstVisibleView?.let {
            it.top - binding.list.paddingTop
        } ?: 0
        // Both lists are submitted on every state, even when inventoryAsk is null.
        sellingAdapter.submitList(state.inventoryAskDetailItems)
        genericDisplayAdapter.submitList(state.genericDisplayAdapterItems)
    }
}
