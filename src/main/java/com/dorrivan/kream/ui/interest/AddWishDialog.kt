/*
 * Shows a product's size options as a grid where each option is flagged by whether it is in the
 * wish list. onCreate reads every input from the arguments bundle. onViewCreated builds the
 * adapter, hands each row to WishItemBinder and attaches it to the grid. The add and remove
 * handlers change wishList and then call refreshItems, so refreshItems must not run before
 * onViewCreated has set the adapter.
 */
package com.dorrivan.kream.ui.interest

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.databinding.AddWishDialogBinding
import com.dorrivan.kream.databinding.AddWishItemViewBinding
import com.dorrivan.kream.util.adapterDelegateViewBinding
import common.CloseClickListener
import decoration.GridItemDecoration as SpacingItemDecoration
import diff.DiffItemCallback
import javax.inject.Inject
import usecase.DeleteWishUseCase
import model.SizeItem
import recycler.ItemListAdapter
import usecase.AddWishUseCase

class AddWishDialog : Hilt_AddWishDialog<AddWishDialogBinding>(AddWishDialogBinding::inflate) {
    lateinit var sizeOptions: ArrayList<String>
    /**
     * Shared mutable state: WishAddHandler appends to it and WishRemoveHandler removes from it,
     * and refreshItems reads it.
     */
    lateinit var wishList: ArrayList<String>
    var gender: String? = null
    var productId: Int = 0
    lateinit var productName: String
    var spanCount: Int = 3
    /**
     * Set only in onViewCreated, so calling refreshItems earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemListAdapter<SizeItem>

    @Inject
    lateinit var addWishUseCase: AddWishUseCase

    @Inject
    lateinit var deleteWishUseCase: DeleteWishUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().let {
            productId = it.getInt("product_id_key")
            it.getString("product_style_code_key")!!
            productName = it.getString("product_name_key")!!
            // A missing product name, option list or wish list makes !! throw NullPointerException
            // when the dialog is created.
            val options = it.getStringArrayList("options_list_key")!!
            // Long size labels get fewer columns.
            spanCount = if (options.any { it.length > 6 }) 2 else 3
            sizeOptions = options
            wishList = it.getStringArrayList("wish_list_key")!!
            // May be null, and is copied as-is into every SizeItem.
            gender = it.getString("gender_key")
        }
    }

    /**
     * Rebuilds the whole list in sizeOptions order and flags each size found in wishList, so
     * options [250, 260, 270] with wishList [260] give flags false, true, false.
     */
    fun refreshItems() =
        adapter.submitList(sizeOptions.map { s -> SizeItem(s, gender, wishList.contains(s)) })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.close.setOnClickListener(CloseClickListener(this))
        adapter = ItemListAdapter(
            diffRule = DiffItemCallback({ item: SizeItem -> item.size }, 1),
            adapterDelegateViewBinding<SizeItem, SizeItem, AddWishItemViewBinding>(
                viewBinding = { layoutInflater, parent ->
                    AddWishItemViewBinding.inflate(layoutInflater, parent, false)
                },
                block = WishItemBinder(this)
            )
        )
        binding!!.recyclerView.apply {
            // Turns off RecyclerView item animations, so rows submitted by refreshItems are
            // redrawn without animation.
            itemAnimator = null
            addItemDecoration(SpacingItemDecoration(spanCount, 4))
            (layoutManager as? GridLayoutManager)?.spanCount = spanCount
            // The qualified this is needed because inside apply a bare adapter would refer to the
            // RecyclerView's own property.
            adapter = this@AddWishDialog.adapter
        }
        refreshItems()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
