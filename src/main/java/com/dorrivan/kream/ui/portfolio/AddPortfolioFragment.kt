/*
 * Shows the form for adding a portfolio entry or, when viewModel.optionId is set, editing one: a
 * list holding a product/size card and a price field, plus a submit button. Each state from
 * AddPortfolioViewModel is rendered by submitting its item list to the adapter and re-checking
 * isSizeSelectable for the button. Side effects show a toast and leave, open the size dialog, or
 * toggle the progress bar. A size picked in the dialog returns as a fragment result and is written
 * to viewModel.selectedSize, while typed prices reach viewModel.price as plain digits.
 */
package com.dorrivan.kream.ui.portfolio

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.WindowCompat
import androidx.fragment.app.viewModels
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AddPortfolioFragmentBinding
import app.ui.binding.ItemCardBinding
import app.ui.binding.SearchInputBinding
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.util.AdapterDelegate
import com.dorrivan.kream.util.FullyDividerItemDecoration
import com.dorrivan.kream.util.ItemComparatorDiffCallback
import com.dorrivan.kream.util.ListAdapterDelegate
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.ThousandSeparatorWatcher
import com.dorrivan.kream.util.adapterDelegateViewBinding
import com.dorrivan.kream.util.getReleasePriceText
import com.dorrivan.kream.util.hideKeyboard
import com.dorrivan.kream.util.setVisibleOrGone
import com.dorrivan.kream.util.showToastResource
import org.orbitmvi.orbit.viewmodel.observe
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddPortfolioFragment :
    Hilt_AddPortfolioFragment<AddPortfolioFragmentBinding>(AddPortfolioFragmentBinding::inflate) {

    private val viewModel: AddPortfolioViewModel by viewModels()

    /**
     * Assigned in onViewCreated before observe is called, so renderState always finds it
     * initialized.
     */
    private lateinit var adapter: ListAdapterDelegate<PortfolioItem>

    /**
     * Holds the status bar setting from before this screen forced light status bars, so
     * onDestroyView can put it back.
     */
    private var wasLightStatusBars = false

    override val pageName: String
        get() = "AddPortfolio"

    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    private fun handleSideEffect(sideEffect: AddPortfolioSideEffect) {
        when (sideEffect) {
            PortfolioEvent.PortfolioAdded -> {
                // A non-null optionId means an existing entry was edited, so the edited toast is
                // chosen over the added one.
                val titleRes = if (viewModel.optionId != null) {
                    R.string.toast_portfolio_edited
                } else {
                    R.string.toast_portfolio_added
                }
                showToastResource(titleRes)

                // Closes the keyboard the price field may have opened before leaving the screen.
                hideKeyboard()
                goBack()
            }

            is PortfolioEvent.ShowSizeSelectDialog -> {
                val dialog = SizeSelectDialog()
                // The current selectedSize is passed so the dialog starts from it.
                dialog.arguments = SizeSelectDialog.createArguments(
                    SizeSelectDialog.Type.NORMAL,
                    sideEffect.titleValue,
                    viewModel.selectedSize,
                    sideEffect.sizeOptionList
                )
                // Shown on childFragmentManager, the same manager on which onCreate listens for
                // "SelectSizeKey" results.
                dialog.show(childFragmentManager, null)
            }

            is PortfolioEvent.ShowProgressBar -> {
                binding.progressBar.setVisibleOrGone(sideEffect.isVisible)
            }
        }
    }

    /**
     * Gets the submit button so every edit can re-enable or disable it at once, without waiting
     * for a new state.
     */
    private fun priceViewHolder(button: Button): AdapterDelegate<List<PortfolioItem>> =
        adapterDelegateViewBinding<PortfolioItem.PriceItem, PortfolioItem, SearchInputBinding>(
            { inflater, parent -> SearchInputBinding.inflate(inflater, parent, false) }
        ) {
            binding.searchInput.addTextChangedListener(ThousandSeparatorWatcher(binding.searchInput))

            // Registered after the separator watcher and reads the field's whole text, so a
            // display such as "1,200,000" becomes the price "1200000".
            binding.searchInput.addTextChangedListener(object : SimpleTextWatcher() {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    try {
                        // Only the digits of the formatted input are passed on as the price
                        val digits = binding.searchInput.text.toString().filter { char ->
                            Character.isDigit(char)
                        }

                        viewModel.price = digits
                        button.isEnabled = viewModel.isSizeSelectable
                    } catch (e: Exception) {
                        // Errors are only logged, so a bad edit cannot crash the screen.
                        timber.log.Timber.e(e)
                    }
                }
            })

            // Checked once when the holder is created, so the shortcut is wired only if filling
            // was allowed at that time.
            if (viewModel.canFillReleasePrice()) {
                binding.actionText.setOnClickListener {
                    // Uses releaseInfo.price converted to Double, otherwise originalPrice; when
                    // both are null nothing happens. toInt drops decimals, so 129000.0 becomes
                    // "129000", and setText runs the watchers, which store it as the price.
                    val value = item.product.releaseInfo.price?.toDouble() ?: item.product.releaseInfo.originalPrice
                    value?.let { binding.searchInput.setText(it.toInt().toString()) }
                }
            }

            onBind {
                // Setting the text here also fires both watchers, so each bind writes price3's
                // digits back to viewModel.price.
                binding.searchInput.setText(item.price3)
                binding.actionText.setText(item.product.getReleasePriceText())
            }
        }

    private fun productSizeViewHolder(): AdapterDelegate<List<PortfolioItem>> =
        adapterDelegateViewBinding<PortfolioItem.ProductSizeItem, PortfolioItem, ItemCardBinding>(
            { inflater, parent -> ItemCardBinding.inflate(inflater, parent, false) }
        ) {
            binding.container.setOnClickListener {
                viewModel.onSizeClick()
            }

            onBind {
                binding.title.text = item.productName
                // The size comes from the view model rather than the item, so it changes on screen
                // only when the row is bound again.
                binding.subtitle.text = viewModel.selectedSize
            }
        }

    private fun renderState(addPortfolioState: AddPortfolioState) {
        adapter.submitList(addPortfolioState.itemList)
        binding.submitButton.isEnabled = viewModel.isSizeSelectable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate, so it is set up once per fragment instance. A bundle without
        // "newSize" is ignored.
        childFragmentManager.setFragmentResultListener("SelectSizeKey", this) { _, bundle ->
            bundle.getString("newSize")?.let {
                viewModel.selectedSize = it
                // Makes the view model publish its state again after the size was changed outside
                // it.
                viewModel.invalidate()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        ).isAppearanceLightStatusBars = wasLightStatusBars
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Remember the status bar appearance so it can be restored in onDestroyView
        val controller = WindowCompat.getInsetsController(
            requireActivity().window,
            requireActivity().window.decorView
        )
        wasLightStatusBars = controller.isAppearanceLightStatusBars
        controller.isAppearanceLightStatusBars = true

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_navigation_back)

            setTitle(
                if (viewModel.optionId != null) {
                    R.string.title_edit_portfolio
                } else {
                    R.string.title_add_portfolio
                }
            )

            setNavigationOnClickListener {
                hideKeyboard()
                goBack()
            }
        }

        // Rows are compared with ==, so only rows whose data changed are rebound.
        adapter = ListAdapterDelegate(
            ItemComparatorDiffCallback<PortfolioItem> { old, new -> old == new },
            productSizeViewHolder(),
            priceViewHolder(binding.submitButton)
        )

        binding.recyclerView.apply {
            // Turns off item animations, so resubmitted lists update rows without animating them.
            itemAnimator = null
            // Draws the divider only for the product/size card.
            addItemDecoration(
                FullyDividerItemDecoration<PortfolioItem> { item, _ ->
                    item is PortfolioItem.ProductSizeItem
                }
            )

            adapter = this@AddPortfolioFragment.adapter
        }

        binding.submitButton.apply {
            setText(
                if (viewModel.optionId != null) {
                    R.string.button_save_portfolio
                } else {
                    R.string.button_add_portfolio
                }
            )

            setOnClickListener {
                viewModel.addPortfolio()
            }
        }

        // Tied to viewLifecycleOwner and called last, so states and side effects reach only views
        // that exist.
        viewModel.observe(
            lifecycleOwner = viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

}
