/*
 * Drives the review step of an inventory-sell request. It shows the product, per-size counts,
 * prices, the return address and memo, agreements and payment, all drawn from view-model state.
 * User taps are passed to the view model, which replies with new state or one-off side effects
 * that this fragment turns into navigation, messages and button changes. Payment, address and
 * shipping-memo screens report back through fragment results registered in onCreate. The options
 * adapter is created in onViewCreated before observe starts, because renderState calls it.
 */
package com.dorrivan.kream.ui.trade.inventory

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.InventoryReviewOptionItemBinding
import com.dorrivan.kream.databinding.RequestInventorySellReviewFragmentBinding
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.models.seller.InventoryStockReviewItem
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.widget.ProductDeliveryInfoView
import com.dorrivan.kream.ui.widget.TransactionNoticeView
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.safeNavigate
import com.dorrivan.kream.util.setThrottledClickListener
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.showMessage
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.ui.social.popular.list.SpacingItemDecoration
import diff.DiffCallbackFactory
import format.formatPrice
import format.isValid
import image.toScaledUrl
import org.orbitmvi.orbit.viewmodel.observe
import web.inAppWebIntent

@AndroidEntryPoint
class RequestInventorySellReviewFragment :
    Hilt_RequestInventorySellReviewFragment<RequestInventorySellReviewFragmentBinding>(
        RequestInventorySellReviewFragmentBinding::inflate
    ) {

    val viewModel by viewModels<RequestInventorySellReviewViewModel>()

    override val screenName = "RequestInventorySellReview"

    /**
     * Assigned in onViewCreated before observing begins, so every renderState call finds it set;
     * touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var optionsAdapter: DelegateAdapter

    /**
     * Result listeners are registered here rather than with the view, so they stay attached while
     * this fragment sits on the back stack and receive results when it becomes active again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* 결제수단 선택 화면으로 이동 후 돌아오는 경우 */
        setFragmentResultListener("PaymentFragment") { _, _ ->
            viewModel.updateReview()
        }
        /* 반송지 선택 페이지 결과 */
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            val address = bundle.getParcelable<UserAddress>("currentAddress")
            // If the bundle has no address, the result is dropped and the state keeps its previous
            // return address.
            address?.let {
                viewModel.updateReturnAddress(it)
            }
        }

        /* 반송 메모 선택 페이지 결과 */
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            val shippingMemo = bundle.getParcelable<UserShippingMemo>("shippingMemo")
            shippingMemo?.let {
                // Only a non-null memo reaches the view model; a missing one leaves the current
                // memo unchanged.
                viewModel.updateReturnShippingMemo(shippingMemo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { navigateUp() }
        // Old and new rows are compared with ==, so the adapter redraws a row whenever equals
        // reports a difference.
        val diffCallback = DiffCallbackFactory { old: InventoryStockReviewItem, new: InventoryStockReviewItem ->
            old == new
        }
        optionsAdapter = DelegateAdapter(
            diffCallback,
            adapterDelegateViewBinding<InventoryStockReviewItem, InventoryReviewOptionItemBinding>(
                {
                    layoutInflater, root ->
                    InventoryReviewOptionItemBinding.inflate(
                        layoutInflater,
                        root,
                        false
                    )
                }
            ) {
                // Each row shows the item's size and its count, formatted through a string
                // resource.
                bind {
                    binding.size.text = item.size
                    binding.count.text =
                        getString(R.string.inventory_sell_product_count, item.count)
                }
            }
        )
        /* options */
        binding.optionsRecyclerView.itemAnimator = null
        binding.optionsRecyclerView.addItemDecoration(SpacingItemDecoration(15))
        binding.optionsRecyclerView.adapter = optionsAdapter

        // A ViewStub can be inflated only once because it leaves its parent. This is safe here
        // because each new view binding brings a fresh stub.
        val noticeView =
            binding.noticeViewStub.inflate() as TransactionNoticeView
        noticeView.bind(
            BiddingNotice(
                null,
                null,
                getString(R.string.about_inventory_sell),
                getString(R.string.help_text),
                "https://store.example/about/inventory?type=inventory"
            ),
            R.color.gray_f4f4f4,
            R.color.gray_222222_a80
        )

        /* shipment method */
        binding.deliveryInfoContainer.title.setText(R.string.shipment_method)

        /* buttons */
        binding.menuInspectionRule.setOnClickListener { viewModel.openInspectionRule() }

        /* 반송/반품 정보 */
        binding.addressContainer.setEditAddressClickListener {
            viewModel.navigateToAddressList()
        }

        binding.addressContainer.setEditShippingMemoClickListener {
            viewModel.navigateToShippingMemoList()
        }

        /* toggle options */
        binding.totalCount.setOnClickListener {
            viewModel.toggleOptionsExpansion()
        }

        /* 결제수단 */
        binding.simplePayment.setOnClickListener { viewModel.checkSelectPayment() }

        // Uses a throttled listener with a 1000 ms interval, so a burst of quick taps does not
        // call doComplete again and again within that window.
        binding.complete.setThrottledClickListener(interval = 1000L) { viewModel.doComplete() }
        // Collection is tied to the view lifecycle, so state and side effects are handled only
        // while the binding exists.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    /**
     * System back behaves the same as the toolbar's navigation icon.
     */
    override fun onBackPressed() {
        navigateUp()
    }

    /**
     * Runs on every state emission and redraws every section from scratch, so each step must give
     * the same result when repeated.
     */
    private fun renderState(state: RequestInventorySellReviewState) {
        /* product detail */
        state.product?.let { product ->
            val release = product.release
            binding.image.load(
                release.images.firstOrNull()?.toScaledUrl(ProductImageScale.Small),
                R.drawable.product_no_image_s
            )
            binding.image.setBackgroundColor(parseColor(product.colorCode()))
            // A missing style code is shown as "-".
            binding.styleCode.text = release.styleCode ?: "-"
            binding.name.text = release.name
            binding.nameKorean.text = release.translatedName
        }

        /* 이용 약관 */
        state.agreements?.let { data ->
            if (binding.agreementContainer.childCount == 0) {
                // Agreements are added only while the container is empty. Later renders keep the
                // existing checkboxes and their checked state instead of rebuilding them. Each
                // toggle asks the view model to re-check the complete button.
                binding.agreementContainer.setAgreements(data) { checked ->
                    viewModel.checkCompleteButtonEnabled(checked)
                }
            }
        }

        /* 배송 안내 */
        if (state.deliveryInfos.isNullOrEmpty()) {
            // A null or empty delivery list hides the whole section instead of showing an empty
            // one.
            binding.deliveryInfoContainer.root.setVisible(false)
        } else {
            binding.deliveryInfoContainer.root.setVisible(true)
            ProductDeliveryInfoView.setItems(binding.deliveryInfoContainer.root, state.deliveryInfos)
        }

        /* 반송지 */
        binding.addressContainer.setAddressInfo(state.address)
        /* 반송 메모 */
        binding.addressContainer.setShippingMemo(state.shippingMemo?.memo)

        /* 보관 판매 접수 옵션별 수량 */
        state.stockReview?.let { review ->
            binding.totalCount.text =
                getString(R.string.inventory_sell_product_total_count, review.count ?: 0)

            // Rows are kept only when their count is non-null and isValid(false) returns true. A
            // null items list submits null, which clears the rows.
            optionsAdapter.submitList(review.items?.filter { it.count?.isValid(false) == true })

            binding.referencePrice.text = review.referencePrice.formatPrice("-")
            /* 보증금 */
            binding.deposit.text = review.deposit.formatPrice("-")

            /* 보관판매 접수 정보별 총가 */
            val total = review.totalAmount
            // The same total is written both to the price-review block and to the total-amount
            // field.
            binding.totalPriceReview.price.text = total.formatPrice("-")
            binding.totalAmount.text = total.formatPrice("-")
            /* 총 수량 */
            binding.requestInventoryCount.text =
                getString(R.string.inventory_sell_product_count, review.count ?: 0)

            // Unlike the other prices, the fee is given the "free" string instead of "-".
            binding.authenticationFee.text = review.authenticationFee.formatPrice(getString(R.string.free))

            binding.simplePayment.setPayment(review.payment)
            // The payment view is marked checked on every render that has a review, no matter what
            // the user did before.
            binding.simplePayment.setChecked(true)
        }

        /* 옵션 표시 */
        binding.totalCount.isSelected = state.optionsExpanded
        // The option list's visibility follows the selection just copied from optionsExpanded.
        // Tapping totalCount asks the view model to flip that flag.
        binding.productInfoContainer.setVisible(binding.totalCount.isSelected)

        // Sends the current agreement state on every render, even when nothing changed. The button
        // itself changes only when a SetCompleteEnabled side effect comes back.
        viewModel.checkCompleteButtonEnabled(binding.agreementContainer.allChecked)
    }

    private fun handleSideEffect(sideEffect: RequestInventorySellReviewSideEffect) {
        when (sideEffect) {
            is RequestInventorySellReviewSideEffect.NavigateToInventorySellEntry -> {
                val navController = findNavController()
                // showSearch picks which earlier screen is popped, inclusively, before the entry
                // screen opens. That screen and everything above it leave the back stack.
                val destination = if (sideEffect.showSearch) {
                    R.id.searchInventorySellProductsFragment
                } else {
                    R.id.requestInventorySellEntryFragment
                }
                val data = sideEffect.config
                navController.safeNavigate(
                    InventorySellEntryDirections(
                        sideEffect.productId,
                        data,
                        sideEffect.options
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(destination, true)
                        .build()
                )
            }
            is RequestInventorySellReviewSideEffect.OpenInspectionRule -> {
                // Opens the inspection rule in an in-app web screen at the URL carried by the side
                // effect.
                startActivity(requireContext().inAppWebIntent(SettingWebType.InspectionRule, sideEffect.url))
            }
            is RequestInventorySellReviewSideEffect.NavigateToAddressList -> {
                val navController = findNavController()
                val data = sideEffect.address
                // Hands the current return address to the address list. The chosen address returns
                // through the "AddressListFragment" result listener.
                navController.safeNavigate(AddressListDirections(data), null)
            }
            is RequestInventorySellReviewSideEffect.NavigateToShippingMemoList -> {
                val navController = findNavController()
                val data = sideEffect.shippingMemo
                // The chosen memo returns through the "ShippingMemoListFragment" result listener.
                navController.safeNavigate(ShippingMemoListDirections(data), null)
            }
            // Ends the whole activity, not just this screen.
            RequestInventorySellReviewSideEffect.Finish -> activity?.finish()
            is RequestInventorySellReviewSideEffect.SetLoading -> binding.loadingProgressBar.setVisible(
                sideEffect.visible
            )
            is RequestInventorySellReviewSideEffect.ShowMessage -> showMessage(sideEffect.message)
            is RequestInventorySellReviewSideEffect.SetCompleteEnabled -> binding.complete.isEnabled =
                sideEffect.enabled
            RequestInventorySellReviewSideEffect.SelectPayment -> {
                val navController = findNavController()
                // Navigates only if the current destination has this action; otherwise the event
                // is silently ignored. Calling navigate with a missing action would throw
                // IllegalArgumentException.
                if (navController.currentDestination
                        ?.getAction(R.id.action_requestInventorySellReviewFragment_to_nav_graph_setting_payment) != null
                ) {
                    navController.navigate(
                        R.id.action_requestInventorySellReviewFragment_to_nav_graph_setting_payment,
                        Bundle().apply {
                            // The payment screen opens in select mode. Returning from it fires the
                            // "PaymentFragment" result, which reloads the review.
                            putBoolean("selectMode", true)
                        },
                        null
                    )
                }
            }
        }
    }
}
