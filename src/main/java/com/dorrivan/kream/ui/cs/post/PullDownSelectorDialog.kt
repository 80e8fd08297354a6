/*
 * Shows a titled list of options as a dialog, reports the tapped option's title and value through
 * onItemSelected, then dismisses. newInstance packs the title and converted options into the
 * arguments bundle, onCreate reads them back, and onViewCreated binds the title, builds the
 * adapter and submits the list. If onItemSelected is unset, a tap only closes the dialog.
 */
package com.dorrivan.kream.ui.cs.post

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import app.ui.binding.LinearLabelBinding
import com.dorrivan.kream.databinding.PullDownSelectorDialogBinding
import com.dorrivan.kream.models.cs.Options
import com.dorrivan.kream.util.BindingViewHolder
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import com.dorrivan.kream.ui.cs.*

@AndroidEntryPoint
class PullDownSelectorDialog @Inject constructor(
) : Hilt_PullDownSelectorDialog<PullDownSelectorDialogBinding>(PullDownSelectorDialogBinding::inflate) {

    // Assigned only in onViewCreated, so reading it earlier throws.
    lateinit var adapter: ListAdapterDelegate<PullDownSelectorItem>

    private lateinit var optionItems: List<PullDownSelectorItem>

    private var title: String? = null

    var onItemSelected: ((String, String?) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireArguments().apply {
            title = getString("titleKey")
            // Throws if the arguments lack this key, as when the dialog is built without
            // newInstance.
            optionItems = getParcelableArrayList("options_list_key")!!
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(this@PullDownSelectorDialog::onDismissClick)
        binding.emptyText.text = title

        // Uses data class equality, so items match only when both title and value are equal.
        val diffCallback =
            ItemComparatorDiffCallback<PullDownSelectorItem> { oldItem, newItem -> oldItem == newItem }

        adapter = ListAdapterDelegate(
            diffCallback,
            adapterDelegateViewBinding<PullDownSelectorItem, PullDownSelectorItem, LinearLabelBinding>(
                { inflater, parent -> LinearLabelBinding.inflate(inflater, parent, false) }
            ) {
                // Set once per view holder but reads holder.item at click time, so it reports the
                // row's current binding.
                binding.root.setOnClickListener { onItemClick(this, it) }
                onBind {
                    binding.labelView.text = item.title
                }
            }
        )
        binding.list.apply {
            itemAnimator = null
            adapter = this@PullDownSelectorDialog.adapter
        }
        adapter.submitList(optionItems)
    }

    private fun onDismissClick(v: View) = dismiss()

    private fun onItemClick(holder: BindingViewHolder<PullDownSelectorItem, LinearLabelBinding>, v: View) {
        // The value may be null, since it comes straight from the option's valueAlias.
        onItemSelected?.invoke(holder.item.title, holder.item.value)
        dismiss()
    }

    @Parcelize
    data class PullDownSelectorItem(val title: String, val value: String?) : Parcelable

    companion object {
        fun newInstance(title: String?, options: List<Options>): PullDownSelectorDialog {
            return PullDownSelectorDialog().apply {
                arguments = bundleOf(
                    "titleKey" to title,
                    "options_list_key" to options.map {
                        // Any option with a null titleAlias throws here, while a null valueAlias
                        // passes through.
                        PullDownSelectorItem(it.titleAlias!!, it.valueAlias)
                    }
                )
            }
        }
    }
}
