/*
 * A dialog that shows a price, its title and a description taken from its arguments. Confirm
 * dismisses the dialog and then calls onConfirm, while close only dismisses it. The arguments are
 * read in onCreate, so the fields are set before onViewCreated binds them to the views.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.dorrivan.kream.databinding.BuyProductReviewAlertDialogBinding
import formatting.format

class BuyProductReviewAlertDialog : Hilt_BuyProductReviewAlertDialog<BuyProductReviewAlertDialogBinding>(BuyProductReviewAlertDialogBinding::inflate) {
    @StringRes
    @JvmField
    var buttonText: Int = -1
    lateinit var totalPriceTitle: String
    var description: CharSequence? = null
    var price: Double? = null
    /**
     * This is not read from arguments, so only a caller that sets it gets a callback on confirm.
     */
    var onConfirm: (() -> Unit)? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().also {
            // getDouble returns 0.0 when the price key is absent, so price is never null after
            // this line.
            this.price = it.getDouble("price")
            this.totalPriceTitle = it.getString("titleKey", "")
            this.description = it.getCharSequence("descriptionKey")
            this.buttonText = it.getInt("buttonText", -1)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.totalPriceTitle.setText(totalPriceTitle)
        (price.format().also(binding.totalPrice::setText))
        binding.description.setText((description))
        binding.confirm.setText(buttonText)
        binding.confirm.setOnClickListener {
            dismiss()
            onConfirm?.invoke()
        }
        binding.close.setOnClickListener { dismiss() }
    }

    companion object {
        const val defaultValue = 0
    }
}
