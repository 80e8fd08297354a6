/*
 * Dialog that shows a product's image, background color, name and formatted price, all taken from
 * its navigation arguments. The arguments are parsed once in onCreate and read when the view is
 * bound. The first button dismisses the dialog, and the second opens the inventory selling detail
 * screen with the argument id.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AskInventoryCompleteDialogBinding
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AskInventoryCompleteDialog :
    Hilt_AskInventoryCompleteDialog<AskInventoryCompleteDialogBinding>(AskInventoryCompleteDialogBinding::inflate) {


    companion object {
        const val TAG = "inventory_sell_complete"
    }

    /**
     * Set in onCreate, which runs before onViewCreated and before the click handlers, so every
     * later read finds it initialized.
     */
    private lateinit var fragmentArgs: AskInventoryCompleteDialogArgs
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no bundle was attached, and fromBundle throws
        // IllegalArgumentException when a required key is missing.
        fragmentArgs = AskInventoryCompleteDialogArgs.fromBundle(requireArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            image.load(
                fragmentArgs.imageUrl,
                R.drawable.product_placeholder,
                scale = ProductImageScale.Small
            )
            image.setBackgroundColor(fragmentArgs.bgColor.parseColorOrDefault())
            firstText.text = fragmentArgs.name
            // price is a Long, so it is widened to Double for formatWon.
            secondText.text = fragmentArgs.price.toDouble().formatWon()
            firstButton.setOnClickListener(::onCloseClick)
            secondButton.setOnClickListener(::navigateToDetail)
        }
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun navigateToDetail(view: View) {
        findNavController().navigateIfPossible(
            AskInventoryCompleteDialogDirections.actionToInventorySellingDetailFragment(
                id = fragmentArgs.id
            )
        )
    }
}
