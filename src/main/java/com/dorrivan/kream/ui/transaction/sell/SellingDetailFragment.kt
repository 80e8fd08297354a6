/*
 * Shows the detail screen of one sell order (an ask) and turns its server-described buttons into
 * actions. An Orbit view model supplies two streams. States go to renderState, which fills the
 * toolbar, the footer buttons and two list adapters chained in a ConcatAdapter. Side effects go to
 * handleSideEffect, which starts activities, navigates through the nav graph or shows dialogs.
 * Every clickable source (footer, header menu and both adapters) goes through
 * dispatchButtonAction, which either opens a URL or calls the view model, so most clicks come back
 * as side effects. Whenever the order may have changed, the fragment posts a result under TAG so
 * the screen below can react.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.market.AskDetail
import com.dorrivan.kream.models.market.OrderFooter
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.tracker.util.trackSellClick
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialog
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.trade.sell.SellProductActivity
import com.dorrivan.kream.ui.transaction.TransactionDetailAdapter
import com.dorrivan.kream.ui.transaction.buy.detailTypesList
import com.dorrivan.kream.ui.transaction.buy.keyText
import com.dorrivan.kream.ui.transaction.buy.listSelectable
import com.dorrivan.kream.ui.transaction.buy.titleText
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.computeResponse
import com.dorrivan.kream.util.setVisibleOrGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.GenericButtonBinding
import app.ui.binding.TransactionDetailBinding
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SellingDetailFragment :
    Hilt_SellingDetailFragment<TransactionDetailBinding>(TransactionDetailBinding::inflate) {
    companion object {
        /**
         * TAG doubles as the fragment result key; every result posted here carries the same
         * "resultOk" bundle, so a listener learns only that something changed, not what.
         */
        const val TAG = "SellingDetailFragment"
    }

    /**
     * Also passed as the screen name to tracking calls and to changeAsk, instantSell and
     * askProduct.
     */
    override val pageName: String
        get() = "sell_history_detail"

    /**
     * Assigned in onViewCreated, before observe is registered, so renderState never reaches these
     * lateinit adapters uninitialised.
     */
    private lateinit var adapter: ConcatAdapter

    private lateinit var transactionDetailAdapter: TransactionDetailAdapter

    // generic display
    private lateinit var genericDisplayAdapter: GenericDisplayAdapter

    /**
     * First visible adapter position and its top offset in pixels, captured by renderState before
     * new lists are submitted and reapplied by the data observer set up in onViewCreated.
     */
    private var scrollIndex = 0
    private var scrollOffset = 0

    private val viewModel: SellingDetailViewModel by viewModels()

    /**
     * Used only for SellProductActivity, so its outcome comes back through
     * onActivityResultReceived.
     */
    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result -> onActivityResultReceived(result) }

    /**
     * A logged-out user cannot keep viewing an order, so the screen is left for the main activity.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * Only RESULT_OK produces a change notice for the parent; cancelled or any other result code
     * is ignored.
     */
    private fun onActivityResultReceived(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
            }
            else -> {
            }
        }
    }

    /**
     * Shared click handler for footer buttons, header menu items and both adapters. A Url action
     * with a null value does nothing. A NamedAction string is mapped through
     * NamedActionValue.fromValue. Unmapped values and other action types are ignored. Most
     * branches only ask the view model, which answers with a SellEvent handled in
     * handleSideEffect.
     */
    private fun dispatchButtonAction(
        actionType: ButtonActionType?,
        actionValue: String?,
        actionParams: ImmutableList<ButtonActionParameter>?,
    ) {
        when (actionType) {
            ButtonActionType.Url -> {
                actionValue?.let { value ->
                    UriScheme.handleUri(
                        requireContext(),
                        value.toUri(),
                        true,
                    )
                }
            }
            ButtonActionType.NamedAction -> {
                // A null or unrecognised value falls through to the else branch and the click has
                // no effect.
                when (NamedActionValue.fromValue(actionValue)) {
                    NamedActionValue.ProductDetail -> viewModel.navigateProductDetail()
                    NamedActionValue.SubmitShipmentTracking -> viewModel.navigateAddShipment()
                    NamedActionValue.PayoutRequired -> viewModel.updatePayout()
                    NamedActionValue.PaymentRequired -> viewModel.updatePayment()
                    NamedActionValue.UpdateAsk -> viewModel.changeAsk(pageName)
                    NamedActionValue.InstantSell -> viewModel.instantSell(pageName)
                    NamedActionValue.ReAsk -> viewModel.askProduct(pageName)
                    NamedActionValue.PenaltyPolicy -> {
                        viewModel.navigateSettingWeb(SettingWebType.PenaltyPolicy)
                    }
                    NamedActionValue.RemoveOrder -> viewModel.onClickDeleteAsk()
                    NamedActionValue.RefuseSell -> viewModel.onClickDenyAsk()
                    NamedActionValue.Inquiry -> viewModel.requestCsCategories()
                    NamedActionValue.ChangeKeepOnDeferred -> {
                        viewModel.navigateChangeKeepOnDeferred()
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }

    /**
     * Each SellEvent branch either starts an activity, navigates with navigateIfPossible, shows a
     * confirmation dialog or updates a view. Results of the pushed screens come back through the
     * listeners registered in onCreate.
     */
    fun handleSideEffect(sideEffect: SellEvent) {
        when (sideEffect) {
            is SellEvent.ProductDetail -> {
                // The click is tracked before the product screen is opened, using the product id
                // carried by the event.
                viewModel.trackClickProduct(
                    productId = sideEffect.productId,
                    screenName = pageName,
                )
                val intent = Intent(context, ProductDetailActivity::class.java)
                intent.putExtras(sideEffect.bundle)
                startActivity(intent)
            }
            is SellEvent.SettingWeb -> {
                startActivity(InAppWebActivity.createIntent(requireContext(), sideEffect.settingWebType))
            }
            is SellEvent.SellProduct -> {
                viewModel.trackSellClick(
                    productId = sideEffect.productId,
                    screenName = pageName,
                )
                // Started through resultLauncher rather than startActivity, so a RESULT_OK from
                // the sell flow is forwarded to the parent as a change notice.
                val intent = Intent(context, SellProductActivity::class.java)
                intent.putExtras(sideEffect.bundle)
                resultLauncher.launch(intent)
            }
            SellEvent.UpdatePayment -> {
                // The payment and payout screens report back under "PaymentFragment" and
                // "PayoutFragment", and those listeners only forward a change notice.
                findNavController().navigateIfPossible(
                    SellingDetailDirections.actionPayment(true),
                )
            }
            SellEvent.UpdatePayout -> {
                findNavController().navigateIfPossible(
                    SellingDetailDirections.actionPayout(),
                )
            }
            is SellEvent.SubmitSellTracking -> {
                // The shipment screen replies under "AddShipmentFragment" with an updated
                // AskDetail, which onCreate hands to the view model.
                findNavController().navigateIfPossible(
                    SellingDetailDirections.actionShipment(
                        shipmentTypeParam = ShipmentType.Sell,
                        orderId = sideEffect.orderId,
                        askId = sideEffect.askId,
                        tracking = sideEffect.tracking,
                    ),
                )
            }
            is SellEvent.CsIssuePost -> {
                startActivity(
                    CsIssuesActivity.createIntent(
                        context = requireContext(),
                        customerIssueType = sideEffect.issueType,
                        customerIssueDetailType = sideEffect.issueDetailType,
                        customerIssueDisplayOrderItem = sideEffect.displayOrderItem,
                    ),
                )
            }
            is SellEvent.UpdateAskDetailFailed -> {
                // There is no detail to show, so after the error is handled the screen is closed.
                fromThrowable(sideEffect.throwable).handleError { false }
                goBack()
            }
            is SellEvent.DeleteAsk -> {
                // On success the parent is notified and the deleted ask's screen closes. Otherwise
                // the response is turned into an error and handled, and the screen stays open.
                when (sideEffect.response.isSuccessful) {
                    true -> {
                        setFragmentResult(
                            TAG,
                            bundleOf("resultOk" to "resultOk"),
                        )
                        goBack()
                    }
                    else -> sideEffect.response.computeResponse().handleError()
                }
            }
            is SellEvent.DenyAsk -> {
                // Unlike deletion, a refusal keeps the screen open and feeds the returned detail
                // back into the view model so it re-renders.
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                viewModel.updateAskDetail(sideEffect.askDetail)
            }
            is SellEvent.RequestCSCategories -> {
                // Only the first category keyed "selling" is used. If there is none, or it has no
                // detail list, no dialog appears. The title is the category title plus a space,
                // then the contact_us string; with a null title it is the string alone. The dialog
                // offers only selectable detail types as key-title pairs.
                val categoryType =
                    sideEffect.categories.firstOrNull {
                        it.keyText == "selling"
                    }
                categoryType?.detailTypesList?.let { list ->
                    val title = "${categoryType.titleText?.let { "$it " } ?: ""}${getString(R.string.contact_us)}"
                    val values =
                        list
                            .filter { it.listSelectable == true }
                            .map { it.keyText!! to it.titleText!! }
                    CustomerIssueTypeDialog.newInstance(
                        title = title,
                        items = values,
                        dialogTag = "issueDetailType",
                    ).show(childFragmentManager, null)
                }
            }
            SellEvent.ShowDeleteAskDialog -> {
                // The dialog is built only while the fragment is attached. Deletion starts only on
                // the positive button and its outcome arrives as SellEvent.DeleteAsk.
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setTitle(R.string.guide)
                        .setMessage(R.string.un_ask_detail)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.delete) { _, _ ->
                            viewModel.deleteAsk()
                        }
                        .show()
                }
            }
            is SellEvent.ShowDenyAskDialog -> {
                // The penalty percentage from the event is formatted into the warning message.
                // Confirming calls denyAsk, whose outcome arrives as SellEvent.DenyAsk.
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx, R.style.AppTheme_Dialog)
                        .setTitle(R.string.request_order_reject)
                        .setMessage(
                            resources.getString(
                                R.string.penalty_applied_message,
                                sideEffect.penaltyPercentage,
                            ),
                        )
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.reject) { _, _ ->
                            viewModel.denyAsk()
                        }
                        .show()
                }
            }
            is SellEvent.ShowSwipeRefresh -> {
                binding.swipeRefresh.isRefreshing = sideEffect.refreshing
            }
            is SellEvent.ChangeProgressVisibility -> {
                binding.includedHeader.root.setVisibleOrGone(sideEffect.visibility)
            }
            is SellEvent.ImageViewer -> {
                // The image list is converted to an array for the navigation argument; position
                // selects the image shown first.
                findNavController().navigateIfPossible(
                    SellingDetailDirections.actionImageViewer(
                        imageList = sideEffect.imageUrls.toTypedArray(),
                        position = sideEffect.position,
                        title = sideEffect.title,
                    ),
                )
            }
            is SellEvent.ChangeKeepOnDeferred -> {
                findNavController().navigateIfPossible(
                    SellingDetailDirections.actionKeepOnDeferred(
                        info = sideEffect.info,
                    ),
                )
            }
        }
    }

    /**
     * Runs on every state emission. viewModel.transactionStatus holds the last status seen, with
     * UNKNOWN before the first load. The first detail therefore only records its status. Later
     * changes also notify the parent. For example, UNKNOWN to X stores X silently, while X to Y
     * posts a result and then stores Y.
     */
    fun renderState(state: AskDetailState) {
        state.askDetail?.let { askDetail ->
            updateHeader(askDetail)
            if (viewModel.transactionStatus != askDetail.status) {
                if (viewModel.transactionStatus != TransactionStatus.UNKNOWN) {
                    setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                }

                viewModel.setTransactionStatus(askDetail.status)
            }
        }
        // Remember the scroll position so it can be restored after the lists are updated
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        scrollIndex = layoutManager?.findFirstVisibleItemPosition() ?: 0
        val view = binding.recyclerView.getChildAt(0)
        scrollOffset =
            view?.let {
                // The offset is the first child's top relative to the top padding, so a row partly
                // scrolled under the padding gives a negative value. For example, a top of 10 with
                // padding 16 gives -6.
                view.top - binding.recyclerView.paddingTop
            } ?: 0
        transactionDetailAdapter.submitList(
            state.transactionDetailItemsValue,
        )
        genericDisplayAdapter.submitList(
            state.genericDisplayAdapterItemsValue,
        )
        // A state without askDetail passes null here, which hides the footer.
        updateFooterButtons(state.askDetail?.footerAlias)
    }

    /**
     * Replaces the title, then clears the menu before re-adding items, so repeated renders do not
     * pile up duplicate menu entries.
     */
    fun updateHeader(askDetail: AskDetail) {
        binding.toolbar.title = askDetail.headerAlias?.navigationTitleValue
        binding.menuLayout.clear()
        askDetail.headerAlias
            ?.navigationMenuValue
            ?.forEach { menu -> binding.menuLayout.addMenu(menu) }
    }

    /**
     * Rebuilds the footer from scratch only when there is at least one button; each one is
     * inflated unattached and then added. A null or empty list skips the rebuild and just hides
     * the container, because visible stays false.
     */
    private fun updateFooterButtons(footer: OrderFooter?) {
        var visible = false
        footer?.buttonsValue?.also { buttons ->
            if (buttons.isNotEmpty()) {
                visible = true
                binding.container.removeAllViews()
                buttons.forEach { button ->
                    val btn =
                        GenericButtonBinding
                            .inflate(
                                layoutInflater,
                                binding.container,
                                false,
                            )
                    btn.secondaryButton.bind(
                        actionButton = button,
                        cornerRadiusDp = 10,
                        clickHandler = ::dispatchButtonAction,
                    )
                    binding.container.addView(btn.root)
                }
            }
        }
        binding.container.setVisibleOrGone(visible)
    }

    /**
     * The listeners are registered in onCreate, so they exist before any pushed screen or child
     * dialog returns a result. Payout and payment results only forward a change notice. Shipment
     * and keep-on-deferred results are handed to the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setFragmentResultListener("PayoutFragment") { _, _ ->
            setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
        }
        setFragmentResultListener("PaymentFragment") { _, _ ->
            setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
        }
        setFragmentResultListener("AddShipmentFragment") { _, bundle ->
            val askDetail: AskDetail? = bundle.getParcelable("askDetail")
            askDetail?.let {
                viewModel.updateAskDetail(it)
            }
        }
        setFragmentResultListener("KeepOnDeferredFragment") { _, bundle ->
            val keepOnDeferred = bundle.getBoolean("KEY_KEEP_ON_DEFERRED_RESULT")
            viewModel.updateKeepOnDeferred(keepOnDeferred)
        }
        // The issue dialog is shown on childFragmentManager, so its result must be listened for
        // there and not on the parent manager.
        childFragmentManager.setFragmentResultListener(
            "CustomerIssueTypeDialog",
            this,
        ) { _, bundle ->
            val tagKey = bundle.getString("is_customer_issue_dialog_tag_key")
            val result = bundle.getString("customerIssueTypeKey")
            // Only a result from the dialog opened with the "issueDetailType" tag starts an issue
            // post, which uses the "selling" issue type and the chosen detail key.
            if (tagKey == "issueDetailType") {
                // Selling
                viewModel.navigateCsIssuePost(
                    issueType = "selling",
                    issueDetailType = result,
                )
            }
        }
    }

    /**
     * The adapters are built before observe is called, so the first rendered state already has
     * adapters to submit into.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { goBack() }
        binding.menuLayout.setOnClickMenu(::dispatchButtonAction)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        transactionDetailAdapter =
            TransactionDetailAdapter(
                buttonClickListener = ::dispatchButtonAction,
                isExpanded = true,
            )
        genericDisplayAdapter =
            GenericDisplayAdapter(
                onImageClick = { url, index, title ->
                    viewModel.navigateImageViewer(url, index, title)
                },
                onButtonAction = ::dispatchButtonAction,
            )
        // Transaction detail rows come first, followed by the generic display rows, in one
        // scrolling list.
        adapter =
            ConcatAdapter(
                transactionDetailAdapter,
                genericDisplayAdapter,
            )
        adapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // The saved position is restored only when items change in place; insertions and
                // removals do not trigger this callback.
                override fun onItemRangeChanged(
                    positionStart: Int,
                    itemCount: Int,
                ) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)
                        ?.scrollToPositionWithOffset(scrollIndex, scrollOffset)
                }
            },
        )
        binding.recyclerView.adapter = adapter

        // Bound to the view lifecycle, so state and side effects are delivered only while the
        // binding and views exist.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect,
        )
    }
}
