/*
 * Shows customer-support issues as a paged list with pull-to-refresh, a count text filled from
 * issue info, and buttons leading to the FAQ and new-issue screens. The view model's state drives
 * rendering: each state's paging data goes to a delegate adapter that picks an empty-row or
 * issue-row layout, and its issue-info result either fills the count text or is passed to error
 * handling. Side effects from the view model become navigation. On first creation with an issue id
 * or issue type in the arguments, the fragment forwards to the detail or post screen and pops
 * itself off the back stack, and a fragment result from the post screen triggers a refresh.
 */
package com.dorrivan.kream.ui.cs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import com.dorrivan.kream.R
import app.ui.binding.ButtonTextsBinding
import com.dorrivan.kream.databinding.CsIssueListFragmentBinding
import app.ui.binding.FourTextBinding2 as FourTextBinding
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatFullDate
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import logging.Logger
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class CsIssueListFragment : Hilt_CsIssueListFragment<CsIssueListFragmentBinding>(CsIssueListFragmentBinding::inflate) {
    override val pageName: String get() = "CsIssueList"

    val viewModel: CsIssueListViewModel by viewModels()
    /**
     * Assigned in init during onViewCreated, so a new adapter is built for each view; observeEvent
     * reads its loadStateFlow, so init must run before observeEvent.
     */
    private lateinit var adapter: PagingDataAdapterDelegate<IssueItem>

    private val args: CsIssueListFragmentArgs by navArgs()

    /**
     * After the parent's logout handling, this screen is left for the main activity.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    /**
     * Rows are compared with ==, and the adapter is given the empty-row delegate first and the
     * issue-row delegate second.
     */
    private fun init() {
        val emptyItemViewHolder = emptyItemViewHolder()
        val defaultItemViewHolder = defaultItemViewHolder()
        adapter = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback { oldItem: IssueItem, newItem: IssueItem -> oldItem == newItem },
            arrayOf(emptyItemViewHolder, defaultItemViewHolder)
        )
        // The predicate limits the divider decoration to issue rows, so the empty row is not
        // treated as a divider row.
        binding.recyclerView.addItemDecoration(PartialDividerItemDecoration<IssueItem>({ it is IssueItem.DefaultItem }))
        binding.recyclerView.setAdapter(adapter)
    }

    /**
     * Binds an issue row to four texts (date, title, status badge, description); tapping the row
     * opens the detail screen with the issue's id and title.
     */
    private fun defaultItemViewHolder(): AdapterDelegate<List<IssueItem>> =
        adapterDelegateViewBinding<IssueItem.DefaultItem, IssueItem, FourTextBinding>(
            { layoutInflater, parent -> FourTextBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The click listener is set once when the holder is created, outside onBindViewHolder,
            // and reads item only when the click happens.
            binding.root.setOnClickListener {
                findNavController().navigateIfPossible(
                    CsIssueListFragmentDirections.actionCsIssueListFragmentToCsIssueDetailFragment(
                        customerIssueId = item.issueItem.id!!,
                        customerIssueTypeTitle = item.issueTitle
                    )
                )
            }
            onBindViewHolder {
                // A null createdAt leaves the date text empty.
                binding.firstText.text = item.issueItem.createdAt?.formatFullDate()
                binding.secondText.text = item.issueTitle
                binding.fourthText.text = item.issueItem.description
                // Status is matched by substring, so any status containing "closed", for example
                // "closed_resolved", gets the closed badge, and every other value, including an
                // unknown one, gets the open badge.
                if (item.issueItem.status.contains("closed")) {
                    binding.thirdText.setText(R.string.cs_issue_status_closed)
                    binding.thirdText.setTextColor(R.color.cs_issue_status_closed_text.getColorInt())
                    binding.thirdText.setBackgroundResource(R.drawable.bg_cs_issue_status_closed)
                } else {
                    binding.thirdText.setText(R.string.cs_issue_status_open)
                    binding.thirdText.setTextColor(R.color.cs_issue_status_open_text.getColorInt())
                    binding.thirdText.setBackgroundResource(R.drawable.bg_cs_issue_status_open)
                }
            }
        }

    /**
     * The empty row reuses a text-and-button layout, showing the empty-list message with the
     * button hidden.
     */
    private fun emptyItemViewHolder(): AdapterDelegate<List<IssueItem>> =
        adapterDelegateViewBinding<IssueItem.EmptyItem, IssueItem, ButtonTextsBinding>(
            { layoutInflater, parent -> ButtonTextsBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.subtitleText.setText(R.string.cs_issue_list_empty)
            binding.button.setVisibleOrGone(false)
        }

    /**
     * Each navigation side effect maps to one target: the post screen through the nav graph, or
     * the FAQ page in a separate web activity.
     */
    private fun processSideEffect(sideEffect: CsNavigation) {
        when (sideEffect) {
            is CsNavigation.NavigateCsPost -> findNavController().navigateIfPossible(
                CsIssueListFragmentDirections.actionCsIssueListFragmentToCsIssuePostFragment()
            )
            is CsNavigation.NavigateFaq -> startActivity(InAppWebActivity.createIntent(requireContext(), SettingWebType.FAQ))
        }
    }

    private fun observeEvent() {
        // Tied to the view lifecycle, so rendering stops when the view is destroyed and resumes
        // with the new view.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::processSideEffect)
        // Each change of the refresh state is seen once, and the spinner stops when a refresh
        // reaches NotLoading or Error.
        adapter.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh !is LoadState.Loading }
            .launchAndCollectIn(viewLifecycleOwner) {
                binding.refreshLayout.isRefreshing = false
            }
    }

    private fun renderState(state: CsIssueListState) {
        // Paging data is resubmitted on every rendered state.
        adapter.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        // A null result means issue info has not arrived yet, and the count text and details stay
        // as they are.
        state.customerIssueInfo?.let {
            it.onSuccess { info ->
                binding.countText.text = info.openHoursValue
                binding.detailsLayout.setVisibleOrGone(true)
            }.onFailure { throwable ->
                binding.refreshLayout.setRefreshing(false)
                fromThrowable(throwable).handleError()
            }
        }
    }

    private fun setupListeners() = binding.run {
        toolbar.setNavigationOnClickListener { goBack() }
        statusText.setOnClickListener {
            viewModel.navigateToFaq()
        }
        actionButton.setOnClickListener {
            viewModel.navigateToCsPost()
        }
        // Pull-to-refresh only asks the view model; the spinner is cleared by the load-state
        // collector or by a failed issue-info result.
        refreshLayout.setOnRefreshListener { viewModel.refresh() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Forwarding runs only on a fresh creation, so a restored fragment does not redirect
        // again.
        if (savedInstanceState == null) {
            // Forward a given issue id or issue type straight to the detail or post screen.
            val customerIssueId = args.customerIssueId.takeIf { it > 0 }
            val customerIssueType = args.customerIssueType?.takeIf { it.isNotEmpty() }
            if (customerIssueId != null) {
                findNavController().navigateIfPossible(
                    CsIssueListFragmentDirections.actionCsIssueListFragmentToCsIssueDetailFragment(customerIssueId = args.customerIssueId),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.csIssueListFragment, true)
                        .build()
                )
            } else if (customerIssueType != null) {
                Logger.d(":::: ${args.productId}")
                findNavController().navigateIfPossible(
                    CsIssueListFragmentDirections.actionCsIssueListFragmentToCsIssuePostFragment(
                        customerIssueType = args.customerIssueType,
                        customerIssueDetailType = args.customerIssueDetailType,
                        customerIssueDisplayOrderItem = args.customerIssueDisplayOrderItem,
                        postId = args.postId,
                        commentId = args.commentId,
                        userId = args.userId,
                        productId = args.productId
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(R.id.csIssueListFragment, true)
                        .build()
                )
            }
        }
        // Registered in onCreate so it outlives view recreation; any result set under the key
        // "CsIssuePostFragment" triggers a refresh, and its bundle is ignored.
        setFragmentResultListener("CsIssuePostFragment") { _, _ ->
            viewModel.refresh()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init must come first, because both later calls use the adapter or the binding it sets
        // up.
        init()
        setupListeners()
        observeEvent()
    }
}
