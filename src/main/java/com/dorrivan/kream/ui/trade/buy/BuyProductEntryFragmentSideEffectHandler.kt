/*
 * Turns each BuyProductEntrySideEffect into a UI action on the fragment: navigation to buy, sell
 * or preview, guarded navigation to the event, exclusive or brand review screens, an in-app web
 * page, a style-code dialog, or finishing the activity. Several branches read transactionType,
 * selectedAddress(), sizeId and the "shippingMemo" saved-state entry from the fragment's
 * viewModel, so that ViewModel must be reachable when an effect arrives. An effect that matches no
 * branch is ignored.
 */
package com.dorrivan.kream.ui.trade.buy

import android.os.Bundle
import app.AppContainer
import com.dorrivan.kream.R
import com.dorrivan.kream.models.user.UserShippingMemo
import com.dorrivan.kream.ui.trade.DateLimit
import com.dorrivan.kream.util.ViewUtils
import com.dorrivan.kream.ui.trade.warning.CheckStyleCodeDialogFactory
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.AdaptedFunctionReference
import scope.ScopeUtils
import androidx.navigation.fragment.NavHostFragment
import web.InAppWebIntentFactory

/**
 * Bound to the fragment as receiver and presented as a two-argument reference to its
 * handleSideEffect, so it has the shape of a suspending function that takes one effect.
 */
internal class BuyProductEntryFragmentSideEffectHandler(fragment: BuyProductEntryFragment) : AdaptedFunctionReference(
        2, fragment, BuyProductEntryFragment::class.java, "handleSideEffect", "handleSideEffect(Lcom/dorrivan/kream/ui/trade/buy/BuyProductEntrySideEffect;)V", 4
), Function2<BuyProductEntrySideEffect, Continuation<*>, Any?> {

    /**
     * Checks the effect's type in order and acts on it directly; it never suspends, ignores the
     * continuation and always returns Unit.
     */
    override fun invoke(sideEffect: BuyProductEntrySideEffect, continuation: Continuation<*>): Any? {
        val effect = sideEffect
        val fragment = (this).receiver as BuyProductEntryFragment
        if (effect is NavigateToBuy) {
            // The buy direction keeps the effect's option and gets -1 ahead of the product id; the
            // address and the "shippingMemo" entry (null if none was saved) carry over.
            ViewUtils.navigate(
                    NavHostFragment.findNavController(fragment),
                    BuyDirection(
                            fragment.viewModel.transactionType, -1, effect.productId,
                            effect.option, fragment.viewModel.selectedAddress(),
                            fragment.viewModel.savedStateHandle.get<UserShippingMemo>("shippingMemo")
                    ),
                    null
            )
        } else if (effect is NavigateToSell) {
            // Unlike the buy branch, the sell direction gets -1 after the product id and a null
            // option, so the effect's option is not forwarded.
            ViewUtils.navigate(
                    NavHostFragment.findNavController(fragment),
                    SellDirection(
                            fragment.viewModel.transactionType, effect.productId,
                            -1,
                            null,
                            fragment.viewModel.selectedAddress(),
                            fragment.viewModel.savedStateHandle.get<UserShippingMemo>("shippingMemo")
                    ),
                    null
            )
        } else if (effect is NavigateToBuyEventReview) {
            val navController = NavHostFragment.findNavController(fragment)
            // Navigate only when the current destination offers this action
            if (navController.currentDestination?.getAction(R.id.action_buyProductEntryFragment_to_buyEventProductReviewFragment) != null) {
                val bundle = Bundle()
                bundle.putInt("productId", effect.productId)
                bundle.putString("option", effect.option)
                navController.navigate(R.id.action_buyProductEntryFragment_to_buyEventProductReviewFragment, bundle, null)
            }
        } else if (effect is NavigateToBuyExclusiveReview) {
            val navController = NavHostFragment.findNavController(fragment)
            if (navController.currentDestination?.getAction(R.id.action_buyProductEntryFragment_to_buyExclusiveProductReviewFragment) != null) {
                val bundle = Bundle()
                bundle.putInt("productId", effect.productId)
                bundle.putString("option", effect.option)
                navController.navigate(R.id.action_buyProductEntryFragment_to_buyExclusiveProductReviewFragment, bundle, null)
            }
        } else if (effect is NavigateToBuyBrandReview) {
            val navController = NavHostFragment.findNavController(fragment)
            if (navController.currentDestination?.getAction(R.id.action_buyProductEntryFragment_to_buyBrandProductReviewFragment) != null) {
                val bundle = Bundle()
                bundle.putInt("productId", effect.productId)
                bundle.putString("option", effect.option)
                navController.navigate(R.id.action_buyProductEntryFragment_to_buyBrandProductReviewFragment, bundle, null)
            }
        } else if (effect is NavigateToPreview) {
            val user = AppContainer.instance().user
            ViewUtils.navigate(
                    NavHostFragment.findNavController(fragment),
                    PreviewDirection(
                            "${user?.userId}_${System.currentTimeMillis()}",
                            effect.option,
                            effect.previewBid,
                            fragment.viewModel.transactionType,
                            DateLimit.OneDay,
                            effect.productId,
                            fragment.viewModel.selectedAddress(),
                            fragment.viewModel.savedStateHandle.get<UserShippingMemo>("shippingMemo"),
                            -1,
                            fragment.viewModel.sizeId,
                            null
                    ),
                    null
            )
        } else if (effect is OpenWebPage) {
            fragment.startActivity(InAppWebIntentFactory.create(
                    fragment.requireContext(), effect.url,
                    effect.title
            ))
        } else if (effect is FinishScreen) {
            if (effect.showError) {
                ViewUtils.showToast(R.string.unknown_error)
            }
            // When the fragment is detached, activity is null and nothing is finished, although
            // the toast above has already been shown.
            fragment.activity?.finish()
        } else if (effect is ShowCheckStyleCode) {
            CheckStyleCodeDialogFactory.create(effect.code).show(fragment.childFragmentManager, null)
        } else if (effect is ShowMessage) {
            // The wrapped message goes to ScopeUtils.consume with a callback that finishes the
            // activity, if it is still attached, whenever consume runs it.
            ScopeUtils.consume(ScopeUtils.wrap(effect.message), { fragment.activity?.finish() }, 1)
        }
        return Unit
    }
}
