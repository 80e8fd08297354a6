/*
 * A dialog that shows option items from its arguments in a grid and reports the tapped option's
 * key through the fragment result API. newInstance packs the request key, title and mapped options
 * into the arguments. onViewCreated reads them, picks a column count, sets edge-aware spacing and
 * submits the list. Tapping an item posts a result under TAG with the caller's request key and the
 * item key, then dismisses the dialog. The close button dismisses without posting a result.
 */
package com.dorrivan.kream.ui.widget

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.LinearTextBinding
import com.dorrivan.kream.databinding.ProductOptionSelectorDialogBinding
import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpIntToPx
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ProductOptionSelectorDialog @Inject constructor() :
    Hilt_ProductOptionSelectorDialog<ProductOptionSelectorDialogBinding>(ProductOptionSelectorDialogBinding::inflate) {
    /**
     * The item decoration reads this value each time it measures offsets, so it must match the
     * layout manager's span count.
     */
    private var spanCount = 3

    /**
     * This is echoed in every result so that a listener receiving results under TAG can tell its
     * callers apart.
     */
    private var requestKey: String? = null

    val adapter = ListAdapterDelegate(
        ItemComparatorDiffCallback<ProductOptionItem> { oldItem, newItem -> oldItem == newItem },
        adapterDelegateViewBinding<ProductOptionItem, LinearTextBinding>(
            { layoutInflater, parent -> LinearTextBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.root.setOnClickListener {
                // The result key is always TAG, and the caller's key travels inside the bundle
                // under REQUEST_KEY.
                setFragmentResult(
                    requestKey = TAG,
                    result = bundleOf("REQUEST_KEY" to requestKey, "SelectedOption" to item.key)
                )
                dismiss()
            }
            bind {
                item.let {
                    // Only isActive == true enables the row, so both null and false leave it
                    // disabled and it does not react to taps.
                    binding.root.isEnabled = it.isActive == true
                    binding.titleText.text = it.title
                    binding.subtitleText.text = it.reason
                    // The subtitle is hidden entirely when there is no reason, so it takes no
                    // space.
                    binding.subtitleText.setVisibleOrGone(it.reason != null)
                }
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            recyclerView.itemAnimator = null
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                val spacing = 4.dpIntToPx()

                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // spanIndex is the item's column. With 3 columns, column 0 gets left 0 and
                    // right 4dp, column 1 gets 4dp on both sides, and column 2 gets left 4dp and
                    // right 0. This leaves no horizontal gap at the grid's outer edges.
                    val position = (view.layoutParams as GridLayoutManager.LayoutParams).spanIndex
                    with(outRect) {
                        left = if (position == 0) 0 else spacing
                        right = if (position == spanCount - 1) 0 else spacing
                        top = spacing
                        bottom = spacing
                    }
                }
            })
            recyclerView.adapter = adapter
            actionButton.setOnClickListener { dismiss() }
            val args = requireArguments()
            this@ProductOptionSelectorDialog.requestKey = args.getString("REQUEST_KEY")
            binding.titleView.text = args.getString("dialog_title_key")
            // The !! means a dialog created without an Options list crashes here. newInstance
            // always supplies one.
            val list = args.getParcelableArrayList<ProductOptionItem>("Options")!!
            // Long titles get fewer columns
            spanCount = if (list.any { it1 -> (it1.title?.length ?: 0) > 6 }) 2 else 3
            (binding.recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount
            // The list is submitted after the span count is set, so the first layout already uses
            // the final column count.
            adapter.submitList(list)
        }
    }

    companion object {
        const val TAG = "ProductOptionSelectorDialog"

        /**
         * Each Options is mapped to an item through its alias fields. The requestKey passed here
         * comes back inside the result bundle.
         */
        fun newInstance(
            requestKey: String,
            title: String?,
            options: List<Options>
        ): ProductOptionSelectorDialog {
            val frag = ProductOptionSelectorDialog()
            frag.arguments = bundleOf(
                "REQUEST_KEY" to requestKey,
                "dialog_title_key" to title,
                "Options" to options.map { ProductOptionItem(it.titleAlias, it.keyAlias, it.isActive, it.reasonAlias) }
            )
            return frag
        }
    }
}
