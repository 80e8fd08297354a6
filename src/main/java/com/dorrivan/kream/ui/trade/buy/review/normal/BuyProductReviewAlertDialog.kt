/*
 * Shows a dialog with a formatted price, a title text, an optional description and one button
 * label, and runs a caller-supplied callback on confirm. newInstance puts the price, texts and
 * label into the fragment arguments and sets the callback on the instance. onCreate reads those
 * arguments back into fields, and onViewCreated binds them to the views and wires both buttons,
 * each of which dismisses the dialog.
 */
package com.dorrivan.kream.ui.trade.buy.review.normal

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf
import com.dorrivan.kream.databinding.BuyProductReviewAlertDialogBinding
import com.dorrivan.kream.util.formatPrice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
@StabilityInferred(parameters = 0)
class BuyProductReviewAlertDialog @Inject constructor() :
    Hilt_BuyProductReviewAlertDialog<BuyProductReviewAlertDialogBinding>(BuyProductReviewAlertDialogBinding::inflate) {

    companion object {

        fun newInstance(
            price: Double,
            title: String,
            description: CharSequence?,
            @StringRes
            buttonText: Int,
            onConfirm: () -> Unit
        ) =
            BuyProductReviewAlertDialog().apply {
                // Only these four values go into the arguments; the callback is kept in the field
                // alone.
                arguments = bundleOf(
                    "price" to price,
                    "titleKey" to title,
                    "descriptionKey" to description,
                    "buttonText" to buttonText
                )
                this.onConfirm = onConfirm
            }
    }

    lateinit var totalPriceTitle: String

    /**
     * Stays null unless newInstance sets it; onConfirmClicked then only dismisses.
     */
    private var onConfirm: (() -> Unit)? = null
    /**
     * -1 means no string resource was passed.
     */
    var buttonText: Int = -1
    var price: Double? = null
    var description: CharSequence? = null


    /**
     * Runs the callback, if one is set, before dismissing the dialog.
     */
    private fun onConfirmClicked(view: View) {
        onConfirm?.invoke()
        dismiss()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            // A missing key yields 0.0, so price is not null after onCreate.
            price = it.getDouble("price", 0.0)
            totalPriceTitle = it.getString("titleKey", "")
            description = it.getCharSequence("descriptionKey")
            buttonText = it.getInt("buttonText", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            footer.text = totalPriceTitle
            message.text = price.formatPrice()
            title.text = description
            // buttonText is a string resource id, so setText resolves it to the label.
            negativeButton.setText(buttonText)
            negativeButton.setOnClickListener(::onConfirmClicked)
            positiveButton.setOnClickListener(::onCancelClicked)
        }
    }
}
