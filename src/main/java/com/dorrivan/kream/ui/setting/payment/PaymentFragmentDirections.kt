/*
 * Builds the navigation action from the payment screen to the new-payment screen, putting
 * paymentType into the arguments Bundle under the same "paymentType" key that
 * NewPaymentFragmentArgs.fromBundle reads.
 */
package com.dorrivan.kream.ui.setting.payment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

class PaymentFragmentDirections {
  data class ActionPaymentFragmentToNewPaymentFragment(
    val paymentType: String
  ) : NavDirections {
    override val actionId: Int = R.id.actionPaymentFragmentToNewPaymentFragment

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("paymentType", this.paymentType)
        return result
      }
  }

  companion object {
    fun actionToNewPaymentFragment(paymentType: String): NavDirections =
        ActionPaymentFragmentToNewPaymentFragment(paymentType)
  }
}
