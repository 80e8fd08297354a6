/*
 * Holds one reusable composable lambda that renders SettingScreen with no arguments.
 */
package com.dorrivan.kream.ui.setting

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSettingFragment {
    val settingFragmentLambda: @Composable () -> Unit = {
        SettingScreen()
    }
}
