/*
 * Renders ProductInfoSubItem rows, each a title and value pair, through one view-binding delegate.
 * That delegate inflates ProductInformationSubitemViewBinding without attaching it to the parent,
 * and items are compared by equality.
 */
package com.dorrivan.kream.ui.product.raffle.viewholder

import adapter.ItemListAdapter
import android.graphics.Typeface
import com.dorrivan.kream.databinding.ProductInformationSubitemViewBinding
import com.dorrivan.kream.util.adapterDelegateViewBinding
import diff.DiffItemCallback
import productinfo.ProductInfoSubItem

class ProductInfoSubItemAdapter : ItemListAdapter<ProductInfoSubItem>(
    DiffItemCallback<ProductInfoSubItem> { oldItem, newItem -> oldItem == newItem },
    adapterDelegateViewBinding<ProductInfoSubItem, ProductInfoSubItem, ProductInformationSubitemViewBinding>(
        { layoutInflater, parent ->
            ProductInformationSubitemViewBinding.inflate(layoutInflater, parent, false)
        }
    ) {

        onBind {
            binding.title.text = item().title
            binding.value.text = item().value
            // The style is set whether or not the item is bold, so a row reused after a bold item
            // goes back to normal weight.
            binding.value.setTypeface(null, if (item().bold) Typeface.BOLD else Typeface.NORMAL)
        }
    }
)
