package com.dorrivan.kream.ui.setting

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

@StabilityInferred(parameters = 1)
public class SettingNavDirections private constructor() {
  public companion object {
    /**
     * The action ids come from R. Each must match an action declared in the navigation
     * graph, or navigating with it fails.
     */
    public fun toEditLoginInfo(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageOne)

    public fun toAddress(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageTwo)

    public fun toPayment(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageThree)

    public fun toPayout(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageFour)

    public fun toCashReceipt(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageFive)

    public fun toNotificationSetting(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageSix)

    public fun toLaboratory(): NavDirections = ActionOnlyNavDirections(R.id.actionToPageSeven)
  }
}
