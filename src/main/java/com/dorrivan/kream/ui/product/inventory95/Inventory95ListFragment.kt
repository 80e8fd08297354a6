package com.dorrivan.kream.ui.product.inventory95

import android.os.Bundle
import android.view.View
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import databinding.Inventory95ListBinding
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The 95 inventory's list of one product option (written from its Hilt base, arguments, view model
 * and adapter; its layout `inventory95_list`): the product's name as the title, the "available
 * only" sort row, then the items two a row; an item opens its page ([Inventory95DetailFragment]).
 */
@AndroidEntryPoint
class Inventory95ListFragment : Hilt_Inventory95ListFragment<Inventory95ListBinding>(Inventory95ListBinding::inflate) {

    override val pageName: String = "inventory_95_list"

    private val viewModel: Inventory95ListViewModel by viewModels()

    private val adapter by lazy {
        Inventory95ListAdapter(
            onItemClick = { item, _ ->
                viewModel.selectedProduct = item.inventory95
                viewModel.navigateInventory95Detail(item)
            },
            // The sort row reports the state it was bound with: a tap turns it over.
            onSelect = { isSelected -> viewModel.applyExcludeFilter(!isSelected) },
        )
    }

    private val loadStateListener: (CombinedLoadStates) -> Unit = {
        if (it.refresh !is LoadState.Loading) binding.swipeRefresh.isRefreshing = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { closeScreen() }
            // The sort row, the empty row and the loading rows span the two columns.
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 2).apply {
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int =
                        if (position < adapter.itemCount && adapter.peek(position) is Inventory95AdapterItem.DefaultItem) 1 else 2
                }
            }
            recyclerView.addItemDecoration(Inventory95ItemDecoration())
            // The decoration reads the paging adapter as the first of a ConcatAdapter.
            recyclerView.adapter = ConcatAdapter(adapter)
            swipeRefresh.setOnRefreshListener { viewModel.refresh() }
        }
        adapter.addLoadStateListener(loadStateListener)
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleNavigation)
    }

    override fun onDestroyView() {
        adapter.removeLoadStateListener(loadStateListener)
        super.onDestroyView()
    }

    private fun renderState(state: Inventory95ListState) {
        binding.toolbar.title = state.product?.name.orEmpty()
        adapter.submitData(viewLifecycleOwner.lifecycle, state.inventory95Data)
    }

    private fun handleNavigation(action: Inventory95NavigationAction) {
        when (action) {
            is Inventory95NavigationAction.NavigateInAppWeb -> UriScheme.openUri(requireContext(), action.url.toUri())
            is Inventory95NavigationAction.NavigateInventory95Detail -> findNavController().navigateIfPossible(
                Inventory95ListFragmentDirections.actionToInventory95DetailFragment(action.inventoryId)
            )
        }
    }
}
