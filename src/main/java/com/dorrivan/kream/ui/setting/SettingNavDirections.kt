package com.dorrivan.kream.ui.setting

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dorrivan.kream.AppResources

@StabilityInferred(parameters = 1)
public class SettingNavDirections private constructor() {
  public companion object {
    /**
     * The action ids come from AppResources. Each must match an action declared in the navigation
     * graph, or navigating with it fails.
     */
    public fun toPageOne(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageOne)

    public fun toPageTwo(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageTwo)

    public fun toPageThree(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageThree)

    public fun toPageFour(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageFour)

    public fun toPageFive(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageFive)

    public fun toPageSix(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageSix)

    public fun toPageSeven(): NavDirections = ActionOnlyNavDirections(AppResources.ActionIds.actionToPageSeven)
  }
}
