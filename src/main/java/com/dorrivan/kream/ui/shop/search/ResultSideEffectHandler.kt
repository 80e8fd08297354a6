/*
 * Turns each one-off search result side effect into navigation from the fragment. Login and
 * product registration start activities, and the social feed and product detail start intents that
 * carry the side effect's product id. Wish, filter and sort open dialogs on the child fragment
 * manager, which ties them to the fragment's lifecycle. Any side effect not matched by a branch
 * falls to the empty else and is ignored.
 */
package com.dorrivan.kream.ui.shop.search

import android.content.Intent
import com.dorrivan.kream.ui.account.LoginSignupActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.product.ProductDetailArgs
import com.dorrivan.kream.ui.saved.AddWishDialog
import com.dorrivan.kream.ui.shop.filter.ProductFilterBottomSheetDialog
import com.dorrivan.kream.ui.social.SocialArgs
import hn.ShopNavigator
import k9.OpenFilterDialog
import k9.OpenProductDetail
import k9.OpenSocialFeed
import k9.OpenSortDialog
import k9.OpenWishDialog
import k9.SearchResultActions
import com.dorrivan.kream.ui.search.result.SearchResultSideEffect
import com.dorrivan.kream.ui.widget.SortDialogFactory
import u4.AppContainer

class ResultSideEffectHandler(private val fragment: SearchShopFragment) {
    suspend operator fun invoke(sideEffect: SearchResultSideEffect){
        with(fragment){
            when (sideEffect) {
                SearchResultActions.LoginClick -> startActivity(Intent(context, LoginSignupActivity::class.java))

                // A registration request opens a customer support issue intent filed under the
                // general category with the general_product_register subcategory.
                SearchResultActions.Register -> startActivity(
                    AppContainer.newCsIssueIntent(
                        requireContext(), category = "general", subCategory = "general_product_register"
                    )
                )

                is OpenSocialFeed -> {
                    // Opens the product's social feed, passing the fixed "featured" string and 6
                    // to SocialArgs.ProductFeed next to the product id.
                    startActivity(ShopNavigator.newSocialIntent(requireContext(), SocialArgs.ProductFeed(
                        sideEffect.productId, "featured", 6
                    )))
                }

                is OpenWishDialog -> AddWishDialog().apply {
                    // The side effect already carries the finished arguments bundle, which is set
                    // before show so the dialog has it when it is created.
                    arguments = sideEffect.args
                }.show(childFragmentManager,null)

                is OpenProductDetail -> {
                    // The args go under the product_detail_args_key extra, so the receiving
                    // activity has to read that same key. They hold null, the "shop" string and
                    // the product id.
                    startActivity(Intent(context, ProductDetailActivity::class.java).apply {
                        putExtra(
                            "product_detail_args_key", ProductDetailArgs.DefaultArgs(null, "shop", sideEffect.productId)
                        )
                    })
                }
                is OpenFilterDialog -> {
                    // Same pattern as the wish dialog: the side effect's own arguments are
                    // attached, then the sheet is shown with no tag.
                    ProductFilterBottomSheetDialog().apply{
                        arguments = sideEffect.args
                    }.show(childFragmentManager, null)
                }
                is OpenSortDialog -> {
                    // The sort dialog is built from the side effect's list of options and the
                    // selection in force, then shown with no tag.
                    SortDialogFactory.newInstance(sideEffect.sortOptions,sideEffect.selectedSort)
                        .show(childFragmentManager,null)
                }
                else -> {}
            }
        }
    }
}
