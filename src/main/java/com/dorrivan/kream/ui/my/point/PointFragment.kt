/*
 * Shows the user's available points, the points expected to expire, and a paged point history
 * list. onViewCreated wires the toolbar, the swipe-to-refresh control and a DelegateAdapter with
 * two row types, then subscribes to the Orbit view model. Every state re-submits the paging data
 * and redraws both balances, and side effects navigate, open links or show the help dialog. When
 * the point code screen posts a result, onCreate's listener invalidates the paging source and asks
 * the view model to reload the user.
 */
package com.dorrivan.kream.ui.my.point

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.PointFragmentBinding
import com.dorrivan.kream.databinding.PointHistoryEmptyItemBinding
import com.dorrivan.kream.databinding.PointHistoryItemBinding
import com.dorrivan.kream.models.user.HistoryType
import com.dorrivan.kream.ui.widget.PointHelpDialog
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.ItemDividerDecoration
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.colorOf
import com.dorrivan.kream.util.setFontStyle
import com.dorrivan.kream.util.setVisible
import common.DateFormatter
import common.LinkHandler
import dagger.hilt.android.AndroidEntryPoint
import diff.DiffCallbackFactory
import formatting.PriceFormatter
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class PointFragment :
    Hilt_PointFragment<PointFragmentBinding>(PointFragmentBinding::inflate) {

    /**
     * Scoped to this fragment, so it outlives view recreation while the fragment stays alive.
     */
    private val viewModel: PointViewModel by viewModels()
    /**
     * Assigned in onViewCreated; renderState and the swipe listener read it, so neither may run
     * before the adapter is built.
     */
    private lateinit var adapterDelegate: DelegateAdapter

    override fun getScreenName(): String = "PointHistory"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate rather than onViewCreated so it is attached once per fragment.
        // When pagingSource is null, the listener only calls updateMe and nothing forces the
        // history to reload.
        setFragmentResultListener("PointCodeFragment") { _, _ ->
            viewModel.pagingSource?.invalidate()
            viewModel.updateMe()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        // Returns true only for the help item, which marks the click as handled; any other item is
        // left unconsumed.
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.help -> {
                    viewModel.showHelpDialog()
                    true
                }
                else -> false
            }
        }

        binding.recyclerView.run {
            // With no animator, rows change in place when a refresh replaces the list, with no
            // fade or move.
            itemAnimator = null
            // Items are compared with ==, so a row only rebinds when its data class content
            // differs.
            adapterDelegate = DelegateAdapter(
                DiffCallbackFactory<PointItem> { oldItem, newItem -> oldItem == newItem },
                pointHistoryViewHolder(),
                emptyPointViewHolder(),
            )
            adapter = adapterDelegate
            addItemDecoration(ItemDividerDecoration())
        }

        // Emits once each time a refresh ends (NotLoading or Error), so the spinner stops when
        // a load finishes. Repeated emissions with the same refresh state are dropped.
        val refreshStates =
            adapterDelegate.loadStateFlow
                .distinctUntilChangedBy { loadStates -> loadStates.refresh }
                .filter { loadStates -> loadStates.refresh !is LoadState.Loading }
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running from view creation until the view is destroyed, not
            // just while the screen is visible.
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                refreshStates.collect {
                    binding.swipeRefresh.isRefreshing = false
                }
            }
        }

        // The spinner is cleared by the refreshStates collector once this reload reaches
        // NotLoading or Error.
        binding.swipeRefresh.setOnRefreshListener {
            adapterDelegate.refresh()
        }

        binding.pointCodeButton.setOnClickListener {
            viewModel.navigateToPointCode()
        }

        // Both callbacks are tied to the view lifecycle, so no state or effect reaches a destroyed
        // binding.
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect,
        )
    }

    /**
     * Builds the delegate for history rows. The click listener is attached once per holder and
     * reads the currently bound item on each tap.
     */
    private fun pointHistoryViewHolder() =
        adapterDelegateViewBinding<PointHistoryItem, PointItem, PointHistoryItemBinding>(
            { inflater, parent -> PointHistoryItemBinding.inflate(inflater, parent, false) },
        ) {
            binding.root.setOnClickListener {
                val link = item.history.link
                // Rows without a link ignore taps; with a link, the view model emits an OpenUrl
                // effect.
                if (link != null) {
                    viewModel.openUrl(link)
                }
            }
            bind {
                val amount = item.history.amount
                // Negative amounts are deductions and zero or more counts as saving. For example,
                // -500 of type EXPIRED gets the grey expired badge, -500 of another type gets the
                // red spending badge, and 0 gets the bold 14dip saving style.
                if (amount < 0) {
                    if (item.history.type == HistoryType.EXPIRED) {
                        binding.typeText.setText(R.string.expired)
                        binding.typeText.setTextColor(colorOf(R.color.colorOnBackground_a50))
                        binding.typeText.setBackgroundResource(R.drawable.circle_stroke_w10_d3d3d3)
                    } else {
                        binding.typeText.setText(R.string.spending)
                        binding.typeText.setTextColor(colorOf(R.color.red_f15746))
                        binding.typeText.setBackgroundResource(R.drawable.circle_stroke_w10_ef6253)
                    }
                    binding.value.setTextColor(colorOf(R.color.red_f15746))
                    binding.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13f)
                    binding.value.setFontStyle(Typeface.NORMAL)
                } else {
                    binding.typeText.setText(R.string.saving)
                    binding.typeText.setTextColor(colorOf(R.color.colorBackground))
                    binding.typeText.setBackgroundResource(R.drawable.circle_cob)
                    binding.value.setTextColor(colorOf(R.color.colorOnBackground))
                    binding.value.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    binding.value.setFontStyle(Typeface.BOLD)
                }
                binding.date.text = DateFormatter.format(item.history.date)
                binding.reason.text = item.history.reason
                binding.note.text = item.history.note
                val url = item.history.link
                // The arrow appears only for a non-blank link, so a row with a null or "  " link
                // shows none.
                binding.arrow.setVisible(!url.isNullOrBlank())
                binding.note.setVisible(item.history.note.isNotEmpty())
                // showSign = true adds a sign to the amount, so savings and deductions differ in
                // the text as well as in colour.
                binding.value.text = PriceFormatter.format(item.history.amount, showSign = true)
                val expiresAt = item.history.expiresAt
                // Each branch sets visibility explicitly because holders are recycled and could
                // otherwise keep a previous row's expiry line.
                if (expiresAt != null) {
                    binding.expires.text =
                        KreamApp.appContext.getString(
                            R.string.point_expires,
                            DateFormatter.format(expiresAt),
                        )
                    binding.expires.setVisible(true)
                } else {
                    binding.expires.setVisible(false)
                }
            }
        }

    /**
     * The empty placeholder row binds nothing; its layout alone is shown.
     */
    private fun emptyPointViewHolder() =
        adapterDelegateViewBinding<EmptyPointItem, PointItem, PointHistoryEmptyItemBinding>(
            { inflater, parent -> PointHistoryEmptyItemBinding.inflate(inflater, parent, false) },
        ) {
        }

    private fun renderState(state: PointState) {
        // Tied to the view lifecycle, so the adapter stops collecting when the view is destroyed.
        adapterDelegate.submitData(viewLifecycleOwner.lifecycle, state.pagingData)
        // Only the number is bold; the trailing "P" unit stays regular.
        binding.availablePoint.text =
            buildSpannedString {
                bold { append(PriceFormatter.format(state.availablePoint)) }
                append("P")
            }
        binding.expectedExtinctionPoint.text =
            buildSpannedString {
                append(getString(R.string.expected_extinction_point) + " ")
                bold { append(PriceFormatter.format(state.expectedExtinctionPoint)) }
                append("P")
            }
    }

    private fun handleSideEffect(sideEffect: PointSideEffect) {
        when (sideEffect) {
            PointSideEffect.NavigateToPointCode -> {
                val navController = findNavController()
                val action =
                    PointFragmentDirections.actionPointFragmentToPointCodeFragment()
                // Navigates only when the current destination owns this action. A repeated effect
                // arriving after navigation has already left this screen is therefore ignored
                // instead of making NavController throw.
                if (navController.currentDestination?.getAction(action.actionId) != null) {
                    navController.navigate(action)
                }
            }
            is PointSideEffect.OpenUrl -> {
                LinkHandler.open(requireContext(), sideEffect.url, true)
            }
            is PointSideEffect.ShowHelp -> {
                // The dialog is hosted by childFragmentManager, so it belongs to this fragment.
                PointHelpDialog.newInstance(sideEffect.content, false).show(childFragmentManager, null)
            }
        }
    }

    // The view model's own effects: the guide sheet (showHelpDialog), and the older form's effects.
    private fun handleSideEffect(effect: PointEffect) {
        // PointSideEffect values are forwarded unchanged, ShowPointHelpDialog is turned into
        // ShowHelp carrying its guides, and any other effect is dropped.
        when (effect) {
            is PointSideEffect -> handleSideEffect(effect)
            is PointEffect.ShowPointHelpDialog -> handleSideEffect(PointSideEffect.ShowHelp(effect.guides))
            else -> Unit
        }
    }

    /**
     * Delegates to retry(), defined outside this class.
     */
    override fun onRetry() {
        retry()
    }
}
