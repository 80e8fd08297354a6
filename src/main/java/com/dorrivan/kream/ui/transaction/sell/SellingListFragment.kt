package com.dorrivan.kream.ui.transaction.sell

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.transaction.StatusFilterDialog
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The selling list (SellingActivity's start, opened with [SellingListFragmentArgs]), written from
 * its pieces as the buying list is: a tab row of the three [Tab]s with their counts ([TabsContent])
 * over a pager of the tabs' pages ([SellingPagerContent]), the pages' side effects handled by
 * [handleSideEffect], and the status filter the list view model opens.
 */
@AndroidEntryPoint
class SellingListFragment : Hilt_SellingListFragment<ComposeViewBinding>(ComposeViewBinding::inflate) {

    val viewModel by viewModels<SellingListViewModel>()

    private val args by navArgs<SellingListFragmentArgs>()

    override val isUsingBinding = true
    override val pageName = "sell_history"

    /** The page on show: the status filter opened from it applies its pick to this page's view model. */
    private var filterTab: Tab = Tab.Request

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link with an ask id opens that ask's detail over the list once.
        if (savedInstanceState == null && args.askId != -1) {
            findNavController().navigateIfPossible(SellingListFragmentDirections.toSellingDetail2(args.askId, args.tab))
        }
        childFragmentManager.setFragmentResultListener(StatusFilterDialog.TAG, this) { _, bundle ->
            pageViewModel(filterTab).updateKeyword(bundle.getString("transaction_status_key"))
        }
        // A change made on the detail screen shows in the lists and counts on return.
        setFragmentResultListener("SellingDetailFragment") { _, _ ->
            viewModel.updateCount()
            Tab.entries.forEach { pageViewModel(it).refresh() }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)
        toolbarBinding.toolbar.setTitle(R.string.selling_list_title)
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleAction)
        binding.composeView.setContent {
            KreamTheme {
                val state = viewModel.collectAsState().value
                val pagerState = rememberPagerState(initialPage = args.tab.ordinal) { Tab.entries.size }
                val scope = rememberCoroutineScope()
                LaunchedEffect(pagerState.currentPage) { filterTab = Tab.entries[pagerState.currentPage] }
                Column {
                    TabRow(selectedTabIndex = pagerState.currentPage, divider = sellingListLambda) {
                        TabsContent(Tab.entries, pagerState, scope, state.asksCount)()
                    }
                    HorizontalPager(state = pagerState) { page -> SellingPagerContent(this@SellingListFragment)(this, page) }
                }
            }
        }
    }

    private fun handleAction(event: SellDialogEvent) {
        when (event) {
            is SellDialogEvent.ShowStatusFilterDialog ->
                StatusFilterDialog().apply { arguments = event.bundle }.show(childFragmentManager, StatusFilterDialog.TAG)
        }
    }

    private fun pageViewModel(tab: Tab): SellingPagerViewModel = when (tab) {
        Tab.Request -> viewModels<SellingPagerBiddingViewModel>().value
        Tab.Processing -> viewModels<SellingPagerPendingViewModel>().value
        Tab.Finish -> viewModels<SellingPagerFinishedViewModel>().value
    }

    fun handleSideEffect(effect: SellingPagerSideEffect) {
        val navController = findNavController()
        when (effect) {
            is SellingPagerSideEffect.NavigateSellingDetail ->
                navController.navigateIfPossible(SellingListFragmentDirections.toSellingDetail(effect.askId, effect.tab))
            is SellingPagerSideEffect.NavigateSubmitShipment ->
                navController.navigateIfPossible(SellingListFragmentDirections.toAddShipment(ShipmentType.Sell, effect.ask.oId, effect.ask.id))
            is SellingPagerSideEffect.WebScheme -> UriScheme.handleUri(requireContext(), android.net.Uri.parse(effect.url))
            SellingPagerSideEffect.NavigateSettingPayment -> navController.navigateIfPossible(SellingListFragmentDirections.toSettingPayment())
            // The payout screen (PayoutActivity) is not in the tree.
            SellingPagerSideEffect.NavigatePayout -> Unit
        }
    }
}
