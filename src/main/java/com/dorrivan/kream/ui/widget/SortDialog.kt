package com.dorrivan.kream.ui.widget

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.RecyclerViewBinding
import com.dorrivan.kream.models.product.SortingChoice
import dagger.hilt.android.AndroidEntryPoint

/**
 * Written from its callers (the brand, search and social screens' sort buttons, which listen for
 * the "SortDialog" fragment result and read the chosen SortingChoice under "sort_key"): a bottom
 * sheet listing the choices with the current one checked; a tap posts that choice and closes it.
 */
@AndroidEntryPoint
class SortDialog : Hilt_SortDialog<RecyclerViewBinding>(RecyclerViewBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        val selected = arguments.getParcelable<SortingChoice>("selected_key")
        val choices = arguments.getParcelableArrayList<SortingChoice>("choices_key").orEmpty()
        val adapter = SortAdapter { item ->
            parentFragmentManager.setFragmentResult("SortDialog", bundleOf("sort_key" to item.sortOption))
            dismiss()
        }
        binding.root.layoutManager = LinearLayoutManager(requireContext())
        binding.root.adapter = adapter
        adapter.submitList(choices.map { SortAdapterItem(it, it == selected) })
    }

    companion object {
        fun newInstance(selected: SortingChoice?, choices: List<SortingChoice>) = SortDialog().apply {
            arguments = bundleOf("selected_key" to selected, "choices_key" to ArrayList(choices))
        }
    }
}
