/*
 * Runs the review-and-pay step for buying an event product: an Orbit view model holds the state,
 * and this fragment draws it and acts on the view model's side effects. Address and shipping-memo
 * picks come back as fragment results and go to the view model. Taps on edit address, edit memo,
 * payment method and pay also go to the view model. It emits new state, which renderState binds to
 * the views, and side effects, which handleSideEffect turns into navigation, analytics on a
 * finished bid, error dialogs or closing the activity.
 */
package com.dorrivan.kream.ui.trade.buy.event

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BuyEventProductReviewFragmentBinding
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.models.market.ReviewBid
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.common.GenericDisplayItems
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.ViewUtils
import crash.CrashReporter
import dialog.AlertBuilder
import display.DisplayItemConfig
import display.DisplayItemStyle
import errors.ScopeUtils
import format.PriceFormatter
import image.ImageUrlUtils
import com.dorrivan.kream.util.UriScheme
import org.orbitmvi.orbit.viewmodel.observe

class BuyEventProductReviewFragment :
    Hilt_BuyEventProductReviewFragment<BuyEventProductReviewFragmentBinding>(BuyEventProductReviewFragmentBinding::inflate) {

    override val screenName = "BuyProduct_Review"
    /**
     * Scoped to the fragment rather than its view, so the state lives on while the view is
     * destroyed during a trip to the address or memo list screens.
     */
    private val viewModel: BuyEventProductReviewViewModel by viewModels()

    /**
     * Assigned in onViewCreated before observing starts, because renderState calls setItems on it
     * on every emission.
     */
    lateinit var genericDisplayAdapter: GenericDisplayAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key must match the one the address list screen sets its result under. A bundle
        // without "currentAddress" is ignored, so the shown address stays as it was.
        setFragmentResultListener("AddressListFragment") { _, bundle ->
            val currentAddress: UserAddress? = bundle.getParcelable("currentAddress")
            if (currentAddress != null) {
                viewModel.updateShippingAddress(currentAddress)
            }
        }

        // Same pattern for the memo screen: only a non-null "shippingMemo" replaces the current
        // memo in the view model.
        setFragmentResultListener("ShippingMemoListFragment") { _, bundle ->
            val currentShippingMemo: UserShippingMemo? = bundle.getParcelable("shippingMemo")
            if (currentShippingMemo != null) {
                viewModel.updateShippingMemo(currentShippingMemo)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.toolbar) {
            setTitle(R.string.event_bid_product)
            setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }

        binding.finalOrderInfo.setText(R.string.event_order_info)

        binding.addressContainer.setEditAddressClickListener {
            viewModel.navigateToAddress()
        }
        binding.addressContainer.setEditShippingMemoClickListener {
            viewModel.navigateToShippingMemo()
        }
        binding.pay.setOnClickListener { viewModel.confirmPurchase() }

        binding.simplePayment.setClickListeners({
            viewModel.navigateToSelectPayment()
        }, com.braze.ui.inappmessage.d_2(1))

        // Item clicks are ignored by the empty first callback. Button actions inside description
        // rows are routed to executeAction.
        genericDisplayAdapter = GenericDisplayAdapter({ _, _, _ -> }, ::executeAction, null)
        binding.recyclerView.adapter = genericDisplayAdapter

        // State and side effects are tied to viewLifecycleOwner, not the fragment, so renderState
        // never touches binding after the view is gone.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    /**
     * Retry closes the screen instead of reloading it.
     */
    override fun onRetry() {
        closeScreen()
    }

    /**
     * Only OPEN_WEB_BROWSING does anything, and only with a non-null param, which is parsed as a
     * URI. A null type or any other type is a no-op.
     */
    private fun executeAction(type: ButtonActionType?, param: String?) {
        when (type) {
            ButtonActionType.OPEN_WEB_BROWSING -> {
                if (param != null) {
                    UriScheme.handleUri(requireContext(), Uri.parse(param), true)
                }
            }
            else -> {}
        }
    }

    /**
     * Called on every state emission. The product header is written only when product is non-null,
     * so without a product the views keep what they last showed.
     */
    private fun renderState(state: BuyEventProductReviewState) {
        val product: Product? = state.product

        if (product != null) {
            val release = product.release

            // 1. 상품 상단
            binding.tradeProduct.productImage.run {
                // Only the first image URL is used, resized to the small scale. An empty list
                // gives a null URL and the product_no_image_s placeholder.
                ViewUtils.loadImage(
                    this,
                    release.imageUrls
                        .firstOrNull()
                        ?.let { ImageUrlUtils.resize(it, ProductImageScale.Small) },
                    R.drawable.product_no_image_s
                )
                binding.tradeProduct.productImage.setBackgroundColor(
                    ViewUtils.parseColor(product.backgroundColor()))
            }
            binding.tradeProduct.styleCode.text = release.styleCode ?: "-"
            binding.tradeProduct.productName.text = release.name
            binding.tradeProduct.translatedName.text = release.translatedName
            binding.tradeProduct.subtitle.text = product.subtitle
        }
        // The agreement rows are built once. The empty-container check keeps later emissions from
        // adding them again. Each toggle reports to changedAgreePaymentTerms, which feeds
        // state.allAgreed.
        if (binding.agreementContainer.childCount == 0) {
            state.agreements?.let { agreements ->
                binding.agreementContainer.setAgreements(agreements) { agreed ->
                    viewModel.changedAgreePaymentTerms(agreed)
                }
            }
        }


        // The payment row is re-bound from state each time and forced to checked.
        binding.simplePayment.run {
            setPayment(state.mySimplePayment)
            setChecked(true)
        }

        val address: UserAddress? = state.address
        // An address counts only when it has an id. For example, an address with a null id and a
        // loaded bid with totalPrice 100000 still shows "-" in every price row below.
        val addressExist = address?.id != null
        val reviewBid: ReviewBid? = state.reviewBid

        ViewUtils.setVisible(binding.buyPriceReview.badge, false)

        // PriceFormatter falls back to "-" when reviewBid or its totalPrice is null.
        binding.buyPriceReview.price.text = if (addressExist) PriceFormatter.format(reviewBid?.run { totalPrice }, "-") else "-"

        binding.price.text =
            if (addressExist) PriceFormatter.format(reviewBid?.run { price }, "-") else "-"

        // Shows "-" when there is no address, no bid or no fee, and also when formatPriceItem
        // returns null.
        binding.shippingFee.text = if (!addressExist || reviewBid == null || reviewBid.shippingFee == null)
            "-"
        else
            ViewUtils.formatPriceItem(reviewBid.shippingFee!!) ?: "-"

        // Shows the same totalPrice as the review badge row, under the same address rule.
        binding.paymentPrice.text = if (addressExist) PriceFormatter.format(reviewBid?.run { totalPrice }, "-") else "-"


        // 2. 주소 + 배송요청사항 영역
        binding.addressContainer.setAddressInfo(address)
        // With no memo chosen, null is passed through to the container.
        binding.addressContainer.setShippingMemo(state.shippingMemo?.memo)

        val descriptions = reviewBid?.descriptions

        // Every description item gets the same style: 16f, then 20dp and 10dp converted to pixels.
        val items = GenericDisplayItems.create(descriptions) { item: DisplayItemConfig ->
            item.style = DisplayItemStyle(16f,
            ViewUtils.dpToPx(20),
            ViewUtils.dpToPx(10))
        }

        // The details block is hidden whenever the built list is empty.
        ViewUtils.setVisible(binding.detailItemsContainer, items.isNotEmpty())
        genericDisplayAdapter.setItems(items)


        // All four conditions must hold: not reviewing, bid loaded, all terms agreed and a payment
        // with an id. An address is not checked here. For example, allAgreed true with
        // mySimplePayment null keeps the button disabled.
        val buyable = !state.reviewing && reviewBid != null && state.allAgreed && state.mySimplePayment?.id != null
        binding.pay.isEnabled = buyable
    }

    private fun handleSideEffect(sideEffect: BuyEventProductReviewSideEffect) {
        when (sideEffect) {
            is ShowBidComplete -> {
                val bidDetail = sideEffect.bidDetail
                // isInstant picks between a completed purchase and a placed bid. The two branches
                // differ only in the is_instant text, the "/p" or "/b" payment suffix, af_revenue
                // versus af_price, af_quantity being sent only for instant, and the event names.
                val isInstant = bidDetail.isInstant
                val tradeId = bidDetail.id
                val option = bidDetail.option
                val productRelease = bidDetail.product.release
                val productId = bidDetail.productId
                val paymentType = bidDetail.paymentMethod
                val reviewBid = bidDetail.reviewBid
                val orderNo = bidDetail.orderId

                // Both branches need bidDetail.reviewBid to be present, and they send totalPrice
                // cut down to Int. orderNo is uppercased with Locale.US so the transaction id does
                // not change with the device language.
                if (isInstant) {
                    val bundle =
                        com.bumptech.glide.c_2.e(Pair("value", reviewBid!!.totalPrice.toInt()),
                        Pair("currency", "KRW"),
                        Pair("transaction_id", orderNo.uppercase(java.util.Locale.US)),
                        Pair("is_instant", "true"),
                        Pair("payment_method", "$paymentType/p"),
                        Pair("product_name", productRelease.name),
                        Pair("product_option", option),
                        Pair("action",
                            "style_code=${productRelease.styleCode}, option=$option, is_instant=true, method=$paymentType"))
                    val afProps = hashMapOf("af_revenue" to reviewBid.totalPrice.toInt(),
                        "af_currency" to "KRW",
                        "af_order_id" to orderNo.uppercase(java.util.Locale.US),
                        "af_content_type" to "product",
                        "af_content_id" to productId,
                        "af_quantity" to 1)
                    // The params map is built the same way in both branches.
                    val params = mapOf("product_id" to productId,
                        "bid_id" to tradeId,
                        "screen_name" to "buy_complete")
                    KreamApp.getInstance()
                        .trackEvents("buy", bundle, "purchase", afProps, "complete_buy", params)
                } else {
                    val bundle =
                        com.bumptech.glide.c_2.e(Pair("value", reviewBid!!.totalPrice.toInt()),
                            Pair("currency", "KRW"),
                            Pair("transaction_id", orderNo.uppercase(java.util.Locale.US)),
                            Pair("is_instant", "false"),
                            Pair("payment_method", "$paymentType/b"),
                            Pair("product_name", productRelease.name),
                            Pair("product_option", option),
                            Pair("action",
                                "style_code=${productRelease.styleCode}, option=$option, is_instant=false, method=$paymentType"))
                    val afProps = hashMapOf("af_price" to reviewBid.totalPrice.toInt(),
                        "af_currency" to "KRW",
                        "af_order_id" to orderNo.uppercase(java.util.Locale.US),
                        "af_content_type" to "product",
                        "af_content_id" to productId)
                    val params = mapOf("product_id" to productId,
                        "bid_id" to tradeId,
                        "screen_name" to "buy_complete")
                    KreamApp.getInstance()
                        .trackEvents("buy", bundle, "bid", afProps, "complete_bid", params)
                }
                // Opens the bid detail screen after the analytics calls.
                ViewUtils.navigate(findNavController(), BidDetailDirections(bidDetail), null)
            }

            is ParsedErrorEffect ->
                ScopeUtils.handleError(ScopeUtils.parseErrorBody(sideEffect.throwable)) { errorBody ->
                    var isHandled = false
                    // 2111: show the server message and close the screen
                    if (errorBody?.code == 2111) {
                        ViewUtils.showToast(errorBody.message)
                        // The activity finishes with RESULT_CANCELED and an empty Intent, so its
                        // caller sees the flow as cancelled.
                        activity?.setResult(Activity.RESULT_CANCELED, Intent())
                        activity?.finish()
                        isHandled = true
                    }
                    // Only code 2111 is dealt with on this path. The lambda's result tells
                    // handleError whether this screen handled the code.
                    isHandled
                }
            is ErrorEffect -> {
                val errorBody = ScopeUtils.parseErrorBody(sideEffect.throwable)
                // Every ErrorEffect is recorded as a non-crash report with the parsed body text
                // before any handling.
                CrashReporter.getInstance().record(NonCrashLogException(errorBody.toString(), sideEffect.throwable))
                ScopeUtils.handleError(errorBody) { _ ->
                    var isHandled = true
                    when (errorBody?.code) {
                        // payment failure
                        2101 -> {
                            // A detached fragment shows no dialog, yet the code still counts as
                            // handled. The int passed to DialogPositive and DialogCancel is 0 here
                            // and 1 for 2102, so the two cases stay apart.
                            if (context != null) {
                                val builder = AlertBuilder(requireContext(), 0)
                                builder.title(R.string.trading_error_title)
                                builder.message(R.string.trading_payment_error)
                                builder.positiveButton(R.string.ok, DialogPositive(this@BuyEventProductReviewFragment, 0))
                                builder.onCancel(DialogCancel(this@BuyEventProductReviewFragment, 0))
                                builder.show()
                            }
                        }
                        // other trading failure
                        2102 -> {
                            if (context != null) {
                                val builder = AlertBuilder(requireContext(), 0)
                                builder.title(R.string.trading_error_title)
                                builder.message(R.string.trading_others_error)
                                builder.positiveButton(R.string.ok, DialogPositive(this@BuyEventProductReviewFragment, 1))
                                builder.onCancel(DialogCancel(this@BuyEventProductReviewFragment, 1))
                                builder.show()
                            }
                        }
                        // show the server message and close the screen
                        2111 -> {
                            // Same outcome as 2111 on the parsed-error path: a toast with the
                            // server message, a cancelled result and finish.
                            ViewUtils.showToast(errorBody!!.message)
                            activity?.setResult(Activity.RESULT_CANCELED, Intent())
                            activity?.finish()
                        }
                        else -> isHandled = false
                    }
                    isHandled
                }
            }
            is NavigateToAddress -> {
                // The current address is passed along. The chosen one comes back through the
                // "AddressListFragment" result listener.
                ViewUtils.navigate(findNavController(), AddressDirections(sideEffect.address), null)
            }
            is NavigateToShippingMemo -> {
                // The chosen memo returns through the "ShippingMemoListFragment" listener.
                ViewUtils.navigate(findNavController(), ShippingMemoDirections(sideEffect.shippingMemo), null)
            }
            is SetAllAgreed -> {
                // The effect's visible flag sets whether progressContainer is shown.
                ViewUtils.setVisible(binding.progressContainer, sideEffect.visible)
            }
            is FinishEffect -> {
                // The activity finishes either way. The unknown_error toast appears only when
                // hasError is true.
                val (hasError) = sideEffect
                if (hasError)
                    ViewUtils.showToastRes(R.string.unknown_error)
                activity?.finish()
            }
        }
    }
}
