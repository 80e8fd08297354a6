package com.dorrivan.kream.ui.transaction.inventorysell.retrieve

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AskInventoryCompleteDialogBinding
import com.dorrivan.kream.ui.transaction.inventorysell.ask.AskInventoryCompleteDialogDirections
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.parseColorOrDefault
import dagger.hilt.android.AndroidEntryPoint

/**
 * The retrieval's completion sheet (RetrieveInventoryFragment opens it through
 * RetrieveInventoryFragmentDirections.toRetrieveCompleteDialog with the product's picture, background colour, name and
 * the stored item's id). Written from its Hilt base, injector and that direction, on the form of its sibling, the live
 * price's AskInventoryCompleteDialog (the same sheet): the product and the request, a close button and the item's detail.
 */
@AndroidEntryPoint
class RetrieveInventoryCompleteDialog :
    Hilt_RetrieveInventoryCompleteDialog<AskInventoryCompleteDialogBinding>(AskInventoryCompleteDialogBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val id = args.getInt("id")
        with(binding) {
            image.load(args.getString("imageUrl"), R.drawable.product_placeholder, scale = ProductImageScale.Small)
            image.setBackgroundColor(args.getString("bgColor").parseColorOrDefault())
            firstText.text = args.getString("name")
            secondText.setText(R.string.retrieve_inventory_complete)
            firstButton.setOnClickListener { dismiss() }
            secondButton.setOnClickListener {
                findNavController().navigateIfPossible(
                    AskInventoryCompleteDialogDirections.actionToInventorySellingDetailFragment(id = id)
                )
            }
        }
    }
}
