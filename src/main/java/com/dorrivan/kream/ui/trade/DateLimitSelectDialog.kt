/*
 * Shows a dialog listing every DateLimit entry and marks the one whose day equals the limit passed
 * in the arguments. The starting limit is read in onCreate. The adapter is built in onViewCreated
 * before submitLimits fills it, since submitLimits needs the lateinit adapter. Tapping a different
 * entry posts a fragment result under TAG with key "newDateLimit". Any tap, or the button, closes
 * the dialog.
 */
package com.dorrivan.kream.ui.trade

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.setTypefaceStyle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.ButtonListBinding
import app.ui.binding.LinearLabelBinding2 as LinearLabelBinding
import javax.inject.Inject

@AndroidEntryPoint
class DateLimitSelectDialog @Inject constructor() : Hilt_DateLimitSelectDialog<ButtonListBinding>(
    ButtonListBinding::inflate
) {
    companion object {
        const val TAG = "DateLimitSelectDialog"
    }

    /**
     * Day value of the limit in force when the dialog opens; it stays 0 if the argument key is
     * absent.
     */
    private var currentDateLimit: Int = 0

    private lateinit var adapter: ListAdapterDelegate<DateItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the dialog was shown without arguments.
        currentDateLimit = requireArguments().getInt("current_date_limit_key")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBinding().button.setOnClickListener {
            dismiss()
        }

        adapter =
            ListAdapterDelegate(
                ItemComparatorDiffCallback<DateItem>({ oldItem, newItem ->
                    oldItem == newItem
                }), *arrayOf(createAdapterDelegate())
            )
        requireBinding().list.apply {
            itemAnimator = null
            addItemDecoration(GridSpacingItemDecoration())
            adapter = this@DateLimitSelectDialog.adapter
        }

        submitLimits()
    }

    private fun submitLimits() {
        val list = arrayListOf<DateItem>()
        // One item per enum entry, in declaration order; for example, with currentDateLimit 30
        // only the entry whose day is 30 is flagged selected.
        list.addAll(DateLimit.entries.map {
            DateItem(
                getString(it.textResId),
                it.day == currentDateLimit,
                it
            )
        })
        adapter.submitList(list)
    }

    private fun createAdapterDelegate() =
        adapterDelegateViewBinding<DateItem, DateItem, LinearLabelBinding>(
            { layoutInflater, parent -> LinearLabelBinding.inflate(layoutInflater, parent, false) }
        ) {
            itemView.setOnClickListener {
                // Only report a result when a different limit was picked
                if (!item.isSelectedFlag)
                    this@DateLimitSelectDialog.setFragmentResult(
                        TAG,
                        bundleOf("newDateLimit" to item.dateLimitValue)
                    )
                // Runs on every tap, so tapping the already selected entry just closes the dialog
                // without a result.
                dismiss()
            }
            bind {
                binding.text.text = item.dateText
                // The selected flag drives both the bold text and the view's selected state.
                binding.text.setTypefaceStyle(if (item.isSelectedFlag) Typeface.BOLD else Typeface.NORMAL)
                itemView.isSelected = item.isSelectedFlag
            }
        }

}
