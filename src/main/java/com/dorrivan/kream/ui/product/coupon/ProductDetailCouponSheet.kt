/*
 * Shows one product's coupons in a Compose bottom sheet driven by an Orbit view model. newInstance
 * packs the product id and screen name into the arguments, and onViewCreated reads them back,
 * requests the coupons and draws the sheet from the view model's state. Side effects open sign-in
 * or close the sheet. When the sheet closes, the view model's issued flag decides whether the
 * parent gets a fragment result.
 */
package com.dorrivan.kream.ui.product.coupon

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.compose.runtime.getValue
import com.dorrivan.kream.databinding.BaseComposeBottomsheetBinding
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.theme.KreamBottomSheetTheme
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.viewmodel.observe

/**
 * Written from its callers (the product detail's coupon event, its result listener) and its view
 * model: the product's coupons in a bottom sheet (KreamCouponsBottomSheet). A coupon's button runs
 * its action (issue it, or sign in first), the sheet's button issues all; on closing after an issue
 * the detail gets the result "ProductDetailCouponBottomSheet" and refreshes.
 */
@AndroidEntryPoint
class ProductDetailCouponBottomSheet :
    Hilt_ProductDetailCouponBottomSheet<BaseComposeBottomsheetBinding>(BaseComposeBottomsheetBinding::inflate) {

    private val viewModel: ProductDetailCouponViewModel by viewModels()

    /**
     * Read from the arguments on each access; a missing key gives an empty string, so the view
     * model's calls never get null.
     */
    private val screenName: String get() = requireArguments().getString(KEY_SCREEN_NAME).orEmpty()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs only on a fresh start, because after recreation the view model keeps the coupons it
        // already loaded.
        if (savedInstanceState == null) viewModel.requestProductCoupons(requireArguments().getInt(KEY_PRODUCT_ID))
        viewModel.observe(viewLifecycleOwner, sideEffect = ::handleSideEffect)
        binding.composeView.setContent {
            val state by viewModel.collectAsState()
            KreamBottomSheetTheme {
                // Each new state recomposes the sheet, and closing it calls dismiss, which reaches
                // onDismiss below.
                KreamCouponsBottomSheet(
                    coupons = state.coupons,
                    isEnabled = state.isLoading,
                    onAction = { type, value, id -> viewModel.handleButtonAction(type, value, id, screenName) },
                    onConfirm = { viewModel.issueAllCoupons(screenName) },
                    onClose = { dismiss() },
                )
            }
        }
    }

    /**
     * Any CouponEvent other than these two is ignored here.
     */
    private fun handleSideEffect(event: CouponEvent) {
        when (event) {
            is CouponEvent.NavigateLoginSignup -> startActivity(Intent(requireContext(), LoginSignupActivity::class.java))
            is CouponEvent.Dismiss -> dismiss()
            else -> {}
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The isAdded check avoids reaching the parent fragment manager once the sheet is
        // detached. The empty bundle means the key alone signals the refresh.
        if (isAdded && viewModel.container.stateFlow.value.isIssued) setFragmentResult(RESULT_KEY, bundleOf())
        super.onDismiss(dialog)
    }

    companion object {
        private const val KEY_PRODUCT_ID = "product_id"
        private const val KEY_SCREEN_NAME = "screen_name"
        /**
         * Must match the key the detail screen listens on, or no refresh happens.
         */
        private const val RESULT_KEY = "ProductDetailCouponBottomSheet"

        /**
         * The only place the arguments are set; without it, requireArguments throws when the
         * sheet's view is created.
         */
        fun newInstance(productId: Int, screenName: String): ProductDetailCouponBottomSheet =
            ProductDetailCouponBottomSheet().apply {
                arguments = bundleOf(KEY_PRODUCT_ID to productId, KEY_SCREEN_NAME to screenName)
            }
    }
}
