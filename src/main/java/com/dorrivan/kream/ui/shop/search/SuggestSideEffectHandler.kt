/*
 * Turns each one-off search suggest side effect into fragment navigation or a confirmation dialog.
 * Login and product registration start activities, and opening a product starts the detail
 * activity with the same args shape as the result screen. Both clear-all actions first ask the
 * user in a Material alert dialog and only call the view model's delete method after OK. Side
 * effects not listed fall to the empty else and are ignored.
 */
package com.dorrivan.kream.ui.shop.search

import android.content.Intent
import com.dorrivan.kream.R
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import k9.SearchSuggestActions
import k9.SearchSuggestSideEffect
import k9.SuggestOpenProductDetail
import u4.AppContainer

class SuggestSideEffectHandler(private val fragment: SearchShopFragment) {
    suspend operator fun invoke(sideEffect: SearchSuggestSideEffect){
        with(fragment){
            when (sideEffect) {
                // This duplicates the result handler's login branch, so a change to the login
                // entry needs to be made in both handlers.
                SearchSuggestActions.LoginClick -> startActivity(Intent(context, LoginSignupActivity::class.java))
                // Uses the same customer support category and subcategory as the result screen's
                // registration branch.
                SearchSuggestActions.Register -> startActivity(
                    AppContainer.newCsIssueIntent(
                        requireContext(), category = "general", subCategory = "general_product_register"
                    )
                )
                is SuggestOpenProductDetail -> {
                    // The extra key and the args layout (null, "shop", product id) match
                    // ResultSideEffectHandler, so product detail opens the same way from either
                    // screen.
                    startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                        putExtra(
                            "product_detail_args_key", ProductDetailArgs.DefaultArgs(null, "shop", sideEffect.productId)
                        )
                    })
                }
                // Clearing recent searches is destructive, so nothing is deleted until the user
                // confirms.
                SearchSuggestActions.ClearAllRecentSearches -> {
                    MaterialAlertDialogBuilder(requireContext(), 0).run {
                        setTitle(R.string.delete_all_recently_search_title)
                        setMessage(R.string.delete_all_recently_search_message)
                        // deleteRecentKeywords runs only from the positive button. Dismissing the
                        // dialog in any other way keeps the history.
                        setPositiveButton(R.string.ok) { _, _ ->
                            viewModel.deleteRecentKeywords()
                        }
                        // A null listener means Cancel only dismisses the dialog and never reaches
                        // the view model.
                        setNegativeButton(R.string.cancel, null)
                        create().show()
                    }
                }
                // Same confirm-then-delete flow as recent searches, but the positive button clears
                // the recently viewed product history.
                SearchSuggestActions.ClearAllRecentViewedProducts -> {
                    MaterialAlertDialogBuilder(requireContext(), 0).run {
                        setTitle(R.string.delete_recently_viewed_product_title)
                        setMessage(R.string.delete_all_recently_viewed_product_message)
                        // The deletion is done by the view model. This handler only collects the
                        // user's consent.
                        setPositiveButton(R.string.ok) { _, _ ->
                            viewModel.deleteRecentViewedProductHistory()
                        }
                        setNegativeButton(R.string.cancel, null)
                        create().show()
                    }
                }
                else -> {}
            }
        }
    }
}
