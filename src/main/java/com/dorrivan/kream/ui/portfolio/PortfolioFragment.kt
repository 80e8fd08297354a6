/*
 * Shows the user's portfolio as a summary header and a paged list of sort, holding and loading
 * rows, all driven by the Orbit view model. onViewCreated sets up insets, the toolbar, refresh,
 * the paging adapter, the result listeners and the flow collectors, and only then starts observing
 * the view model, so bindState and handleSideEffect always find adapterDelegate assigned. Clicks
 * go to the view model, which answers either with new state, bound by bindState, or with side
 * effects, which handleSideEffect turns into navigation or a sort dialog. The paging load-state
 * flow drives the empty header, and the pages-updated flow enables the order menu item.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.dorrivan.kream.R
import com.dorrivan.kream.models.product.SortingChoice
import com.dorrivan.kream.ui.widget.PagingLoadStateAdapter
import com.dorrivan.kream.ui.widget.SortDialog
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.PagingDataAdapterDelegate
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.UriScheme
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.formatAmount
import com.dorrivan.kream.util.formatChange
import com.dorrivan.kream.util.formatPercentDelta
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.hideSoftInput
import com.dorrivan.kream.util.launchAndCollectIn
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setCountTextColor
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.tintDrawable
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.AppBarListBinding
import com.dorrivan.kream.databinding.LayoutDefaultItemBinding
import com.dorrivan.kream.databinding.LayoutLoadingBinding
import com.dorrivan.kream.databinding.LayoutSortBinding
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import org.orbitmvi.orbit.viewmodel.observe
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColorOrDefault

@AndroidEntryPoint
class PortfolioFragment : Hilt_PortfolioFragment<AppBarListBinding>(AppBarListBinding::inflate) {
    /**
     * viewModels() scopes the view model to this fragment, so it outlives the view and keeps its
     * state when the view is recreated.
     */
    private val viewModel: PortfolioViewModel by viewModels()
    /**
     * Assigned in onViewCreated; reading it earlier throws, which is why updateOrderMenuItem and
     * adapterDelegateOrNull check isInitialized first.
     */
    private lateinit var adapterDelegate: PagingDataAdapterDelegate<PortfolioListItem>

    /**
     * Submits the paged items with the view lifecycle so paging work stops with the view; the
     * header is only rewritten when summaryValue is non-null, otherwise it keeps its previous
     * text. Zero counts as no data, for example an assetValue of 0.0 or a totalValue of 0 shows
     * "-".
     */
    fun bindState(state: PortfolioState) {
        adapterDelegate.submitData(viewLifecycleOwner.lifecycle, state.pagedItems)
        state.summaryValue?.also { summary ->
            binding.nameText.text =
                summary.assetValue.takeIf { it != 0.0 }?.formatWon() ?: "-"
            binding.priceText.text =
                summary.totalValue.takeIf { it != 0 }?.formatThousands() ?: "-"
            // Shows "-" only when the purchase amount is 0.0 and totalValue is also 0; a purchase
            // amount of 0.0 with a totalValue of 3 is still formatted.
            val purchaseAmount = summary.purchaseAmountValue.takeIf {
                it != 0.0 || summary.totalValue != 0
            }?.formatAmount() ?: "-"
            binding.caption.text = purchaseAmount
            // With no actual purchase amount, the earning ratio and the profit are both shown as
            // "-" in the main text colour, whatever their values are.
            if (summary.actualPurchaseAmountValue == 0.0) {
                binding.title.text = "-"
                binding.title.setTextColor(getColorInt(R.color.main_text))
                binding.subtitle.text = "-"
                binding.subtitle.setTextColor(getColorInt(R.color.main_text))
            } else {
                // An exact 0.0f gets a fixed "0.0%" in the neutral colour; any other ratio is
                // formatted by formatPercentDelta and coloured by setCountTextColor from the same
                // value.
                when (val value = summary.earningRatioValue) {
                    0.0f -> {
                        binding.title.text =
                            "0.0%"
                        binding.title.setTextColor(
                            getColorInt(R.color.main_text)
                        )
                    }
                    else -> {
                        binding.title.text =
                            value.formatPercentDelta(false)
                        binding.title.setCountTextColor(value)
                    }
                }
                // Same split for the profit amount: exactly 0.0 shows "0" in the neutral colour,
                // and any other value goes through formatChange and setCountTextColor.
                when (val value = summary.profitAmountValue) {
                    0.0 -> {
                        binding.subtitle.text = "0"
                        binding.subtitle.setTextColor(
                            getColorInt(R.color.main_text)
                        )
                    }
                    else -> {
                        binding.subtitle.text = value.formatChange()
                        binding.subtitle.setCountTextColor(summary.profitAmountValue)
                    }
                }
            }
        }
    }

    /**
     * Each listed event leads to exactly one navigateIfPossible call or to the sort dialog; any
     * other event reaches the empty else branch and is ignored.
     */
    fun handleSideEffect(sideEffect: PortfolioNavigationEvent) {
        when (sideEffect) {
            is PortfolioNavigationEvent.PositionSelected -> {
                navigateIfPossible(
                    findNavController(),
                    PortfolioFragmentDirections.actionPortfolioFragmentToAddPortfolioFragment(
                        sideEffect.position
                    )
                )
            }
            is PortfolioNavigationEvent.UserHaveSelected -> {
                val userHave = sideEffect.userHave
                // Nullable numbers become fixed values before they go into the arguments: a
                // missing price or purchase amount passes 0, a missing quantity passes -1f and a
                // missing profit passes -1L.
                navigateIfPossible(
                    findNavController(),
                    PortfolioFragmentDirections.actionPortfolioFragmentToPortfolioEditDialog(
                        userHave.id,
                        userHave.product.id,
                        userHave.product.brand?.name,
                        userHave.product.name,
                        userHave.productOption,
                        userHave.product.imageUrls.firstOrNull(),
                        userHave.product.backgroundColor,
                        userHave.price?.toLong() ?: 0L,
                        userHave.quantity ?: -1f,
                        userHave.purchaseAmount?.toLong() ?: 0L,
                        userHave.profit?.toLong() ?: -1L,
                    )
                )
            }
            PortfolioNavigationEvent.NavigateSharePortfolio.INSTANCE -> {
                navigateIfPossible(
                    findNavController(),
                    PortfolioFragmentDirections.actionWithoutArguments()
                )
            }
            // Opens the search selection under this screen's name; the chosen product comes back
            // through the "SearchSelectionFragment" listener registered in onCreate.
            PortfolioNavigationEvent.NavigateSearch.INSTANCE -> {
                navigateIfPossible(
                    findNavController(),
                    PortfolioFragmentDirections.actionPortfolioFragmentToSearchSelectionFragment(
                        pageName,
                        "not:brand",
                        false
                    )
                )
            }
            is PortfolioNavigationEvent.SortingChanged -> {
                // Shown in childFragmentManager, so the dialog's "SortDialog" result reaches the
                // listener registered on that same manager in onViewCreated.
                val dialog =
                    SortDialog.newInstance(sideEffect.sortingChoice, sideEffect.sortingChoices)
                dialog.show(childFragmentManager, null)
            }
            else -> {
            }
        }
    }

    /**
     * Besides identifying the screen, this value is passed to the search selection screen as its
     * page name.
     */
    override val pageName = SCREEN_NAME

    override fun onLoggedOut() {
        super.onLoggedOut()
        // Runs after the base logout handling has finished.
        openMainActivity()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is set up once per fragment instance and not once per
        // view. Bundle.getInt returns 0 when "productIdKey" is absent.
        setFragmentResultListener("SearchSelectionFragment") { _, result ->
            viewModel.navigateAddPortfolio(result.getInt("productIdKey"))
        }
    }

    override fun onDestroyView() {
        // Puts the status bar back to gray_0 when the view goes away; this is skipped when the
        // fragment is no longer attached to an activity.
        activity?.let {
            it.window.statusBarColor = ContextCompat.getColor(it, R.color.gray_0)
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off light status bar appearance gives light icons, which fits the dark bar this
        // screen expects.
        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        ).isAppearanceLightStatusBars = false
        // Only the left and right system bar insets become horizontal padding; each view keeps its
        // own top and bottom padding. The insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, windowInsets ->
            val systemBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
            binding.appBar.setPadding(
                systemBarInsets.left, binding.appBar.paddingTop, systemBarInsets.right,
                binding.appBar.paddingBottom
            )
            binding.recyclerView.setPadding(
                systemBarInsets.left, binding.recyclerView.paddingTop, systemBarInsets.right,
                binding.recyclerView.paddingBottom
            )
            binding.header.root.setPadding(
                systemBarInsets.left, binding.header.root.paddingTop, systemBarInsets.right,
                binding.header.root.paddingBottom
            )
            windowInsets
        }
        binding.toolbar.apply {
            AppCompatResources.getDrawable(
                context,
                R.drawable.ic_round_arrow_back_ios
            )?.tintDrawable(R.color.main_text)?.let { navigationIcon = it }
            // Only the order item is handled here; returning false leaves every other menu item to
            // other handlers.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.order) {
                    viewModel.onClickOrder()
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
            setNavigationOnClickListener {
                hideSoftInput()
                goBack()
            }
        }
        binding.refresh.setOnRefreshListener {
            viewModel.refresh()
        }

        // Joins the sort, holding and loading row delegates into one paging adapter, with items
        // compared by ==.
        adapterDelegate = PagingDataAdapterDelegate(
            ItemComparatorDiffCallback<PortfolioListItem> { oldItem, newItem -> oldItem == newItem },
            createSortDelegate {
                viewModel.onClickSort()
            },
            createItemDelegate {
                viewModel.navigateEditDialog(it.userHave)
            },
            createLoadingDelegate()
        )
        // Tied to this fragment's lifecycle; requireNotNull throws if a result arrives without
        // "sort_key". Only sortAlt goes back to the view model.
        childFragmentManager.setFragmentResultListener(
            "SortDialog",
            this
        ) { _, result ->
            val sort = requireNotNull(result.getParcelable<SortingChoice>("sort_key"))
            viewModel.selectSort(sort.sortAlt)
        }
        binding.recyclerView.apply {
            // With no item animator, each submitted page is applied without change animations.
            itemAnimator = null
            addItemDecoration(PartialDividerItemDecoration<PortfolioListItem>())
            // The footer shows the append load state, and its retry repeats the failed page load.
            adapter = adapterDelegate.withLoadStateFooter(
                PagingLoadStateAdapter { adapterDelegate.retry() }
            )
        }

        /** header **/
        binding.header.title.setText(R.string.header_portfolio)
        binding.header.button.setText(R.string.portfolio_find)
        binding.header.button.setOnClickListener {
            UriScheme.handleUri(requireContext(), UriScheme.portfolioLinkUri())
        }

        binding.button.setOnClickListener {
            viewModel.onClickAddPortfolio()
        }
        // Passes only changes of the refresh state that end in NotLoading, so the empty-state
        // check runs once after each finished refresh and not on every append. Collection stays
        // active from CREATED onward, including while the view is stopped.
        adapterDelegate.loadStateFlow
            .distinctUntilChangedBy { it.refresh }
            .filter { it.refresh is LoadState.NotLoading }
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                updateEmptyState(adapterDelegate.snapshot().items)
            }
        // conflate keeps only the latest update when menu updates lag behind page updates.
        adapterDelegate.onPagesUpdatedFlow
            .conflate()
            .launchAndCollectIn(viewLifecycleOwner, Lifecycle.State.CREATED) {
                updateOrderMenuItem()
            }

        // Started last, so adapterDelegate already exists when the first state reaches bindState.
        viewModel.observe(
            viewLifecycleOwner,
            state = { state -> bindState(state) },
            sideEffect = { sideEffect ->
                handleSideEffect(sideEffect)
            }
        )
    }

    /**
     * The click listener is attached outside onBind, and onBind only refreshes the sort label.
     */
    fun createSortDelegate(onClickSort: () -> Unit): AdapterDelegate<List<PortfolioListItem>> =
        adapterDelegateViewBinding<PortfolioListItem.SortItem, PortfolioListItem, LayoutSortBinding>(
            { layoutInflater, parent -> LayoutSortBinding.inflate(layoutInflater, parent, false) }
        ) {
            binding.sort.setOnClickListener {
                onClickSort()
            }
            onBind {
                binding.sort.text = item.sortDisplay
            }
        }

    fun createItemDelegate(onClickItem: (PortfolioListItem.DefaultItem) -> Unit): AdapterDelegate<List<PortfolioListItem>> =
        adapterDelegateViewBinding<PortfolioListItem.DefaultItem, PortfolioListItem, LayoutDefaultItemBinding>(
            { layoutInflater, parent -> LayoutDefaultItemBinding.inflate(layoutInflater, parent, false) }
        ) {
            // The click passes whichever item the row holds at the moment of the click to the
            // callback.
            binding.root.setOnClickListener {
                onClickItem(item)
            }
            // The item's product, size, purchase price and market price; its profit (rate and
            // amount) only under the profit sort.
            onBind {
                val have = item.userHave
                binding.image.setBackgroundColor(have.product.backgroundColor.parseColorOrDefault())
                binding.image.load(have.product.imageUrls.firstOrNull(), scale = ProductImageScale.Small)
                binding.name.text = have.product.name
                binding.option.text = have.productOption.displayName
                binding.price.text = have.price.formatWon("-")
                binding.marketPrice.text = have.marketPrice.formatWon("-")
                // The text and colour are reset to "-" and main_text on every bind, before the
                // optional override, so a recycled row never shows the previous holding's profit.
                binding.profit.setVisibleOrGone(item.showProfit)
                binding.profit.text = "-"
                binding.profit.setTextColor(ContextCompat.getColor(binding.profit.context, R.color.main_text))
                // The text is the percentage followed by the won amount in parentheses, and the
                // colour comes from the rate, not from the amount.
                have.profitPercentage?.let { rate ->
                    binding.profit.text = "${rate.formatPercentDelta(false)} (${have.profit.formatWon("-")})"
                    binding.profit.setCountTextColor(rate)
                }
            }
        }

    /**
     * Loading rows have no bind logic; they only inflate their layout.
     */
    fun createLoadingDelegate(): AdapterDelegate<List<PortfolioListItem>> =
        adapterDelegateViewBinding<PortfolioListItem.LoadingItem, PortfolioListItem, LayoutLoadingBinding>(
            { layoutInflater, parent -> LayoutLoadingBinding.inflate(layoutInflater, parent, false) }
        ) {
        }

    /**
     * Does nothing if the menu has no order item. The item is enabled only when the snapshot
     * contains at least one holding row; placeholder nulls in the snapshot fail the type check.
     */
    private fun updateOrderMenuItem() {
        binding.toolbar.menu.findItem(R.id.order)?.also { menuItem ->
            menuItem.isEnabled = ::adapterDelegate.isInitialized &&
                adapterDelegate.snapshot().any { it is PortfolioListItem.DefaultItem }
        }
    }

    private fun updateEmptyState(adapterItems: List<PortfolioListItem>?) {
        // A null list counts as empty, and a lone sort row still counts as empty. When the list is
        // empty, the list becomes INVISIBLE so it keeps its layout space, the header is shown and
        // the app bar expands with animation.
        val useList = adapterItems?.any { it is PortfolioListItem.DefaultItem || it is PortfolioListItem.LoadingItem } ?: false
        binding.recyclerView.visibility = if (useList) View.VISIBLE else View.INVISIBLE
        binding.header.root.setVisibleOrGone(!useList)
        if (!useList) binding.appBar.setExpanded(true, true)
    }

    /** The list's delegate, or null before onViewCreated sets it up. */
    private fun adapterDelegateOrNull() = if (::adapterDelegate.isInitialized) adapterDelegate else null

    companion object {
        const val SCREEN_NAME = "portfolio"

        /** The forms the sort items' collector (SortItemsFlowCollector) reaches the list, the empty state and the order menu by. */
        internal fun adapterDelegateOf(fragment: PortfolioFragment) = fragment.adapterDelegateOrNull()

        /**
         * Runs the private empty-state update on the given fragment, with the same rules as
         * updateEmptyState.
         */
        internal fun updateEmptyStateOf(fragment: PortfolioFragment, items: List<PortfolioListItem>?) = fragment.updateEmptyState(items)

        /**
         * Runs the private order-menu update on the given fragment; it is safe to call before the
         * delegate exists.
         */
        internal fun updateOrderMenuItemOf(fragment: PortfolioFragment) = fragment.updateOrderMenuItem()
    }
}
