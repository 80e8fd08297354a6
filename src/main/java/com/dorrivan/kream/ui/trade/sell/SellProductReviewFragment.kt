/*
 * Renders the sell order review screen and wires its controls to a view model. onCreate registers
 * result listeners for the address and shipping-memo pickers. A picked address updates the view
 * model and is sent on under this fragment's own result key. onViewCreated chooses labels and
 * visibility by whether the trade is instant, attaches click listeners that each carry a numeric
 * action code, installs the list adapter, and observes view model state and side effects for the
 * view's lifetime.
 */
package com.dorrivan.kream.ui.trade.sell

import alert.AlertDialogBuilder
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import dagger.hilt.android.AndroidEntryPoint
import databinding.SellProductReviewFragmentBinding
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class SellProductReviewFragment :
    Hilt_SellProductReviewFragment<SellProductReviewFragmentBinding>(SellProductReviewFragmentBinding::inflate) {
    override fun retry() = reload()

    override fun getScreenName(): String = "SellProduct_Review"

    /**
     * Public so helper listeners that hold the fragment, such as AllAgreedListener, can reach the
     * view model.
     */
    val viewModel by viewModels<SellProductReviewViewModel>()

    private lateinit var genericDisplayAdapter: GenericDisplayAdapter

    companion object {
        /**
         * The default arguments read the current view model state, so callers override only the
         * field that changed. The bundle always carries both address and memo under fixed keys.
         * Using the defaults touches the view model, so the fragment must be attached.
         */
        @JvmStatic
        fun createArguments(
            fragment: SellProductReviewFragment,
            address: UserAddress = fragment.viewModel.currentState.address,
            memo: UserShippingMemo = fragment.viewModel.currentState.shippingMemo
        ): Bundle =
            bundleOf(
                "shippingAddress" to address,
                "shippingMemo" to memo
            )
    }

    /**
     * Cancel only dismisses the dialog. OK passes request code 2 to DialogClickListener, alongside
     * codes 0 and 1 used by ErrorBodyHandler.
     */
    fun showAlert(message: String) {
        AlertDialogBuilder(requireContext(),0).apply {
            setTitle(R.string.sell_alert_title)
            setMessage(message)

            setNegativeButton(R.string.cancel,null)
            setPositiveButton(R.string.ok,DialogClickListener(this@SellProductReviewFragment,requestCode = 2))
        }.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, before the view exists. A bundle with no currentAddress parcel
        // is ignored.
        setFragmentResultListener("AddressListFragment") { key, bundle ->
            bundle.getParcelable<UserAddress>("currentAddress")?.let {
                viewModel.updateShippingAddress(it)
                // Passing the new address explicitly keeps it even if the view model state does
                // not yet reflect updateShippingAddress. The memo still comes from current state.
                setFragmentResult(
                    "SellProductReviewFragment",
                    createArguments(this, address = it)
                )
            }
        }
        setFragmentResultListener("ShippingMemoListFragment", ShippingMemoListResultListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Codes 0 through 8 tell the shared listener class which control was tapped.
        binding.toolbar.setNavigationOnClickListener(
            SellProductReviewClickListener(
                this,
                0
            )
        )

        // Non-instant trades show the ask-price label, the date-limit row and the ask button.
        // Instant sells hide the date limit and use instant-sell wording.
        binding.priceLabel.setText(
            if (!viewModel.transactionType.isInstant()) R.string.ask_price else R.string.instant_sell_price
        )
        binding.dateLimitContainer.visibility =
            if (!viewModel.transactionType.isInstant()) View.VISIBLE else View.GONE
        // The date-limit text is formatted even when its container is hidden.
        binding.dateLimitText.text = getString(
            R.string.datelimit_formater,
            viewModel.dateLimit.text,
            viewModel.dateLimit.displayDate()
        )

        binding.deliveryInfoContainer.title.setText(R.string.shipment_method)

        binding.complete.setText(
            if (!viewModel.transactionType.isInstant()) R.string.do_ask else R.string.complete_sell
        )
        binding.complete.setOnClickListener(
            SellProductReviewClickListener(
                this,
                1
            )
        )

        binding.addressContainer.setEditAddressClickListener(
            SellProductReviewClickListener(
                this,
                2
            )
        )
        binding.addressContainer.setEditShippingMemoClickListener(
            SellProductReviewClickListener(
                this,
                3
            )
        )

        // The change and add payout-account buttons both use action code 4, so they trigger the
        // same handling.
        arrayOf(
            binding.changePayoutAccount,
            binding.addPayoutAccount
        ).forEach {
            it.setOnClickListener(
                SellProductReviewClickListener(
                    this,
                    4
                )
            )
        }

        binding.sellGuideBtn.setOnClickListener(
            SellProductReviewClickListener(
                this,
                5
            )
        )

        binding.openPenaltyPolicy.setOnClickListener(SellProductReviewClickListener(this, 6))

        binding.simplePayment.setOnClickListener(
            SellProductReviewClickListener(
                this,
                7
            )
        )

        binding.changeCashReceipt.setOnClickListener(
            SellProductReviewClickListener(
                this,
                8
            )
        )

        // Created per view, so the lateinit field is usable only after onViewCreated has run.
        genericDisplayAdapter = GenericDisplayAdapter(
            SellProductReviewItemCallback(),
            OnViewCreatedItemClickListener(this),
            null
        )

        binding.recyclerView.setAdapter(genericDisplayAdapter)

        // Observing against viewLifecycleOwner ties collection to the view rather than the
        // fragment, so updates stop once the view is destroyed.
        viewModel.observe(
            viewLifecycleOwner,
            state = StateObserver(this),
            sideEffect = SideEffectObserver(this)
        )
    }
}
