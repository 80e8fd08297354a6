/*
 * Starts the payout screen (kind 0) or the payment screen (kind 1) for a result from a
 * SaleDetailFragment. The request codes 102 and 101 keep the two results apart.
 */
package com.dorrivan.kream.ui.transaction.sell

import android.content.Intent
import com.dorrivan.kream.ui.setting.payment.PaymentActivity
import com.dorrivan.kream.ui.setting.payout.PayoutActivity

class PaymentPayoutLauncher(private val kind: Int, private val fragment: Any, private val third: Any) :
    (Unit) -> Unit {
    /**
     * The Unit argument is ignored. Any kind other than 0 or 1 throws NullPointerException when
     * invoked.
     */
    override fun invoke(i: Unit) = when (kind) {
        0 -> (fragment as SaleDetailFragment).startActivityForResult(
            Intent(
                fragment.hostContext,
                PayoutActivity::class.java
            ), 102
        )
        1 -> (fragment as SaleDetailFragment).startActivityForResult(
            Intent(
                fragment.hostContext,
                PaymentActivity::class.java
            ).apply {
                putExtra("select_mode", true)
            }, 101
        )
        else -> throw NullPointerException()
    }
}
