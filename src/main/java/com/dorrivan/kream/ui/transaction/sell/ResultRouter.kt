/*
 * Starts a screen from a SaleDetailFragment, chosen by kind: product detail, the sell flow, or a
 * simple web page. Every extra of the incoming Bundle is copied into the intent. Only the sell
 * flow is started for a result, with request code 103, which is distinct from the 101 and 102 used
 * by PaymentPayoutLauncher.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.content.Intent
import android.os.Bundle
import com.dorrivan.kream.ui.SimpleWebActivity
import com.dorrivan.kream.ui.product.ProductDetailActivity
import com.dorrivan.kream.ui.trade.sell.SellProductActivity

class ResultRouter(private val kind: Int, private val fragment: Any, private val third: Any) :
    (Bundle) -> Unit {
    /**
     * The Bundle is copied as given, so its keys must match what the started activity reads. Kinds
     * outside 0 to 2 throw NullPointerException.
     */
    override fun invoke(bundle: Bundle) = when (kind) {
        0 -> (fragment as SaleDetailFragment).startActivity(
            Intent(
                fragment.hostContext,
                ProductDetailActivity::class.java
            ).apply {
                putExtras(bundle)
            })
        1 -> (fragment as SaleDetailFragment).startActivityForResult(
            Intent(
                fragment.hostContext,
                SellProductActivity::class.java
            ).apply {
                putExtras(bundle)
            }, 103
        )
        2 -> (fragment as SaleDetailFragment).startActivity(
            Intent(fragment.hostContext, SimpleWebActivity::class.java).apply {
                putExtras(bundle)
            }
        )
        else -> throw NullPointerException()
    }
}
