/*
 * Lists the logistics companies held app-wide as checkable rows, checking the one whose id arrived
 * in the arguments. Tapping a row posts that company's id as a fragment result keyed by TAG and
 * closes the dialog; the button closes it without a result. onCreate reads the current id before
 * onViewCreated builds and fills the list.
 */
package com.dorrivan.kream.ui.transaction.sell.logistics

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.databinding.LogisticsSelectDialogBinding
import app.ui.binding.SelectableItemBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LogisticsSelectDialog : Hilt_LogisticsSelectDialog<LogisticsSelectDialogBinding>(LogisticsSelectDialogBinding::inflate) {
	companion object {
		const val TAG = "LogisticsSelectDialog"
	}

	private lateinit var adapter: ListAdapterDelegate<LogisticsItem>
	/**
	 * -1 means no current company, so no row is checked unless some company's id is itself -1.
	 */
	private var selectedCompanyId: Int = -1

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		selectedCompanyId = arguments?.getInt("current_company_id_key") ?: -1
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		adapter = ListAdapterDelegate(
			ItemComparatorDiffCallback { a, b -> a == b },
			adapterDelegateViewBinding<LogisticsItem, LogisticsItem, SelectableItemBinding>({ inflater, parent ->
				SelectableItemBinding.inflate(inflater, parent, false)
			}) {
				itemView.setOnClickListener {
					// Report the picked company back to the caller, then close
					setFragmentResult(TAG, bundleOf("logistics_company_id_key" to item.company.companyId))
					this@LogisticsSelectDialog.dismiss()
				}
				bind {
					binding.root.apply {
						text = item.company.companyName
						isChecked = item.isSelected
					}
				}
			}
		)
		binding.button.setOnClickListener { dismiss() }
		binding.recyclerView.itemAnimator = null
		binding.recyclerView.adapter = adapter
		// A null company list gives an empty list, so the dialog shows no rows. With current id 3,
		// only the company whose companyId is 3 gets isSelected true.
		adapter.submitList(KreamApp.instance.logisticsCompanies?.map {
			LogisticsItem(it, selectedCompanyId == it.companyId)
		} ?: emptyList())
	}
}
