/*
 * Shows the values of one product filter, picked by the filterKey argument, as an indented list on
 * a screen that shares ProductFilterViewModel with its activity. onCreate must run before
 * onViewCreated, because the toolbar title lookup needs filterKey to be set. onViewCreated builds
 * the adapter that ProductFilterResponseObserver later fills with submitList. Row clicks, the
 * menu, the confirm button and filterChanged updates all go to listener objects that are given
 * this fragment.
 */
package com.dorrivan.kream.ui.shop.filter.detail

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import filterdetail.ProductFilterDetailMenuListener
import buttonlisteners.ConfirmClickListener
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.ProductFilterDetailFragmentBinding
import com.dorrivan.kream.databinding.ProductFilterDetailItemViewBinding
import com.dorrivan.kream.ui.shop.filter.ProductFilterViewModel
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.dpToPx
import com.dorrivan.kream.util.resolveColor
import com.dorrivan.kream.util.setCheckedIcon
import dagger.hilt.android.AndroidEntryPoint
import diff.DiffItemCallback
import filterdetail.ProductFilterDetailFragmentArgs
import filterdetail.ProductFilterDetailItem
import adapterdelegates.ItemListAdapter
import itemlisteners.ItemClickListener
import observers.FilterChangedObserver

@AndroidEntryPoint
class ProductFilterDetailFragment : Hilt_ProductFilterDetailFragment<ProductFilterDetailFragmentBinding>(
    ProductFilterDetailFragmentBinding::inflate,
) {
    /**
     * Scoped to the activity, so every fragment of that activity reads and changes the same filter
     * state.
     */
    val viewModel by activityViewModels<ProductFilterViewModel>()
    /**
     * Stays empty until onCreate reads the argument.
     */
    var filterKey = ""
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ItemListAdapter<ProductFilterDetailItem>
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are parsed on every creation, including when state is being restored.
        run {
            val bundle = requireArguments()
            bundle.setClassLoader(ProductFilterDetailFragmentArgs::class.java.classLoader)
            // A missing key and a null value are separate errors, and both stop creation.
            if (!bundle.containsKey("filterKey")) {
                throw IllegalArgumentException("Required argument \"filterKey\" is missing and does not have an android:defaultValue")
            }
            val filterKeyArgument = bundle.getString("filterKey")
                ?: throw IllegalArgumentException("Argument \"filterKey\" is marked as non-null but was passed a null value.")
            filterKey = ProductFilterDetailFragmentArgs(filterKeyArgument).filterKey
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.run {
            // If there is no response yet or no filter matches the key, the title becomes null.
            val filter = viewModel.response?.filters?.find { it.key == filterKey }
            this.title = filter?.name
            this.setNavigationIcon(R.drawable.common_appbar_back)
            this.inflateMenu(R.menu.product_filter_detail)
            this.setOnMenuItemClickListener(ProductFilterDetailMenuListener(this@ProductFilterDetailFragment))
        }

        adapter = ItemListAdapter(
            diffCallback = DiffItemCallback(itemsTheSame = { oldItem, newItem -> oldItem == newItem }),
            delegates = arrayOf(adapterDelegateViewBinding<ProductFilterDetailItem, ProductFilterDetailItem, ProductFilterDetailItemViewBinding>(
                { layoutInflater, parent -> ProductFilterDetailItemViewBinding.inflate(layoutInflater, parent, false) },
            ) {
                itemView.setOnClickListener(ItemClickListener(this@ProductFilterDetailFragment, this))
                bind {
                    binding.textView.run {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        // Indents by nesting depth: depth 0 gives 16dp and depth 2 gives 48dp.
                        val margin = (item.depth + 1) * dpToPx(16)
                        layoutParams.leftMargin = margin
                        this.layoutParams = layoutParams
                        text = item.label
                    }
                    binding.checkBox.setCheckedIcon(item.isSelected)
                    binding.textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
                    // Colour and clickability follow checkedState, while the check icon and bold
                    // text follow isSelected, so a row can show as selected and disabled at once.
                    binding.textView.setTextColor(if (item.checkedState.value == true) R.color.colorOnBackground.resolveColor() else R.color.colorOnBackground_a30.resolveColor())
                    itemView.isEnabled = item.checkedState.value == true
                }
            }),
        )
        binding.recyclerView.run {
            // With no item animator, rebound rows change in place without animation.
            itemAnimator = null
            adapter = this@ProductFilterDetailFragment.adapter
        }
        binding.confirm.setOnClickListener(ConfirmClickListener(this))
        viewModel.filterChanged.observe(viewLifecycleOwner, FilterChangedObserver(this))
    }

    companion object {
        const val requestCode = 0
    }

    override val pageName get() = "ProfileFilterDetail"

    override val isUsingBinding get() = true
}
