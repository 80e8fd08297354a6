/*
 * Runs the entry screen of the buy flow: it resets the shared trade session, starts the view
 * model, and then draws every state the view model emits into the title, product card and
 * agreement list. Shipping address and memo results sent back by the two other buy screens are
 * written into the view model's saved state handle. The next button is enabled only when a size is
 * set, payment terms are agreed and the selection rule in renderState passes, and one error code
 * closes the activity as cancelled.
 */
package com.dorrivan.kream.ui.trade.buy

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.bumptech.glide.c_2
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.databinding.BuyProductEntryFragmentBinding
import com.dorrivan.kream.models.market.TransactionType
import com.dorrivan.kream.models.product.Product
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.retrofit.ErrorBody
import com.dorrivan.kream.ui.trade.ProductNoticeAgreementDialog
import com.dorrivan.kream.util.ProductImageScale
import com.dorrivan.kream.util.color
import com.dorrivan.kream.util.isVisible
import com.dorrivan.kream.util.load
import com.dorrivan.kream.util.parseColor
import com.dorrivan.kream.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import extensions.formatSize
import extensions.toScaledImageUrl
import org.orbitmvi.orbit.viewmodel.observe

@AndroidEntryPoint
class BuyProductEntryFragment : BuyProductFragmentBase<BuyProductEntryFragmentBinding>(BuyProductEntryFragmentBinding::inflate) {
    val viewModel: BuyProductEntryViewModel by viewModels()

    override fun getScreenName(): String? = "BuyProduct_Entry"

    override fun onBackPressed() {
        finishScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The session is cleared and its current entry set to null before initialize runs, so the
        // view model starts from an empty trade session.
        KreamApp.tradeSession.clear()
        KreamApp.tradeSession.setCurrent(null)
        viewModel.initialize()

        // The address is stored only when the result carries one, so a missing address keeps the
        // previous value; the memo is stored even when null, which clears any earlier memo.
        setFragmentResultListener("BuyProductFragment") { requestKey, result ->
            result.getParcelable<UserAddress>("shippingAddress")?.let { address ->
                viewModel.savedStateHandle.set("shippingAddress", address)
            }
            viewModel.savedStateHandle.set("shippingMemo", result.getParcelable<UserShippingMemo>("shippingMemo"))
        }

        // Handled the same way as the listener above, so either screen can send back the address
        // and memo.
        setFragmentResultListener("BuyProductReviewFragment") { requestKey, result ->
            result.getParcelable<UserAddress>("shippingAddress")?.let { address ->
                viewModel.savedStateHandle.set("shippingAddress", address)
            }
            viewModel.savedStateHandle.set("shippingMemo", result.getParcelable<UserShippingMemo>("shippingMemo"))
        }

        // The result from this dialog is received and ignored.
        childFragmentManager.setFragmentResultListener("CheckStyleCodeDialog", this) { _, _ -> }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation goes through onBackPressed, which calls finishScreen.
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        binding.title.text = buildSpannedString {
            // The builder is empty here, so this index is 0 and the red span starts at the first
            // character.
            val inventoryTextIndex = this.length
            if (viewModel.transactionType == TransactionType.Buy95) {
                append(getString(R.string.inventory_95))
                append(" ")
            }
            append(getString(R.string.buy))
            // The span covers the optional inventory prefix plus the buy text; its exclusive end
            // keeps the title text appended next in the default colour.
            setSpan(ForegroundColorSpan(R.color.red_dc644e.color), inventoryTextIndex, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            append(getString(R.string.product_entry_title))
        }
        binding.next.setOnClickListener {
            onBackPressed()
        }
        binding.buyGuideButton.setOnClickListener {
            onBackPressed()
        }
        viewModel.observe(
            viewLifecycleOwner,
            state = ::renderState,
            sideEffect = ::handleSideEffect
        )
    }

    private fun renderState(state: BuyProductEntryState) {
        val product = state.product
        product?.let { p ->
            binding.tradeProduct.image.load(
                model = p.imageUrls.firstOrNull()?.toScaledImageUrl(ProductImageScale.Small),
                drawableRes = R.drawable.product_no_image_s
            )
            binding.tradeProduct.image.setBackgroundColor(p.backgroundColor.parseColor)
            binding.tradeProduct.brand.text = p.brand ?: "-"
            binding.tradeProduct.name.text = p.name
            binding.tradeProduct.styleCode.text = p.styleCode
            // The size unit is read only when the item is a Product, otherwise null is passed to
            // formatSize; the same text is then copied into selectedSize.
            binding.tradeProduct.price.text = p.size?.formatSize((p as? Product)?.detail?.sizeUnit)
            binding.selectedSize.text = binding.tradeProduct.price.text

            binding.inventory95Badge.isVisible = viewModel.transactionType == TransactionType.Buy95
            binding.tradeProduct.buyNowBadge.isVisible = viewModel.transactionType == TransactionType.Buy95
            binding.tradeProduct.inventoryBadge.isVisible = c_2.v(viewModel.transactionType)
        }

        // renderState runs on every emitted state, so this check lets the agreement rows be added
        // only once, and only after both the product and its agreements are present.
        if (binding.agreementContainer.childCount == 0) {
            product?.let { productDetail ->
                state.agreements?.let { agreements ->
                    if (!productDetail.urlKey.isNullOrEmpty() && productDetail.requiresNoticeAgreement) {
                        // Each tap registers a fresh result listener for the dialog's key and then
                        // opens the dialog with the product's urlKey, so a result from it ticks
                        // the tapped checkbox.
                        binding.agreementContainer.setNoticeAlertActionListener { checkBox ->
                            childFragmentManager.setFragmentResultListener("ProductNoticeAgreementDialog", this@BuyProductEntryFragment) { _, _ ->
                                checkBox.isChecked = true
                            }
                            ProductNoticeAgreementDialog().apply {
                                arguments = bundleOf("urlKey" to productDetail.urlKey)
                            }.show(childFragmentManager, null)
                        }
                    }
                    // Every checkbox change is passed to the view model, which updates
                    // agreedPaymentTerms for the next button check below.
                    binding.agreementContainer.setAgreements(agreements) { isChecked ->
                        viewModel.changedAgreePaymentTerms(isChecked)
                    }
                }
            }
        }
        // Disabled while this transaction type still needs a selection that has not been made.
        val agreementsEnabled = !(c_2.v(state.transactionType) && state.selection == null)
        // For example, with a size set and terms agreed, the button stays disabled only when
        // agreementsEnabled is false.
        binding.next.isEnabled = (product?.size != null) && state.agreedPaymentTerms && agreementsEnabled
    }

    /**
     * Returns true only when the message was handled here; a null message or any other code
     * returns false.
     */
    private fun handleSideEffect(message: ErrorBody?): Boolean {
        // Error code 2111 ends the buy flow with a cancelled result.
        if (message?.code == 2111) {
            showToast(message.message)
            activity?.setResult(Activity.RESULT_CANCELED, Intent())
            activity?.finish()
            return true
        }
        return false
    }
}
