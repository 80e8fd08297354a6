/*
 * Shows the status choices passed in the arguments as a list and reports the one the user taps.
 * onCreate reads the choices and the current status from the arguments, and onViewCreated turns
 * them into rows. A tap posts a fragment result under TAG and then dismisses the dialog.
 */
package com.dorrivan.kream.ui.transaction

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.LinearLabelBinding
import com.dorrivan.kream.databinding.StatusFilterDialogBinding
import com.dorrivan.kream.models.product.ShopFilterChoice
import com.dorrivan.kream.util.GridSpacingDecoration
import com.dorrivan.kream.util.GridSpacingDecoration2
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setTypefaceStyle
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StatusFilterDialog :
    Hilt_StatusFilterDialog<StatusFilterDialogBinding>(StatusFilterDialogBinding::inflate) {

    /**
     * Both fields are set in onCreate and read in onViewCreated. If an argument is missing the
     * field stays null, and submitList(null) then shows an empty list.
     */
    private var choices: List<ShopFilterChoice>? = null
    private var selectedStatus: String? = null

    private lateinit var adapter: ListAdapterDelegate<StatusFilterItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        choices = requireArguments().getParcelableArrayList("status_filter_key")
        selectedStatus = requireArguments().getString("status_key")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback { old, new -> old == new },
            adapterDelegateViewBinding<StatusFilterItem, LinearLabelBinding>(
                { inflater, viewGroup ->
                    LinearLabelBinding.inflate(inflater, viewGroup, false)
                }
            ) { holder ->
                holder.itemView.setOnClickListener {
                    // The result is keyed by TAG. A null label means no status filter.
                    setFragmentResult(TAG, bundleOf("transaction_status_key" to holder.item.statusLabel))
                    dismiss()
                }
                holder.onBind {
                    holder.binding.text.setText(holder.item.displayName)
                    holder.binding.text.setTextColor(parseColorOrDefault(holder.item.colorValue))
                    holder.binding.text.setTypefaceStyle(if (holder.item.isActive) Typeface.BOLD else Typeface.NORMAL)
                    // The selected state lets the row background show the active choice as well as
                    // the bold text.
                    holder.itemView.isSelected = holder.item.isActive
                }
            }
        )

        // Closes the dialog without posting a result, so the caller keeps its current filter.
        binding.retryButton.setOnClickListener { dismiss() }

        binding.itemList.apply {
            itemAnimator = null
            addItemDecoration(GridSpacingDecoration2())
            adapter = this@StatusFilterDialog.adapter
        }

        // A choice whose value is null or "all" becomes a row with a null status. For example, if
        // selectedStatus is null, that row is marked active.
        adapter.submitList(choices?.map { choice ->
            // "all" means no status filter
            val status = choice.valueText.takeIf { it != null && it != "all" }
            StatusFilterItem(
                displayName = choice.nameValue,
                colorValue = choice.fontColorValue,
                statusLabel = status,
                isActive = selectedStatus == status
            )
        })
    }

    companion object {
        /**
         * Also used as the request key for the result posted in the row click listener.
         */
        const val TAG = "StatusFilterDialog"
    }
}
