/*
 * Handles each new ProductFilterResponse by reloading the fragment's list for its filterKey,
 * updating the remove menu item and writing the result count on the confirm button. It reads the
 * adapter, view model and bindings from the fragment, so it must run only after onViewCreated has
 * set them.
 */
package com.dorrivan.kream.ui.shop.filter.detail

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.text.toSpannable
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.ProductFilterResponse
import com.dorrivan.kream.util.resolveColor
import numberformat.format

/**
 * Refreshes the item list, the remove action and the confirm button for a new filter response.
 */
class ProductFilterResponseObserver(
    private val fragment: ProductFilterDetailFragment,
) : (ProductFilterResponse) -> Unit {
    override fun invoke(response: ProductFilterResponse) {
        val adapter = fragment.adapter
        // Items come from the view model for this fragment's key, not from the response passed in.
        adapter.submitList(fragment.viewModel.getItems(fragment.filterKey))
        fragment.toolbarBinding.toolbar.run {
            menu.findItem(R.id.remove)?.let {
                // A missing, empty or blank selected value counts as nothing selected.
                val hasSelectedValue = fragment.viewModel.selectedValues[fragment.filterKey].isNullOrBlank().not()
                it.isEnabled = hasSelectedValue
                // The whole title is colored, from index 0 to its length, and it is dimmed when
                // nothing is selected.
                it.title = fragment.getString(R.string.remove)
                    .toSpannable()
                    .apply {
                        setSpan(
                            ForegroundColorSpan(
                                if (hasSelectedValue) {
                                    R.color.colorOnBackground.resolveColor()
                                } else {
                                    R.color.colorOnBackground_a30.resolveColor()
                                }
                            ),
                            0,
                            this.length,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }
        // A null totalCount is shown as 0.
        fragment.binding.confirm.text = fragment.getString(R.string.show_result, (response.totalCount ?: 0).format())
    }
}
