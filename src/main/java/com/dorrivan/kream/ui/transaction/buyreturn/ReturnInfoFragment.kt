/*
 * Shows exchange or refund details for a purchase in a pull-to-refresh list driven by
 * ReturnInfoViewModel through Orbit's observe. Each state sets the toolbar title and feeds two
 * adapters joined in a ConcatAdapter. Before every submit it saves the scroll position, and it
 * restores that position when items are inserted. Side effects open the customer-issue dialog, the
 * CS issues screen, web URIs and the image viewer, and they toggle refresh and toolbar visibility.
 * Item button taps flow through executeAction back to the view model, and the dialog's choice
 * returns as a fragment result registered in onCreate.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ReturnInfoFragmentBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.ui.common.ConcatDividerItemDecoration
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.cs.CsIssuesActivity
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialog
import com.dorrivan.kream.ui.transaction.DetailItem
import com.dorrivan.kream.ui.transaction.TransactionDetailAdapter
import com.dorrivan.kream.usecase.market.BidAction
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.ui.transaction.buyreturn.ReturnInfoAction as ReturnInfoSideEffect
import com.dorrivan.kream.ui.cs.detailTypesList
import com.dorrivan.kream.ui.cs.keyText
import com.dorrivan.kream.ui.cs.listSelectable
import com.dorrivan.kream.ui.cs.titleText

@AndroidEntryPoint
class ReturnInfoFragment :
    Hilt_ReturnInfoFragment<ReturnInfoFragmentBinding>(ReturnInfoFragmentBinding::inflate) {

    override val isUsingBinding: Boolean = true

    /**
     * The screen name depends only on the view model's returnInfoType, and this when covers both
     * of its values.
     */
    override val pageName: String
        get() = when (viewModel.returnInfoType) {
            ReturnInfoType.Exchange -> "ExchangeInfo"
            ReturnInfoType.Refund -> "RefundInfo"
        }

    private val viewModel by viewModels<ReturnInfoViewModel>()

    private lateinit var concatAdapter: ConcatAdapter
    private lateinit var transactionDetailAdapter: TransactionDetailAdapter
    private lateinit var genericDisplayAdapter: GenericDisplayAdapter

    /**
     * Written by renderState just before new lists are submitted and read by the data observer
     * when items are inserted, so the list does not jump back to the top after an update.
     */
    private var scrollIndex = 0
    private var scrollOffset = 0

    /**
     * After the base logout handling runs, the user is sent to the main activity.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * Url actions go to navigateWeb with the raw value. NamedAction is acted on only for
     * SubmitInquiryToSeller. Every other type, value or null falls through with no effect.
     */
    private fun executeAction(
        actionTypeOrNull: ButtonActionType?,
        actionValueOrNull: String?,
        actionParamsOrNull: ImmutableList<ButtonActionParameter>?
    ) {
        when (actionTypeOrNull) {
            ButtonActionType.Url -> viewModel.navigateWeb(actionValueOrNull)
            ButtonActionType.NamedAction -> {
                when (NamedActionValue.fromValue(actionValueOrNull)) {
                    NamedActionValue.SubmitInquiryToSeller -> viewModel.onClickQuestion()
                    else -> {}
                }
            }
            else -> {
                // No-op
            }
        }
    }

    /**
     * Acts only on results tagged "issueDetailType", the tag handleSideEffect gives the dialog.
     * The selected key is read with getString, so it may be null, and is passed on unchanged.
     */
    private fun onCustomerIssueTypeSelected(requestKey: String, bundle: Bundle) {
        when (bundle.getString("is_customer_issue_dialog_tag_key")) {
            "issueDetailType" -> {
                val selectedKey = bundle.getString("customerIssueTypeKey")
                viewModel.navigateCsIssuePost(selectedKey)
            }
            else -> {
                // No-Op
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate on childFragmentManager with this fragment as owner, matching the
        // manager the dialog is shown on in handleSideEffect.
        childFragmentManager.setFragmentResultListener("CustomerIssueTypeDialog", this) { requestCode, bundle ->
            onCustomerIssueTypeSelected(requestCode, bundle)
        }
    }

    private fun handleSideEffect(sideEffect: ReturnInfoSideEffect) {
        when (sideEffect) {
            is ReturnInfoSideEffect.RequestCsCategories -> {
                // Takes the first category whose keyText equals the requested issue type. If none
                // matches or it has no detail list, nothing is shown.
                val issueTypeInfoOrNull =
                    sideEffect.categoriesList.firstOrNull { it.keyText == sideEffect.issueTypeName }
                if (issueTypeInfoOrNull?.detailTypesList != null) {
                    val detailTypesImmutableList = issueTypeInfoOrNull.detailTypesList.orEmpty()

                    // A non-null title gets a trailing space before the suffix string, so a title
                    // "Return" yields "Return " plus the suffix. A null title yields the suffix
                    // alone.
                    val dialogTitle =
                        issueTypeInfoOrNull.titleText.let {
                            "${it?.let { title -> "$title " } ?: ""}${getString(R.string.customer_issue_detail_type_suffix)}"
                        }
                    // Only entries marked selectable become choices, as key-to-title pairs. A
                    // selectable entry with a null key or title throws here.
                    val dialogItems = detailTypesImmutableList
                        .filter { it.listSelectable == true }
                        .map { it.keyText!! to it.titleText!! }

                    // The "issueDetailType" tag comes back in the result bundle and selects the
                    // branch in onCustomerIssueTypeSelected.
                    CustomerIssueTypeDialog.newInstance(
                        dialogTitle,
                        dialogItems,
                        "issueDetailType"
                    ).show(childFragmentManager, null)
                }
            }
            is ReturnInfoSideEffect.CsIssuePost -> {
                startActivity(
                    CsIssuesActivity.createIntent(
                        requireContext(),
                        customerIssueType = sideEffect.issueTypeName,
                        customerIssueDetailType = sideEffect.detailTypeOrNull,
                        customerIssueDisplayOrderItem = sideEffect.orderItem
                    )
                )
            }
            is ReturnInfoSideEffect.ShowSwipeRefresh -> {
                binding.refreshLayout.isRefreshing = sideEffect.isRefreshing
            }
            is ReturnInfoSideEffect.WebScheme -> {
                UriScheme.handleUri(
                    requireContext(),
                    Uri.parse(sideEffect.urlValue),
                    true
                )
            }
            is ReturnInfoSideEffect.ImageViewer -> {
                findNavController().navigateIfPossible(
                    ReturnInfoFragmentDirections.actionToImageViewer(
                        sideEffect.imageUrlsList.toTypedArray(),
                        sideEffect.positionValue,
                        sideEffect.titleValue
                    )
                )
            }
            is ReturnInfoSideEffect.ChangeProgressVisibility -> {
                setVisibleOrGone(binding.toolbar.root, sideEffect.isVisibility)
            }
        }
    }

    private fun renderState(state: ReturnInfoState) {
        // A server-provided title wins. When it is null or empty, the bid action picks a local
        // refund or exchange title. For any other action the title is set to null.
        toolbarBinding.toolbar.title = state.navigationTitleValue.let {
            if (it.isNullOrEmpty()) {
                when (state.bidActionValue) {
                    BidAction.Refund -> getString(R.string.refund_info_title)
                    BidAction.Exchange -> getString(R.string.exchange_info_title)
                    else -> null
                }
            } else it
        }

        // Save scroll position to restore after updating adapter again
        val currentLayoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        // Falls back to 0 when the layout manager is not linear or nothing is laid out.
        scrollIndex = currentLayoutManager?.findFirstVisibleItemPosition() ?: 0
        // Stores the first child's top relative to the padding. A child at top 40 with paddingTop
        // 16 gives an offset of 24.
        scrollOffset = binding.recyclerView.getChildAt(0)?.top?.minus(binding.recyclerView.paddingTop) ?: 0

        // Both lists are submitted on every state, so each section tracks the latest state
        // independently.
        transactionDetailAdapter.submitList(state.transactionItems)
        genericDisplayAdapter.submitList(state.genericItems)
    }

    private fun onRefreshRequested() {
        viewModel.updateReturnInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBinding.toolbar.setNavigationIcon(
            R.drawable.ic_toolbar_navigation
        )

        // Pull-to-refresh reloads the data. The spinner is then driven by ShowSwipeRefresh side
        // effects.
        binding.refreshLayout.setOnRefreshListener { onRefreshRequested() }
        transactionDetailAdapter = TransactionDetailAdapter(
            ::executeAction,
            false
        )
        // Image taps go straight to the view model, while button taps share executeAction with the
        // transaction section.
        genericDisplayAdapter = GenericDisplayAdapter(
            viewModel::navigateImageViewer,
            ::executeAction
        )
        concatAdapter = ConcatAdapter(
            transactionDetailAdapter,
            genericDisplayAdapter
        )

        // Restore the saved scroll position when the adapter reports item range updates
        concatAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                // Only insertions trigger the restore, using the index and offset saved by the
                // most recent renderState.
                override fun onItemRangeInserted(
                    positionStart: Int,
                    itemCount: Int
                ) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.let {
                        it.scrollToPositionWithOffset(
                            scrollIndex,
                            scrollOffset
                        )
                    }
                }
            }
        )
        binding.recyclerView.adapter = concatAdapter
        // A divider is drawn after a loaded DetailItem only when the next item is not a
        // DetailItem, which places it at the boundary between the transaction section and the
        // generic section.
        binding.recyclerView.addItemDecoration(
            ConcatDividerItemDecoration(
                { currentItem, nextItem ->
                    currentItem is DetailItem
                        && currentItem !is DetailItem.LoadingTransactionDetailItems
                        && nextItem !is DetailItem
                },
                0
            )
        )

        // Observation starts only after the adapters exist, because renderState uses the lateinit
        // adapters. It is bound to viewLifecycleOwner so that rendering follows the view's
        // lifecycle, not the fragment's.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }
}
