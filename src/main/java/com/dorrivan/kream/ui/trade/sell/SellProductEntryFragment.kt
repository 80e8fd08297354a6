/*
 * Shows the product a user is about to sell, binds its agreement checkboxes, and enables the next
 * step only once a style code exists and the state allows submission. onCreate registers result
 * listeners: shipping address and memo from "SellProductFragment", and close-or-reload outcomes
 * from the two warning dialogs. onViewCreated wires clicks and observes the view model, so
 * renderState draws each state and handleSideEffect runs one-off events. Side effects drive
 * navigation to size selection or price input, web pages, warning dialogs, or finishing the
 * activity. Address and memo live in the view model's savedStateHandle and are read back when
 * navigation arguments are built.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.toSpannedString
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.SellProductEntryFragmentBinding
import com.dorrivan.kream.models.product.WarningType
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog
import com.dorrivan.kream.ui.trade.warning.CheckSizeDialog
import com.dorrivan.kream.ui.trade.warning.CheckStyleCodeDialog
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.color
import com.dorrivan.kream.util.formatShortDate
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.navigateWithAnimations
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.showToast
import org.orbitmvi.orbit.syntax.simple.intent
import org.orbitmvi.orbit.viewmodel.observe

class SellProductEntryFragment :
    Hilt_SellProductEntryFragment<SellProductEntryFragmentBinding>(SellProductEntryFragmentBinding::inflate) {

    private val viewModel: SellProductEntryViewModel by viewModels()

    override val pageName: String
        get() = "SellProduct_Entry"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onViewCreated starts observing state, so the view model is
        // prepared before anything is rendered.
        viewModel.initialize()
        // The address is stored only when present, so an earlier address survives a result without
        // one. The memo is always written, so a missing memo clears any stored memo.
        setFragmentResultListener("SellProductFragment") { _, bundle ->
            val address = bundle.getParcelable<UserAddress>("shippingAddress")
            if (address != null)
                viewModel.savedStateHandle["shippingAddress"] = address
            val memo = bundle.getParcelable<UserShippingMemo>("shippingMemo")
            viewModel.savedStateHandle["shippingMemo"] = memo
        }
        // Both warning dialogs are shown on childFragmentManager, so their results are heard
        // there. A missing "shouldCloseScreen" reads as false and leads to reload(). Closing posts
        // CloseScreen(false), which finishes without an error toast.
        childFragmentManager.setFragmentResultListener("CheckSizeDialog", this, { _, bundle ->
            viewModel.intent {
                val shouldCloseScreen = bundle.getBoolean("shouldCloseScreen")
                if (shouldCloseScreen)
                    postSideEffect(CloseScreen(false))
                else
                    reload()
            }
        })
        // Handled exactly like the CheckSizeDialog result: close without an error toast, or
        // reload().
        childFragmentManager.setFragmentResultListener("CheckStyleCodeDialog", this, { _, bundle ->
            viewModel.intent {
                val shouldCloseScreen = bundle.getBoolean("shouldCloseScreen")
                if (shouldCloseScreen)
                    postSideEffect(CloseScreen(false))
                else
                    reload()
            }
        })
    }

    override fun refresh() {
        reload()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        // start is taken before "sell" is appended, so the green span covers only that word. For
        // example, a 4-character word gets the span 0..4, and the title text after it keeps the
        // default color.
        binding.title.text = SpannableStringBuilder().apply {
            val color = color(R.color.green_36a168)
            val start = length
            append(getString(R.string.sell))
            setSpan(ForegroundColorSpan(color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            append(getString(R.string.product_entry_title))
        }.toSpannedString()
        binding.next.setOnClickListener {
            viewModel.intent {
                // A click before the product has loaded does nothing.
                val product = state.product ?: return@intent
                postSideEffect(
                    NavigateToSizeSelection(
                        product.release.id,
                        product.styleCode.toString()
                    )
                )
            }
        }
        binding.sellGuideBtn.setOnClickListener {
            startActivity(InAppWebActivity.newIntent(requireContext(), getString(R.string.sell_guide), GlobalURI.USER_GUIDE_SELL))
        }

        // Bound to viewLifecycleOwner, so state and side effects stop arriving once the view is
        // destroyed and resume when it is recreated.
        viewModel.observe(viewLifecycleOwner, state = ::renderState, sideEffect = ::handleSideEffect)
    }

    private fun renderState(state: SellProductEntryState) {
        state.product?.apply {
            // Only the first image is used, loaded at Small scale. If there is no image, the
            // placeholder drawable is shown.
            val imageUrl = release.images.firstOrNull()
            binding.tradeProduct.productImage.load(
                imageUrl?.scaled(ProductImageScale.Small),
                R.drawable.product_no_image_s
            )
            binding.tradeProduct.productImage.setBackgroundColor(parseColor(backgroundColor()))
            binding.tradeProduct.nameText.text = release.name ?: "-"
            binding.tradeProduct.modelNumberText.text = release.modelNumber
            binding.tradeProduct.releaseDateText.text = release.releaseDate?.formatShortDate()
            // Shows the formatted style code, or the "select" prompt when none is chosen yet.
            // selectedSize copies whatever text ends up here.
            binding.tradeProduct.sizeText.text = styleCode?.formatStyle(release.code) ?: getString(R.string.select)
            binding.selectedSize.text = binding.tradeProduct.sizeText.text
        }

        // Agreements are bound only once, while the container is still empty.
        if (binding.agreementContainer.childCount == 0 && state.product != null && state.agreements != null) {
            // The notice alert is wired only when the product has a non-empty URL key and is
            // flagged as requiring a notice.
            val slug = state.product.productUrlKey()
            val isNoticeRequired = slug.isNullOrEmpty().not() && state.product.isNoticeRequired
            if (isNoticeRequired) {
                // The result listener is registered again on each alert tap, replacing the
                // previous one for the same key. Any result from the notice dialog checks the
                // tapped box.
                binding.agreementContainer.setNoticeAlertActionListener { box ->
                    childFragmentManager.setFragmentResultListener("ProductNoticeAgreementDialog", this, { _, _ ->
                        box.isChecked = true
                    })
                    ProductNoticeAgreementDialog().apply {
                        arguments = bundleOf("urlKey" to state.product.productUrlKey())
                    }.show(childFragmentManager, null)
                }
            }
            // Each checkbox change is forwarded to the view model.
            binding.agreementContainer.setAgreements(state.agreements) {
                viewModel.changedAgreePaymentTerms(it)
            }
        }

        // Both a chosen style code and canSubmit are required. Either one missing keeps the button
        // disabled.
        binding.next.isEnabled = state.product?.styleCode != null && state.canSubmit
    }

    private fun handleSideEffect(sideEffect: SellProductEntrySideEffect) {
        when (sideEffect) {
            is NavigateToSizeSelection -> {
                // productId is -1 because only the release and style code are known here. The
                // address falls back to the signed-in user's address when none is saved.
                findNavController().navigateWithAnimations(
                    SizeSelectionDirections(
                        transactionType = viewModel.transactionType,
                        productId = -1,
                        releaseId = sideEffect.releaseId,
                        styleCode = sideEffect.styleCode,
                        shippingAddress = viewModel.savedStateHandle.get<UserAddress?>("shippingAddress")
                            ?: KreamApp.user?.address,
                        shippingMemo = viewModel.savedStateHandle.get<UserShippingMemo?>("shippingMemo")
                    ),
                    null
                )
            }
            is NavigateToPriceInput -> {
                // sizeOptionId -1 and variantId null are passed because only the product id is
                // known here. The address and memo are resolved as for size selection.
                findNavController().navigateWithAnimations(
                    PriceInputDirections(
                        transactionType = viewModel.transactionType,
                        productId = sideEffect.productId,
                        sizeOptionId = -1,
                        variantId = null,
                        shippingAddress = viewModel.savedStateHandle.get<UserAddress?>("shippingAddress")
                            ?: KreamApp.user?.address,
                        shippingMemo = viewModel.savedStateHandle.get<UserShippingMemo?>("shippingMemo")
                    ),
                    null
                )
            }
            is OpenWebPage -> {
                startActivity(InAppWebActivity.newIntent(requireContext(), sideEffect.title, sideEffect.url))
            }
            is ShowWarning -> {
                // Warning types other than SIZE and STYLE_CODE show nothing.
                when (sideEffect.warningType) {
                    WarningType.SIZE -> {
                        CheckSizeDialog().apply {
                            arguments = bundleOf("warning" to sideEffect.warning)
                        }.show(childFragmentManager, null)
                    }
                    WarningType.STYLE_CODE -> {
                        CheckStyleCodeDialog.newInstance(sideEffect.warning).show(childFragmentManager, null)
                    }
                    else -> {}
                }
            }
            is CloseScreen -> {
                // The activity finishes whether or not the error toast is shown.
                if (sideEffect.showError)
                    showToast(R.string.unknown_error)
                activity?.finish()
            }
        }
    }
}
