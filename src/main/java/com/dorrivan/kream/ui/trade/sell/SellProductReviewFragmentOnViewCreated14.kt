/*
 * Handles each side effect emitted by the sell review screen, turning it into analytics,
 * navigation, error reporting, a loading toggle or closing the activity. The owning fragment is
 * passed in and supplies the view model, the navigation controller, the binding and the context. A
 * completed sale logs one analytics call with three event payloads and then opens the completion
 * screen, while each other case maps to a single action. Navigation through raw action ids first
 * checks that the current destination defines the action.
 */
package com.dorrivan.kream.ui.trade.sell

import android.os.Bundle
import com.dorrivan.kream.KreamApp
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.setting.web.InAppWebActivity
import com.dorrivan.kream.util.NonCrashLogException
import com.dorrivan.kream.util.ViewUtils
import crash.CrashLogger
import databinding.SellProductReviewFragmentBinding
import errors.ScopeUtils
import nav.NavControllers
import sellreview.AddressDirections
import sellreview.Finish
import sellreview.IndexedSellCompleteDirections
import sellreview.OpenAddress
import sellreview.OpenScreen
import sellreview.OpenShippingMemo
import sellreview.OpenWeb
import sellreview.SellCompleteDirections
import sellreview.SellCompleted
import sellreview.ShippingMemoDirections
import sellreview.ShowError
import sellreview.ShowLoading
import java.util.Locale

internal class SellProductReviewFragmentOnViewCreated14(private val fragment: SellProductReviewFragment) {
    suspend operator fun invoke(it: SellProductReviewSideEffect) {
        when (it) {
            is SellCompleted -> {
                val askDetail = it.askDetail
                // The ask's own instant flag wins. Only when it is null does the view model's ask
                // type decide, so the branch taken can differ from the view model's current type.
                val isInstant = askDetail.isInstant ?: fragment.viewModel.askType.isInstant()
                val reviewAsk = askDetail.product
                val mSellAskResult = askDetail.review
                val optionName = askDetail.option
                val transactionNumber = askDetail.orderId
                if (isInstant) {
                    // Instant sales log three payloads in one call: a detailed "sell" event, a
                    // "sell" event with revenue, currency and order id, and "complete_sell" with
                    // product and ask ids. The order id is uppercased under Locale.US so that, for
                    // example, "ab12" becomes "AB12" whatever the device locale.
                    KreamApp.instance().logEvent(
                        "sell",
                        com.bumptech.glide.c_2.e("value" to mSellAskResult!!.price.toInt(), "currency" to "KRW", "transaction_id" to "$transactionNumber".uppercase(Locale.US), "is_instant" to "true", "product_name" to reviewAsk.release.name, "product_option" to optionName, "action" to "style_code=${reviewAsk.release.styleCode}, option=$optionName, is_instant=$isInstant"),
                        "sell",
                        hashMapOf("af_revenue" to mSellAskResult.price.toInt(), "af_currency" to "KRW", "af_order_id" to "$transactionNumber".uppercase(Locale.US)),
                        "complete_sell",
                        mapOf("product_id" to askDetail.productId, "ask_id" to askDetail.id, "screen_name" to "sell_complete")
                    )
                } else {
                    // Non-instant asks reuse the detailed payload with is_instant "false", then
                    // log "ask" with af_price in place of af_revenue, and "complete_ask".
                    KreamApp.instance().logEvent(
                        "sell",
                        com.bumptech.glide.c_2.e("value" to mSellAskResult!!.price.toInt(), "currency" to "KRW", "transaction_id" to "$transactionNumber".uppercase(Locale.US), "is_instant" to "false", "product_name" to reviewAsk.release.name, "product_option" to optionName, "action" to "style_code=${reviewAsk.release.styleCode}, option=$optionName, is_instant=$isInstant"),
                        "ask",
                        hashMapOf("af_price" to mSellAskResult.price.toInt(), "af_currency" to "KRW", "af_order_id" to "$transactionNumber".uppercase(Locale.US)),
                        "complete_ask",
                        mapOf("product_id" to askDetail.productId, "ask_id" to askDetail.id, "screen_name" to "sell_complete")
                    )
                }

                // A position of -1 picks the unindexed completion route, and any other value, 0
                // included, picks the indexed one. Both routes carry the same ask detail.
                if (fragment.viewModel.position == -1)
                    ViewUtils.safeNavigate(NavControllers.find(fragment), SellCompleteDirections(it.askDetail), null)
                else
                    ViewUtils.safeNavigate(NavControllers.find(fragment), IndexedSellCompleteDirections(it.askDetail), null)
            }
            is ShowError -> {
                // The parsed message is logged as a non-fatal exception that wraps the original
                // throwable, then handed to the error handler, whose callback shows a dialog with
                // the same message.
                val message = ScopeUtils.parseErrorBody(it.throwable)
                CrashLogger.getInstance().log(NonCrashLogException("$message", it.throwable))
                ScopeUtils.handleError(message, { fragment.showErrorDialog(message) }, 1)
            }
            is OpenAddress -> ViewUtils.safeNavigate(NavControllers.find(fragment), AddressDirections(it.address), null)
            is OpenShippingMemo -> ViewUtils.safeNavigate(NavControllers.find(fragment), ShippingMemoDirections(it.shippingMemo), null)

            // The payout and cash receipt screens get an empty bundle, while payment settings get
            // selectMode set to true.
            OpenScreen.payout -> {
                NavControllers.find(fragment).run {
                    val bundle = Bundle()
                    // Navigate only when the action exists on the current destination
                    if (currentDestination?.getAction(R.id.action_sellProductReviewFragment_to_payoutFragment) != null) {
                        navigate(R.id.action_sellProductReviewFragment_to_payoutFragment, bundle, null)
                    }
                }
            }

            is OpenWeb -> {
                // requireContext throws if the fragment is no longer attached when this effect
                // arrives.
                fragment.startActivity(InAppWebActivity.createIntent(fragment.requireContext(), it.title, it.url))
            }
            OpenScreen.paymentSetting -> {
                NavControllers.find(fragment).run {
                    if (currentDestination?.getAction(R.id.action_sellProductReviewFragment_to_nav_graph_setting_payment) != null) {
                        val bundle = Bundle()
                        bundle.putBoolean("selectMode", true)
                        navigate(R.id.action_sellProductReviewFragment_to_nav_graph_setting_payment, bundle, null)
                    }
                }
            }
            OpenScreen.cashReceiptSetting -> {
                NavControllers.find(fragment).run {
                    val bundle = Bundle()
                    if (currentDestination?.getAction(R.id.action_sellProductReviewFragment_to_nav_graph_setting_cash_receipt) != null) {
                        navigate(R.id.action_sellProductReviewFragment_to_nav_graph_setting_cash_receipt, bundle, null)
                    }
                }
            }
            is ShowLoading -> ViewUtils.setVisible((fragment.binding!! as SellProductReviewFragmentBinding).loadingIndicator, it.isLoading)
            is Finish -> {
                // The toast is shown before finishing, and finish is skipped without error when
                // the fragment has no activity.
                if (it.showError) ViewUtils.showToast(R.string.unknown_error)
                fragment.activity?.finish()
            }
        }
    }
}
