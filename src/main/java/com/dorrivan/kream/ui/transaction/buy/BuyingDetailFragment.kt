/*
 * Shows the detail screen of one buy transaction, built from state that BuyingDetailViewModel
 * pushes through orbit's observe into a toolbar menu, a two-part list and a footer button bar.
 * Taps on the menu, list rows and footer buttons all go through handleButtonAction, which turns an
 * action type and string into a view model call. The view model answers with BuyAction side
 * effects, and handleSideEffect turns them into activity launches, navigation, dialogs or
 * snackbars. Screens opened from here report back through fragment result listeners, which refresh
 * the view model and usually re-post a "resultOk" result under TAG so the screen that opened this
 * one can refresh as well.
 */
package com.dorrivan.kream.ui.transaction.buy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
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
import com.dorrivan.kream.models.market.BidDetail
import com.dorrivan.kream.models.market.OrderFooter
import com.dorrivan.kream.models.market.TransactionStatus
import com.dorrivan.kream.models.social.PostType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.tracker.util.trackBuyClick
import com.dorrivan.kream.tracker.util.trackClickProduct
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.common.CommonBottomSheetDialog
import com.dorrivan.kream.ui.common.CommonBottomSheetType
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialog
import com.dorrivan.kream.ui.portfolio.PortfolioActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.social.post.PostActionable
import com.dorrivan.kream.ui.trade.buy.BuyProductActivity
import com.dorrivan.kream.ui.transaction.TransactionDetailAdapter
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoType
import com.dorrivan.kream.ui.transaction.sell.ShipmentType
import com.dorrivan.kream.ui.widget.snackbar.showSnackBar
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.GenericButtonBinding
import app.ui.binding.TransactionListBinding
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt entry point whose base class inflates TransactionListBinding; it implements PostActionable
 * so onPostAction can be called with this fragment as the host.
 */
@AndroidEntryPoint
class BuyingDetailFragment :
    Hilt_BuyingDetailFragment<TransactionListBinding>(TransactionListBinding::inflate),
    PostActionable {

    /**
     * Scoped to this fragment, so the state and side effects are tied to this fragment instance.
     */
    private val viewModel by viewModels<BuyingDetailViewModel>()

    /**
     * Declared as a field initializer because registerForActivityResult must be called before the
     * fragment reaches STARTED; it receives the result of BuyProductActivity, which is launched
     * from the BuyProduct side effect.
     */
    private val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Any other result code, including a cancelled purchase, posts nothing, so the opening
        // screen is only told about completed flows.
        if (it.resultCode == Activity.RESULT_OK) {
            setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
        }
    }

    /**
     * The three adapters are assigned in onViewCreated, and reading them earlier throws
     * UninitializedPropertyAccessException; updateState depends on them, so observation starts
     * only after they exist.
     */
    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var transactionDetailAdapter: TransactionDetailAdapter
    private lateinit var genericDisplayAdapter: GenericDisplayAdapter

    /**
     * Scroll position captured in updateState just before new lists are submitted, then restored
     * by the data observer when items are inserted.
     */
    private var savedScrollIndex = 0
    private var savedScrollOffset = 0

    /**
     * Passed as the page id to tracking calls, bid and buy requests, post actions and the snackbar
     * logger.
     */
    override val pageName: String
        get() = "buy_history_detail"

    companion object {
        /**
         * Also the result key that this fragment posts to its parent, always with the bundle
         * "resultOk" to "resultOk".
         */
        const val TAG = "BuyingDetailFragment"
    }

    /**
     * After the base class handles logout, the user is sent to the main activity instead of
     * staying on a detail page that needs an account.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * Shared click callback for the header menu, both adapters and every footer button. A null
     * action type, an unknown type, or a NamedActionValue not listed here does nothing. Url and
     * ConfirmUrl pass the raw string to the view model, while NamedAction first parses it into a
     * NamedActionValue.
     */
    private fun handleButtonAction(
        buttonActionType: ButtonActionType?,
        buttonActionString: String?,
        buttonActionParameterList: ImmutableList<ButtonActionParameter>?
    ) {
        when (buttonActionType) {
            ButtonActionType.Url -> viewModel.navigateWeb(buttonActionString)
            ButtonActionType.NamedAction -> {
                // Each named action delegates to the view model, which later emits the BuyAction
                // side effect that handleSideEffect acts on.
                when (NamedActionValue.from(buttonActionString)) {
                    NamedActionValue.ProductDetail -> viewModel.onClickProductDetail()
                    NamedActionValue.UpdateBid -> viewModel.changeBid(pageName)
                    NamedActionValue.SubmitInquiryToSeller -> viewModel.onClickQuestion()
                    NamedActionValue.ConfirmDeferredBid -> viewModel.navigateConfirmDeferred()
                    NamedActionValue.ChangeAddress -> viewModel.changeShippingAddress()
                    NamedActionValue.InstantBuy -> viewModel.instantBuy(pageName)
                    NamedActionValue.TrackingShipment -> viewModel.trackingShipment()
                    // Adding to a portfolio needs a session, so a logged-out user is sent to
                    // LoginSignupActivity and the view model is not called.
                    NamedActionValue.AddPortfolio -> if (!authPreference.isLoggedIn()) {
                        startActivity(Intent(context, LoginSignupActivity::class.java))
                    } else {
                        viewModel.navigateAddPortfolio()
                    }
                    NamedActionValue.PaymentRequired -> viewModel.updatePayment()
                    NamedActionValue.ReBid -> viewModel.bidProduct(pageName)
                    NamedActionValue.RemoveOrder -> viewModel.onClickDeleteBid()
                    NamedActionValue.RequestExchange -> viewModel.requestReturn(ReturnInfoType.Exchange)
                    NamedActionValue.RequestRefund -> viewModel.requestReturn(ReturnInfoType.Refund)
                    NamedActionValue.SubmitReturnTracking -> viewModel.navigateAddShipment()
                    NamedActionValue.CancelRefund -> viewModel.showCancelRefundDialog()
                    NamedActionValue.CancelExchange -> viewModel.showCancelExchangeDialog()
                    NamedActionValue.RefundDetail -> viewModel.navigateReturnInfo(ReturnInfoType.Refund)
                    NamedActionValue.ExchangeDetail -> viewModel.navigateReturnInfo(ReturnInfoType.Exchange)
                    NamedActionValue.ChangeShippingMemo -> viewModel.navigateSettingShippingMemo()
                    // The "text_button" label records the source of the post flow; the bottom
                    // sheet listener passes "bottom_sheet" to the same method.
                    NamedActionValue.PostStyle -> viewModel.navigatePostStyle("text_button")
                    NamedActionValue.Inquiry -> viewModel.onClickQuestion()
                    else -> Unit
                }
            }
            // A ConfirmUrl action with a null string is ignored rather than sent to
            // requestConfirmType.
            ButtonActionType.ConfirmUrl -> buttonActionString?.also {
                viewModel.requestConfirmType(it)
            }
            else -> Unit
        }
    }

    /**
     * Listeners are registered in onCreate rather than onViewCreated so they remain registered
     * while the view is destroyed and rebuilt. The KTX setFragmentResultListener listens on the
     * parent fragment manager, where the screens navigated to from here post their results.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a deferred bid is confirmed, the parent is told about the change and the detail is
        // reloaded.
        setFragmentResultListener("DeferredBidDetailFragment") { _, _ ->
            setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
            viewModel.refresh()
        }
        // Nothing happens unless the returned bundle carries a currentAddress; when it does, only
        // its idValue is sent to the view model.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            bundle.getParcelable<UserAddress>("currentAddress")
                ?.also {
                    setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                    viewModel.updateShippingAddress(it.idValue)
                }
        }
        setFragmentResultListener("PaymentFragment") { _, _ ->
            setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
            viewModel.refresh()
        }
        // The bidDetail returned by the shipment screen, which may be null, is passed to refresh
        // directly, and no result is posted under TAG.
        setFragmentResultListener("AddShipmentFragment") { _, bundle ->
            viewModel.refresh(
                bundle.getParcelable<BidDetail>("bidDetail"),
                false
            )
        }
        setFragmentResultListener("ReturnRequestFragment") { _, _ ->
            viewModel.refresh()
        }
        setFragmentResultListener("ReturnReviewFragment") { _, _ ->
            viewModel.refresh()
        }
        // A returned memo is handed to the view model without notifying the parent.
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            bundle.getParcelable<UserShippingMemo>("shippingMemo")
                ?.also {
                    viewModel.updateShippingMemo(it)
                }
        }
        // Registered on the child fragment manager because CommonBottomSheetDialog is shown with
        // childFragmentManager in the ShowStylePostGuideDialog branch. Only a NamedAction whose
        // value parses to PostStyle is acted on; every other button in the sheet is ignored here.
        childFragmentManager.setFragmentResultListener(
            "CommonBottomSheetDialog",
            this
        ) { _, bundle ->
            @Suppress("DEPRECATION")
            val actionType =
                bundle.getSerializable("ButtonActionType") as? ButtonActionType
            if (actionType == ButtonActionType.NamedAction) {
                val namedActionValue =
                    NamedActionValue.from(bundle.getString("ButtonActionValue"))
                if (namedActionValue == NamedActionValue.PostStyle) {
                    viewModel.navigatePostStyle("bottom_sheet")
                }
            }
        }
        // Answers the dialog opened in the RequestCSCategories branch, which passes the tag
        // "issueDetailType". Only that tag is handled, and the chosen detail key, which may be
        // null, goes to navigateCsIssuePost.
        childFragmentManager.setFragmentResultListener(
            "CustomerIssueTypeDialog",
            this
        ) { _, bundle ->
            val tag = bundle.getString("is_customer_issue_dialog_tag_key")
            val issueDetailType =
                bundle.getString("customerIssueTypeKey")
            when (tag) {
                "issueDetailType" -> viewModel.navigateCsIssuePost(
                    issueDetailType
                )
            }
        }
    }

    /**
     * The steps run in this order because the data observer and the adapters must exist before
     * viewModel.observe delivers the first state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            goBack()
        }
        // The header menu uses the same click handler as the list and the footer.
        binding.detailMenuLayout.onClickMenu = ::handleButtonAction
        // Pull-to-refresh calls refresh with shouldRefresh = false; the spinner is stopped later
        // by the ShowSwipeRefresh side effect.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh(shouldRefresh = false)
        }
        transactionDetailAdapter = TransactionDetailAdapter(
            ::handleButtonAction,
            true,
        )

        genericDisplayAdapter = GenericDisplayAdapter(
            { images, position, title ->
                viewModel.navigateImageViewer(images, position, title)
            },
            ::handleButtonAction,
            emptyArray()
        )
        // Transaction rows come first and generic display rows follow, so indices in the generic
        // adapter are offset by the transaction adapter's item count.
        concatAdapter = ConcatAdapter(
            transactionDetailAdapter, genericDisplayAdapter
        )
        // Keeps the scroll position when the lists are refreshed.
        concatAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Runs on every insertion into either adapter and scrolls back to the saved position.
            // For example, if item 3 was first visible with its top at 40px and the list padding
            // is 16px, the offset saved is 24 and item 3 is restored 24px below the padding.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                (binding.list.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                    savedScrollIndex,
                    savedScrollOffset
                )
            }
        })

        binding.list.apply {
            adapter = concatAdapter
        }
        viewModel.observe(
            viewLifecycleOwner,
            state = ::updateState,
            sideEffect = ::handleSideEffect
        )
    }

    /**
     * Called for every state emission. It updates the header, tracks status changes, saves the
     * scroll position, then submits both lists and the footer.
     */
    fun updateState(state: BidDetailState) {
        state.detail?.also {
            updateHeader(it)
            // The status kept in the view model acts as the last known status. The first move away
            // from UNKNOWN is the initial load and posts nothing, while any later change is
            // reported to the parent so its list can reflect the new status.
            if (viewModel.transactionStatus != it.status) {
                if (viewModel.transactionStatus != TransactionStatus.UNKNOWN) {
                    setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                }
                viewModel.setTransactionStatus(it.status)
            }
        }
        // The position is read before submitList so the observer restores the position the user
        // had before this update, not one shifted by the insertion.
        val layoutManager = (binding.list.layoutManager as? LinearLayoutManager)
        savedScrollIndex = layoutManager?.findFirstVisibleItemPosition() ?: 0
        // The first child's top minus the list's top padding gives the pixel offset of the first
        // visible row; with no child attached the offset is 0.
        savedScrollOffset =
            binding.list.getChildAt(0)?.let { it.top - binding.list.paddingTop } ?: 0
        transactionDetailAdapter.submitList(state.transactionItems)
        genericDisplayAdapter.submitList(state.genericItems)
        // A null detail passes a null footer, which hides the button bar.
        updateFooterButtons(state.detail?.orderFooter)
    }

    /**
     * Rebuilds the footer only when there is at least one button: the bar is cleared, one
     * GenericButtonBinding is inflated per button, and the bar is shown. Because also returns its
     * non-null receiver, the second also runs only on that path. A null footer, a null list or an
     * empty list reaches the elvis branch, which hides the bar without removing the old buttons.
     * For example, two buttons clear the bar, add two views and make it visible.
     */
    fun updateFooterButtons(orderFooter: OrderFooter?) {
        orderFooter?.buttonsValue?.takeIf { it.isNotEmpty() }?.also {
            binding.buttonBar.removeAllViews()
            it.forEach { genericButton ->
                binding.buttonBar.addView(
                    GenericButtonBinding.inflate(layoutInflater, binding.buttonBar, false).apply {
                        // Each button sends its clicks through handleButtonAction, the same path
                        // as menu and list clicks.
                        button.bind(
                            genericButton,
                            10,
                            ::handleButtonAction
                        )
                    }.root
                )
            }
        }?.also {
            setVisibleOrGone(binding.buttonBar, true)
        } ?: setVisibleOrGone(binding.buttonBar, false)
    }

    /**
     * A null orderHeader sets a null title and leaves the menu empty. The menu is cleared first
     * because this runs on every state emission, and without clearing the items would be added
     * again each time.
     */
    fun updateHeader(bidDetail: BidDetail) {
        binding.toolbar.title = bidDetail.orderHeader?.navigationTitleValue
        binding.detailMenuLayout.clearMenuItems()
        bidDetail.orderHeader?.navigationMenuValue?.forEach { navigationMenu ->
            binding.detailMenuLayout.addMenuItem(navigationMenu)
        }
    }

    /**
     * Handles each one-off event emitted by the view model. Most branches start an activity or
     * navigate with navigateIfPossible, and the rest show dialogs, toggle indicators or close the
     * screen.
     */
    fun handleSideEffect(sideEffect: BuyAction) {
        when (sideEffect) {
            is BuyAction.ProductDetail -> {
                // The product click is tracked before the activity starts, using this screen's
                // pageName.
                viewModel.trackClickProduct(sideEffect.productId, pageName)
                startActivity(
                    Intent(context, ProductDetailActivity::class.java).putExtras(
                        sideEffect.bundle
                    )
                )
            }
            is BuyAction.InAppWeb -> {
                startActivity(
                    InAppWebActivity.createUrlIntent(
                        requireContext(),
                        sideEffect.url
                    )
                )
            }
            is BuyAction.BuyProduct -> {
                viewModel.trackBuyClick(
                    sideEffect.productId,
                    pageName
                )
                // Launched through activityResultLauncher rather than startActivity so a RESULT_OK
                // purchase is reported to the parent under TAG.
                activityResultLauncher.launch(
                    Intent(context, BuyProductActivity::class.java).putExtras(
                        sideEffect.bundle
                    )
                )
            }
            is BuyAction.WebScheme -> {
                UriScheme.handleUri(
                    requireContext(),
                    Uri.parse(sideEffect.url),
                    true
                )
            }
            is BuyAction.AddPortfolio -> {
                startActivity(Intent(context, PortfolioActivity::class.java).putExtras(sideEffect.bundle))
            }
            is BuyAction.ImageViewer -> {
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createImageViewer(
                        sideEffect.imageUrls.toTypedArray(),
                        sideEffect.position,
                        sideEffect.title
                    )
                )
            }
            is BuyAction.ConfirmDeferred -> {
                // productAuthentication is force-unwrapped here, so a null value throws
                // NullPointerException when this side effect arrives.
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createDeferredBidDetail(
                        sideEffect.oId,
                        sideEffect.option,
                        sideEffect.lightweightProduct,
                        sideEffect.productAuthentication!!,
                        sideEffect.id,
                        sideEffect.isKeep
                    )
                )
            }
            is BuyAction.UpdatePayment -> {
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createSettingPayment(
                        true
                    )
                )
            }
            is BuyAction.ChangeShippingAddress -> {
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createSettingAddress(
                        sideEffect.selectMode,
                        sideEffect.shippingAddress
                    )
                )
            }
            is BuyAction.NavigateSettingShippingMemo -> {
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createSettingShippingMemo(
                        sideEffect.shippingMemo
                    )
                )
            }
            is BuyAction.CsIssuePost -> {
                startActivity(
                    CsIssuesActivity.createIntent(
                        requireContext(),
                        customerIssueType = sideEffect.issueType,
                        customerIssueDetailType = sideEffect.issueDetailType,
                        customerIssueDisplayOrderItem = sideEffect.displayOrderItem
                    )
                )
            }
            is BuyAction.RequestCSCategories -> {
                // Finds the category whose keyText equals the issue type. Nothing is shown if no
                // category matches or it has no detail type list. The title prefixes the category
                // title plus a space when it exists, for example "Shipping " followed by the
                // select_detail_type string. Only entries with listSelectable exactly true are
                // offered, and a selectable entry with a null keyText or titleText throws on the
                // force-unwrap.
                sideEffect.categories.find {
                    it.keyText == sideEffect.issueType
                }?.also { csUserCategoryScreen ->
                    csUserCategoryScreen.detailTypesList?.also { csUserCategoryScreenList ->
                        val selectType =
                            csUserCategoryScreen.titleText?.let { "$it " }.orEmpty()
                        val titleText =
                            "${selectType}${getString(R.string.select_detail_type)}"
                        CustomerIssueTypeDialog.newInstance(
                            titleText,
                            csUserCategoryScreenList.filter {
                                it.listSelectable == true
                            }.map {
                                it.keyText!! to it.titleText!!
                            },
                            "issueDetailType"
                        ).show(childFragmentManager, null)
                    }
                }
            }
            // The result is posted before goBack so the opening screen learns that the bid was
            // removed.
            BuyAction.DeleteBid -> {
                setFragmentResult(TAG, bundleOf("resultOk" to "resultOk"))
                goBack()
            }
            is BuyAction.ShowSwipeRefresh -> binding.refreshLayout.isRefreshing =
                sideEffect.refreshing
            is BuyAction.UpdateBidDetailFailed -> {
                // The error body goes to the shared error handler, and the screen closes only when
                // the side effect sets finish.
                sideEffect.errorBody.handleError { false }
                if (sideEffect.finish) {
                    goBack()
                }
            }
            // Skipped when the fragment has no context. Confirming calls deleteBid, while
            // cancelling just dismisses the dialog.
            BuyAction.ShowDeleteBidDialog -> {
                context?.also {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.delete_bid_title)
                        .setMessage(R.string.delete_bid_message)
                        .setNegativeButton(R.string.cancel, null)
                        .setPositiveButton(R.string.delete) { _, _ ->
                            viewModel.deleteBid()
                        }
                        .show()
                }
            }
            is BuyAction.SubmitReturnTracking -> {
                // Opens the shipment screen in Return mode; its result comes back through the
                // "AddShipmentFragment" listener and triggers refresh.
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createAddShipment(
                        ShipmentType.Return,
                        sideEffect.bidId,
                        sideEffect.availableLogisticsCompanyIds
                    )
                )
            }
            is BuyAction.RequestReturn -> {
                // The request screen's result arrives through the "ReturnRequestFragment"
                // listener, which reloads the detail.
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createReturnRequest(
                        sideEffect.type, sideEffect.bidDetail
                    )
                )
            }
            is BuyAction.ReturnInfo -> {
                findNavController().navigateIfPossible(
                    BuyingDetailFragmentDirections.createReturnInfo(
                        sideEffect.bid,
                        sideEffect.type
                    )
                )
            }
            is BuyAction.ChangeProgressVisibility -> {
                // Shows or hides the included progress bar according to the visibility flag in the
                // side effect.
                setVisibleOrGone(binding.includedBar.root, sideEffect.visibility)
            }
            is BuyAction.ShowStylePostGuideDialog -> {
                // Shown on the child fragment manager so its button result reaches the
                // "CommonBottomSheetDialog" listener registered in onCreate.
                CommonBottomSheetDialog.newInstance(
                    CommonBottomSheetType.PostStyle.fromBidDetail(
                        sideEffect.bid,
                        sideEffect.styleBottomSheet,
                        pageName
                    )
                ).show(childFragmentManager, null)
            }
            is BuyAction.NavigatePostStyle -> {
                // Starts the style post flow through PostActionable, always with PostType.Image
                // and this screen's pageName.
                onPostAction(
                    this,
                    sideEffect.action,
                    sideEffect.productId,
                    pageName = pageName,
                    ampStyleWriteType = sideEffect.ampStyleWriteType,
                    postType = PostType.Image
                )
            }
            is BuyAction.ShowConfirmDialog -> {
                // Uses the theme, texts and positive label carried by the side effect. Only the
                // positive button sends actionValue back to the view model; cancel does nothing.
                MaterialAlertDialogBuilder(requireContext(), sideEffect.themeResId)
                    .setTitle(sideEffect.title)
                    .setMessage(sideEffect.message)
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(sideEffect.positiveButton) { _, _ ->
                        viewModel.requestAction(sideEffect.actionValue)
                    }
                    .show()
            }
            is BuyAction.ShowSnackBar -> {
                // The view model serves as the snackbar's logger, and pageName is used as the
                // tracking id.
                sideEffect.snackBarItem.showSnackBar(
                    binding.root,
                    logger = viewModel,
                    trackingId = pageName
                )
            }
        }
    }

}
