/*
 * Runs the price-entry step of selling a product as a Compose screen backed by
 * SellProductViewModel. Content reads the view model's state and hands it to
 * drawSellProductScreen, with each user action wired straight to a view model method. The view
 * model answers through side effects, which handleSideEffect turns into toasts, dialogs,
 * navigation or a web activity. Fragment results carry a shipping address and memo back from the
 * review screen and a new date limit back from the date-limit dialog, and both are written into
 * the view model.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserAddress
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.ui.trade.DateLimitSelectDialog
import com.dorrivan.kream.util.formatThousands
import com.dorrivan.kream.util.fromThrowable
import com.dorrivan.kream.util.handleError
import com.dorrivan.kream.util.navigateSafely
import com.dorrivan.kream.util.showToastMessage
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import org.orbitmvi.orbit.compose.collectAsState
import org.orbitmvi.orbit.compose.collectSideEffect

/**
 * Hosts the sell-price screen. Back presses close the whole host activity instead of popping the
 * navigation stack.
 */
@AndroidEntryPoint
class SellProductFragment : Hilt_SellProductFragment() {

    override val screenName = "SellProduct_SetPrice"

    private val viewModel: SellProductViewModel by viewModels()

    override fun onBecomeVisible() {
        super.onBecomeVisible()
        openMainActivity()
    }

    override fun onVisibilityChanged(visible: Boolean) {
        super.onVisibilityChanged(visible)
        // Reloads only when the screen becomes visible, so it picks up changes made on screens it
        // returns from. Nothing happens when it is hidden.
        if (visible) viewModel.reload()
    }

    @Composable
    override fun Content() {
        // Collecting here ties side effects to the composition, and each emission is sent to
        // handleSideEffect on this fragment.
        viewModel.collectSideEffect(sideEffect = ::handleSideEffect)

        // Each field is read from the latest state, so any state change recomposes the screen with
        // fresh values.
        val product = viewModel.collectAsState().value.product
        val previewAsk = viewModel.collectAsState().value.previewAsk
        val biddingNotice = viewModel.collectAsState().value.biddingNotice
        val selectedTabType = viewModel.collectAsState().value.selectedTabType
        val hasMatchingPreview = viewModel.collectAsState().value.hasMatchingPreview
        val selectedPrice = viewModel.collectAsState().value.selectedPrice
        val isPriceErrorState = viewModel.collectAsState().value.isPriceErrorState
        val dateLimit = viewModel.collectAsState().value.dateLimit
        val isPreviewLoadingState = viewModel.collectAsState().value.isPreviewLoadingState

        // Navigate-up is the only action handled by the fragment itself. Every other callback is a
        // direct reference to a view model method.
        drawSellProductScreen(
            product = { product },
            previewAsk = { previewAsk },
            biddingNotice = biddingNotice,
            transactionType = viewModel.transactionType,
            selectedTabType = selectedTabType,
            hasMatchingPreview = hasMatchingPreview,
            selectedPrice = selectedPrice,
            isPriceErrorState = isPriceErrorState,
            isPreviewLoadingState = isPreviewLoadingState,
            dateLimit = dateLimit,
            onNavigateUp = ::dispatchBackPress,
            onClickSellGuide = viewModel::showSellGuide,
            onValidateSellPrice = viewModel::validatePrice,
            setSelectedTabType = viewModel::setSelectedTabType,
            onClickDateLimitSelect = viewModel::showDateLimitSelectDialog,
            setSelectedPrice = viewModel::setAskPrice,
            onClickProcessingFeeHelp = viewModel::onClickProcessingFeeHelp,
            onSellNow = viewModel::navigateSellProductReview)
    }

    private fun handleSideEffect(sideEffect: SellProductNavigation) {
        when (sideEffect) {
            is SellProductNavigation.PreviewFailed -> {
                // The lambda returns true for codes it handles and false for the rest. A null body
                // also reaches the false branch, because its code is null.
                fromThrowable(sideEffect.errorValue).handleError { body ->
                    when (body?.code) {
                        1001 -> {
                            // Flags the price as invalid, then shows the minimum-price toast. The
                            // minimum comes from the config, or 20000.0 when the config or its
                            // minimumPrice is null.
                            viewModel.setPriceError(true)
                            showToastMessage(
                                    getString(
                                            R.string.sell_minimum_price_message,
                                            formatThousands(
                                                    KreamApp.instance.configRepository.getConfig()?.minimumPrice
                                                            ?: 20000.0)))
                            true
                        }
                        2113 -> {
                            // Show the server's message and leave the screen once confirmed
                            context?.run {
                                // The dialog cannot be cancelled, so confirming is the only way
                                // out, and confirming finishes the host activity. The context?.run
                                // guard means requireContext is reached only while the fragment is
                                // attached.
                                MaterialAlertDialogBuilder(requireContext())
                                        .setTitle(body.message)
                                        .setMessage(body.description)
                                        .setCancelable(false)
                                        .setPositiveButton(R.string.confirm) { _, _ ->
                                            activity?.finish()
                                        }
                                        .show()
                            }
                            true
                        }

                        else -> {
                            false
                        }
                    }
                }
            }

            // Takes the same route as the screen's navigate-up callback.
            SellProductNavigation.NavigateBack -> dispatchBackPress()

            is SellProductNavigation.ShowDateLimitSelectDialog -> {
                // Passes the current limit as a day count. The dialog is shown on
                // childFragmentManager, so its reply arrives through the child listener registered
                // in onCreate.
                val dialog = DateLimitSelectDialog()
                val bundle = Bundle()
                bundle.putInt(
                        "current_date_limit_key", sideEffect.dateLimitValue.day)
                dialog.arguments = bundle
                dialog.show(childFragmentManager, null)
            }

            is SellProductNavigation.NavigateSellProductReview -> {
                // The requestKey, shipping address, memo and askId come from the view model rather
                // than the side effect. This way the review screen gets any address or memo that
                // was stored earlier from its own result.
                navigateSafely(
                        findNavController(),
                        ActionSellProductFragmentDirections.actionToSellProductReviewFragment(
                                requestKey = viewModel.requestKey,
                                option = sideEffect.optionValue,
                                prevScreenName = viewModel.productSlug,
                                previewAsk = sideEffect.previewAskValue,
                                transactionType = sideEffect.transactionTypeValue,
                                dateLimit = sideEffect.dateLimitValue,
                                productId = sideEffect.productIdValue,
                                baseProductId = sideEffect.baseProductIdValue,
                                shippingAddress = viewModel.shippingAddress,
                                shippingMemo = viewModel.shippingMemo,
                                askId = viewModel.askId))
            }

            is SellProductNavigation.NavigateInAppWeb -> {
                // Opens the page in a separate activity, so this fragment stays underneath.
                startActivity(
                        InAppWebActivity.createIntentWithUrl(
                                requireContext(),
                                sideEffect.settingWebTypeValue,
                                sideEffect.urlValue))
            }

            // Shows the same minimum-price message as error code 1001, with the same 20000.0
            // fallback, but does not set the price error flag.
            SellProductNavigation.ShowPriceErrorToast -> {
                showToastMessage(
                        getString(
                                R.string.sell_minimum_price_message,
                                formatThousands(
                                        KreamApp.instance.configRepository.getConfig()?.minimumPrice
                                                ?: 20000.0)))
            }

            is SellProductNavigation.ShowToast -> {
                showToastMessage(sideEffect.messageValue)
            }
        }
    }

    /* =====
    Fragment Result API
    ===== */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listens on the parent fragment manager for the review screen's result. The address is
        // replaced only when one is present, but the memo is always set, so a missing memo clears
        // it. The stored values are then re-published under TAG for whoever listens for this
        // fragment's result.
        setFragmentResultListener("SellProductReviewFragment") { _, bundle ->
            val address: UserAddress? = bundle.getParcelable("shippingAddress")
            address?.let { viewModel.setShippingAddress(it) }
            viewModel.setShippingMemo(bundle.getParcelable("shippingMemo"))

            setFragmentResult(
                    TAG,
                    bundleOf(
                            "shippingAddress" to viewModel.shippingAddress,
                            "shippingMemo" to viewModel.shippingMemo))
        }

        // Registered on childFragmentManager because the dialog is shown there. A value that is
        // missing or not a DateLimit is ignored.
        childFragmentManager.setFragmentResultListener("DateLimitSelectDialog", this) { _, bundle ->
            bundle.getSerializable("newDateLimit")?.let { serializable ->
                (serializable as? DateLimit)?.let {
                    viewModel.updateDateLimit(it)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The callback is bound to viewLifecycleOwner, so it is removed when the view is destroyed
        // and added again for each new view. That avoids stacking duplicate callbacks.
        requireActivity()
                .onBackPressedDispatcher
                .addCallback(
                        viewLifecycleOwner,
                        object : OnBackPressedCallback(true) {
                            override fun handleOnBackPressed() {
                                activity?.finish()
                            }
                        })
    }

    companion object {
        /**
         * Used as the result key when shipping details are forwarded after the review screen
         * replies.
         */
        const val TAG = "SellProductFragment"
    }
}
