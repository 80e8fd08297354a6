/*
 * Lets a seller review the inventory asks picked for shipment, remove individual option asks,
 * choose a logistics company and enter a tracking number before posting the shipment. The list is
 * built from the view model's selectedInventoryAsks, which this fragment changes directly and then
 * rebuilds. A company chosen in the logistics dialog comes back as a child fragment result and
 * goes to the view model. The view model's state drives renderState, and its one-shot events drive
 * dispatchSideEffect. After a successful post, a result is published under TAG and the screen
 * closes.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.shipment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import analytics.AnalyticsLogger
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AddInventorySellingShipmentFragmentBinding
import com.dorrivan.kream.databinding.ShipmentOptionAskItemBinding
import com.dorrivan.kream.databinding.ShipmentProductItemBinding
import com.dorrivan.kream.ui.transaction.sell.logistics.LogisticsSelectDialog
import com.dorrivan.kream.ui.transaction.sell.trackingNumberInputFilter
import com.dorrivan.kream.ui.transaction.sell.trackingNumberInputType
import com.dorrivan.kream.ui.transaction.sell.trackingNumberMaxLength
import com.dorrivan.kream.ui.transaction.sell.trackingNumberMinLength
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.loadImageOrUrl
import com.dorrivan.kream.util.parseErrorBody
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.toColor
import dagger.hilt.android.AndroidEntryPoint
import dialog.CommonDialogBuilder
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class AddInventorySellingShipmentFragment :
    Hilt_AddInventorySellingShipmentFragment<AddInventorySellingShipmentFragmentBinding>(AddInventorySellingShipmentFragmentBinding::inflate) {

    private val viewModel: AddInventorySellingShipmentViewModel by viewModels()

    override val pageName: String
        get() = "InventorySellingShipment"
    override val isUsingBinding: Boolean
        get() = true

    /**
     * Has two row types: a product header for each inventory ask, followed by one removable row
     * for each of its option asks. Rows are compared with plain equality.
     */
    private val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<ShipmentItem> { old, new -> old == new },
        adapterDelegateViewBinding<ShipmentItem.ProductItem, ShipmentItem, ShipmentProductItemBinding>(
            { layoutInflater, parent -> ShipmentProductItemBinding.inflate(layoutInflater, parent, false) }
        ) {
            bind {
                binding.productImage.loadImageOrUrl(
                    item.imageUrl,
                    R.drawable.product_image_placeholder,
                    null,
                    false,
                    false,
                    ProductImageScale.Small
                )
                binding.productImage.setBackgroundColor(item.backgroundColor.toColor())
                binding.titleText.text = item.title
                binding.subtitleText.text = item.subtitle
                binding.descriptionText.text = item.description
            }
        },
        adapterDelegateViewBinding<ShipmentItem.OptionAskItem, ShipmentItem, ShipmentOptionAskItemBinding>(
            { layoutInflater, parent -> ShipmentOptionAskItemBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The predicate removes the option as a side effect. Because firstOrNull stops at the
            // first match, at most one ask loses an option per click. Example: ask A holds options
            // x and y. Clicking y leaves A with only x. Clicking x after that empties A, so A
            // itself is dropped.
            binding.actionButton.setOnClickListener {
                // Remove the clicked option from the first ask that holds it
                val ask = viewModel.selectedInventoryAsks
                    .firstOrNull { inventoryAsk ->
                        val optionAsk = inventoryAsk.optionAsks
                            .firstOrNull { it.id == item.id }
                        if (optionAsk != null) {
                            inventoryAsk.optionAsks.remove(optionAsk)
                            true
                        } else {
                            false
                        }
                    }
                // Drop the ask once it has no options left
                if (ask != null && ask.optionAsks.isEmpty()) {
                    viewModel.selectedInventoryAsks.remove(ask)
                }
                // The list is rebuilt from the asks that were just changed, so the screen and the
                // ask count stay in step with selectedInventoryAsks.
                rebuildAdapterItems()
            }
            bind {
                binding.optionText.text = item.option.displayName
                binding.detailText.text = item.detail
            }
        }
    )

    @SuppressLint("NotifyDataSetChanged")
    private fun rebuildAdapterItems() {
        // Flattens the asks in order, each product row followed by its option rows. Example: asks
        // with 2 and 1 options give 5 rows and a count of 3.
        val items = mutableListOf<ShipmentItem>()
        viewModel.selectedInventoryAsks.forEach { inventoryAsk ->
            items.add(
                ShipmentItem.ProductItem(
                    inventoryAsk.imageUrl,
                    inventoryAsk.backgroundColor,
                    inventoryAsk.title,
                    inventoryAsk.subtitle,
                    inventoryAsk.description
                )
            )
            inventoryAsk.optionAsks.forEach {
                items.add(ShipmentItem.OptionAskItem(it.option, it.id, it.detail))
            }
        }
        adapter.r(items)
        // The count covers option asks only, not products.
        val askCount = viewModel.selectedInventoryAsks.sumOf { it.optionAsks.size }
        binding.askCountText.text = getString(R.string.shipment_ask_count, askCount)
        // A full rebind is forced only when exactly one option ask is left.
        if (askCount == 1) {
            adapter.notifyDataSetChanged()
        }
    }

    override fun onLoggedOut() {
        super.onLoggedOut()
        // After the base handling, leaves this flow for the main activity.
        openMainActivity()
    }

    companion object {
        /**
         * Also used as the fragment result key that reports a successful shipment to the caller.
         */
        const val TAG = "AddInventorySellingShipmentFragment"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.inventory_selling_shipment_title)
            setNavigationIcon(R.drawable.toolbar_navigation_icon)
        }
        binding.shipmentList.apply {
            itemAnimator = null
            adapter = this@AddInventorySellingShipmentFragment.adapter
            p(ShipmentItemDecoration())
        }
        // Fills the list from the current selection before any state is observed.
        rebuildAdapterItems()
        binding.logisticsCompanyInput.setOnEndIconClickListener {
            viewModel.openLogisticsSelectDialog()
        }
        childFragmentManager.setFragmentResultListener(
            "LogisticsSelectDialog",
            viewLifecycleOwner
        ) { _, bundle ->
            val companyId = bundle.getInt("logistics_company_id_key", -1)
            if (companyId != -1) {
                // Asks for confirmation only when the id matches a known company and equals 6.
                // Every other id is applied at once.
                val isUnselect =
                    KreamApp.instance.logisticsCompanies!!.any { it.id == companyId && companyId == 6 }
                if (isUnselect) {
                    CommonDialogBuilder(requireContext()).apply {
                        setTitle(R.string.logistics_company_confirm_title)
                        setMessage(R.string.logistics_company_confirm_message)
                        setPositiveButton(R.string.dialog_positive) { _, _ ->
                            viewModel.selectLogisticsCompany(companyId)
                        }
                        setNegativeButton(R.string.dialog_negative, null)
                        show()
                    }
                } else {
                    viewModel.selectLogisticsCompany(companyId)
                }
            }
        }
        binding.submitButton.setOnClickListener {
            // Posts whatever text is in the input at the moment of the click. Validity is enforced
            // only through the button's enabled state.
            viewModel.postShipment(binding.trackingNumberInput.getText())
        }
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::dispatchSideEffect
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Registered after super, so text the framework restores into the field does not reach the
        // view model through this watcher. Only later edits do.
        binding.trackingNumberInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                super.onTextChanged(s, start, before, count)
                // A null sequence is passed on as null rather than an empty string.
                viewModel.updateTrackingNumber(s?.toString())
            }
        })
    }

    private fun dispatchSideEffect(sideEffect: AddInventorySellingShipmentEvent) {
        when (sideEffect) {
            is AddInventorySellingShipmentEvent.ShowLogisticsSelectDialog -> {
                val dialog = LogisticsSelectDialog()
                // The current company is passed only when one is set, which the view model marks
                // with anything other than -1.
                if (sideEffect.companyId != -1) {
                    dialog.arguments = bundleOf(
                        "current_company_id_key" to sideEffect.companyId
                    )
                }
                dialog.V(
                    childFragmentManager,
                    null
                )
            }

            is AddInventorySellingShipmentEvent.PostShipmentSucceed -> {
                sideEffect.trackingBulk.message?.let {
                    it.showToast()
                }
                // The result is set before goBack so the caller receives it as this screen closes.
                setFragmentResult(
                    TAG, bundleOf(
                        "resultOk" to "resultOk"
                    )
                )
                goBack()
            }

            is AddInventorySellingShipmentEvent.PostShipmentFailed -> {
                // The parsed body is logged as a non-crash exception along with the throwable.
                // Then handleError shows the error, with shipment_post_error_message as the
                // fallback text.
                val errorBody = parseErrorBody(sideEffect.throwable)
                AnalyticsLogger.logException(
                    NonCrashLogException(
                        sideEffect.throwable,
                        errorBody.toString()
                    )
                )
                errorBody.handleError(
                    R.string.shipment_post_error_message,
                    false
                )
            }
        }
    }

    private fun renderState(state: AddInventorySellingShipmentState) {
        // A chosen company fills both name fields and applies its tracking-number rules (input
        // type, max length, filter) to the input. Without a company, these stay unchanged.
        state.logisticsCompany?.let {
            binding.logisticsCompanyInput.setInputText(it.name)
            binding.logisticsCompanyName.setText(it.name)
            binding.trackingNumberInput.setInputType(it.trackingNumberInputType())
            binding.trackingNumberInput.setMaxLength(it.trackingNumberMaxLength())
            binding.trackingNumberInput.setInputFilter(it.trackingNumberInputFilter())
        }
        if (state.showTrackingNumberLengthError) {
            // The message shows the company's minimum and maximum tracking-number lengths.
            binding.trackingNumberInput.showError(
                getString(
                    R.string.tracking_number_length_error,
                    state.logisticsCompany.trackingNumberMinLength(),
                    state.logisticsCompany.trackingNumberMaxLength()
                )
            )
        } else {
            binding.trackingNumberInput.hideError()
        }
        // Submit needs all three: a chosen company, a tracking number in state, and input the
        // field itself judges valid.
        binding.submitButton.isEnabled =
            state.logisticsCompany != null && state.hasTrackingNumber && binding.trackingNumberInput.isInputValid()
    }

}
