/*
 * Hosts the buying history in one ComposeView. onCreate registers the detail and filter result
 * listeners. onViewCreated sets up the toolbar, observes the list view model's actions and
 * composes the tab row over the pager. The current page is copied into filterTab, so a status
 * picked in the filter dialog goes to that page's view model through pageViewModel. Page side
 * effects come in through handleSideEffect and become navigation.
 */
package com.dorrivan.kream.ui.transaction.buy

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
import app.format.toLightweight
import app.ui.binding.ComposeViewBinding
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.theme.KreamTheme
import com.dorrivan.kream.ui.transaction.StatusFilterDialog
import com.dorrivan.kream.ui.transaction.Tab
import com.dorrivan.kream.ui.transaction.sell.ShipmentType
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.navigateIfPossible
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * The buying list (BuyingActivity's start, opened with [BuyingListFragmentArgs]), written from its
 * pieces: a tab row of the three [Tab]s with their counts over a pager of the tabs' pages
 * ([BuyingTabsContent] and [BuyingPagerContent]), the pages' side effects handled by
 * [handleSideEffect], and the status filter the list view model opens.
 */
@AndroidEntryPoint
class BuyingListFragment : Hilt_BuyingListFragment<ComposeViewBinding>(ComposeViewBinding::inflate) {

    /**
     * Scoped to this fragment. Its state supplies bidsCount for the tabs, and its actions reach
     * handleAction.
     */
    val viewModel by viewModels<BuyingListViewModel>()

    /**
     * bidId is -1 when no bid should open. tab picks the starting page and, together with action,
     * is passed on to that bid's detail.
     */
    private val args by navArgs<BuyingListFragmentArgs>()

    override val isUsingBinding = true
    override val pageName = "buy_history"

    /** The page on show: the status filter opened from it applies its pick to this page's view model. */
    private var filterTab: Tab = Tab.Request

    /**
     * The listeners are set here rather than in onViewCreated, so each fragment instance registers
     * them once, not once per view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A link with a bid id opens that bid's detail over the list once.
        if (savedInstanceState == null && args.bidId != -1) {
            // Skipped when state is restored, so a recreated fragment does not push the detail a
            // second time.
            findNavController().navigateIfPossible(BuyingListFragmentDirections.toBuyingDetailFragment2(args.bidId, args.tab, args.action))
        }
        // The dialog is shown on childFragmentManager under this same TAG. A bundle without
        // transaction_status_key gives sortBy(null).
        childFragmentManager.setFragmentResultListener(StatusFilterDialog.TAG, this) { _, bundle ->
            pageViewModel(filterTab).sortBy(bundle.getString("transaction_status_key"))
        }
        // A change made on a detail screen shows in the lists and counts on return.
        setFragmentResultListener(BuyingDetailFragment.TAG) { _, _ ->
            viewModel.updateCount()
            // All three pages are refreshed, not only the one on show.
            Tab.entries.forEach { pageViewModel(it).refresh() }
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.setNavigationIcon(R.drawable.navigation_icon)
        toolbarBinding.toolbar.setTitle(R.string.buying_list_title)
        // Actions are collected with the view's lifecycle, so none is handled after the view is
        // destroyed.
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleAction)
        binding.composeView.setContent {
            KreamTheme {
                val state = viewModel.collectAsState().value
                // The page index equals the Tab ordinal. For example, args.tab = Processing opens
                // page 1, and the page count is Tab.entries.size, which is three.
                val pagerState = rememberPagerState(initialPage = args.tab.ordinal) { Tab.entries.size }
                val scope = rememberCoroutineScope()
                // Runs again on every page change. Until its first run, filterTab stays Request
                // even when the pager starts on another page.
                LaunchedEffect(pagerState.currentPage) { filterTab = Tab.entries[pagerState.currentPage] }
                Column {
                    TabRow(selectedTabIndex = pagerState.currentPage, divider = buyingDividerLambda) {
                        // BuyingTabsContent returns a composable lambda, which the trailing ()
                        // invokes here.
                        BuyingTabsContent(Tab.entries, pagerState, scope, state.bidsCount)()
                    }
                    // Each composed page makes a BuyingPagerContent for this fragment and invokes
                    // it with the page index.
                    HorizontalPager(state = pagerState) { page ->
                        with(BuyingPagerContent(this@BuyingListFragment)) { invoke(page) }
                    }
                }
            }
        }
    }

    private fun handleAction(action: BuyingListAction) {
        when (action) {
            is BuyingListAction.ShowStatusFilterDialog -> {
                // The action's bundle becomes the dialog's arguments, and the dialog's pick comes
                // back through the listener set in onCreate.
                StatusFilterDialog().apply { arguments = action.bundle }.show(childFragmentManager, StatusFilterDialog.TAG)
            }
        }
    }

    /**
     * viewModels() returns the instance kept in this fragment's ViewModelStore for that class, so
     * each call reaches the same page view model.
     */
    private fun pageViewModel(tab: Tab): BuyingPagerViewModel = when (tab) {
        Tab.Request -> viewModels<BuyingPagerBiddingViewModel>().value
        Tab.Processing -> viewModels<BuyingPagerPendingViewModel>().value
        Tab.Finish -> viewModels<BuyingPagerFinishedViewModel>().value
    }

    /**
     * Public because BiddingPageSideEffectHandler forwards pager effects here.
     */
    fun handleSideEffect(effect: BuyingPagerSideEffect) {
        val navController = findNavController()
        // NavigateDeferredBidDetail does nothing when productAuthentication is null. A null
        // availableLogisticsCompanyIds passes a null array, and NavigatePostStyle is ignored.
        when (effect) {
            is BuyingEffect.NavigateBuyingDetail ->
                navController.navigateIfPossible(BuyingListFragmentDirections.toBuyingDetailFragment(effect.bidId, effect.tab))
            is BuyingEffect.NavigateDeferredBidDetail -> effect.bid.productAuthentication?.let { authentication ->
                navController.navigateIfPossible(
                    BuyingListFragmentDirections.toDeferredBidDetailFragment(
                        effect.bid.oId, effect.bid.productOption, effect.bid.product.toLightweight(),
                        authentication, effect.bid.id, effect.bid.storeInKeep
                    )
                )
            }
            is BuyingEffect.NavigateReturnShipment -> navController.navigateIfPossible(
                BuyingListFragmentDirections.toNavGraphAddShipment(
                    ShipmentType.Return, effect.bid.id, effect.bid.availableLogisticsCompanyIds?.toIntArray()
                )
            )
            is BuyingEffect.WebScheme -> UriScheme.handleUri(requireContext(), android.net.Uri.parse(effect.url))
            is BuyingEffect.NavigatePostStyle -> Unit
        }
    }
}
