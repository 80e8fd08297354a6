/*
 * Confirmation dialog for an exclusive purchase, showing a title, a formatted price and a hint
 * taken from its arguments. onCreate reads them with requireArguments, so the caller must set
 * arguments first, and onViewCreated binds them. Confirm dismisses and then runs onConfirm, while
 * cancel only dismisses.
 */
package com.dorrivan.kream.ui.trade.buy.exclusive

import android.os.Bundle
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import databinding.BuyProductReviewAlertDialogBinding
import formatting.formatPrice

@AndroidEntryPoint
class BuyExclusiveProductReviewAlertDialog :
    Hilt_BuyExclusiveProductReviewAlertDialog<BuyProductReviewAlertDialogBinding>(
        BuyProductReviewAlertDialogBinding::inflate
    ) {

    private var price: Double? = null
    private lateinit var totalPriceTitle: String
    private var exclusiveReviewHint: CharSequence? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = requireArguments()
        // getDouble returns 0.0 for a missing key, so price is not null after onCreate.
        price = arguments.getDouble("price")
        totalPriceTitle = arguments.getString("titleKey", "")
        exclusiveReviewHint = arguments.getCharSequence("descriptionKey")
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        with(binding) {
            titleText.text = totalPriceTitle
            priceText.text =
                price.formatPrice()
            descriptionText.text = exclusiveReviewHint
            confirmButton.setOnClickListener {
                dismiss()
                onConfirm?.invoke()
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * Held only as a plain field, not in the arguments; while it is null, confirm just dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    companion object {

        const val defaultCode = 0
    }
}
