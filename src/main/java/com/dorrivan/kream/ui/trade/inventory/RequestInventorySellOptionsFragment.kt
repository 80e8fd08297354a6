/*
 * Shows a product's size options as a list where the user sets a sell quantity for each size, then
 * totals the deposit and moves on. State from the view model flows through renderState into an
 * adapter list of one header row followed by one row per option. The row buttons and text watchers
 * change quantities in the view model, and the fragment then re-reads that view model to enable
 * Next and recompute the deposit. Side effects from the view model navigate, open a web page or
 * toggle the loading bar. The adapter is built in onCreate, so it outlives each view and is
 * detached in onDestroyView.
 */
package com.dorrivan.kream.ui.trade.inventory

import adapter.CountTextWatcher
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.InventoryOptionDefaultItemViewBinding
import com.dorrivan.kream.databinding.InventoryOptionHeaderItemViewBinding
import com.dorrivan.kream.databinding.RequestInventorySellOptionsFragmentBinding
import com.dorrivan.kream.models.product.BiddingNotice
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.widget.TransactionNoticeView
import com.dorrivan.kream.util.DelegateAdapter
import com.dorrivan.kream.util.ListDividerDecoration
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.safeNavigate
import com.dorrivan.kream.util.setVisible
import dagger.hilt.android.AndroidEntryPoint
import diff.DiffCallbackFactory
import extensions.formatPrice
import extensions.orDefault
import image.withScale
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class RequestInventorySellOptionsFragment :
    Hilt_RequestInventorySellOptionsFragment<RequestInventorySellOptionsFragmentBinding>(
        RequestInventorySellOptionsFragmentBinding::inflate
    ) {

    override val screenName: String
        get() = "RequestInventorySellOptions"

    private val viewModel by viewModels<RequestInventorySellOptionsViewModel>()

    /**
     * Assigned in onCreate, which runs before onViewCreated attaches the adapter to the
     * RecyclerView.
     */
    private lateinit var optionsAdapter: DelegateAdapter<InventoryListItem>

    override fun onRetry() {
        reload()
    }

    private fun updateNextButton() {
        val hasStock = viewModel.hasStock()
        binding.next.isEnabled = hasStock
    }

    private fun updateTotalDeposit() {
        // A null quantity counts as zero, and each unit adds 3000 to the deposit; for example,
        // quantities 2, 1 and null give 3 units and 9000.0.
        val count = viewModel.options.sumBy { it.quantity ?: 0 }
        val priceTxt = formatPrice(count * 3000.0, "-")
        binding.totalDeposit.text = priceTxt
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Old and new items are compared by plain equality, so only items that are not equal are
        // treated as changed.
        optionsAdapter = DelegateAdapter(
            DiffCallbackFactory<InventoryListItem> { oldItem, newItem ->
                oldItem == newItem
            },
            adapterDelegateViewBinding<InventoryOptionHeader, InventoryListItem, InventoryOptionHeaderItemViewBinding>(
                { layoutInflater, parent ->
                    InventoryOptionHeaderItemViewBinding.inflate(layoutInflater, parent, false)
                }
            ) {
                binding.depositHelp.setOnClickListener {
                    viewModel.openDepositHelp()
                }
            },
            adapterDelegateViewBinding<InventoryOptionItem, InventoryListItem, InventoryOptionDefaultItemViewBinding>(
                { layoutInflater, parent ->
                    InventoryOptionDefaultItemViewBinding.inflate(layoutInflater, parent, false)
                }
            ) {
                // With recycling turned off, a holder is not handed to another option while it
                // still carries the listeners and watchers added once below.
                setIsRecyclable(false)
                val itemView = binding
                itemView.plusButton.setOnClickListener {
                    // The view model is updated first, so the two refresh calls that follow read
                    // the new quantity without waiting for the next state.
                    viewModel.updateQuantity(item.option.name, true)
                    updateNextButton()
                    updateTotalDeposit()
                }
                itemView.minusButton.setOnClickListener {
                    viewModel.updateQuantity(item.option.name, false)
                    updateNextButton()
                    updateTotalDeposit()
                }
                // Both watchers stay on the same field and are called in the order they were
                // added.
                val quantityWatcher = QuantityTextWatcher(this@RequestInventorySellOptionsFragment, this)
                itemView.count.addTextChangedListener(quantityWatcher)
                val countWatcher = CountTextWatcher(itemView.count)
                itemView.count.addTextChangedListener(countWatcher)
                // Typed input is capped at three characters, so at most 999 can be entered.
                itemView.count.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(3))
                bind {
                    itemView.size.text = item.option.name
                    // The watcher's count and stock are reset before setText, because setText
                    // fires both watchers on this field.
                    countWatcher.count = 0
                    countWatcher.stock = item.hasStock()
                    // update count
                    itemView.count.setText(viewModel.getQuantity(item.option.name).toString())
                    // A null stock flag counts as no stock, which leaves the field disabled.
                    itemView.count.isEnabled = item.hasStock().orDefault(false)
                }
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Dividers are drawn only under the header row and the option rows.
        val dividerDecoration = ListDividerDecoration<InventoryListItem>(
            { item -> item is InventoryOptionHeader || item is InventoryOptionItem },
            false,
            0,
            R.color.gray_222222_a05
        )
        binding.optionsRecyclerView.addItemDecoration(dividerDecoration)
        binding.optionsRecyclerView.adapter = optionsAdapter
        // A new binding comes with each view, so the stub is inflated once per view creation.
        val noticeItemView = binding.noticeViewStub.inflate() as TransactionNoticeView
        noticeItemView.bind(
            BiddingNotice(
                null,
                null,
                getString(R.string.about_inventory_sell),
                getString(R.string.help_text),
                "https://marketplace.example/about/inventory?type=inventory"
            ),
            R.color.gray_f4f4f4,
            R.color.gray_222222_a80
        )
        binding.menuInspectionRule.setOnClickListener {
            viewModel.openInspectionRule()
        }
        binding.next.setOnClickListener {
            viewModel.onNextClick()
        }
        // Observation is tied to the view lifecycle, so no state or side effect reaches a
        // destroyed binding.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    override fun onDestroyView() {
        // The adapter lives in the fragment beyond this view, so it is detached here to let the
        // old RecyclerView go.
        binding.optionsRecyclerView.adapter = null
        super.onDestroyView()
    }

    private fun renderState(state: RequestInventorySellOptionsState) {
        // When the product is null, the list stays as it was, but the button and deposit below are
        // still refreshed.
        state.product?.run {
            val firstImage = release.imageUrls.firstOrNull()
            binding.image.load(
                firstImage?.withScale(ProductImageScale.Small),
                R.drawable.product_no_image_s
            )
            binding.image.setBackgroundColor(backgroundColor().parseColor())
            binding.styleCode.text = release.styleCode ?: "-"
            binding.name.text = release.name
            binding.nameKorean.text = release.translatedName
            // The list always starts with the header, so null options leave only the header on
            // screen.
            optionsAdapter.submitList(mutableListOf<InventoryListItem>().apply {
                add(InventoryOptionHeader)
                inventoryOptions?.also { options ->
                    addAll(options.map { InventoryOptionItem(it) })
                }
            })
        }
        updateNextButton()
        updateTotalDeposit()
    }

    private fun handleSideEffect(sideEffect: RequestInventorySellOptionsSideEffect) {
        // Each side effect maps to one UI action, and Loading only shows or hides the progress
        // bar.
        when (sideEffect) {
            is RequestInventorySellOptionsSideEffect.Navigate -> findNavController().safeNavigate(
                NavigateAction(sideEffect.path, sideEffect.navOptions, sideEffect.navigateAction),
                null
            )
            is RequestInventorySellOptionsSideEffect.OpenWeb -> startActivity(
                InAppWebActivity.createIntent(requireContext(), sideEffect.url, sideEffect.title)
            )
            is RequestInventorySellOptionsSideEffect.Loading ->
                binding.loadingProgressBar.setVisible(sideEffect.loading)
        }
    }
}
