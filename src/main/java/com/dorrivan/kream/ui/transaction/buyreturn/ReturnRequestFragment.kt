/*
 * Runs the refund or exchange request screen by rendering view-model state into one RecyclerView
 * and a bottom button, and carrying out the view model's one-off events. Each new state resubmits
 * three lists to three adapters joined by a ConcatAdapter, and sets the button's enabled status
 * from the state. Clicks and field edits go back to the view model, which answers with state or
 * events such as opening dialogs or the photo picker. Dialog choices arrive through child-fragment
 * result listeners registered in onCreate, and picked images are matched to a field through the
 * view model's pending image key.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import com.dorrivan.kream.R
import app.ui.binding.ConstraintLabelBinding
import app.ui.binding.TagBinding
import databinding.RecyclerLayoutBinding
import com.dorrivan.kream.databinding.ReturnRequestFragmentBinding
import app.ui.binding.TextFrameLayoutBinding
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.ButtonDisplayStatus
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.ui.common.cs.CsFieldAdapter
import com.dorrivan.kream.ui.cs.CsItemSpacingDecoration
import com.dorrivan.kream.ui.cs.post.CustomerIssueTypeDialog
import com.dorrivan.kream.ui.widget.ProductOptionSelectorDialog
import com.dorrivan.kream.util.InputModeHelper
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastMessage
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ReturnRequestFragment :
    Hilt_ReturnRequestFragment<ReturnRequestFragmentBinding>(
        ReturnRequestFragmentBinding::inflate
    ) {
    override val isUsingBinding = true
    private val viewModel: ReturnRequestViewModel by viewModels()

    /**
     * The comparator returns false for every pair, so a new list is never matched against the old
     * one and all rows are rebuilt on each submit.
     */
    private val returnAdapter =
        ListAdapterDelegate(
            ItemComparatorDiffCallback<ReturnListItem> { _, _ -> false },
            adapterDelegateViewBinding<ReturnListItem.OrderItem, ReturnListItem, TagBinding>(
                ReturnTagInflater
            ) {
                ReturnProductBinder(this)
            },
            adapterDelegateViewBinding<ReturnListItem.TitleItem, ReturnListItem, ConstraintLabelBinding>(
                ReturnLabelInflater
            ) {
                ReturnLabelBinder(this)
            },
            adapterDelegateViewBinding<ReturnListItem.DetailTypeSelectorItem, ReturnListItem, TextFrameLayoutBinding>(
                ReturnTextFrameInflater
            ) {
                // Tapping the selector only asks the view model to act; the dialog opens later
                // through the ShowReasonSelector event.
                binding.frameLayout.setOnClickListener {
                    viewModel.showReasonSelector()
                }
                bind(DetailTypeBind(this))
            }
        )

    /**
     * Edits and image requests are sent to the view model by field key; an option chosen in the
     * selector dialog comes back through the ProductOptionSelectorDialog listener in onCreate.
     */
    private val csFieldAdapter =
        CsFieldAdapter(
            onFieldChanged = { key, value ->
                viewModel.updateFieldValue(key, value)
            },
            onImagePick = { key ->
                viewModel.onClickImageField(key)
            },
            navigateToImageViewer = { position, images ->
                navigateIfPossible(
                    findNavController(),
                    BuyReturnFragmentDirections.actionToImageViewer(images.toTypedArray(), position)
                )
            },
            showOptionSelector = { key, title, optionList ->

                ProductOptionSelectorDialog.newInstance(key, title, optionList)
                    .show(childFragmentManager, null)
            },
            onClickToCommentAddress = {
                viewModel.onClickDefaultView()
            }
        )

    /**
     * Caution rows are compared by equality, so an unchanged footer list keeps its existing rows.
     */
    private val cautionAdapter =
        ListAdapterDelegate(
            ItemComparatorDiffCallback<ReturnListItem>(
                itemComparator = { oldItem, newItem ->
                    oldItem ==  newItem
                }
            ),
            adapterDelegateViewBinding<ReturnListItem.CautionItem, ReturnListItem, RecyclerLayoutBinding>(
                { inflater, parent -> RecyclerLayoutBinding.inflate(inflater, parent, false) }
            ) {
                CautionAdapterBlock(this)
            }
        )

    /**
     * The screen name follows the view model's return type, and the when covers both Refund and
     * Exchange.
     */
    override val pageName: String get() {
         return when (viewModel.returnInfoType) {
            ReturnInfoType.Refund -> PAGE_NAME_REFUND
            ReturnInfoType.Exchange -> PAGE_NAME_EXCHANGE
        }
    }

    /**
     * The launcher is created as a field so it is registered before the fragment starts, as the
     * Activity Result API requires; the picker passes a null uri when the user cancels.
     */
    private val pickImageLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            // The field the picked image belongs to is kept by the view model
            val key = viewModel.pendingImageKey
            // The picked uri is kept only if the view model still has a field waiting for an
            // image.
            if (key != null) {
                viewModel.updateFieldValue(key, uri.toString())
            }
        }
    }

    internal fun handleSideEffect(sideEffect: ReturnEvent) {
        when (sideEffect) {
            is ReturnEvent.ShowReturnInfo -> {
                // An empty result under TAG tells the listener for that key that the request was
                // completed, before leaving for the completion screen.
                setFragmentResult(TAG, bundleOf())
                navigateIfPossible(
                    findNavController(),
                    BuyReturnFragmentDirections.actionToReturnComplete(
                        sideEffect.returnInfo,
                        sideEffect.bid
                    )
                )
            }
            is ReturnEvent.ShowToast -> {
                showToastMessage(sideEffect.messageText)
            }
            is ReturnEvent.ChangeProgressVisibility -> {
                // The event's flag shows or hides the root of contentBinding.
                setVisibleOrGone(binding.contentBinding.root, sideEffect.isVisible)
            }
            is ReturnEvent.ShowReasonSelector -> {
                // The detail-type key is handed to the dialog and comes back in its result bundle,
                // which lets the listener in onCreate tell this selection apart.
                CustomerIssueTypeDialog.newInstance(sideEffect.titleText,sideEffect.optionList,
                    KEY_CUSTOMER_ISSUE_DIALOG_DETAIL_TYPE)
                    .show(childFragmentManager, null)
            }
            is ReturnEvent.NavigateImagePicker -> {
                // ImageOnly limits the system picker to images, so only an image uri reaches the
                // launcher callback.
                val request =
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                pickImageLauncher.launch(request)
            }
            is ReturnEvent.SubmitReturn -> {
                // Unlike ShowReturnInfo, this goes to the review screen and also carries the built
                // request body.
                navigateIfPossible(
                    findNavController(),
                    BuyReturnFragmentDirections.actionToReturnReview(
                        sideEffect.returnInfo,
                        sideEffect.bid,
                        sideEffect.requestBody
                    )
                )
            }
            is ReturnEvent.NavigateBack -> {
                goBack()
            }
        }
    }

    /**
     * Every state replaces all three lists and rebuilds the button, so the view holds no list data
     * of its own.
     */
    internal fun renderState(state: ReturnState) {
        returnAdapter.submitList(state.returnItemsList)
        csFieldAdapter.submitList(state.csFieldItemsList)
        cautionAdapter.submitList(state.footerItemsList)
        // The button's status is always replaced by isBottomEnabled, whatever status the data
        // carries.
        state.requestButtonValue?.let { data ->
            binding.buttonView.bind(
                data.copy(
                    status = if (state.isBottomEnabled) ButtonDisplayStatus.Active else ButtonDisplayStatus.Disabled
                ),
                10
            ) { actionType, actionValue, _ ->
                when (actionType) {
                    // Only NamedAction buttons do anything; of their values, ReviewReturnRequest
                    // calls request(false) and FinishReturnRequest calls request(true), and the
                    // rest are ignored.
                    ButtonActionType.NamedAction -> {
                        (
                                NamedActionValue.fromValue(
                                    actionValue
                                )
                                ).let { action ->
                                when (action) {
                                    NamedActionValue.ReviewReturnRequest -> {
                                        viewModel.request(false)
                                    }
                                    NamedActionValue.FinishReturnRequest -> {
                                        viewModel.request(true)
                                    }
                                    else -> {
                                    }
                                }
                            }
                    }
                    else -> {
                    }
                }
            }
            // The content layout is shown only while the state has button data, and hidden when
            // requestButtonValue is null.
            setVisibleOrGone(binding.contentLayout, true)
        } ?: setVisibleOrGone(binding.contentLayout, false)
    }

    /**
     * The listeners are tied to the fragment, not the view, so a result from a dialog that is
     * still open is delivered after the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        childFragmentManager.setFragmentResultListener(
            "CustomerIssueTypeDialog",
            this@ReturnRequestFragment
        ) { _, bundle ->

            bundle.getString("is_customer_issue_dialog_tag_key")?.let { typeKey ->
                when (typeKey) {
                    // Only results tagged with this screen's detail-type key reach
                    // selectDetailType.
                    KEY_CUSTOMER_ISSUE_DIALOG_DETAIL_TYPE -> {
                        viewModel.selectDetailType(
                            selectedTypeKey = bundle.getString(
                                "customerIssueTypeKey"
                            )!!
                        )
                    }
                }
            }
        }

        childFragmentManager.setFragmentResultListener(
            "ProductOptionSelectorDialog",
            this@ReturnRequestFragment
        ) { _, bundle ->
            val key = bundle.getString("REQUEST_KEY")
            // The request key names the field the option belongs to, so updateFieldValue can write
            // the choice into that field.
            val selectedOptionId = bundle.getString("SelectedOption")

            viewModel.updateFieldValue(key, selectedOptionId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // InputModeHelper follows the view lifecycle and gets SOFT_INPUT_ADJUST_PAN for this
        // screen.
        viewLifecycleOwner.lifecycle.addObserver(
            InputModeHelper(
                activity,
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
            )
        )
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        with(binding.recyclerView) {
            // With no item animator, rows that are rebuilt on each submit do not animate.
            itemAnimator = null
            // The adapter order puts return rows first, then the form fields, then the cautions at
            // the bottom.
            adapter = ConcatAdapter(returnAdapter, csFieldAdapter, cautionAdapter)
            // The check keeps spacing from being added twice to the same RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(CsItemSpacingDecoration())
            }
        }

        // Observation starts after the adapters are attached, so the first state renders into a
        // ready list.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    companion object {
        const val TAG = "ReturnRequestFragment"
        const val PAGE_NAME_REFUND = "RefundRequest"
        const val PAGE_NAME_EXCHANGE = "ExchangeRequest"
        /**
         * This value must match the key checked in the CustomerIssueTypeDialog listener.
         */
        private const val KEY_CUSTOMER_ISSUE_DIALOG_DETAIL_TYPE = "detailType"
    }
}
