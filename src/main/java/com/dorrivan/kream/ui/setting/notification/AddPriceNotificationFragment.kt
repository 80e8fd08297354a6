/*
 * Lets a logged-in user add price alerts for one product and see, delete or bulk-delete the alerts
 * already registered. AddPriceNotificationViewModel holds the screen state and emits side effects;
 * the fragment draws that state, runs dialogs, toasts and snackbars for each side effect, and
 * sends clicks and the typed price back through view-model calls. Price input is checked and
 * rounded in submitPrice, which several keyboard, paste and focus events call before the value
 * reaches updatePrice. Size changes come back from SizeSelectDialog as a fragment result on the
 * child fragment manager. On back, a result carrying the alert count goes to the caller under TAG
 * when a registration is pending.
 */
package com.dorrivan.kream.ui.setting.notification

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.AddPriceNotificationFragmentBinding
import com.dorrivan.kream.models.user.NotificationPriceType
import com.dorrivan.kream.notification.getNotificationManager
import com.dorrivan.kream.notification.showCopyableSnackbar
import com.dorrivan.kream.ui.base.BaseFragment
import com.dorrivan.kream.ui.product.SizeSelectDialog
import com.dorrivan.kream.ui.setting.notification.AddPriceNotificationViewModel.SideEffect
import com.dorrivan.kream.util.PartialDividerItemDecoration
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.SimpleTextWatcher
import com.dorrivan.kream.util.ThousandSeparatorWatcher
import com.dorrivan.kream.util.formatDecimal
import com.dorrivan.kream.util.formatKoreanAmount
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.formatWon
import com.dorrivan.kream.util.getColorInt
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.observeKeyboardVisibility
import com.dorrivan.kream.util.orZero
import com.dorrivan.kream.util.parseColorOrDefault
import com.dorrivan.kream.util.setBoldFont
import com.dorrivan.kream.util.setTypefaceStyle
import com.dorrivan.kream.util.showToastMessage
import com.dorrivan.kream.util.showToastResource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Hilt builds the generated Hilt_AddPriceNotificationFragment base, which inflates
 * AddPriceNotificationFragmentBinding and supplies binding and toolbarBinding.
 */
@AndroidEntryPoint
class AddPriceNotificationFragment :
    Hilt_AddPriceNotificationFragment<AddPriceNotificationFragmentBinding>(AddPriceNotificationFragmentBinding::inflate) {
    /**
     * Also sent as the screen_name property of the complete_price_notification analytics event.
     */
    override val pageName: String get() = "price_notification_detail"

    override fun requiresLogin(): Boolean = true

    // The page's title and close button are on the base's toolbar frame (onViewCreated sets them).
    override val isUsingBinding: Boolean
        get() = true

    /**
     * Scoped to this fragment, so state and pendingRegistration survive configuration changes but
     * not leaving the screen.
     */
    private val viewModel: AddPriceNotificationViewModel by viewModels()

    /**
     * Created in onCreate rather than at declaration so its delete callback can reach the view
     * model; onViewCreated relies on it already existing.
     */
    private lateinit var priceNotificationAdapter: PriceNotificationAdapter

    /**
     * Once the session ends this login-only screen cannot stay open, so the main activity is
     * opened in its place.
     */
    override fun onLoggedOut() {
        super.onLoggedOut()
        openMainActivity()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed and only intercepts back while it exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With pendingRegistration set, the user data is refreshed and the caller gets
                    // the current number of alerts under the "modify" key; without it, back just
                    // navigates up with no result.
                    if (viewModel.pendingRegistration) {
                        KreamApp.getInstance().updateMe()
                        setFragmentResult(
                            TAG,
                            bundleOf(
                                "modify" to viewModel.state.priceNotifications.size
                            )
                        )
                    }
                    findNavController().navigateUp()
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter reports the row position, and the view model decides which alert that
        // position maps to.
        priceNotificationAdapter = PriceNotificationAdapter { position -> viewModel.deleteNotification(position) }

        // Listens on childFragmentManager because SizeSelectDialog is shown there; the "newSize"
        // string may be absent, in which case null is passed to updateSize.
        childFragmentManager.setFragmentResultListener(
            "SelectSizeKey",
            this
        ) { _, bundle -> viewModel.updateSize(bundle.getString("newSize")) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarBinding.toolbar.run {
            setTitle(R.string.key_notify_price)
            setNavigationIcon(R.drawable.ic_cancel)
        }
        binding.rvPriceNotification.run {
            // No item animator, so list updates after a delete apply without animating.
            itemAnimator = null
            adapter = priceNotificationAdapter
            addItemDecoration(
                PartialDividerItemDecoration<NotificationUiModel>(
                    dividerColorId = R.color.transparent
                )
            )
        }
        // Bulk deletion only runs after the user confirms in the dialog; the negative button just
        // closes it.
        binding.btnDeleteNotification.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext(), R.style.MaterialDialogRounded)
                .setTitle(R.string.title_delete_notification)
                .setMessage(R.string.desc_delete_notification)
                .setPositiveButton(R.string.btn_delete) { _, _ ->
                    viewModel.deleteAllNotification()
                }
                .setNegativeButton(R.string.go_back, null)
                .show()
        }
        // Bid is the buying-price alert and Ask the selling-price alert; the state observer below
        // turns the choice into selected and bold buttons.
        binding.btnBuyNotify.setOnClickListener { viewModel.changePriceType(NotificationPriceType.Bid) }
        binding.btnSellNotify.setOnClickListener { viewModel.changePriceType(NotificationPriceType.Ask) }
        binding.tvSelectedSize.setOnClickListener {
            // Clearing focus fires the focus listener, so a price still being typed is submitted
            // before the size dialog opens.
            binding.etPrice.clearFocus()
            viewModel.showSizeSelectDialog()
        }
        binding.btnConfirm.setOnClickListener { viewModel.registerNotification(requireContext().getNotificationManager()) }

        // Both lambdas run only while the view lifecycle is active, so binding is valid inside
        // them.
        viewModel.observe(
            viewLifecycleOwner,
            sideEffect = { sideEffect ->
                when (sideEffect) {
                    is SideEffect.ShowSizeSelectDialog -> SizeSelectDialog()
                        .apply { arguments = sideEffect.bundle }
                        .show(childFragmentManager, null)
                    // Clearing the text shows the tip again and drops the error tint through the
                    // text watcher; clearing focus then submits the blank field, which stores a
                    // null price.
                    SideEffect.ResetPriceText -> {
                        binding.etPrice.setText("")
                        binding.etPrice.clearFocus()
                    }
                    is SideEffect.ShowRegisteredToast -> {
                        // Any price type other than Bid or Ask shows no toast but is still logged
                        // below, with "sell" as its transaction_type.
                        when (sideEffect.priceType) {
                            NotificationPriceType.Bid -> {
                                showToastMessage(
                                    getString(
                                        R.string.snackmessage_buy_alarm_registered,
                                        sideEffect.price.formatWon()
                                    )
                                )
                            }
                            NotificationPriceType.Ask -> {
                                showToastMessage(
                                    getString(
                                        R.string.snackmessage_sell_alarm_registered,
                                        sideEffect.price.formatWon()
                                    )
                                )
                            }
                            else -> Unit
                        }
                        // Analytics
                        viewModel.logAmplitudeEvent(
                            "complete_price_notification",
                            mapOf(
                                "screen_name" to pageName,
                                "product_id" to sideEffect.productId,
                                "option" to sideEffect.option.displayName,
                                "transaction_type" to if (sideEffect.priceType == NotificationPriceType.Bid) "buy" else "sell",
                                "notification_price" to sideEffect.price
                            )
                        )
                    }
                    is SideEffect.ShowProgressBar -> {
                        // The included section serves as the progress indicator and is hidden with
                        // GONE so it takes no space.
                        binding.includedSection.root.visibility =
                            if (sideEffect.visible) View.VISIBLE else View.GONE
                    }
                    is SideEffect.ShowSystemNotificationChannelSnackBar -> {
                        showCopyableSnackbar(
                            requireContext().getNotificationManager(),
                            requireView(),
                            sideEffect.channelId
                        )
                    }
                }
            },
            state = {
                it.product?.run {
                    // 이미지
                    binding.ivImage.load(
                        imageUrls.firstOrNull(),
                        drawableRes = R.drawable.ic_default_product_mdpi,
                        scale = ProductImageScale.Small
                    )
                    // 상품 배경색
                    binding.ivImage.setBackgroundColor(color.parseColorOrDefault())
                    // 이름
                    binding.tvName.text = name
                    // 종류명
                    binding.tvKindName.text = subtitle

                    // Only the exclusive case changes the lock background here; submitPrice can
                    // also change it to the enabled lock.
                    if (exclusive != null) binding.ivLocking.setBackgroundResource(R.drawable.bg_exclusive_product)
                }
                val lowestTransactionPrice = it.productPrice
                // 가격과 수수료
                if (lowestTransactionPrice != null) {
                    // Price and fee are shown only together, and only when a lowest transaction
                    // price exists.
                    binding.tvPrice.visibility = View.VISIBLE
                    binding.tvPrice.text =
                        getString(R.string.text_with_bid_price, lowestTransactionPrice.formatWon())

                    val fee = it.productFee

                    binding.tvFee.visibility = View.VISIBLE
                    // A null fee counts as zero and shows "(-)"; any other fee is formatted with
                    // both signs allowed and the won suffix added.
                    binding.tvFee.text = if (fee.orZero() == 0.0) "(-)" else {
                        "(${fee.orZero().formatThousands(negative = true, positive = true)}${getString(R.string.buy_won)})"
                    }

                    binding.tvFee.setTextColor(
                        when {
                            // Positive fees are red, negative fees blue, and zero or null fees use
                            // the tertiary text colour.
                            fee.orZero() > 0.0 -> getColorInt(R.color.red)
                            else -> if (fee.orZero() < 0)
                                getColorInt(R.color.blue)
                            else
                                getColorInt(R.color.text_tertiary)
                        }
                    )
                } else {
                    binding.tvPrice.visibility = View.GONE
                    binding.tvFee.visibility = View.GONE
                }
                // 알림
                if (it.priceNotifications.isNotEmpty()) {
                    binding.groupNotification.visibility = View.VISIBLE
                    // Delete-all appears only with two or more alerts; a single alert is removed
                    // through its own row.
                    binding.btnDeleteNotification.visibility =
                        if (it.priceNotifications.size > 1) View.VISIBLE else View.GONE
                    priceNotificationAdapter.submitList(it.priceNotifications)
                } else {
                    // With no alerts the list is not resubmitted; it is only hidden, so the
                    // adapter keeps its previous items.
                    binding.groupNotification.visibility = View.GONE
                }
                // 가격 종류 (BID, ASK)
                binding.btnBuyNotify.isSelected = it.priceType == NotificationPriceType.Bid
                binding.btnBuyNotify.setTypefaceStyle(
                    if (it.priceType == NotificationPriceType.Bid) Typeface.BOLD else Typeface.NORMAL
                )
                binding.btnSellNotify.isSelected = it.priceType == NotificationPriceType.Ask
                binding.btnSellNotify.setTypefaceStyle(
                    if (it.priceType == NotificationPriceType.Ask) Typeface.BOLD else Typeface.NORMAL
                )
                binding.tvPriceTypeTitle.setText(if (it.priceType == NotificationPriceType.Bid) R.string.text_buying_price else R.string.text_selling_price)
                binding.tvPriceBaseFeeDescription.text = getString(
                    if (it.priceType == NotificationPriceType.Bid) R.string.price_alarm_description else R.string.sell_price_alarm_description,
                    getString(R.string.buy_won)
                )
                binding.tvSelectedSize.text = it.product?.productOption?.displayName ?: getString(R.string.one_size)
                binding.tvSelectedSize.setBoldFont(it.product?.productOption != null)
                binding.btnConfirm.isEnabled =
                    it.product?.productOption != null && !isBelowMaxPrice(it.desiredPrice.orZero())
            }
        )
    }

    /**
     * Compares with the configured minimumPrice, or 20,000 when the config or its value is null;
     * the check is strict, so exactly 20,000 passes and 19,000 returns true.
     */
    private fun isBelowMaxPrice(value: Double): Boolean =
        value < (KreamApp.getInstance().configRepository.config?.minimumPrice ?: 20_000.0)

    /**
     * Turns the field's text into the stored price: blank text stores null, a price below the
     * minimum is stored but flagged, a price that is not a whole thousand is rounded down, and any
     * other price is stored as typed.
     */
    private fun submitPrice() {
        if (binding.etPrice.text.toString().isBlank()) viewModel.updatePrice(null)
        else {
            val typedValue = binding.etPrice.text.toString().filter {
                it.isDigit()
            }.toDouble()
            if (isBelowMaxPrice(typedValue)) {
                // The toast shows only when the field isn't already tinted, so the many events
                // that call this method don't repeat it for the same value.
                if (!binding.etPrice.isShowError()) showToastMessage(
                    getString(
                        R.string.snackmessage_under_alarm_price,
                        (KreamApp.getInstance().configRepository.config?.minimumPrice ?: 20_000.0)
                            .formatKoreanAmount()
                    )
                )
                binding.etPrice.applyErrorTint()
                // The low price is still stored, and the confirm button stays disabled by the
                // state observer.
                viewModel.updatePrice(typedValue)
            } else {
                fun Double.isWholeThousand(): Boolean = this % 1000 == 0.0
                // For example, 153,500 gives 153.5 after division, 153 after toInt, and 153,000.0
                // is written back to the field and stored.
                if (!typedValue.isWholeThousand()) {
                    showToastMessage(
                        getString(
                            R.string.snackmessage_under_alarm_price,
                            (KreamApp.getInstance().configRepository.config?.minimumPrice ?: 20_000.0)
                                .formatKoreanAmount()
                        )
                    )
                    // Round down to the nearest thousand
                    val desiredPrice = (typedValue / 1000).toInt() * 1000.0
                    // Rewriting the field runs the text watchers again, which reformat the digits
                    // and clear the error tint.
                    binding.etPrice.setText(desiredPrice.formatDecimal())
                    viewModel.updatePrice(desiredPrice)
                } else {
                    // With no size selected, a price different from the stored one shows the
                    // exclusive-only toast and switches the lock icon. The price is stored in both
                    // branches.
                    if (viewModel.state.product?.productOption == null && typedValue != viewModel.state.desiredPrice) {
                        showToastResource(R.string.snackmessage_exclusive_only)
                        binding.ivLocking.setBackgroundResource(R.drawable.ic_locking_enable)
                        viewModel.updatePrice(typedValue)
                    } else viewModel.updatePrice(typedValue)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Set from the field's current text before the watchers are attached, since these
        // listeners only react to later changes.
        binding.tipConfirm.visibility = if (binding.etPrice.text.isNullOrEmpty()) View.VISIBLE else View.GONE
        binding.etPrice.run {
            // Reformats the digits with thousand separators as the user types; the second watcher
            // toggles the tip and clears the error tint on each change.
            addTextChangedListener(ThousandSeparatorWatcher(this))
            addTextChangedListener(
                object : SimpleTextWatcher() {
                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        binding.tipConfirm.visibility = if (s.isNullOrEmpty()) View.VISIBLE else View.GONE
                        removeErrorTint()
                    }
                }
            )
            // On API 30 and above the price is submitted when the keyboard hides; older versions
            // instead use the Done action and onKeyPreIme, which fires on key events before the
            // keyboard handles them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.root.observeKeyboardVisibility { isKeyboardVisible ->
                    if (!isKeyboardVisible) {
                        // runCatching drops any failure in submitPrice, for example text without
                        // digits, so the event handler never throws.
                        runCatching { submitPrice() }
                    }
                }
            } else {
                setOnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        runCatching { submitPrice() }
                    }
                    // Returning false leaves the Done action to its default handling.
                    false
                }
                // Returns false so the key event still reaches the keyboard and system after the
                // price is submitted.
                onKeyPreIme = { _, _ -> runCatching { submitPrice() }; false }
            }
            // Pasted text is submitted at once, since a paste may not be followed by a keyboard or
            // focus change.
            afterPasteOnClipboard = { runCatching { submitPrice() } }
            // Losing focus also submits, so clearFocus calls elsewhere in this fragment store the
            // price; one edit can therefore reach submitPrice more than once.
            setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    runCatching { submitPrice() }
                }
            }
        }
    }

    companion object {
        /**
         * Used as the fragment result key for the result sent on back.
         */
        const val TAG = "AddPriceNotificationFragment"
    }
}
