/*
 * Drives the buy review screen. When the view is created, it reads the view model's transaction
 * type and date limit to pick labels and to show or hide the bid and instant-payment sections. It
 * then attaches listener objects that each hold this fragment and reach its view model through the
 * public viewModel property. Result listeners and the back-press callback are registered earlier,
 * in onAttach and onCreate, before any view exists. Later rendering comes from
 * ViewModelStateObserver and ViewModelSideEffectObserver, which are bound to the view lifecycle.
 * Every view access goes through binding!!, which throws if the binding is null at that moment.
 */
package com.dorrivan.kream.ui.trade.buy

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.payment.PaymentType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.util.setVisible
import dagger.hilt.android.AndroidEntryPoint
import databinding.BuyProductReviewFragmentBinding
import kf.v_2
import lf.f_2
import org.orbitmvi.orbit.viewmodel.observe
import watcher.PointTextWatcher

@AndroidEntryPoint
class BuyProductReviewFragment : Hilt_BuyProductReviewFragment<BuyProductReviewFragmentBinding>(BuyProductReviewFragmentInflater) {

    /**
     * Assigned once per view in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var genericDisplayAdapter: GenericDisplayAdapter

    companion object {

        const val defaultIndex = 0

    }


    /**
     * Scoped to this fragment by viewModels(). Helper classes such as AgreementsBinder and
     * DeliveryInfoBinder call into it through this public property, so they depend on it staying
     * visible.
     */
    val viewModel: BuyProductReviewViewModel by viewModels()

    // Missing arguments fall back to the values currently held in the view model state
    fun newInstanceArgs(
        type: PaymentType? = viewModel.state.paymentType,
        address: UserAddress? = viewModel.state.address,
        memo: UserShippingMemo? = viewModel.state.shippingMemo
    ): Bundle {
        // Defaults are evaluated at call time from viewModel.state, so omitting an argument
        // captures the current state. Passing null explicitly stores null rather than the state
        // value.
        val vm = viewModel
        // Points count as used if the state flag is already set or if the number f_2.F returns for
        // state.point is above 0.0. With the flag false, a result of 0.0 gives false and 500.0
        // gives true.
        val usePoint = vm.state.usePoint || f_2.F(vm.state.point) > 0.0
        // keep is true only when deliveryMethod equals exactly "keep"; any other string, including
        // a differently cased one, gives false.
        return com.bumptech.glide.c_2.e(
            "usePoint" to usePoint,
            "keep" to (vm.deliveryMethod == "keep"),
            "paymentType" to type,
            "shippingAddress" to address,
            "shippingMemo" to memo
        )
    }


    override fun getScreenName(): String = "BuyProduct_Review"

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Passing this fragment as the owner makes the dispatcher enable the callback only while
        // the fragment is started, and remove it when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, ReviewBackPressedCallback(
                this,
                1
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each call pairs a source fragment name with a listener that holds this fragment. They
        // run in onCreate, once per fragment instance, before any view is created.
        v_2.p0(this, "AddressListFragment", AddressListResultListener(this))
        v_2.p0(this, "ShippingMemoListFragment", ShippingMemoResultListener(this))
        v_2.p0(this, "NewPaymentFragment", NewPaymentResultListener(this))
    }

    override fun onBackPressed() {
        navigateBack()
    }

    override fun onPause() {
        super.onPause()
        // Forwards the pause to the point info view; the binding must still exist here, or
        // binding!! throws.
        binding!!.pointInfoContainer.pointInfoView.onHostPause()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val toolbar: Toolbar = binding!!.toolbar
        toolbar.setTitle(R.string.delivery_payment_title)
        // The integer given to each ReviewClickListener is all that tells them apart: 0 toolbar
        // navigation, 1 and 2 account payment, 3 address edit, 4 memo edit, 5 pay, 6 buy guide, 7
        // and 8 simple payment.
        toolbar.setNavigationOnClickListener(ReviewClickListener(this, 0))

        binding!!.finalOrderInfo.setText(R.string.order_info)

        val type: TransactionType = viewModel.transactionType

        // The first branch wins whenever c_2.v(type) is true, even for a non-instant type.
        // Otherwise a non-instant type gets the bid label and an instant type gets the instant-buy
        // label.
        binding!!.priceLabel.setText(
            when {
                com.bumptech.glide.c_2.v(type) -> R.string.buy_price
                !type.isInstant() -> R.string.bid_price
                else -> R.string.instant_buy_price
            }
        )

        // Shown only for non-instant types, but the date text below is set either way, even while
        // the container is hidden.
        binding!!.dateLimitContainer.setVisible(!type.isInstant())

        val dateLimit: DateLimit = viewModel.dateLimit

        with(binding!!.dateLimitText) {
            setText(getString(R.string.datelimit_formater, dateLimit.text, dateLimit.displayDate()))
        }

        binding!!.pay.setText(if (type.isInstant()) R.string.pay else R.string.do_bid)

        binding!!.bidPaymentDescription.setVisible(!type.isInstant())

        // Instant types show both payment sections and attach their listeners. Non-instant types
        // only hide the sections, so no listeners are attached in that case.
        if (type.isInstant()) {

            binding!!.accountPayment.setVisible(true)
            binding!!.accountPayment.setClickListeners(ReviewClickListener(this, 1)
            ,ReviewClickListener(this, 2))
            binding!!.paymentMethodLayout.setVisible(true)
            binding!!.paymentMethodLayout.setPaymentClickListener(InstantPaymentClickListener(this))
        }
        else {
            binding!!.accountPayment.setVisible(false)
            binding!!.paymentMethodLayout.setVisible(false)
        }

        binding!!.addressContainer.setEditAddressClickListener(ReviewClickListener(this, 3))
        binding!!.addressContainer.setEditShippingMemoClickListener(ReviewClickListener(this, 4))
        binding!!.pay.setOnClickListener(ReviewClickListener(this, 5))

        binding!!.pointInfoContainer.pointInfoView.apply {
            setOnPointHelpClickListener(PointHelpClickListener(this@BuyProductReviewFragment))
            setOnRequestUsePointListener(RequestUsePointListener(this@BuyProductReviewFragment))
            setOnUseMaxPointButtonClickListener(UseMaxPointClickListener(this@BuyProductReviewFragment))
        }


        binding!!.buyGuideButton.setOnClickListener(ReviewClickListener(this, 6))


        binding!!.simplePayment.setClickListeners(ReviewClickListener(this, 7),
            ReviewClickListener(this, 8))

        // Recreated with each view, so the lateinit field always refers to the adapter of the
        // current recyclerView.
        genericDisplayAdapter =
            GenericDisplayAdapter(
                DisplayItemBuilder,
                DisplayItemClickHandler(this),
                null
            )

        binding!!.recyclerView.adapter = genericDisplayAdapter

        // Observation uses viewLifecycleOwner rather than the fragment, so state and side effects
        // stop reaching the observers when the view is destroyed and resume for a new view.
        viewModel.observe(
            viewLifecycleOwner,
            state = ViewModelStateObserver(this),
            sideEffect = ViewModelSideEffectObserver(this)
        )

    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Saved view state, including pointInput's text, is restored before this callback runs, so
        // the watcher added here does not see the restored text. One watcher is added per created
        // view.
        val pointInput: TextView = binding!!.pointInfoContainer.pointInput
        pointInput.addTextChangedListener(PointTextWatcher(binding!!.pointInfoContainer.pointInput))
    }

}
