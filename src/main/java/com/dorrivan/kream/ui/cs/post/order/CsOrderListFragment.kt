package com.dorrivan.kream.ui.cs.post.order

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.ButtonTextsBinding
import app.ui.binding.UserProfileBinding
import com.dorrivan.kream.databinding.CsOrderListFragmentBinding
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.adapterDelegateViewBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * The orders an inquiry can name (written from its Hilt base, its view model and args, and this
 * folder's pieces: the rows' inflaters and binders, [collectLatestOrderItems]). A tapped order goes
 * back to the form as the field's pick.
 */
@AndroidEntryPoint
class CsOrderListFragment : Hilt_CsOrderListFragment<CsOrderListFragmentBinding>(CsOrderListFragmentBinding::inflate) {
    override val pageName: String
        get() = "CsOrderList"

    private val viewModel: CsOrderListViewModel by viewModels()

    lateinit var adapter: PagingDataAdapterDelegate<CsOrderItem>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { goBack() }
        adapter = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback(SameOrderItem),
            arrayOf(
                adapterDelegateViewBinding<CsOrderItem.EmptyItem, CsOrderItem, ButtonTextsBinding>(EmptyItemBindingInflater) {
                    EmptyItemBinder(this)
                },
                adapterDelegateViewBinding<CsOrderItem.DefaultItem, CsOrderItem, UserProfileBinding>(DefaultItemBindingInflater) {
                    binding.root.setOnClickListener { select(item) }
                    onBind(order95DefaultItemBindAction(this))
                }
            )
        )
        binding.recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                collectLatestOrderItems(viewModel.pagingDataFlow)
            }
        }
    }

    private fun select(item: CsOrderItem.DefaultItem) {
        setFragmentResult(RESULT_KEY, bundleOf(FIELD_KEY to viewModel.key, ORDER_KEY to fromCustomerIssueOrder(item)))
        findNavController().navigateUp()
    }

    companion object {
        /** The pick goes to the form (CsIssuePostFragment) under this name, with the field's key and the order. */
        const val RESULT_KEY = "CsOrderListFragment"
        const val FIELD_KEY = "key"
        const val ORDER_KEY = "displayOrderItem"
    }
}
