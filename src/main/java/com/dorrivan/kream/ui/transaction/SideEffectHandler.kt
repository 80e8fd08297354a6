/*
 * Turns each transaction-list side effect into a UI action: opening order, bid, shipment or
 * settlement screens, opening a web page, showing the status filter dialog, or scrolling the list.
 * Most screens are opened through ViewUtils.navigateSafely. The settlement tabs instead call the
 * controller directly, only after checking that the current destination has the action. Effects
 * whose screens return a result first register a listener on the parent fragment under a request
 * key, built around this fragment, and only then navigate.
 */
package com.dorrivan.kream.ui.transaction

import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController

import com.dorrivan.kream.R
import com.dorrivan.kream.ui.transaction.sell.ShipmentType
import com.dorrivan.kream.util.ViewUtils

import routes.OrderDestination
import routes.SellShipmentDestination

import com.dorrivan.kream.util.UriScheme

import sideeffect.OpenOrderDetailEffect
import sideeffect.OpenDeferredBidEffect
import sideeffect.SettlementTabEffect
import sideeffect.ScrollToItemEffect
import sideeffect.OpenReturnShipmentEffect
import sideeffect.OpenOrderEffect
import sideeffect.OpenSellShipmentEffect
import sideeffect.OpenStatusFilterEffect
import sideeffect.OpenWebPageEffect
import sideeffect.TransactionListSideEffect

import directions.OrderDetailDestination
import directions.DeferredBidDetailDestination
import directions.ReturnShipmentDestination

internal class SideEffectHandler(
    private val fragment: TransactionListFragment,
) : suspend (TransactionListSideEffect) -> Unit {
    override suspend fun invoke(effect: TransactionListSideEffect) {
        // Effects that carry data are matched by type, while the two settlement effects are
        // matched as single values.
        when (effect) {
            is OpenOrderDetailEffect -> {
                // findNavController throws if this fragment is not hosted inside a navigation
                // graph.
                val controller = fragment.findNavController()
                ViewUtils.navigateSafely(controller,
                    OrderDetailDestination(effect.orderId, effect.type, null), null)
            }
            is OpenOrderEffect -> {
                val controller = fragment.findNavController()
                ViewUtils.navigateSafely(controller,
                    OrderDestination(effect.orderId, effect.type), null)
            }
            is OpenWebPageEffect -> {
                // The URL string is parsed into a Uri and passed to UriScheme.handleUri with the
                // flag set to true; requireContext throws if the fragment is detached.
                UriScheme.handleUri(fragment.requireContext(),
                    Uri.parse(effect.url), true)
            }
            is OpenDeferredBidEffect -> {
                // The listener sits on the parent fragment under the key DeferredBidDetailFragment
                // and is registered before navigating, so it already exists when the opened screen
                // posts its result.
                fragment.requireParentFragment()
                    .setFragmentResultListener("DeferredBidDetailFragment",
                        DeferredBidDetailResultListener(fragment))
                val controller = fragment.findNavController()
                // Arguments are the bid id, its authentication (asserted non-null, so a null value
                // throws), the model passed through d_2.q, name, code, and whether a shipment is
                // present.
                ViewUtils.navigateSafely(controller, DeferredBidDetailDestination(
                    effect.bid.id,
                    effect.bid.authentication!!,
                    com.bumptech.glide.d_2.q(effect.bid.model),
                    effect.bid.name,
                    effect.bid.code,
                    effect.bid.shipment != null,
                ), null)
            }
            is OpenSellShipmentEffect -> {
                // Sell and return shipments both use the AddShipmentFragment key with different
                // listeners, and registering again for the same key replaces the earlier listener.
                fragment.requireParentFragment()
                    .setFragmentResultListener("AddShipmentFragment",
                        SellShipmentResultListener(fragment))
                val controller = fragment.findNavController()
                ViewUtils.navigateSafely(controller, SellShipmentDestination(ShipmentType.Sell,
                    effect.ask.productId,
                    effect.ask.askId), null)
            }
            is OpenReturnShipmentEffect -> {
                fragment.requireParentFragment()
                    .setFragmentResultListener("AddShipmentFragment",
                        ReturnShipmentResultListener(fragment))
                val controller = fragment.findNavController()
                // Size ids are converted to an IntArray when present; a null list is passed on as
                // null.
                ViewUtils.navigateSafely(controller, ReturnShipmentDestination(ShipmentType.Return,
                    effect.bid.id,
                    effect.bid.sizeIds?.toIntArray()), null)
            }
            // If the payout action is missing from the current destination, nothing is navigated,
            // but the listener registered just above stays in place.
            SettlementTabEffect.Payout -> {
                fragment.requireParentFragment()
                    .setFragmentResultListener("PayoutFragment",
                        PayoutResultListener(fragment))
                val controller = fragment.findNavController()
                // The payout screen gets an empty argument bundle.
                val bundle = Bundle()
                // Navigate only when the current destination offers this action
                if (controller.currentDestination
                        ?.getAction(R.id.action_sellingListFragment_to_payoutFragment3) != null) {
                    controller.navigate(R.id.action_sellingListFragment_to_payoutFragment3,
                        bundle, null)
                }
            }
            SettlementTabEffect.Payment -> {
                fragment.requireParentFragment()
                    .setFragmentResultListener("PaymentFragment",
                        PaymentResultListener(fragment))
                val controller = fragment.findNavController()
                // Navigate only when the current destination offers this action
                if (controller.currentDestination
                        ?.getAction(R.id.action_sellingListFragment_to_nav_graph_setting_payment) != null) {
                    // The payment screen is opened with selectMode set to true in its arguments.
                    controller.navigate(R.id.action_sellingListFragment_to_nav_graph_setting_payment,
                        Bundle().apply { putBoolean("selectMode", true) }, null)
                }
            }
            is OpenStatusFilterEffect -> {
                // The dialog reads its filter from its arguments: tab name, trade type and status
                // name. A null status puts a null value under status_key. The dialog is shown on
                // the child fragment manager.
                StatusFilterDialog().apply {
                    arguments = bundleOf("tab_key" to effect.tab.name,
                        "trade_type" to effect.tradeType,
                        "status_key" to effect.status?.name)
                }.show(fragment.childFragmentManager, null)
            }
            is ScrollToItemEffect -> fragment.listener?.scrollToItem(effect.size)
        }
    }
}
