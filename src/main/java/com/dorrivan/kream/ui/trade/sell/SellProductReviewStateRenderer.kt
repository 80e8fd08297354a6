/*
 * Writes a SellProductReviewState onto the fragment's view binding and refreshes each section of
 * the sell review screen on every call. Price values come from reviewAsk when it exists and
 * otherwise from the view model's previewAsk. Price fields show "-" until both a product option
 * and an address id are present. The confirm button has its own separate set of requirements. The
 * fragment's viewBinding must be non-null whenever invoke runs.
 */
package com.dorrivan.kream.ui.trade.sell

import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.ui.common.createDisplayItems
import com.dorrivan.kream.ui.widget.TransactionNoticeView
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.loadUrl
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.previewGuideText
import com.dorrivan.kream.util.reviewGuideText
import com.dorrivan.kream.util.showView
import com.dorrivan.kream.util.toPriceText
import formatters.toSizeText
import formatters.withScale
import prices.formatPrice
import receipts.toDisplayName
import receipts.toNumberLabel

class SellProductReviewStateRenderer(private val fragment: SellProductReviewFragment) {

    /**
     * Fails with a NullPointerException when the fragment's viewBinding is null.
     */
    private fun requireBinding() = fragment.viewBinding!!

    /**
     * Each call rewrites the views from the whole state, so it can be called again for every new
     * state.
     */
    suspend operator fun invoke(state: SellProductReviewState) {
        val binding = requireBinding()

        // Product Information
        state.product?.let { product ->
            val release = product.release
            // Only the first image is used, scaled to ProductImageScale.Small. With no images,
            // null is passed together with the product_no_image_s placeholder.
            val imageUrl = release.imageUrls.firstOrNull()?.withScale(ProductImageScale.Small)

            binding.productInfo.productImage.loadUrl(imageUrl, R.drawable.product_no_image_s)
            binding.productInfo.productImage.setBackgroundColor(parseColorOrDefault(product.backgroundColor()))
            // A missing style code is shown as a dash.
            binding.productInfo.styleCode.text = release.styleCode ?: "-"
            binding.productInfo.name.text = release.name
            binding.productInfo.translatedName.text = release.translatedName
            // This is null when no option is chosen.
            binding.productInfo.size.text = product.option?.toSizeText(release.sizeUnit)
        }

        // Delivery Information
        val deliveryItems = state.deliveryItems

        // An empty list hides the section but does not clear the items that were set earlier.
        if (deliveryItems.isEmpty()) {
            binding.productDeliveryInfo.root.showView(false)
        } else {
            binding.productDeliveryInfo.root.showView(true)
            binding.productDeliveryInfo.root.setItems(deliveryItems)
        }

        // Delivery info is enabled once a product option and an address are set
        binding.productDeliveryInfo.root.isEnabled = state.product?.option != null && state.address?.id != null

        // Agreements are bound only once
        if (binding.agreementsLayout.childCount == 0) {
            // While agreements are still null, nothing is added, so the childCount check passes
            // again on the next render until they arrive.
            state.agreements?.let {
                binding.agreementsLayout.setAgreements(it, fragment.bindAgreementsListener())
            }
        }

        // Payout Account
        val payoutAccount = state.payoutAccount

        // The empty and register views and the account and change views are switched as exact
        // opposites on the same null check.
        binding.emptyPayoutAccount.showView(payoutAccount == null)
        binding.registerPayoutAccount.showView(payoutAccount == null)

        binding.payoutAccountLayout.showView(payoutAccount != null)
        binding.changePayoutAccount.showView(payoutAccount != null)

        if (payoutAccount != null) {
            // Bank name and account number are joined by one space.
            binding.payoutAccountNumber.text = "${payoutAccount.bank.name} ${payoutAccount.accountNumber}"
            binding.payoutAccountHolder.text = payoutAccount.accountHolder
        }

        // Payment
        binding.simplePayment.setPayment(state.simplePayment)
        // The simple payment option is forced to checked on every render, even when simplePayment
        // is null.
        binding.simplePayment.isChecked = true

        // Cash Receipt
        if (state.cashReceiptConfig == null) {
            binding.cashReceiptType.text = CashReceiptType.AutoIssue.toDisplayName()

            // Without a config, auto issue is shown
            binding.cashReceiptAutoIssue.showView(true)
            binding.cashReceiptNumberType.showView(false)
            binding.cashReceiptNumber.showView(false)
        } else {
            // A config with a null type leaves the label text null. Because null is not AutoIssue,
            // the number type and number views are then shown.
            binding.cashReceiptType.text = state.cashReceiptConfig.type?.toDisplayName()

            binding.cashReceiptAutoIssue.showView(state.cashReceiptConfig.type == CashReceiptType.AutoIssue)
            binding.cashReceiptNumberType.showView(state.cashReceiptConfig.type != CashReceiptType.AutoIssue)
            binding.cashReceiptNumber.showView(state.cashReceiptConfig.type != CashReceiptType.AutoIssue)

            binding.cashReceiptNumberType.text = state.cashReceiptConfig.type?.toNumberLabel()
            binding.cashReceiptNumber.text = state.cashReceiptConfig.number
        }

        // Review Ask
        val reviewAsk = state.reviewAsk
        // This is the same condition as the delivery-enabled flag, and it gates every price field
        // below.
        val isAvailable = state.product?.option != null && state.address?.id != null

        // The guide is visible only when the chosen ask has a guide and the review is available.
        // Its text is set even while it is hidden.
        binding.summary.guide.showView(
            (reviewAsk?.guide ?: fragment.viewModel.previewAsk.guide) != null && isAvailable
        )
        binding.summary.guide.text = if (reviewAsk != null) {
            reviewAsk.reviewGuideText()
        } else {
            fragment.viewModel.previewAsk.previewGuideText()
        }

        // For example, when reviewAsk is null, previewAsk.totalPrice is formatted; when
        // isAvailable is false, "-" is shown whatever the asks hold.
        binding.summary.totalPrice.text =
            if (isAvailable) (reviewAsk?.totalPrice ?: fragment.viewModel.previewAsk.totalPrice).formatPrice() else "-"

        binding.askPrice.text =
            if (isAvailable) (reviewAsk?.price ?: fragment.viewModel.previewAsk.price).formatPrice() else "-"
        binding.fee.text =
            if (isAvailable) (reviewAsk?.fee ?: fragment.viewModel.previewAsk.fee).toPriceText() else "-"

        // The description is set even when the review is not available, but it is then hidden
        // below.
        val reviewAskData = reviewAsk?.extraFee ?: fragment.viewModel.previewAsk.extraFee

        binding.extraFee.text = if (isAvailable) reviewAskData.toPriceText() else "-"
        binding.extraFeeDescription.text = reviewAskData.description

        // The description is hidden when it is null, empty, or not yet available.
        if (reviewAskData.description.isNullOrEmpty() || !isAvailable) {
            binding.extraFeeDescription.showView(false)
        } else {
            binding.extraFeeDescription.showView(true)
        }

        // This repeats the summary total in the bottom total field.
        binding.totalPrice.text =
            if (isAvailable) (reviewAsk?.totalPrice ?: fragment.viewModel.previewAsk.totalPrice).formatPrice() else "-"
        // When available, the shipping fee is a fixed string resource rather than a value from
        // either ask.
        binding.shippingFee.text = if (isAvailable) fragment.getString(R.string.sell_shipping_fee) else "-"

        // Shipping Address Information
        binding.shippingAddress.setAddressInfo(state.address)
        binding.shippingAddress.setShippingMemo(state.shippingMemo?.content)

        // Review details
        val adapter = fragment.genericDisplayAdapter
        // Details come only from reviewAsk, never from previewAsk, and the item callback does
        // nothing.
        val objectsRenderer = createDisplayItems(reviewAsk?.details) { }

        // The list is hidden when no display items are produced, and the adapter still receives
        // the empty list.
        binding.detailsList.showView(objectsRenderer.isNotEmpty())
        adapter.submitList(objectsRenderer)

        // Updating Button Availability
        val reviewAvailable = !state.reviewing &&
                state.allAgreed &&
                state.simplePayment != null &&
                state.payoutAccount != null &&
                state.reviewAsk != null

        // The button needs no review in progress, all agreements accepted, a payment, a payout
        // account and a reviewAsk. isAvailable is not part of this check.
        binding.confirmButton.isEnabled = reviewAvailable

        // Bidding notice
        state.sellerNotice?.let {
            (binding.biddingNotice.noticeView as TransactionNoticeView).bind(
                it,
                R.color.green_f2f9f6,
                R.color.green_41b179
            )

            (binding.biddingNotice.noticeView as TransactionNoticeView).showView(true)
        } ?: run {
            (binding.biddingNotice.noticeView as TransactionNoticeView).showView(false)
        }
    }
}
