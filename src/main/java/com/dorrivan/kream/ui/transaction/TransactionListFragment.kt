/*
 * Shows one tab of a paged transaction list. onCreate builds a per-tab adapter whose filter, sort,
 * item and action clicks call back into the view model. onViewCreated then attaches that adapter
 * and drives the progress bar and swipe spinner from its refresh load state. Pull to refresh and
 * status filter results both go through closeTransactionList, and the list refreshes when
 * reloadEvent fires.
 */
package com.dorrivan.kream.ui.transaction

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.TransactionListFragmentBinding
import com.dorrivan.kream.ui.widget.SearchCollector
import com.dorrivan.kream.util.BasePagingAdapter
import com.dorrivan.kream.util.ProductDecoration
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe
import transaction.TransactionListAdapter
import kotlin.coroutines.EmptyCoroutineContext

@AndroidEntryPoint
class TransactionListFragment : Hilt_TransactionListFragment<TransactionListFragmentBinding>(
    TransactionListFragmentBinding::inflate
) {

    val viewModel by viewModels<TransactionListViewModel>()

    /**
     * Set only when the parent fragment implements TransactionListAdapter; otherwise it stays null
     * and every call through it is skipped.
     */
    var listener: TransactionListAdapter? = null
    /**
     * Assigned in onCreate, so onViewCreated and the lazy footer adapter both rely on onCreate
     * having run first.
     */
    lateinit var adapter: BasePagingAdapter
    /** Built once, so the footer's load state listener is added to the adapter only once. */
    private val footedAdapter by lazy { adapter.withLoadStateFooter(SearchCollector(adapter::retry)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        listener = parentFragment as? TransactionListAdapter
        // Request and Finish pass the view model's trade type but Processing does not, and Request
        // gets no action click handler.
        adapter = when (viewModel.tab) {
            Tab.Request -> {
                TransactionPagingAdapter(
                    viewModel.tradeType,
                    onFilterClick = { f -> viewModel.onClickFilterItem(f?.status) },
                    sortItem = { id, leftToRight -> viewModel.sortBy(id, leftToRight) },
                    onItemClick = { item -> viewModel.onClickTransactionItem(item) }
                )
            }
            Tab.Processing -> {
                TransactionPagingAdapter(
                    onFilterClick = { f -> viewModel.onClickFilterItem(f?.status) },
                    sortItem = { id, leftToRight -> viewModel.sortBy(id, leftToRight) },
                    onItemClick = { item -> viewModel.onClickTransactionItem(item) },
                    onActionClick = { item -> viewModel.onClickTransactionAction(item) }
                )
            }
            Tab.Finish -> {
                TransactionPagingAdapter(
                    viewModel.tradeType,
                    onFilterClick = { f -> viewModel.onClickFilterItem(f?.status) },
                    sortItem = { id, leftToRight -> viewModel.sortBy(id, leftToRight) },
                    onItemClick = { item -> viewModel.onClickTransactionItem(item) },
                    onActionClick = { item -> viewModel.onClickTransactionAction(item) }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.tab.path
        // Clears any refresh spinner still showing from before the fragment resumed.
        binding.swipeRefresh.isRefreshing = false
        listener?.onListResumed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.apply {
            itemAnimator = null
            addItemDecoration(
                ProductDecoration(null, R.color.colorOnSecondBackground_a04, 7)
            )
            this.adapter = footedAdapter
        }

        // Reload requests reach the list only through this event, so closeTransactionList
        // refreshes the adapter only indirectly.
        viewModel.interactor.reloadEvent.observe(viewLifecycleOwner) {
            adapter.refresh()
        }

        // Only the refresh state is watched here; append states are shown by the load state
        // footer.
        val loadStates = adapter.loadStateFlow.map { it.refresh }
        val owner = viewLifecycleOwner
        owner.lifecycleScope.launch(EmptyCoroutineContext) {
            // Collection runs while the view lifecycle is at least CREATED and restarts if it
            // reaches that state again.
            owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                loadStates.collect {
                    binding.loadingProgressBar.isVisible = it is LoadState.Loading
                    // Both NotLoading and Error stop the swipe spinner, so a failed refresh does
                    // not leave it spinning.
                    if (it !is LoadState.Loading) binding.swipeRefresh.isRefreshing = false
                }
            }
        }

        binding.swipeRefresh.setOnRefreshListener { closeTransactionList() }

        // Any result under this key triggers a reload, whatever its bundle holds.
        childFragmentManager.setFragmentResultListener("status_filter_key", this) { _, _ ->
            closeTransactionList()
        }

        // Side effects posted by the view model's container are passed straight back to its own
        // onEvent.
        viewModel.observe(
            viewLifecycleOwner,
            sideEffect = { viewModel.onEvent(it) },
        )
    }

    /**
     * Notifies the parent, if there is one, before asking the interactor to reload; the adapter
     * refresh then follows from reloadEvent.
     */
    fun closeTransactionList() {
        listener?.onListRefresh()
        viewModel.interactor.reload(false)
    }

    override val pageName: String get() = ""
}
