/*
 * Models the rows of the settings list as a closed set of four kinds, so a when over SettingItem
 * can be exhaustive.
 */
package com.dorrivan.kream.ui.setting

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import com.dorrivan.kream.R

sealed interface SettingItem {
  @StabilityInferred(parameters = 1)
  data class HeaderItem(
    @StringRes val title: Int,
  ) : SettingItem

  @StabilityInferred(parameters = 1)
  data object SpaceItem : SettingItem

  @StabilityInferred(parameters = 1)
  data object VersionItem : SettingItem

  /**
   * Only this kind holds a SettingDestination. If omitted, titleColor falls back to
   * R.color.defaultTitleColor and drawableId falls back to -1.
   */
  @StabilityInferred(parameters = 0)
  data class DefaultItem(
    @StringRes val title: Int,
    @ColorRes val titleColor: Int = R.color.defaultTitleColor,
    @DrawableRes val drawableId: Int = -1,
    val sideEffect: SettingDestination,
  ) : SettingItem
}
