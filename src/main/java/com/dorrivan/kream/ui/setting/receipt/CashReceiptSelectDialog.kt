/*
 * Shows every cash receipt type except Unknown as a single-choice list and hands the tapped type
 * back to the caller. The list is built in onViewCreated, which reads the current type from the
 * navigation arguments to decide which row is checked. A tap publishes a fragment result under
 * TAG, with the type stored under "cash_receipt_key", and then closes the dialog. So whoever
 * opened the dialog must listen under that same request key and read that bundle key.
 */
package com.dorrivan.kream.ui.setting.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.databinding.CashReceiptSelectDialogBinding
import app.ui.binding.SelectableItemBinding
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.util.AdapterDelegateImpl
import com.dorrivan.kream.util.CashReceiptUtils
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CashReceiptSelectDialog :
    Hilt_CashReceiptSelectDialog<CashReceiptSelectDialogBinding>(CashReceiptSelectDialogBinding::inflate) {

    companion object {
        const val TAG = "CashReceiptSelectDialog"
    }

    val navArgs by navArgs<CashReceiptSelectDialogArgs>()
    /**
     * Set in onViewCreated, so it must not be touched before the view exists.
     */
    lateinit var adapter: ListAdapterDelegate<CashReceiptItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Data class equality compares both the type and selected, so two items match only when
        // both agree.
        val itemComparator = ItemComparatorDiffCallback<CashReceiptItem>(
            { oldItem, newItem -> oldItem == newItem },
        )
        // There is only one delegate, and its predicate accepts every CashReceiptItem, so every
        // row uses SelectableItemBinding.
        adapter = ListAdapterDelegate(
            itemComparator,
            *arrayOf(
                AdapterDelegateImpl<CashReceiptItem, CashReceiptItem, SelectableItemBinding>(
                    { inflater, viewGroup ->
                        SelectableItemBinding.inflate(
                            inflater,
                            viewGroup,
                            false,
                        )
                    },
                    { item, _, _ -> item is CashReceiptItem },
                    { holder -> with(holder) {
                        binding.root.setOnClickListener {
                            // The listener reads item at the moment of the tap, so it reports the
                            // type of the row currently bound to this holder.
                            setFragmentResult(
                                TAG,
                                bundleOf("cash_receipt_key" to item.cashReceiptType),
                            )
                            // Dismissing right after posting the result means one tap both picks a
                            // type and closes the dialog.
                            dismiss()
                        }
                        onBind {
                            binding.root.text =
                                CashReceiptUtils.getTypeHint(item.cashReceiptType)
                            // This checked state comes only from the list built below, which marks
                            // at most one row.
                            binding.root.isChecked = item.selected
                        }
                    } },
                    { parent: ViewGroup -> LayoutInflater.from(parent.context) },
                ),
            ),
        )
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // Unknown is filtered out, so it can never be picked. selected is true only for the entry
        // equal to the argument, so if the argument is Unknown, no row is checked.
        adapter.submitList(
            CashReceiptType.entries
                .filter { it != CashReceiptType.Unknown }
                .map { CashReceiptItem(it, navArgs.cashReceiptType == it) },
        )
    }
}
