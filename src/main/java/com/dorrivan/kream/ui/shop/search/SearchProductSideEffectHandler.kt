/*
 * Carries out one-shot effects from the search screen. The LOGIN and REGISTER targets open the
 * login/sign-up screen or a general product-register support screen. A selected product is handed
 * back to the hosting activity as its result, and that activity then closes.
 */
package com.dorrivan.kream.ui.shop.search

import android.app.Activity
import android.content.Intent
import androidx.core.os.bundleOf
import com.dorrivan.kream.ui.account.LoginSignupActivity
import k9.NavigationTarget
import k9.ProductSelectedSideEffect
import k9.SearchProductSideEffect
import u4.AppContainer

class SearchProductSideEffectHandler(private val fragment: SearchFragment) {
    suspend operator fun invoke(sideEffect: SearchProductSideEffect) {
        when (sideEffect) {
            // LOGIN and REGISTER are matched by equality against the NavigationTarget constants,
            // and ProductSelectedSideEffect is matched by type.
            NavigationTarget.LOGIN -> fragment.startActivity(
                Intent(
                    fragment.context,
                    LoginSignupActivity::class.java
                )
            )
            NavigationTarget.REGISTER -> fragment.startActivity(
                AppContainer.createIntent(
                    fragment.requireContext(),
                    csIssueType = "general",
                    issueName = "general_product_register"
                )
            )
            is ProductSelectedSideEffect -> fragment.activity?.run {
                // This block runs only while the fragment has an activity; with none, no result is
                // set and nothing finishes.
                val result = Intent()
                // The selected id goes into the result extras under "productIdKey".
                result.putExtras(bundleOf("productIdKey" to sideEffect.productId))
                // The result must be set before finish() so that it is delivered when the activity
                // closes.
                setResult(Activity.RESULT_OK, result)
                finish()
            }
        }
    }
}
