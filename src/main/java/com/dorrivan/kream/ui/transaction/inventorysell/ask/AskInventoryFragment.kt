/*
 * Lets a seller enter an ask price for an inventory item, has the view model review that price,
 * shows the resulting fee and expected settlement, and then submits the ask. Typed text goes
 * through submitPrice, which rejects prices below the configured minimum, rounds the rest down to
 * a whole thousand and passes them to viewModel.reviewPrice. View model state is drawn twice:
 * renderState fills the classic views, and the Compose bottom bar reads the same state on its own.
 * Every edit of the field clears the current review, so a settlement amount is shown only for the
 * last price sent for review. Side effects such as errors, completion and navigation are handled
 * in collectSideEffect.
 */
package com.dorrivan.kream.ui.transaction.inventorysell.ask

import android.os.Build
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.user.CashReceiptConfig
import com.dorrivan.kream.models.user.CashReceiptType
import com.dorrivan.kream.tracker.util.trackInventoryAsk
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.setting.web.SettingWebType
import com.dorrivan.kream.ui.theme.KreamColors
import com.dorrivan.kream.ui.trade.view.TradeCheckoutBottomView
import com.dorrivan.kream.util.PriceTextWatcher
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.colorOf
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateWithOptions
import com.dorrivan.kream.util.observeKeyboardVisibility
import com.dorrivan.kream.util.navigateIfPossible
import com.dorrivan.kream.util.setVisible
import com.dorrivan.kream.util.showKeyboard
import com.dorrivan.kream.util.showToast
import com.dorrivan.kream.util.toAmountText
import com.dorrivan.kream.util.toApiException
import com.dorrivan.kream.util.toBackgroundColorInt
import com.dorrivan.kream.util.toDisplayText
import com.dorrivan.kream.util.toInputString
import com.dorrivan.kream.util.toNoticeText
import com.dorrivan.kream.util.toPriceString
import com.dorrivan.kream.util.toWonString
import com.dorrivan.kream.util.withLinks
import dagger.hilt.android.AndroidEntryPoint
import com.dorrivan.kream.databinding.AskInventoryFragmentBinding as FormBinding
import com.dorrivan.kream.ui.transaction.inventorysell.O
import com.dorrivan.kream.ui.transaction.inventorysell.Q
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe
import timber.log.Timber
import java.io.IOException

@AndroidEntryPoint
class AskInventoryFragment : Hilt_AskInventoryFragment<FormBinding>(FormBinding::inflate) {

    /**
     * Scoped to this fragment and observed from onViewCreated for both state and side effects.
     */
    private val viewModel: AskInventoryViewModel by viewModels()
    /**
     * fromInventoryList decides which destination the completion navigation pops up to.
     */
    private val args by navArgs<AskInventoryFragmentArgs>()
    /**
     * Holds the last price parsed by submitPrice, rewritten with the rounded value when rounding
     * applies.
     */
    private var enteredPrice: Double = 0.0

    override val isUsingBinding: Boolean get() = true

    override val pageName: String get() = "inventory_sell"

    /**
     * Leaves this form for the main activity once the user is logged out.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.apply {
            setTitle(R.string.ask_inventory_title)
            Q(context, R.style.ToolbarTextAppearance_Primary)
            O(context, R.style.ToolbarTextAppearance_Secondary)
            setNavigationIcon(R.drawable.ic_back)
        }
        binding.settlementLayout.labelText.setText(R.string.expected_settlement_amount)
        // Posted so that focus and the keyboard are requested after the field is attached and laid
        // out.
        binding.inputField.post {
            binding.inputField.requestFocus()
            showKeyboard(binding.inputField)
        }
        binding.cashReceiptButton.setOnClickListener {
            viewModel.onCashReceiptClick()
        }
        binding.infoButton.setOnClickListener {
            viewModel.onInfoClick()
        }
        binding.composeView.setBackgroundColor(colorOf(R.color.bottom_bar_background))
        // The bottom bar recomposes from the view model state and is independent of renderState.
        binding.composeView.setContent {
            val inventoryReviewLiveState = viewModel.collectAsState()
            val inventoryReviewLive = inventoryReviewLiveState.value.reviewLive
            val reviewAsk = inventoryReviewLive?.reviewAsk
            // A missing review or a settlement of exactly 0.0 both show "-" in the disabled
            // colour.
            val (sellingPriceText, sellingPriceColor) = if (reviewAsk != null) {
                val sellingPrice = reviewAsk.settlementAmount
                if (sellingPrice == 0.0) {
                    "-" to KreamColors.disabledText
                } else {
                    sellingPrice.toWonString() to KreamColors.primaryText
                }
            } else {
                "-" to KreamColors.disabledText
            }

            // isFirst both enables the confirm button and picks its font weight.
            val isFirst = inventoryReviewLiveState.value.isFirst
            TradeCheckoutBottomView(
                todoText = stringResource(R.string.expected_settlement_amount),
                todoTextColor = KreamColors.labelText,
                priceText = sellingPriceText,
                priceTextColor = sellingPriceColor,
                transactionType = TransactionType.Ask,
                finalPaymentBoldText = stringResource(R.string.ask_inventory_confirm),
                finalAmountTextColor = KreamColors.highlightText,
                buttonTextFontWeight = if (isFirst) FontWeight.c() else FontWeight.m(),
                contentColumn = { AskInventoryFragmentContent(isFirst) },
                buttonEnabled = isFirst
            ) {
                // Calls the view model's submitPrice, which submits the ask, and not the
                // fragment's local submitPrice, which only reviews a price.
                viewModel.submitPrice()
            }
        }
        // Only the service policy phrase inside the terms text becomes a link, and it opens the
        // in-app web page.
        binding.termsText.text = getString(R.string.ask_inventory_terms).withLinks(
            getString(R.string.service_policy),
            color = colorOf(R.color.link_text)
        ) { _, _ ->
            startActivity(InAppWebActivity.newIntent(requireContext(), SettingWebType.ServicePolicy))
        }

        // Without this movement method, clicks on the link spans are not delivered.
        binding.termsText.movementMethod = LinkMovementMethod.getInstance()

        // Tied to viewLifecycleOwner, so rendering stops when the view is destroyed.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::collectSideEffect)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Set here because restored field text is only present after state restoration.
        binding.hintText.setVisible(binding.inputField.text.isNullOrEmpty())
        binding.inputField.addTextChangedListener(PriceTextWatcher(binding.inputField))
        // Any change hides or shows the hint, drops the error mark and clears the review, so a
        // stale settlement never stays next to edited text.
        binding.inputField.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                binding.hintText.setVisible(p0.isNullOrEmpty())
                binding.inputField.clearError()
                viewModel.clearReview()
            }
        })
        // On API 30 and above, hiding the keyboard triggers a review. Below that, IME Done and the
        // back key before the IME trigger it instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.observeKeyboardVisibility {
                if (!it) {
                    // Failures of submitPrice are logged and not propagated into the view
                    // callback.
                    try {
                        submitPrice()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
        } else {
            binding.inputField.setOnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        try {
                            submitPrice()
                        } catch (e: Exception) {
                            Timber.e(e)
                        }
                        // Returning false keeps the default Done handling, such as closing the
                        // keyboard.
                        false
                    }
                    else -> false
                }
            }
            binding.inputField.setOnKeyPreIme { p0, p1 ->
                if (p1 != null && p1.action == KeyEvent.ACTION_DOWN && p0 == KeyEvent.KEYCODE_BACK) {
                    try {
                        submitPrice()
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                // Returning false lets the back key still dismiss the keyboard.
                return@setOnKeyPreIme false
            }
        }
        // A pasted price is reviewed right away, without waiting for the keyboard to close.
        binding.inputField.setAfterPasteOnClipboard {
            try {
                submitPrice()
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
        // Losing focus also submits, so a price can be reviewed more than once for one edit.
        binding.inputField.setOnFocusChangeListener { _: View, hasFocus ->
            if (!hasFocus) {
                try {
                    submitPrice()
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
    }

    private fun collectSideEffect(sideEffect: AskInventoryEvent) {
        when (sideEffect) {
            is AskInventoryEvent.ReviewLiveFailed -> {
                // For error code 1001 the field is marked and the minimum price is toasted, using
                // the config value or 20,000 when the config is missing. Returning true marks the
                // error as handled, while false leaves it to handleError's default handling.
                sideEffect.throwable.toApiException().handleError(handleGeneralException = { errorBody ->
                    if (errorBody?.code == 1001) {
                        binding.inputField.showError()
                        showToast(
                            getString(
                                R.string.ask_inventory_min_price_format,
                                (KreamApp.instance.config.value?.minAskPrice ?: 20_000.0).toPriceString()
                            )
                        )
                        true
                    } else {
                        false
                    }
                })
            }
            is AskInventoryEvent.SetLiveFailed -> {
                // For error code 9999 the server message is shown, an empty result is set under
                // TAG, and the screen closes.
                sideEffect.throwable.toApiException().handleError(handleGeneralException = { errorBody ->
                    if (errorBody?.code == 9999) {
                        showToast(errorBody.message)
                        setFragmentResult(TAG, bundleOf())
                        goBack()
                        true
                    } else {
                        false
                    }
                })
            }
            is AskInventoryEvent.DoComplete -> {
                // Tracks the completion, notifies listeners of TAG, and opens the completion
                // screen with the first image, background, name, first bulk item id and quantity.
                // first() throws if bulk has no items.
                trackInventoryAsk(viewModel, sideEffect.inventoryAsk, "inventory_sell_complete")
                setFragmentResult(TAG, bundleOf())
                findNavController().navigateWithOptions(
                    AskInventoryFragmentDirections.actionToComplete(
                        sideEffect.inventoryAsk.product.imageUrls.firstOrNull(),
                        sideEffect.inventoryAsk.product.bgColor,
                        sideEffect.inventoryAsk.product.name,
                        sideEffect.bulk.items.first().id.toLong(),
                        sideEffect.inventoryAsk.quantity
                    ),
                    NavOptions.Builder()
                        .setPopUpTo(
                            if (args.fromInventoryList) R.id.inventoryListFragment else R.id.askInventoryFragment,
                            args.fromInventoryList
                        )
                        .build()
                )
            }
            AskInventoryEvent.NavigateSettingCashReceipt -> {
                // navigateIfPossible is used here, unlike the plain navigateWithOptions call
                // above.
                findNavController().navigateIfPossible(AskInventoryFragmentDirections.actionToCashReceiptSetting())
            }
            is AskInventoryEvent.ShowToast -> {
                showToast(sideEffect.message)
            }
        }
    }

    private fun renderState(state: AskInventoryState) {
        // The toolbar subtitle and product header are updated only when inventoryAsk is present.
        // Otherwise they keep their previous values.
        state.inventoryAsk?.let { inventoryAsk ->
            toolbarBinding.toolbar.subtitle = inventoryAsk.displayTitle
            binding.productLayout.productImage.load(
                url = inventoryAsk.product.imageUrls.firstOrNull(),
                placeholder = R.drawable.img_product_placeholder,
                scale = ProductImageScale.Small
            )
            binding.productLayout.productImage.setBackgroundColor(inventoryAsk.product.bgColor.toBackgroundColorInt())
            binding.productLayout.styleCodeText.text = inventoryAsk.product.styleCode ?: "-"
            binding.productLayout.nameText.text = inventoryAsk.product.name
            binding.productLayout.optionText.text = inventoryAsk.option?.text
        }
        val inventoryReviewLive = state.reviewLive
        if (inventoryReviewLive != null) {
            // A NumberFormatException thrown while formatting is logged, and the views not yet
            // updated keep their old text.
            try {
                // The notice is visible only when the review carries a non-null notice.
                binding.noticeText.setVisible(inventoryReviewLive.reviewAsk?.notice != null)
                binding.noticeText.text = inventoryReviewLive.reviewAsk?.toNoticeText()
                binding.feeText.text = inventoryReviewLive.reviewAsk?.fee?.toAmountText()
                binding.feeDescriptionText.text = inventoryReviewLive.reviewAsk?.fee?.description
                binding.feeDescriptionText.setVisible(!inventoryReviewLive.reviewAsk?.fee?.description.isNullOrEmpty())
                // The text colour is set inside the let as a side effect: 0.0 gives "-원" in the
                // disabled colour, and any other value gives the won string in the primary colour.
                binding.settlementLayout.amountText.text = inventoryReviewLive.reviewAsk?.let { reviewAsk ->
                    val settlementAmount = reviewAsk.settlementAmount
                    if (settlementAmount == 0.0) {
                        binding.settlementLayout.amountText.setTextColor(colorOf(R.color.text_disabled))
                        "-원"
                    } else {
                        binding.settlementLayout.amountText.setTextColor(colorOf(R.color.text_primary))
                        settlementAmount.toWonString()
                    }
                }
            } catch (e: NumberFormatException) {
                Timber.e(e)
            }
        } else {
            // A cleared review (null) resets fee and settlement to placeholders.
            renderEmptyReview()
        }
        // The cash receipt row is hidden only for corporate users. A null user gives isCorporate
        // != true, so the row is shown.
        renderCashReceipt(
            showCashReceipt = state.user?.isCorporate != true,
            cashReceiptConfig = state.user?.cashReceiptConfig
        )
    }

    /**
     * Clears the review first, so a rejected or blank price leaves no previous settlement on
     * screen.
     */
    @Throws(IOException::class)
    private fun submitPrice() {
        viewModel.clearReview()
        // Blank text returns without a review. Otherwise only digits are kept, so "25,500" parses
        // to 25500.0.
        if (binding.inputField.text.toString().isNullOrBlank()) return else {
            enteredPrice = binding.inputField.text.toString().filter(Character::isDigit).toDouble()
        }
        if (enteredPrice.isBelowMinimum()) {
            // The toast is skipped while the error is already shown, which avoids repeating it on
            // every trigger.
            if (!binding.inputField.isErrorShown()) {
                showToast(
                    getString(
                        R.string.ask_inventory_min_price_format,
                        (KreamApp.instance.config.value?.minAskPrice ?: 20_000.0).toPriceString()
                    )
                )
            }
            // The error mark is cleared again by the text watcher on the next edit.
            binding.inputField.showError()
        } else if (!enteredPrice.isRoundThousand()) {
            // Round down to the nearest thousand
            enteredPrice = (enteredPrice / 1000).toInt() * 1000.0
            // setText fires the text watcher, which clears the review again before reviewPrice
            // runs below.
            binding.inputField.setText(enteredPrice.toInputString())
            showToast(
                getString(
                    R.string.ask_inventory_min_price_format,
                    (KreamApp.instance.config.value?.minAskPrice ?: 20_000.0).toPriceString()
                )
            )
            viewModel.reviewPrice(enteredPrice)
        } else {
            viewModel.reviewPrice(enteredPrice)
        }
    }

    /**
     * Falls back to 20,000 when the app-wide config or its minAskPrice is null.
     */
    private fun Double.isBelowMinimum(): Boolean =
        this < (KreamApp.instance.config.value?.minAskPrice ?: 20_000.0)

    /**
     * Example: 25000 % 1000 is 0.0 and passes, while 25500 leaves 500.0 and gets rounded.
     */
    private fun Double.isRoundThousand(): Boolean = this % 1000 == 0.0

    /**
     * A null config shows the auto-issue text. Any non-auto-issue type shows the config's own
     * description.
     */
    private fun renderCashReceipt(
        showCashReceipt: Boolean,
        cashReceiptConfig: CashReceiptConfig?
    ) {
        binding.cashReceiptLayout.setVisible(showCashReceipt)
        if (cashReceiptConfig == null) {
            binding.cashReceiptTypeText.text = CashReceiptType.AutoIssue.toDisplayText()
        } else {
            binding.cashReceiptTypeText.text = when (cashReceiptConfig.type) {
                CashReceiptType.AutoIssue -> CashReceiptType.AutoIssue.toDisplayText()
                else -> cashReceiptConfig.description
            }
        }
    }

    /**
     * Puts the placeholders used when there is no review: the notice and fee description are
     * hidden, and fee and settlement show "-원" in the disabled colour.
     */
    private fun renderEmptyReview() {
        binding.noticeText.setVisible(false)
        binding.feeText.text = "-원"
        binding.feeDescriptionText.text = null
        binding.feeDescriptionText.setVisible(false)
        binding.settlementLayout.amountText.text = "-원"
        binding.settlementLayout.amountText.setTextColor(colorOf(R.color.text_disabled))
    }

    companion object {
        /**
         * Used as the fragment result key. The empty bundle sent under it only signals that the
         * ask changed or the screen closed.
         */
        const val TAG = "AskInventoryFragment"
    }
}
