/*
 * Builds the navigation actions that leave the notification setting screen, each returned as
 * NavDirections for the navigation controller to follow. The outer class has a private
 * constructor, so callers reach the actions only through the companion object. The
 * price-notification action carries a product id and an optional option, while the other action
 * carries only its action id.
 */
package com.dorrivan.kream.ui.setting.notification

import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
public class ActionNotificationSettingFragmentDirections private constructor() {
  public data class ActionNotificationSettingFragmentToAddPriceNotificationFragment(
    public val productId: Int = -1,
    public val option: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_notificationSettingFragment_to_addPriceNotificationFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both keys are always written, so even the -1 default arrives as a present key.
        result.putInt("productId", this.productId)
        result.putString("option", this.option)
        return result
      }
  }

  public companion object {
    public fun actionToAddPriceNotification(productId: Int = -1, option: String? = null):
        NavDirections = ActionNotificationSettingFragmentToAddPriceNotificationFragment(productId,
        option)

    public fun actionToNotificationSetting(): NavDirections =
        ActionOnlyNavDirections(R.id.action_notificationSettingFragment_to_notificationSetting)
  }
}
