/*
 * Offers the single navigation action from the price notifications list to the
 * add-price-notification screen, built through the companion factory. The action stores productId
 * and option as data-class fields. Each read of arguments writes them into a new Bundle under
 * "productId" and "option", the keys AddPriceNotificationFragmentArgs.fromBundle reads back.
 */
package com.dorrivan.kream.ui.setting.notification

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
public class ActionPriceNotificationsFragmentDirections private constructor() {
  public data class ActionPriceNotificationsFragmentToAddPriceNotificationFragment(
    public val productId: Int = -1,
    public val option: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_priceNotificationsFragment_to_addPriceNotificationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("productId", this.productId)
        result.putString("option", this.option)
        return result
      }
  }

  public companion object {
    public fun actionToAddPriceNotification(productId: Int = -1, option: String? = null):
        NavDirections = ActionPriceNotificationsFragmentToAddPriceNotificationFragment(productId,
        option)
  }
}
