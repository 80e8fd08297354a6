/*
 * Shows the result screen after a sell ask is placed, filling every view once from the ask detail
 * passed as a navigation argument. onCreate sets the hosting activity's result to OK before any
 * view exists. onViewCreated binds the product image, result texts, prices, deadline and address,
 * then feeds the transaction result items into a GenericDisplayAdapter. Button taps in that list
 * go to executeAction, which hands Uri actions to UriScheme. For instant sales a share dialog is
 * shown once per fragment instance.
 */
package com.dorrivan.kream.ui.trade.sell

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SellProductCompleteFragmentBinding
import com.dorrivan.kream.models.common.ButtonActionType
import com.dorrivan.kream.ui.base.AbstractFragment
import com.dorrivan.kream.ui.common.GenericDisplayAdapter
import com.dorrivan.kream.ui.common.GenericDisplayItems
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import helpers.DateFormatter
import com.dorrivan.kream.util.UriScheme
import imageurl.ImageUrlUtils
import injection.shareDialogProvider
import com.dorrivan.kream.ui.trade.sell.complete.SellProductCompleteFragmentArgs
import priceformat.PriceFormatter
import scope.viewScope

@AndroidEntryPoint
class SellProductCompleteFragment : AbstractFragment<SellProductCompleteFragmentBinding>(SellProductCompleteFragmentBinding::inflate) {
    private val navArgs by navArgs<SellProductCompleteFragmentArgs>()
    /**
     * The flag lives on the fragment rather than the view, so a recreated view of the same
     * instance does not show the dialog again; a new instance starts at false.
     */
    private var shareDialogShown = false
    private lateinit var genericDisplayAdapter: GenericDisplayAdapter
    override fun getScreenName() = "sell_complete"
    override fun isTrackingEnabled() = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Setting the result here means the caller gets RESULT_OK no matter how or when the user
        // leaves this screen.
        activity?.setResult(Activity.RESULT_OK)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbarBinding.toolbar.setNavigationIcon(R.drawable.common_appbar_back)

        val askDetail = navArgs.askDetail

        // Only the first image URL is used, resized to the medium scale; with an empty list the
        // URL passed is null and the third argument supplies the no-image drawable.
        ViewUtils.loadImage(binding.image, askDetail.product.images.urls.firstOrNull()?.let {
            ImageUrlUtils.withSize(
                it,
                ProductImageScale.Medium
            )
        }, R.drawable.product_no_image_m)
        binding.image.setBackgroundColor(ViewUtils.parseColor(askDetail.product.color()))

        // Each of these three texts is hidden when it is null, empty or only whitespace; a
        // subtitle of "  " hides the information view.
        binding.completeMessage.isVisible = !askDetail.transactionResult?.title.isNullOrBlank()
        binding.completeMessage.text = askDetail.transactionResult?.title

        binding.information.isVisible = !askDetail.transactionResult?.subtitle.isNullOrBlank()
        binding.information.text = askDetail.transactionResult?.subtitle

        binding.askInformation.isVisible = !askDetail.transactionResult?.description.isNullOrBlank()
        binding.askInformation.text = askDetail.transactionResult?.description

        // isInstant is nullable, and null is treated as a regular ask rather than an instant sale.
        val isInstant = askDetail.isInstant == true

        val reviewAsk = askDetail.reviewAsk
        // Without reviewAsk the total price text is set to null, while the price and fee views
        // below keep whatever they already held.
        binding.totalPrice.text = reviewAsk?.let { PriceFormatter.format(it.totalPrice) }

        binding.priceLabel.text =
            getString(if (isInstant) R.string.instant_sell_price else R.string.ask_price)

        if (reviewAsk != null) {
            binding.price.text = PriceFormatter.format(reviewAsk.price)
            binding.authenticationFee.text = ViewUtils.formatPrice(reviewAsk.authenticationFee)
            binding.processingFee.text = ViewUtils.formatPrice(reviewAsk.processingFee)
            binding.processingFeeSubtitle.apply {
                val subtitle = reviewAsk.processingFee.text
                text = subtitle
                // The fee subtitle is hidden only when null or empty, so a blank-but-nonempty
                // subtitle still shows.
                ViewUtils.setVisible(this, !subtitle.isNullOrEmpty())
            }
        }

        // Instant sales hide the deadline and show the address guide instead; the two visibilities
        // are always opposite.
        ViewUtils.setVisible(binding.dateLimitContainer, !isInstant)

        val dateLimit =
            DateLimit.fromDays(askDetail.days ?: 0)
        binding.dateLimit.text =
            getString(
                R.string.datelimit_formater,
                dateLimit.text,
                askDetail.date?.let { DateFormatter.format(it) }
            )

        ViewUtils.setVisible(binding.addressGuide, isInstant)

        val address = askDetail.address
        binding.kreamName.text = address?.name
        binding.kreamAddress.text = address?.address
        binding.kreamPhone.text = address?.phone

        // Item clicks are ignored; button actions go through executeAction
        genericDisplayAdapter = GenericDisplayAdapter({ _, _, _ -> }, this::executeAction, null)
        binding.recyclerView.adapter = genericDisplayAdapter

        val genericDisplayItems = GenericDisplayItems.create(
            askDetail.transactionResult?.items,
            ViewUtils.dp(16)
        )

        ViewUtils.setVisible(binding.detailItemsContainer, genericDisplayItems.isNotEmpty())

        genericDisplayAdapter.setItems(genericDisplayItems)


        binding.sellingHistory.setOnClickListener {
        }

        // Shown at most once per fragment instance, after an instant sale
        if (isInstant && !shareDialogShown) {
            shareDialogShown = true
            KreamApp.shareDialogProvider().show(requireActivity(), viewScope())
        }
    }

    /**
     * Only the Uri action type with a non-null value does anything; every other type, a null type
     * and a null value are ignored.
     */
    private fun executeAction(type: ButtonActionType?, value: String?) {
        when (type) {
            ButtonActionType.Uri -> {
                if (value != null) {
                    UriScheme.handleUri(requireContext(),
                        Uri.parse(value),
                        true)
                }
            }
        }
    }

    /**
     * Refresh simply delegates to the base class's reload.
     */
    override fun refresh() = reload()
}
