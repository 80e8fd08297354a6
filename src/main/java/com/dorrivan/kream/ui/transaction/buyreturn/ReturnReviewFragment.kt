/*
 * Shows the review step of a refund or exchange request: it draws the view model's state as a
 * product header, title, total amount, item list and optional button, and turns side effects into
 * a progress overlay or navigation. Taps from the list adapter and from the button both go through
 * executeAction, which maps the named actions to view model calls. Those calls lead to side
 * effects that open the address, payment or shipping memo screens. Their results come back through
 * fragment result listeners registered in onCreate and are passed to the view model, so the
 * adapter and listeners exist before the view is observed.
 */
package com.dorrivan.kream.ui.transaction.buyreturn

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ReturnReviewFragmentBinding
import com.dorrivan.kream.models.common.ButtonActionParameter
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.common.NamedActionValue
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.common.DisplayItem
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.common.convertAdapterItems
import com.dorrivan.kream.util.FullyDividerItemDecoration
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.ui.transaction.descriptionValue
import com.dorrivan.kream.ui.transaction.imageBackgroundColorValue
import com.dorrivan.kream.ui.transaction.imageUrlValue
import com.dorrivan.kream.ui.transaction.productOptionValue
import com.dorrivan.kream.ui.transaction.titleValue
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class ReturnReviewFragment : Hilt_ReturnReviewFragment<ReturnReviewFragmentBinding>(
    ReturnReviewFragmentBinding::inflate
) {
    companion object {
        /**
         * Used as the fragment result key on completion, so an earlier screen can listen for a
         * finished return under this name.
         */
        const val TAG = "ReturnReviewFragment"
    }

    private val viewModel: ReturnReviewViewModel by viewModels()

    /**
     * The when covers Refund and Exchange with no else, so a new ReturnInfoType value needs a
     * branch here and in the toolbar title in onViewCreated.
     */
    override val pageName: String
        get() = when (viewModel.returnInfoType) {
            ReturnInfoType.Refund -> "RefundReview"
            ReturnInfoType.Exchange -> "ExchangeReview"
        }

    /**
     * Built in onCreate because onViewCreated attaches it and renderState submits to it; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: GenericDisplayAdapter

    override val isUsingBinding = true

    /**
     * Only NamedAction with one of four recognised values triggers anything; every other action
     * type and any unmatched parameter is silently ignored, and actionParameters is not read here.
     */
    private fun executeAction(
        buttonActionType: ButtonActionType?,
        parameter: String?,
        actionParameters: ImmutableList<ButtonActionParameter>?,
    ) {
        when (buttonActionType) {
            ButtonActionType.NamedAction -> {
                // The raw parameter string, possibly null, is resolved here; a value that maps to
                // none of the four branches falls to the empty else.
                when (NamedActionValue.fromValue(parameter)) {
                    NamedActionValue.FinishReturnRequest -> {
                        viewModel.finishReturnRequest()
                    }
                    NamedActionValue.ChangeAddress -> {
                        viewModel.changeAddress()
                    }
                    NamedActionValue.ChangePaymentMethod -> {
                        viewModel.changePaymentMethod()
                    }
                    NamedActionValue.ChangeShippingMemo -> {
                        viewModel.changeShippingMemo()
                    }
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun handleSideEffect(sideEffect: ReturnReviewSideEffect) {
        when (sideEffect) {
            is ReturnRequestSideEffect.ChangeProgressVisibility -> {
                // The included empty layout's root serves as the progress overlay, shown or hidden
                // by the flag the view model sends.
                binding.includedEmpty.root.setVisibleOrGone(sideEffect.isVisibility)
            }
            is ReturnRequestSideEffect.NavigateSettingAddress -> {
                // The address and payment screens both get isReturn = true; the address screen
                // also receives the current setting carried by the side effect.
                findNavController().navigateIfPossible(
                    ReturnReviewDirections.toSettingAddressAction(
                        isReturn = true,
                        settingAddress = sideEffect.settingAddress,
                    )
                )
            }
            ReturnRequestSideEffect.NavigateSettingPayment -> {
                findNavController().navigateIfPossible(
                    ReturnReviewDirections.toSettingPaymentAction(
                        isReturn = true,
                    )
                )
            }
            is ReturnRequestSideEffect.NavigateSettingShippingMemo -> {
                findNavController().navigateIfPossible(
                    ReturnReviewDirections.toSettingShippingMemoAction(
                        shippingMemo = sideEffect.shippingMemo,
                    )
                )
            }
            is ReturnRequestSideEffect.NavigateComplete -> {
                // Let the previous screen know the return request was completed
                setFragmentResult(ReturnReviewFragment.TAG, bundleOf())
                // The result is set before navigating so it is already stored under TAG for the
                // earlier screen. The bundle is empty, so only the key carries meaning.
                findNavController().navigateIfPossible(
                    ReturnReviewDirections.toReturnRequestCompleteAction(
                        returnType = sideEffect.returnType,
                        detail = sideEffect.detail,
                    )
                )
            }
            ReturnRequestSideEffect.NavigateBack -> {
                goBack()
            }
        }
    }

    /**
     * A null review gives a null title text and a hidden title; the title is also hidden when it
     * is blank. The button is hidden when there is no buttonValue.
     */
    private fun renderState(state: ReturnReviewState) {
        val review = state.review
        binding.titleText.text = review?.titleValue
        binding.titleText.isVisible = !review?.titleValue.isNullOrBlank()

        // Inside apply, this is the nullable product, so each field has its own fallback: a
        // placeholder image, a background of "#f4f4f4" passed to parseColorOrDefault, and "-" for
        // the description. The title and option text are simply set to null.
        state.detail.headerValue?.productValue.apply {
            binding.includedAction.productImage.load(
                imageUrl = this?.imageUrlValue,
                placeholder = R.drawable.ic_temp_product_detail,
                productImageScale = ProductImageScale.Small,
            )
            binding.includedAction.productImage.setBackgroundColor(
                parseColorOrDefault(this?.imageBackgroundColorValue ?: "#f4f4f4")
            )
            binding.includedAction.productDescription.text = this?.descriptionValue ?: "-"
            binding.includedAction.productTitle.text = this?.titleValue
            binding.includedAction.productOption.text = this?.productOptionValue?.displayName
        }

        binding.subtitleText.text = review?.totalAmountValue.formatWon()
        // The whole list is resubmitted on every state, so the adapter must match items across
        // renders.
        adapter.submitList(review?.itemsValue.convertAdapterItems())
        review?.buttonValue?.let { actionButton ->
            binding.button.setVisibleOrGone(true)
            // Taps on the bottom button take the same executeAction path as actions dispatched
            // from list items.
            binding.button.bindButton(actionButton, 10) { type, parameter, param ->
                executeAction(
                    type,
                    parameter,
                    param,
                )
            }
        } ?: binding.button.setVisibleOrGone(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = GenericDisplayAdapter(
            onHandleScrollListener = { _, _, _ -> },
            onHandleActionDispatcher = ::executeAction,
        )

        // Each listener is keyed by the name of the screen that sends the result. The payment
        // result carries no data and only notifies the view model.
        setFragmentResultListener("PaymentFragment") { _, _ ->
            viewModel.onPaymentResult()
        }
        // Only the address id is forwarded; a bundle without a "currentAddress" parcel is ignored.
        setFragmentResultListener("AddressListFragment") { _, data ->
            @Suppress("DEPRECATION")
            data.getParcelable<UserAddress>("currentAddress")?.let {
                viewModel.selectAddress(it.idValue)
            }
        }
        // Unlike the address result, the whole memo object is passed on, and nothing happens if
        // the parcel is missing.
        setFragmentResultListener("ShippingMemoListFragment") { _, data ->
            @Suppress("DEPRECATION")
            data.getParcelable<UserShippingMemo>("shippingMemo")?.let {
                viewModel.selectShippingMemo(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(
                when (viewModel.returnInfoType) {
                    ReturnInfoType.Refund -> R.string.label_refund
                    ReturnInfoType.Exchange -> R.string.label_exchange
                }
            )
            setNavigationIcon(R.drawable.ic_arrow_back_24px)
        }
        binding.list.apply {
            // With no item animator, a resubmitted list changes in place without add, remove or
            // change animations.
            itemAnimator = null
            adapter = this@ReturnReviewFragment.adapter
            // hideLastMatchCondition matches PaddingItem entries, so the divider decoration
            // handles spacer rows differently from content rows.
            addItemDecoration(
                FullyDividerItemDecoration<DisplayItem>(hideLastMatchCondition = { displayItem, _ ->
                    displayItem is DisplayItem.PaddingItem
                })
            )
        }

        // Observation is tied to viewLifecycleOwner because both handlers touch binding, which
        // exists only while the view does.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }
}
