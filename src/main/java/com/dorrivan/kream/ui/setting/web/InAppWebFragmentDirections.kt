/*
 * Builds the navigation request that reopens the in-app web screen with new arguments through
 * action R.id.F0; actionSelf only wraps its parameters in ActionInAppWebFragmentSelf.
 */
package com.dorrivan.kream.ui.setting.web

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.dorrivan.kream.R

/**
 * The private constructor means the class is reached only through its companion.
 */
class InAppWebFragmentDirections private constructor() {
  companion object {
    fun actionSelf(
      settingWebTypeOrdinal: Int = -1,
      loadUrl: String? = null,
      forceHideToolBar: Boolean = false
    ): NavDirections = ActionInAppWebFragmentSelf(settingWebTypeOrdinal, loadUrl, forceHideToolBar)
  }

  data class ActionInAppWebFragmentSelf(
    val settingWebTypeOrdinal: Int = -1,
    val loadUrl: String? = null,
    val forceHideToolBar: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.F0

    @Suppress("CAST_NULL_TO_NON_NULL_TYPE")
    override val arguments: Bundle
      /**
       * Built fresh on each read, using the keys InAppWebFragmentArgs.fromBundle reads, so the
       * destination gets back all three values.
       */
      @SuppressLint("SyntheticAccessor") get() {
        val result = Bundle()
        result.putInt("settingWebTypeOrdinal", this.settingWebTypeOrdinal)
        result.putString("loadUrl", this.loadUrl)
        result.putBoolean("forceHideToolBar", this.forceHideToolBar)
        return result
      }
  }
}
