/*
 * Shows a dialog that lists customer issue types and reports which one the user tapped. The caller
 * builds it through newInstance, which packs the title, the items and a dialog tag into arguments;
 * onCreate reads them back, and onViewCreated binds them to a list. A tap on a row publishes the
 * item's key together with the dialog tag as a fragment result under TAG, then closes the dialog.
 */
package com.dorrivan.kream.ui.cs.post

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.dorrivan.kream.databinding.CustomerIssueTypeDialogBinding
import app.ui.binding.LinearTitleBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class CustomerIssueTypeDialog @Inject constructor() :
    Hilt_CustomerIssueTypeDialog<CustomerIssueTypeDialogBinding>(CustomerIssueTypeDialogBinding::inflate) {
    private var title: String? = null
    private lateinit var customerIssueTypeItem: List<CustomerIssueTypeItem>
    lateinit var adapter: ListAdapterDelegate<CustomerIssueTypeItem>
    private var dialogTag: String? = null


    @Parcelize
    data class CustomerIssueTypeItem(val key: String, val title: String) : Parcelable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = requireArguments()
        title = bundle.getString(TITLE_KEY)
        // The !! throws if the arguments lack the item list, so instances must come from
        // newInstance.
        customerIssueTypeItem = bundle.getParcelableArrayList<CustomerIssueTypeItem>(CUSTOMER_ISSUE_TYPE_ITEM_KEY)!!
        dialogTag = bundle.getString(IS_CUSTOMER_ISSUE_DIALOG_TAG_KEY, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            dismiss()
        }

        // The title goes into emptyText; a null title leaves it blank.
        binding.emptyText.text = title

        // Rows compare by data-class equality, so both key and title must match.
        val itemComparator = ItemComparatorDiffCallback<CustomerIssueTypeItem> { oldItem, newItem -> oldItem == newItem }
        val adapterDelegate = adapterDelegateViewBinding<CustomerIssueTypeItem, CustomerIssueTypeItem, LinearTitleBinding>(
            { layoutInflater, parent -> LinearTitleBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.root.setOnClickListener {
                // Listeners must register under TAG; the echoed dialogTag lets one listener tell
                // which caller's dialog answered.
                setFragmentResult(
                    TAG,
                    bundleOf(
                        CUSTOMER_ISSUE_TYPE_KEY to item.key,
                        IS_CUSTOMER_ISSUE_DIALOG_TAG_KEY to dialogTag
                    )
                )
                // Dismissing after posting the result makes each dialog yield at most one choice.
                dismiss()
            }

            bindWith {
                binding.text.text = item.title
            }
        }
        adapter = ListAdapterDelegate(
            itemComparator,
            adapterDelegate
        )
        binding.list.apply {
            // Disabling the item animator stops change animations on the rows.
            itemAnimator = null
            adapter = this@CustomerIssueTypeDialog.adapter
        }

        adapter.submitList(customerIssueTypeItem)
    }

    companion object {
        private const val TITLE_KEY = "titleKey"
        private const val CUSTOMER_ISSUE_TYPE_ITEM_KEY = "customer_issue_type_item_key"
        private const val IS_CUSTOMER_ISSUE_DIALOG_TAG_KEY = "is_customer_issue_dialog_tag_key"
        const val TAG = "CustomerIssueTypeDialog"
        private const val CUSTOMER_ISSUE_TYPE_KEY = "customerIssueTypeKey"
        fun newInstance(title: String?, items: List<Pair<String, String>>, dialogTag: String) =
            CustomerIssueTypeDialog().apply {
                // Each pair maps first to key and second to title, e.g. ("A", "Refund") gives a
                // row showing "Refund" that returns key "A".
                val customerIssueTypeItems = items.map { CustomerIssueTypeItem(it.first, it.second) }
                arguments = bundleOf(
                    TITLE_KEY to title,
                    CUSTOMER_ISSUE_TYPE_ITEM_KEY to customerIssueTypeItems,
                    IS_CUSTOMER_ISSUE_DIALOG_TAG_KEY to dialogTag
                )
            }
    }

}
